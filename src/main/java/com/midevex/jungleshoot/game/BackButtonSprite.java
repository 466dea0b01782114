/*
 * Home button for the game scene. On release it closes the database, shows the loading text and
 * restarts the background music unless sound is turned off. It then empties the scene, unregisters
 * the three shared update handlers and passes navigation to the current scene's onBackKeyPressed.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackButtonSprite extends Sprite
{
	final GameContext scene;
	
	BackButtonSprite(GameContext scene,float pX,float pY, ITextureRegion HomeTextureReg, VertexBufferObjectManager vbom)
	{
		super(pX, pY, HomeTextureReg, vbom);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction()){
		// Only a finger lift acts; presses and moves are still consumed by the return below.
		case TouchEvent.ACTION_UP:
			scene.db.closeDB();
			scene.loadingText.setVisible(true);
			GameContext.count=0;
			// A true "volume" preference means sound is off; when the key is missing it defaults
			// to false, so music plays.
			if(!scene.preferences.getBoolean("volume", false))
			{
				scene.resources.backgroundMusic.play();
			}
			scene.clearScene();
			scene.cleanEntities();
			scene.engine.unregisterUpdateHandler(GameContext.smallBirdTimer);
			scene.engine.unregisterUpdateHandler(GameContext.bigBirdTimer);
			scene.engine.unregisterUpdateHandler(GameContext.turret);
			// Navigation is delegated so that the current scene decides where a back action leads.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			break;
		}
		return true;
	}
}
