/*
 * In level 1, a tap at (200, 750) opens the pause board, whose icons panel shows with an
 * AppLinkSprite3 as its last child; taps at x 1060 and 190 on row 550 start view intents for the
 * fourth and first catalog URLs.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {
	@Test
	public void thePauseBoardShowsTheFourAppsAndAnIconOpensItsApp() throws Exception {
		final GameDriver game = GameDriver.playing(1);
		final GameContext level = GameContext.instance;

		game.play("tap 200 750", "wait 0.2");
		assertTrue(level.appIconsPanel.isVisible());
		assertTrue(level.appIconsPanel.getChildByIndex(level.appIconsPanel.getChildCount() - 1) instanceof AppLinkSprite3);
		game.play("tap 1060 550");
		assertEquals("https://play.example/app4", shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.play("tap 190 550");
		assertEquals("https://play.example/app1", shadowOf(game.activity).getNextStartedActivity().getDataString());

		final int children = level.appIconsPanel.getChildCount();
		// Tapping (430, 720) and then reopening the board must leave the panel's child count
		// unchanged, so the icons are not attached a second time.
		game.play("tap 430 720", "wait 0.2", "tap 200 750", "wait 0.2");
		assertEquals(children, level.appIconsPanel.getChildCount());
	}
}
