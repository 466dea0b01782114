/*
 * A final Sprite subclass with no added behaviour, which gives PooledSpritePool a concrete type to
 * allocate and reuse.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class PooledSprite extends Sprite {

	public PooledSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pTextureRegion, vbo);
	}
}
