/*
 * Back arrow on the targets panel: releasing a touch slides the whole panel off to the left.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LeftArrowSprite extends Sprite {

	final TargetsPanel owner;

	LeftArrowSprite(TargetsPanel owner,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(450, 160, pTextureRegion,
				pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {

		case TouchEvent.ACTION_UP:
			owner.touchLocked = true;
			// The modifier gets this arrow so it can reach the panel's store through owner.owner.
			// It is registered on the panel, though, so the panel moves from its X to minus its
			// width with easeFunction[1][2], the back in-out ease.
			MoveLeftModifier moveLeftModifier = new MoveLeftModifier(
					this,
					owner.getX(),
					-owner.getWidth(),
					owner.easeFunction[1][2]);
			owner.registerEntityModifier(moveLeftModifier);
			break;
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

}
