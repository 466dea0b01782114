/*
 * Taps the home menu's sound item at (1120, 170) twice. After each tap it checks the stored
 * "volume" flag, the item's tile, the background music and the engine's master volume.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {
	@Test
	public void theSoundItemFlipsVolumeAndMutesOrResumes() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		final MainMenuScene home = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(game.activity);
		final ResourceManager resources = ResourceManager.getInstance();

		// A stored true must show up even though false is passed as the default. It goes with tile
		// 1, paused music and master volume 0.
		game.play("tap 1120 170");
		assertTrue(preferences.getBoolean("volume", false));
		assertEquals(1, home.soundItem.getCurrentTileIndex());
		assertFalse(resources.backgroundMusic.isPlaying());
		assertEquals(0f, resources.engine.getSoundManager().getMasterVolume(), 0f);

		// With true passed as the default, only a stored false passes. Tile 0 and music come back,
		// and master volume returns to 1.
		game.play("tap 1120 170");
		assertFalse(preferences.getBoolean("volume", true));
		assertEquals(0, home.soundItem.getCurrentTileIndex());
		assertTrue(resources.backgroundMusic.isPlaying());
		assertEquals(1f, resources.engine.getSoundManager().getMasterVolume(), 0f);
	}
}
