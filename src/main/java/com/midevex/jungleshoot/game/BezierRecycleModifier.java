package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;

/**
 * 4-second curve from (X1, -100) through control point (640, 1300) to (Y1, -100). Y1 is the end x.
 * Finished bombs go back to bombPoolLeft.
 */
final class BezierRecycleModifier extends QuadraticBezierCurveMoveModifier
{

	final GameContext scene;
	
	BezierRecycleModifier(GameContext scene,float X1, float Y1) {
		super(4,X1, -100, 640, 1300, Y1, -100);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);

		final BombSprite face = (BombSprite) pItem;
		
		// Goes through the static GameContext.instance, not the scene field.
		GameContext.instance.bombPoolLeft.recyclePoolItem(face);
		
		if (GameContext.instance.bombsList.contains(face))
			GameContext.instance.bombsList.remove(face);
	}
	
	
}
