/*
 * Play arrow on the targets panel: releasing a touch slides the panel off the right edge, and the
 * move's finish handler then starts play.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RightArrowSprite extends Sprite {

	final TargetsPanel owner;

	RightArrowSprite(TargetsPanel owner,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(750, 160, pTextureRegion,
				pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {

		case TouchEvent.ACTION_UP:
			owner.touchLocked = true;
			// Registered on the panel, not on the arrow, it moves the panel from its X to 1280
			// plus its width with easeFunction[1][2], the back in-out ease.
			MoveRightModifier moveRightModifier = new MoveRightModifier(
					this,
					owner.getX(),
					1280 + owner.getWidth(),
					owner.easeFunction[1][2]);
			owner.registerEntityModifier(moveRightModifier);
			break;
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

}
