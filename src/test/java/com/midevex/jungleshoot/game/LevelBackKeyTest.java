/*
 * Presses back in level 1. At once the loading text must show and the level's database must be
 * closed, and after a further 0.2 wait level select must be the current scene.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelBackKeyTest {
	@Test
	public void theBackKeyInALevelReturnsToLevelSelect() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;

		game.play("back");
		assertTrue(level.loadingText.isVisible());
		assertFalse(level.db.isDBOpen());
		game.play("wait 0.2");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
	}
}
