/*
 * Heading sprite, attached when the panel finishes sliding in. It shrinks from scale 10 toward 1
 * and then starts the chain of target icons.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ScaleDownPanel extends Sprite {

	final TargetsPanel panel;
	
	/**
	 * Accumulator for holding scaling timer
	 */
	float scaleTime;
	
	ScaleDownPanel(TargetsPanel panel, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(120, pY, pTextureRegion,
				pVertexBufferObjectManager);
		this.panel = panel;
	}
	
	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);

		scaleTime += 0.3;
		if (this.getScaleX() >= 1) {
			this.setScale(10 - scaleTime);
		}

		if (this.getScaleX() <= 1 && !panel.titleShown) {
			panel.titleShown = true;
			// Levels below 4 have no big-bird icon, so the chain starts at the normal bird with
			// stage 2. Level 4 and up begin with the big bird at stage 1.
			if(panel.level < 4) {
				panel.attachChild(panel.secondStarSprite);
				panel.stage = 2;
			}
			else {
				panel.attachChild(panel.firstStarSprite);
				panel.stage = 1;
			}
		}
	}

}
