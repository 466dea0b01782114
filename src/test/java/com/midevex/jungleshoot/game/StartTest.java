/*
 * Launches the activity and, before any wait, checks four things. The engine exists, is the one
 * ResourceManager holds, and runs. The menu background region and the font are loaded. The splash
 * scene is both SceneManager's current scene and the engine's scene, and its logo is still hidden.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startCreatesTheEngineLoadsTheSplashResourcesAndShowsTheSplash() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		final ResourceManager resources = ResourceManager.getInstance();

		assertNotNull(game.activity.getEngine());
		assertSame(game.activity.getEngine(), resources.engine);
		assertNotNull(resources.menuBackgroundRegion);
		assertNotNull(resources.gameFont);
		assertTrue(resources.engine.isRunning());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof SplashScene);
		assertSame(SplashScene.instance, game.activity.getEngine().getScene());
		assertFalse(SplashScene.instance.logoSprite.isVisible());
	}
}
