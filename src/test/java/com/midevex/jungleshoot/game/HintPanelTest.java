/*
 * Opens level 1 and follows its intro: the hint panel reaches y 370 within 1.5 s, a tap at (610,
 * 270) sends it to -800 and brings in the targets panel at y 400, which reaches stage 4 with the
 * sound toggle hidden. The arrow at (840, 160) moves the panel away and shows the sound toggle and
 * pause button, then one enemy appears and a leftward drag turns the cannon to a negative
 * rotation.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HintPanelTest {
	@Test
	public void levelOneShowsTheHintThenTheTargetsPanelAndTheRightArrowStartsPlay() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		final GameContext level = game.openLevel(1);
		assertNull(level.targetsPanel);
		assertTrue(level.hintPanel.getY() < 370);
		game.play("wait 1.5");
		assertEquals(370, level.hintPanel.getY(), 0f);

		game.play("tap 610 270", "wait 1.6");
		assertNotNull(level.targetsPanel);
		assertEquals(-800, level.hintPanel.getY(), 0f);
		assertEquals(400, level.targetsPanel.getY(), 0f);
		game.play("wait 1.4");
		assertEquals(4, level.targetsPanel.stage);
		assertFalse(level.soundToggle.isVisible());

		game.play("tap 840 160", "wait 0.6");
		assertEquals(1280 + 1100, level.targetsPanel.getX(), 0f);
		assertTrue(level.soundToggle.isVisible());
		assertTrue(level.pauseButton.isVisible());
		game.play("wait 1");
		assertEquals(1, level.bombsList.size());
		game.play("drag 640 100 400 150");
		assertTrue(level.cannonSprite.getRotation() < 0);
	}
}
