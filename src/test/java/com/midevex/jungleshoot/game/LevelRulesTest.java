/*
 * Builds each of levels 1 to 15 straight from its resources and compares the new GameContext with
 * per-level tables. delays forces 60 expiries of a static timer and collects the whole-second
 * delays it sets. set builds the inclusive range those delays are compared with.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;

import java.util.HashSet;
import java.util.Set;

import org.andengine.engine.handler.timer.TimerHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {
	/**
	 * Each table is indexed by level minus one. BIRD_DELAY_MIN and BIRD_DELAY_MAX bound the
	 * small-bird timer in whole seconds; for example, level 5 must draw every delay from 1 to 3.
	 */
	private static final int[] BULLETS = { 3, 6, 8, 10, 16, 20, 21, 24, 26, 25, 26, 32, 36, 46, 57 };
	private static final int[] SMALL_BIRDS = { 1, 2, 3, 3, 5, 5, 6, 5, 6, 7, 7, 10, 10, 14, 19 };
	private static final int[] BIG_BIRDS = { 0, 0, 0, 1, 1, 2, 2, 3, 3, 3, 4, 4, 6, 7, 8 };
	private static final int[] BOMB_CAP = { 10, 10, 10, 8, 7, 6, 6, 5, 5, 4, 4, 3, 3, 2, 2 };
	private static final int[] BIRD_DELAY_MIN = { 2, 2, 2, 2, 1, 3, 3, 2, 2, 2, 1, 1, 1, 1, 1 };
	private static final int[] BIRD_DELAY_MAX = { 6, 6, 6, 6, 3, 5, 5, 4, 4, 4, 4, 4, 3, 3, 3 };

	@Test
	public void eachLevelHasItsCountsBombCapAndSpawnDelays() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		for (int number = 1; number <= 15; number++) {
			// The constructor has no level argument, so the static selected level and the loaded
			// resources must be set before it runs.
			LevelSelectScene.selectedLevel = number;
			ResourceManager.getInstance().loadLevelResources(number);
			final GameContext level = new GameContext(null);
			final int i = number - 1;
			assertEquals(BULLETS[i], level.remainingBullets);
			assertEquals(SMALL_BIRDS[i], level.smallBirdCount);
			assertEquals(BIG_BIRDS[i], level.bigBirdCount);
			assertEquals(BOMB_CAP[i], level.getLevelOfBombThrough());

			// The match is exact: every integer from min to max must appear at least once in 60
			// draws, and nothing outside that range may appear.
			assertEquals(set(BIRD_DELAY_MIN[i], BIRD_DELAY_MAX[i]), delays(GameContext.smallBirdTimer));
			// The big-bird timer is checked only from level 3, and only as a subset. A delay of 7
			// is removed first, and the rest must lie between the level's minimum delay and its
			// bomb cap, for example 2 to 8 for level 4.
			if (number > 2) {
				final Set<Integer> bombDelays = delays(GameContext.bigBirdTimer);
				bombDelays.remove(7);
				assertTrue(set(BIRD_DELAY_MIN[i], BOMB_CAP[i]).containsAll(bombDelays));
			}
		}
	}

	/**
	 * Each call passes exactly the timer's current seconds as elapsed time, so every call reaches
	 * expiry. The int cast of the seconds set after each expiry is collected.
	 */
	private static Set<Integer> delays(final TimerHandler timer) {
		final Set<Integer> seen = new HashSet<Integer>();
		for (int tick = 0; tick < 60; tick++) {
			timer.onUpdate(timer.getTimerSeconds());
			seen.add((int) timer.getTimerSeconds());
		}
		return seen;
	}

	/**
	 * Both ends are included; if from is greater than to, the set is empty.
	 */
	private static Set<Integer> set(final int from, final int to) {
		final Set<Integer> numbers = new HashSet<Integer>();
		for (int n = from; n <= to; n++) {
			numbers.add(n);
		}
		return numbers;
	}
}
