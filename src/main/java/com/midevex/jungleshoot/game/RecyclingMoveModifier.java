package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * 3-second straight move. When it finishes, it counts a landed bullet and hands recycling to the
 * update thread.
 */
final class RecyclingMoveModifier extends MoveModifier
{
	final GameContext scene;

	RecyclingMoveModifier(GameContext scene, float pFromX, float pFromY,
			float pToX, float pToY)
	{
		super(3, pFromX, pFromY, pToX, pToY);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		try
		{
			if(scene.bulletsList.contains(pItem))
				scene.remove_after_finish(pItem, scene.bulletsList);
			// Decremented for every finished item, bullet or not. lastBulletLanded is set only when
			// the count lands exactly on 0.
			scene.bulletsToLand--;
			if(scene.bulletsToLand == 0)
				scene.lastBulletLanded = true;
			// Posted with runOnUpdateThread so the pool and list change outside this callback.
			// Exceptions are printed, not passed on.
			scene.engine.runOnUpdateThread(new RecycleEntityTask(this,pItem));
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.onModifierFinished(pItem);

	}
}
