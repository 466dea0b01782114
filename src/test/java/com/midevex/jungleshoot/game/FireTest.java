/*
 * Fires in level 1 by dragging on the turret: aiming at 30 turns the cannon there and the release
 * fires, a drag at (100, 10) leaves the rotation at 30 yet still fires, bullets fly and are
 * cleared, and once no bullets are left a release adds none.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FireTest {
	@Test
	public void dragTurnsTheCannonWithinItsRangeAndReleaseFiresWhileBulletsRemain() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;

		game.aim(30);
		assertEquals(30, level.cannonSprite.getRotation(), 0.5f);
		game.play("drag 100 10 100 10");
		assertEquals(30, level.cannonSprite.getRotation(), 0.5f);
		// Two shots so far: the counter reads one left, and two shot sounds are playing.
		assertEquals(" : 1", level.score.getText().toString());
		assertTrue(level.muzzleFlashSprite.isVisible());
		assertEquals(2, shotSounds());
		final IEntity bullet = (IEntity) level.bulletsList.get(1);
		game.play("wait 0.5");
		assertTrue(level.scoreIconSpinning);
		assertTrue(level.imageFire.getRotation() > 0);
		assertTrue(bullet.getY() > 400);

		game.play("wait 2.6");
		assertTrue(level.bulletsList.isEmpty());
		assertFalse(bullet.isVisible());
		assertEquals(1, level.bulletsToLand);

		// The volume preference is set to true before the third shot; after it, the count of
		// playing shot sounds is still two.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putBoolean("volume", true).commit();
		game.aim(-20);
		assertEquals(" : 0", level.score.getText().toString());
		assertEquals(2, shotSounds());
		game.aim(0);
		assertEquals(0, level.remainingBullets);
		assertEquals(1, level.bulletsList.size());
	}

	/**
	 * Counts loaded musics whose toString is Gun Shot.mp3 and that are playing right now.
	 */
	private static int shotSounds() {
		int playing = 0;
		for (final Music music : ResourceManager.getInstance().engine.getMusicManager().getMusics()) {
			if ("Gun Shot.mp3".equals(music.toString()) && music.isPlaying()) {
				playing++;
			}
		}
		return playing;
	}
}
