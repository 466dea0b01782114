/*
 * Last star of the level-up reveal; once rightAnimating is set it shrinks from scale 10 toward 1
 * and moves the shared stage from 3 to 4, and it triggers nothing further.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

 final class RightStarSprite extends Sprite {
	 
	 final StarRevealModifier owner;
	 float shrinkAmount = 0f;

	RightStarSprite(StarRevealModifier owner,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager){
		super(630f,400f,pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}
	
	@Override
	protected final void onManagedUpdate(float fSecondsElapsed) {
		super.onManagedUpdate(fSecondsElapsed);
		
		if(owner.owner.rightAnimating){
			shrinkAmount += 0.4;
			// Same 0.4-per-frame step as the left star, so it settles at 0.8 after 23 frames.
			if(this.getScaleX()>=1f){
			 this.setScale(10f - shrinkAmount);
			}
			if(owner.owner.animStage==3)
			owner.owner.animStage=4;
		}
	}
	
 }
