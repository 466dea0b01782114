/*
 * Launches online and checks that the catalog fills the static GameActivity.appList with four
 * entries in order, each with its expected name, a URL numbered by its 1-based position and a 96
 * by 96 image.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;

import com.midevex.jungleshoot.gameActivity.AppInfo;
import com.midevex.jungleshoot.gameActivity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
	@Test
	public void atStartOnlineTheCatalogFillsTheAppListWithIcons() throws Exception {
		// launch waits up to 5 s of real time for the four entries to arrive.
		GameDriver.launch(true);
		assertEquals(4, GameActivity.appList.size());
		final String[] names = { "Jungle Run", "River Raft", "Sky Hopper", "Block Tower" };
		for (int i = 0; i < 4; i++) {
			final AppInfo app = GameActivity.appList.get(i);
			assertEquals(names[i], app.getAppName());
			assertEquals("https://play.example/app" + (i + 1), app.getAppUrl());
			assertEquals(96, app.getImage().getWidth());
			assertEquals(96, app.getImage().getHeight());
		}
	}
}
