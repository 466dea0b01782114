/*
 * Opens level select with a tap at (640, 500), leaves it once by the on-screen arrow at (120, 120)
 * and once by the back key, and checks that the home menu is current each time. After each return
 * the same tap must open level select again. Leaving by the arrow must also close the scene's
 * database.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectBackTest {
	@Test
	public void theBackArrowAndTheBackKeyReturnHomeWithAWorkingMenu() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4", "tap 640 500");
		final LevelSelectScene select = (LevelSelectScene) SceneManager.getInstance().getCurrentScene();

		game.play("tap 120 120", "wait 0.2");
		assertFalse(select.database.isDBOpen());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);

		game.play("tap 640 500");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
		game.play("back", "wait 0.2");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		game.play("tap 640 500");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
	}
}
