/*
 * Pools PooledSprite objects that share one texture region. New sprites are made at (0, 0) with
 * ResourceManager's vertex manager, obtained ones are shown and updated, and recycled ones are
 * hidden and skip updates until they are obtained again.
 */
package com.midevex.jungleshoot.game;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

import com.midevex.jungleshoot.resources.ResourceManager;

public final class PooledSpritePool extends GenericPool<PooledSprite> {
	
	private ITextureRegion region;
	
	public PooledSpritePool(ITextureRegion region) {
		// A null region is rejected here, before any sprite is allocated.
		if (region == null)
		throw new IllegalArgumentException("The texture region must not be NULL");
		
		this.region = region;
	}

	@Override
	protected final PooledSprite onAllocatePoolItem() {
		return new PooledSprite(0, 0, region, ResourceManager.getInstance().vertexManager);
	}
	
	@Override
	protected final void onHandleObtainItem(PooledSprite pooledSprite) {
		pooledSprite.setVisible(true);
		pooledSprite.setIgnoreUpdate(false);
	}

	@Override
	protected final void onHandleRecycleItem(PooledSprite pooledSprite) {
		pooledSprite.setVisible(false);
		pooledSprite.setIgnoreUpdate(true);
	}
}
