/*
 * Checks the path from splash to home menu after launch(true). The logo is still hidden after
 * "wait 0.9" and visible after a further 0.3, with the splash scene still current. After 4 in all,
 * the "please wait..." dialog exists but is closed, the main menu is current and the background
 * music plays.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeOnlineTest {
	@Test
	public void splashShowsTheLogoThenWaitsForTheAdThenShowsTheHomeMenu() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 0.9");
		assertFalse(SplashScene.instance.logoSprite.isVisible());
		game.play("wait 0.3");
		assertTrue(SplashScene.instance.logoSprite.isVisible());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof SplashScene);

		game.play("wait 2.5");
		// The latest dialog is cast to ProgressDialog and its message text is checked, so the
		// assertions apply to the wait dialog and not to some other dialog.
		final ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("please wait...", ((android.widget.TextView) wait.findViewById(android.R.id.message)).getText().toString());
		assertFalse(wait.isShowing());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		assertTrue(ResourceManager.getInstance().backgroundMusic.isPlaying());
	}
}
