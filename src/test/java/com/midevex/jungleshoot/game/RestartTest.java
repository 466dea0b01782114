/*
 * Fires one shot in level 1, then restarts from the pause board with the tap at (640, 720). A new
 * GameContext must replace the old one, the fired bullet must have left the scene, and the count
 * must be back at 3.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestartTest {
	@Test
	public void restartOnThePauseBoardReloadsTheLevelWithFullBullets() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;
		game.aim(0);
		// Level 1 starts with 3 bullets, so one shot leaves 2.
		assertEquals(2, level.remainingBullets);
		final IEntity bullet = (IEntity) level.bulletsList.get(0);

		game.play("tap 200 750", "wait 0.1", "tap 640 720", "wait 0.2");
		assertNotSame(level, GameContext.instance);
		assertFalse(bullet.hasParent());
		assertEquals(1, GameContext.instance.level);
		assertEquals(3, GameContext.instance.remainingBullets);
		assertEquals(" : 3", GameContext.instance.score.getText().toString());
	}
}
