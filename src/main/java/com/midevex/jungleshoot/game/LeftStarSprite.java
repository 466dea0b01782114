/*
 * First star of the level-up reveal: each frame it shrinks from a large scale, and once it falls
 * below scale 1 it shows the next star and sets the dialog's middleAnimating flag, which starts
 * the middle star's shrink.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

 final class LeftStarSprite extends Sprite {
	 
	private final Sprite nextStar;
	
	final StarRevealModifier owner;
	
	float shrinkAmount = 0f;
	LeftStarSprite(StarRevealModifier owner,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Sprite next){
		super(230f,400f,pTextureRegion, pVertexBufferObjectManager);
		 this.owner = owner;
		this.nextStar = next;
	}
	
	@Override
	protected final void onManagedUpdate(float fSecondsElapsed) {
		super.onManagedUpdate(fSecondsElapsed);
		// Grows by 0.4 per frame, not per second, so the speed depends on frame rate; scale is 10
		// minus this, e.g. after 23 frames 10 - 9.2 = 0.8, which ends the shrink.
		shrinkAmount += 0.4;
		
		// Moves the shared stage counter from 1 to 2 on this sprite's first update.
		if(owner.owner.animStage==1)
		owner.owner.animStage=2;

		if(this.getScaleX()>=1f){
		this.setScale(10f - shrinkAmount);
		}else{
		nextStar.setVisible(true);
		owner.owner.middleAnimating=true;
		}
		 
	}
	
}
