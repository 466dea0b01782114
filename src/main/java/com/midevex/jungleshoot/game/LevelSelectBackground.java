/*
 * Menu background sprite for the level select scene, placed at 640, 400.
 */
package com.midevex.jungleshoot.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LevelSelectBackground extends Sprite {

	final LevelSelectScene owner;

	LevelSelectBackground(LevelSelectScene owner,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(640, 400, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// Turns on GL dithering once the base preDraw has set up state for this sprite's draw.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}

}
