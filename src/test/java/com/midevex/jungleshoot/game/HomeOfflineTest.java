/*
 * Stores the volume preference as true, launches with no network and checks that 3.4 s later no
 * dialog has been shown, the home menu is current, music is not playing and the master volume is
 * 0.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeOfflineTest {
	@Test
	public void offlineTheHomeMenuComesWithoutTheDialogAndMutedStaysMuted() throws Exception {
		// Written before launch so the activity finds it at start.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("volume", true).commit();
		final GameDriver game = GameDriver.launch(false);
		game.play("wait 3.4");

		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		assertFalse(ResourceManager.getInstance().backgroundMusic.isPlaying());
		assertEquals(0f, ResourceManager.getInstance().engine.getSoundManager().getMasterVolume(), 0f);
	}
}
