/*
 * Bézier flight for bombs from the left pool, following the same arc as BezierMessageModifier but
 * with no start action.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;

/**
 * 4-second curve from (startX, -100) through control point (640, 1300) to (endX, -100).
 * Finished bombs go back to bombPoolLeft.
 */
final class BezierRecycleModifier extends QuadraticBezierCurveMoveModifier
{

	final GameContext scene;
	
	BezierRecycleModifier(GameContext scene,float startX, float endX) {
		super(4,startX, -100, 640, 1300, endX, -100);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);

		// Only BombSprite items are valid; any other entity throws ClassCastException here.
		final BombSprite bomb = (BombSprite) pItem;
		
		// Recycling goes through the static GameContext.instance, so it affects whichever game
		// scene is current, not necessarily the one passed in.
		GameContext.instance.bombPoolLeft.recyclePoolItem(bomb);
		
		if (GameContext.instance.bombsList.contains(bomb))
			GameContext.instance.bombsList.remove(bomb);
	}
	
	
}
