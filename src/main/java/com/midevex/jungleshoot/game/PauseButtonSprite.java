/*
 * Pause button fixed at x = 90. On release it calls showPauseBoard with the bottom bar, false, 720
 * and 950. Any exception is printed and the touch is still consumed.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PauseButtonSprite extends Sprite
{
	final GameContext scene;
	
	PauseButtonSprite(GameContext scene,float pY, ITextureRegion PauseTextureReg, VertexBufferObjectManager vbom)
	{
		super(90, pY, PauseTextureReg, vbom);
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
				// The button passes the scene's own pauseButton field, not necessarily this
				// instance.
				scene.showPauseBoard(scene.bottomBar, false, 720, 950,
						scene.pauseButton);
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
