/*
 * Normal-bird target icon: once attached with stage 2, it shrinks from scale 10 toward 1, then
 * attaches the bullet icon and sets stage 3.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SecondStarSprite extends Sprite {

	final TargetsPanel panel;
	
	/**
	 * Accumulator for holding scaling timer
	 */
	float elapsed;

	SecondStarSprite(TargetsPanel panel,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(770, 400, pTextureRegion,
				pVertexBufferObjectManager);
		this.panel = panel;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);

		elapsed += 0.3;
		// Stays hidden and unscaled unless the panel is at stage 2, set either by the big-bird
		// icon or, below level 4, by the heading.
		if (this.getScaleX() >= 1 && panel.stage == 2) {
			this.setVisible(true);
			this.setScale(10 - elapsed);
		}
		if (this.getScaleX() <= 1
				&& !panel.stageTwoShown) {
			panel.stageTwoShown = true;
			panel.attachChild(panel.thirdStarSprite);
			panel.stage = 3;
		}
	}
}
