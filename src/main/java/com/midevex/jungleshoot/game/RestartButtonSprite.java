/*
 * Restart button for the game scene. On release it shows the loading text, closes the database and
 * plays the click sound, starting the music if it is not already playing, unless sound is off. It
 * then tears the scene down and asks SceneManager to load a fresh game scene for the same level.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RestartButtonSprite extends Sprite
{
	final GameContext scene;
	
	RestartButtonSprite(GameContext scene,float pX,float pY, ITextureRegion restartTextureReg, VertexBufferObjectManager vbom)
	{
		super(pX, pY, restartTextureReg, vbom);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction()){
		case TouchEvent.ACTION_UP:
			scene.loadingText.setVisible(true);
			scene.db.closeDB();
			// A true "volume" preference means sound is off; the default is false.
			if(!scene.preferences.getBoolean("volume", false))
			{
				scene.resources.clickSound.play();
				// Checking isPlaying keeps the music from being restarted when it is already
				// running.
				if(!scene.resources.backgroundMusic.isPlaying())
					scene.resources.backgroundMusic.play();
			}
			GameContext.count=0;
			scene.clearScene();
			scene.cleanEntities();
			scene.engine.unregisterUpdateHandler(GameContext.smallBirdTimer);
			scene.engine.unregisterUpdateHandler(GameContext.bigBirdTimer);
			scene.engine.unregisterUpdateHandler(GameContext.turret);
			// Removes the pause child scene before the reload.
			scene.clearChildScene();
			// scene.level becomes the data handed to the new GameContext; loading happens 0.1 s
			// later through a timer.
			SceneManager.getInstance().loadGameScene(scene.engine, scene.level);
			break;
		}
		return true;
	}
	
}
