/*
 * Big-bird target icon on the targets panel. Once attached at stage 1, it shrinks from scale 10
 * toward 1, then attaches the normal-bird icon and moves the panel to stage 2.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FirstStarSprite extends Sprite {

	final TargetsPanel panel;
	
	/**
	 * Accumulator for holding scaling timer
	 */
	float elapsed;

	FirstStarSprite(TargetsPanel panel, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(
				710, 500, 
				pTextureRegion,
				pVertexBufferObjectManager);
		this.panel = panel;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);

		// Adds 0.3 on every update whatever pSecondsElapsed is, so scale 10 - elapsed nears 1
		// after about 30 updates.
		elapsed += 0.3;
		if (this.getScaleX() >= 1 && panel.stage == 1) {
			this.setVisible(true);
			this.setScale(10 - elapsed);
		}
		
		if (this.getScaleX() <= 1
				&& !panel.stageOneShown) {
			panel.stageOneShown = true;
			panel.attachChild(panel.secondStarSprite);
			panel.stage = 2;
		}
	}
}
