/*
 * Runnable that RecyclingMoveModifier posts to the update thread. It returns a finished bullet to
 * bulletPool and drops it from bulletsList.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;

final class RecycleEntityTask implements Runnable
{
	private final IEntity pItem;
	final RecyclingMoveModifier modifier;

	RecycleEntityTask(RecyclingMoveModifier modifier,
			IEntity pItem)
	{
		this.modifier = modifier;
		this.pItem = pItem;
	}

	@Override
	public final void run()
	{
		// The item must be a PooledSprite, or the cast throws ClassCastException.
		modifier.scene.bulletPool.recyclePoolItem((PooledSprite)pItem);
		if (modifier.scene.bulletsList.contains(pItem))
			modifier.scene.bulletsList.remove(pItem);
	}
}
