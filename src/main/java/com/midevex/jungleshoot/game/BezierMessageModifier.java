package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;

/**
 * Same curve as BezierRecycleModifier, but finished bombs return to bombPoolRight.
 */
final class BezierMessageModifier extends QuadraticBezierCurveMoveModifier
{
	final GameContext scene;
	
	BezierMessageModifier(GameContext scene,float X1, float Y1) {
		super(4,X1, -100, 640, 1300, Y1, -100);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);

		final BombSprite face = (BombSprite) pItem;
		
		scene.bombPoolRight.recyclePoolItem(face);
		
		if (scene.bombsList.contains(face))
			scene.bombsList.remove(face);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		// The toast is posted to the UI thread and shown only when the item starts above y 50.
		if(pItem.getY()>50)
			GameActivity.activity.runOnUiThread(new ShowMiddleToastTask(this));
	}
}
