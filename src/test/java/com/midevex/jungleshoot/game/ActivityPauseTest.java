/*
 * Pauses the activity during level 1 and checks that background music stops, the master sound
 * volume drops to 0 and the level's scene is its child scene; after resuming and 0.2 s of game
 * time, volume is back at 1, that scene is still the child, the bottom bar sits at y 720 and the
 * app icons panel shows.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPauseTest {
	@Test
	public void pausingTheActivityMutesAndShowsTheBoardAndResumingRestoresTheVolume() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;
		final ResourceManager resources = ResourceManager.getInstance();

		game.play("pause");
		assertFalse(resources.backgroundMusic.isPlaying());
		assertEquals(0f, resources.engine.getSoundManager().getMasterVolume(), 0f);
		assertSame(level.scene, level.getChildScene());

		game.play("resume", "wait 0.2");
		assertEquals(1f, resources.engine.getSoundManager().getMasterVolume(), 0f);
		assertSame(level.scene, level.getChildScene());
		assertEquals(720, level.bottomBar.getY(), 0f);
		assertTrue(level.appIconsPanel.isVisible());
	}
}
