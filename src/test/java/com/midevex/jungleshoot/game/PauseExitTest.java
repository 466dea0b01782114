/*
 * Opens the pause board with a tap at (200, 750) and taps exit at (840, 720). Level 1 must close
 * its database, and level select must be current after 0.2.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseExitTest {
	@Test
	public void exitOnThePauseBoardReturnsToLevelSelect() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;

		game.play("tap 200 750", "wait 0.1", "tap 840 720", "wait 0.2");
		assertFalse(level.db.isDBOpen());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
	}
}
