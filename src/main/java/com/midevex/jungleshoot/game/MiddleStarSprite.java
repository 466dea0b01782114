/*
 * Second star of the level-up reveal; it stays idle until the left star sets middleAnimating, then
 * shrinks from scale 10 until it falls below 1.35, the size of its placeholder, and then shows the
 * right star and sets rightAnimating.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

 final class MiddleStarSprite extends Sprite {
	 
	private final Sprite nextStar; 
	 final StarRevealModifier owner;
	 float shrinkAmount = 0f;

	MiddleStarSprite(StarRevealModifier owner,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Sprite next){
		super(430f,440f, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
		this.nextStar = next;
		
	}
	
	@Override
	protected final void onManagedUpdate(float fSecondsElapsed) {
		super.onManagedUpdate(fSecondsElapsed);
		if(owner.owner.middleAnimating){
			shrinkAmount += 0.4;
			
			if(owner.owner.animStage==2)
			owner.owner.animStage=3;

			// Example: after 22 steps the scale is 10 - 8.8 = 1.2, below 1.35, which ends the
			// shrink and hands off to the right star.
			if(this.getScaleX()>=1.35f){
			this.setScale(10f - shrinkAmount);
			}else{
			nextStar.setVisible(true);
			
			owner.owner.rightAnimating=true;
			}
		
			
		}
	}
	
}
