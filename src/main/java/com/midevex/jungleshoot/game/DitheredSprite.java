/*
 * Full-screen background sprite, centred at (640, 400) and sized 1280 by 800, that turns on GL
 * dithering before each draw; the owner reference is only stored.
 */
package com.midevex.jungleshoot.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

 final class DitheredSprite extends Sprite {
	 
	 final MainMenuScene owner; 
	
	DitheredSprite(MainMenuScene owner,ITextureRegion pTextureRegion,VertexBufferObjectManager vertexBufferObjectManager){
		super(640f,400f, 1280f,800f, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}
	
	@Override
    protected final void preDraw(GLState pGLState, Camera pCamera){
            super.preDraw(pGLState, pCamera);
            // Enabled after the base preDraw has set up state, and left on, since nothing here
            // disables it again.
            pGLState.enableDither();
    }

}
