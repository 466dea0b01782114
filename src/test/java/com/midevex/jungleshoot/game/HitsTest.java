/*
 * In level 4, shoots small birds until one dies, each leaving no entry in GameContext.birdHits,
 * then big birds until one dies, watching birdHits to see its count peak at 2 before the killing
 * third hit; the dead big bird leaves bombsList and 1.6 s later rests hidden at y -140.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitsTest {
	@Test
	public void aSmallBirdDiesAtItsFirstHitAndABigBirdAtItsThirdThenFallsAndGoesBack() throws Exception {
		final GameDriver game = GameDriver.playing(4);
		final GameContext level = GameContext.instance;
		level.unregisterUpdateHandler(GameContext.bigBirdTimer);

		// Also stops when the bullets run out, so the loop ends even if nothing dies.
		while (level.smallBirdKills == 0 && level.remainingBullets > 0) {
			final IEntity small = game.shoot("small");
			game.play("wait 0.5");
			assertFalse(GameContext.birdHits.containsKey(small));
		}
		assertEquals(": 2", level.smallBirdCountText.getText().toString());

		int mostHits = 0;
		IEntity big = null;
		while (level.bigBirdKills == 0 && level.remainingBullets > 0) {
			final IEntity target = game.shoot("big");
			big = target != null && GameContext.birdHits.containsKey(target) ? target : big;
			// Each wait 0.02 advances 50 ms, since waitSeconds moves in 50 ms steps, so one watch
			// spans at most 1.5 s.
			for (int frame = 0; frame < 30 && big != null && GameContext.birdHits.containsKey(big); frame++) {
				game.play("wait 0.02");
				mostHits = Math.max(mostHits, GameContext.birdHits.getOrDefault(big, 0));
			}
			game.play("wait 0.2");
		}
		assertEquals(1, level.bigBirdKills);
		assertEquals(2, mostHits);
		assertEquals(": 0", level.bigBirdCountText.getText().toString());
		assertFalse(level.bombsList.contains(big));
		game.play("wait 1.6");
		assertEquals(-140, big.getY(), 0.01f);
		assertFalse(big.isVisible());
	}
}
