/*
 * Plays level 4 and watches bombsList for a bird whose user data starts with BIGBIRD, whose child
 * at index 1 must be a Sprite tagged 2, and for the first enemy to show, which must change x and
 * later sit at (1400, 200) outside the list.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BirdsTest {
	@Test
	public void birdsFlyTheirMovesBigOnesComeFromLevelFourAndFinishedOnesAreParked() throws Exception {
		final GameDriver game = GameDriver.playing(4);
		final GameContext level = GameContext.instance;
		level.unregisterUpdateHandler(GameContext.bigBirdTimer);

		Enemy first = null;
		Enemy big = null;
		float firstX = 0;
		boolean moved = false;
		boolean parked = false;
		// At most 900 steps of 0.1 s, that is 90 s of game time, ending early once a big bird has
		// been seen and the first enemy parked.
		for (int step = 0; step < 900 && (big == null || !parked); step++) {
			game.play("wait 0.1");
			for (final Object item : level.bombsList) {
				if (first == null) {
					first = (Enemy) item;
					firstX = first.getX();
				}
				if (((Enemy) item).getUserData().toString().startsWith("BIGBIRD")) {
					big = (Enemy) item;
				}
			}
			moved |= first != null && first.getX() != firstX;
			parked |= first != null && first.getX() == 1400 && first.getY() == 200 && !level.bombsList.contains(first);
		}
		assertNotNull(big);
		assertEquals(2, ((Sprite) big.getChildByIndex(1)).getTag());
		assertTrue(moved);
		assertTrue(parked);
	}
}
