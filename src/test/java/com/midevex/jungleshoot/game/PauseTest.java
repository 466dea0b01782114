/*
 * Pauses level 1 after 1.5 seconds and checks the board: the pause scene becomes the child scene,
 * the bottom bar moves to y 720, music stops, the app icons panel shows and the sound toggle
 * hides. Resume at (430, 720) reverses each of these.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void thePauseBoardStopsTheLevelAndResumeGoesOn() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;
		game.play("wait 1.5");
		// The first entry of bombsList exists after 1.5 seconds. Its x is used to tell whether the
		// level moves.
		final IEntity bird = (IEntity) level.bombsList.get(0);

		game.play("tap 200 750", "wait 0.2");
		assertSame(level.scene, level.getChildScene());
		assertEquals(720, level.bottomBar.getY(), 0f);
		assertFalse(ResourceManager.getInstance().backgroundMusic.isPlaying());
		assertTrue(level.appIconsPanel.isVisible());
		assertFalse(level.soundToggle.isVisible());
		final float x = bird.getX();
		game.play("wait 3");
		// While paused the entry keeps the same x for 3 seconds, and no further entry is added.
		assertEquals(x, bird.getX(), 0f);
		assertEquals(1, level.bombsList.size());

		game.play("tap 430 720", "wait 0.2");
		assertNull(level.getChildScene());
		assertEquals(950, level.bottomBar.getY(), 0f);
		assertFalse(level.appIconsPanel.isVisible());
		assertTrue(level.soundToggle.isVisible());
		assertTrue(ResourceManager.getInstance().backgroundMusic.isPlaying());
		game.play("wait 0.1");
		assertTrue(bird.getX() != x);
		// After resuming, aim(40) must turn the cannon to 40 degrees within half a degree, so
		// input works again.
		game.aim(40);
		assertEquals(40, level.cannonSprite.getRotation(), 0.5f);
	}
}
