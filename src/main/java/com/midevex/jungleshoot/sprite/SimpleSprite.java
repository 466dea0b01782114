/*
 * Final Sprite subclass that adds no behaviour; its constructor passes the position, texture
 * region and buffer manager straight to Sprite.
 */
package com.midevex.jungleshoot.sprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class SimpleSprite extends Sprite
{
	public SimpleSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		
	}
}
