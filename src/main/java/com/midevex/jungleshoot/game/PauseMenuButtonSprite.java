/*
 * Menu button fixed at (200, 750). On release it attaches the scene's child scene and calls
 * showPauseBoard with true, moving from the bottom bar's current Y to 720.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PauseMenuButtonSprite extends Sprite
{
	final GameContext scene;
	
	PauseMenuButtonSprite(GameContext scene, ITextureRegion HomeTextureReg,VertexBufferObjectManager vbom)
	{
		super(200,750, HomeTextureReg, vbom);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		switch (pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_UP:
			try
			{
				// In AndEngine's argument order this makes the child modal for updates only: the
				// game stops updating, but it still draws and still receives touches.
				scene.setChildScene(scene.scene, false, true, false);
				// Passes this button itself to showPauseBoard.
				scene.showPauseBoard(scene.bottomBar, true, scene.bottomBar.getY(),
						720, this);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		}
		return true;
	}
}
