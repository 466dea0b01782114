/*
 * Taps the in-level sound toggle at (100, 750) twice in level 1. After each tap it checks the
 * stored "volume" preference, the toggle's tile, the background music and the engine's master
 * volume.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InGameToggleTest {
	@Test
	public void theSoundToggleInALevelFlipsVolumeAndMutesOrResumes() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(game.activity);
		final ResourceManager resources = ResourceManager.getInstance();

		// The default passed is false, so only a stored true passes. A true "volume" goes with
		// tile 1, paused music and master volume 0, so true means muted.
		game.play("tap 100 750");
		assertTrue(preferences.getBoolean("volume", false));
		assertEquals(1, level.soundToggle.getCurrentTileIndex());
		assertFalse(resources.backgroundMusic.isPlaying());
		assertEquals(0f, resources.engine.getSoundManager().getMasterVolume(), 0f);

		// The default here is true, so only a stored false passes. The second tap must bring back
		// tile 0, playing music and master volume 1.
		game.play("tap 100 750");
		assertFalse(preferences.getBoolean("volume", true));
		assertEquals(0, level.soundToggle.getCurrentTileIndex());
		assertTrue(resources.backgroundMusic.isPlaying());
		assertEquals(1f, resources.engine.getSoundManager().getMasterVolume(), 0f);
	}
}
