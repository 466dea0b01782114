package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of Enemy birds built with false and 2. The texture region is fixed at construction and must
 * not be null.
 */
public final class TwoLeftBirdPool extends GenericPool<Enemy>  {
    // ===========================================================
    // Fields
    // ===========================================================

    private ITiledTextureRegion textureRegion;
    int birdType;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TwoLeftBirdPool(ITiledTextureRegion textureRegion, int birdType)
    {
        if(textureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }

        this.textureRegion = textureRegion;
        this.birdType = birdType;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected Enemy onAllocatePoolItem() {
        // New items start at (0,0); callers set their position after obtaining them.
        return new Enemy(0, 0, this.textureRegion, ResourceManager.getInstance().vertexManager, false, 2, this.birdType);
    }

    @Override
    protected void onHandleObtainItem(final Enemy pRectangle) {
        pRectangle.setVisible(true);
        pRectangle.setIgnoreUpdate(false);
    }

    @Override
    protected void onHandleRecycleItem(final Enemy pRectangle) {
        // Recycled birds are hidden and skip updates, so pooled items cost no drawing or modifier
        // work until obtained again.
        pRectangle.setVisible(false);
        pRectangle.setIgnoreUpdate(true);
    }
}
