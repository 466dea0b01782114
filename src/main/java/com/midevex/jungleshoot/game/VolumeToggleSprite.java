/*
 * A two-tile animated button at (100, 750) that flips the stored "volume" preference on each
 * release. Setting it true shows tile 1 and mutes sound, and setting it false shows tile 0 and
 * restores the volume.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VolumeToggleSprite extends AnimatedSprite {

	final GameContext gameScene;

	VolumeToggleSprite(GameContext gameScene,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(100f, 750f, pTiledTextureRegion, pVertexBufferObjectManager);
		this.gameScene = gameScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		switch (event.getAction()) {
		case TouchEvent.ACTION_UP:

			// The flag is read from preferences on each tap, so the toggle follows the stored
			// value rather than the tile on screen; a missing key acts as false, so the first tap
			// mutes.
			if (gameScene.preferences.getBoolean("volume", false) == false) {
				gameScene.preferencesEditor.putBoolean("volume", true);
				// commit writes synchronously, so SceneEntryListener reads the new value the next
				// time it checks.
				gameScene.preferencesEditor.commit();
				setCurrentTileIndex(1);
				gameScene.resources.setVolumeMute();
			} else {
				gameScene.preferencesEditor.putBoolean("volume", false);
				gameScene.preferencesEditor.commit();
				setCurrentTileIndex(0);
				gameScene.resources.setVolume();
			}
			break;
		case TouchEvent.ACTION_DOWN:

		default:
			break;
		}
		return true;
	}

}
