/*
 * A sprite drawn at -45 degrees, with a hidden strike image attached as a child. The child is
 * centred horizontally and sits 10 units lower than the sprite's middle.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class TiltedSprite extends Sprite
{
	public TiltedSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject)
	{
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.setRotation(-45.0f);
		
		// Child coordinates are local to this sprite, so the strike image turns with the -45
		// degree rotation.
		Sprite strikesprite = new Sprite(this.getWidth() / 2.0f, this.getHeight() / 2.0f - 10.0f, 
				 ResourceManager.getInstance().strikeRegion, pSpriteVertexBufferObject);
		
		this.attachChild(strikesprite);
		
		strikesprite.setVisible(false);
		
		this.sortChildren();
	}	
}
