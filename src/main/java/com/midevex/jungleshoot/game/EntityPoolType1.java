/*
 * A GenericPool of BombSprite objects that share one texture region and are built with 1 as the
 * last constructor argument. Obtaining a sprite shows it and resumes its updates, and recycling
 * hides it and stops its updates, so reused bombs need no new allocation.
 */
package com.midevex.jungleshoot.game;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

import com.midevex.jungleshoot.resources.ResourceManager;

public final class EntityPoolType1 extends GenericPool<BombSprite> {

	private ITextureRegion region;
	int level;

	/**
	 * A null region is rejected here, before any bomb is allocated, because every bomb this pool
	 * creates reuses it.
	 */
	public EntityPoolType1(ITextureRegion region, int level) {
		if (region == null)
			throw new IllegalArgumentException(
					"The texture region must not be NULL");

		this.region = region;
		this.level = level;
	}

	@Override
	protected final BombSprite onAllocatePoolItem() {
		return new BombSprite(0, 0, region,
				ResourceManager.getInstance().vertexManager, 1);
	}

	@Override
	protected final void onHandleObtainItem(BombSprite pooledSprite) {
		pooledSprite.setVisible(true);
		pooledSprite.setIgnoreUpdate(false);
	}

	@Override
	protected final void onHandleRecycleItem(BombSprite pooledSprite) {
		pooledSprite.setVisible(false);
		// setIgnoreUpdate(true) stops update calls on the sprite while it waits in the pool.
		pooledSprite.setIgnoreUpdate(true);
	}
}
