/*
 * Pool of Enemy sprites from one texture region at a fixed level, allocated with false and 0 as
 * their flags. Obtaining an item restores visibility and updates. Recycling hides the sprite and
 * sets it to ignore updates, so idle sprites are neither drawn nor updated.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ZeroLeftBirdPool extends GenericPool<Enemy>	 {
    // ===========================================================
    // Fields
    // ===========================================================

    private ITiledTextureRegion textureRegion;
    /**
     * Copied into every Enemy this pool allocates; a later change reaches only items built after
     * it.
     */
    int level;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ZeroLeftBirdPool(ITiledTextureRegion textureRegion, int level)
    {
        // A null region is refused here so allocation cannot fail later on.
        if(textureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }

        this.textureRegion = textureRegion;
        this.level = level;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected Enemy onAllocatePoolItem() {
        // Items are built at (0, 0); whoever obtains one must position it.
        return new Enemy(0, 0, this.textureRegion, ResourceManager.getInstance().vertexManager, false, 0, this.level);
    }

    @Override
    protected void onHandleObtainItem(final Enemy pEnemy) {
        pEnemy.setVisible(true);
        pEnemy.setIgnoreUpdate(false);
    }

    @Override
    protected void onHandleRecycleItem(final Enemy pEnemy) {
        pEnemy.setVisible(false);
        pEnemy.setIgnoreUpdate(true);
    }
}
