/*
 * Bullet target icon, last in the chain: once attached at stage 3, it shrinks from scale 10 toward
 * 1, then sets stage 4 without attaching anything further.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThirdStarSprite extends Sprite {

	final TargetsPanel panel;
	
	/**
	 * Accumulator for holding scaling timer
	 */
	float elapsed;

	ThirdStarSprite(TargetsPanel panel, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(840, 330, pTextureRegion,
				pVertexBufferObjectManager);
		this.panel = panel;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);

		// Adds 0.3 per update from attachment, so scale 10 - elapsed nears 1 after about 30
		// updates.
		elapsed += 0.3;
		if (this.getScaleX() >= 1 && panel.stage == 3) {
			this.setVisible(true);
			this.setScale(10 - elapsed);
		}
		
		if (this.getScaleX() <= 1
				&& !panel.stageThreeShown) {
			panel.stageThreeShown = true;
			panel.stage = 4;
		}
	}
}
