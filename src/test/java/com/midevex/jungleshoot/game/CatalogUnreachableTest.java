/*
 * Points HTTP traffic at a closed local port so the catalog cannot be fetched, then checks that
 * appList stays null or empty and that level 1 still opens and plays, with no app icons on its
 * pause board.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogUnreachableTest {
	@Test
	public void withTheCatalogUnreachableTheListStaysEmptyAndTheGameStillPlays() throws Exception {
		final int closedPort;
		// Port 0 asks the system for a free port; closing the socket leaves nothing listening
		// there.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		// Set true so launch does not start the catalog server.
		GameDriver.catalogStarted = true;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(closedPort));
		final GameDriver game = GameDriver.launch(true);
		assertTrue(GameActivity.appList == null || GameActivity.appList.isEmpty());

		game.play("wait 4");
		game.openLevel(1);
		final GameContext level = game.startPlay();
		game.play("tap 200 750", "wait 0.2");
		assertFalse(level.hasAppIcons);
		assertFalse(level.appIconsPanel.isVisible());
		assertNull(level.icon1);
	}
}
