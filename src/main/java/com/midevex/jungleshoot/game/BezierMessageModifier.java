/*
 * Moves a bomb along a 4-second quadratic Bézier arc from (startX, -100), through the control
 * point (640, 1300), to (endX, -100). When the arc finishes, the bomb goes back to bombPoolRight
 * and is dropped from bombsList.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;

final class BezierMessageModifier extends QuadraticBezierCurveMoveModifier
{
	final GameContext scene;
	
	BezierMessageModifier(GameContext scene,float startX, float endX) {
		super(4,startX, -100, 640, 1300, endX, -100);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);

		// The cast fails with ClassCastException if this modifier is registered on anything other
		// than a BombSprite.
		final BombSprite bomb = (BombSprite) pItem;
		
		scene.bombPoolRight.recyclePoolItem(bomb);
		
		if (scene.bombsList.contains(bomb))
			scene.bombsList.remove(bomb);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		// Toasts must be created on the UI thread, so the task is posted there rather than run on
		// the engine's update thread.
		if(pItem.getY()>50)
			GameActivity.activity.runOnUiThread(new ShowMiddleToastTask(this));
	}
}
