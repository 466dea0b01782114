/*
 * Stores 2 stars for level 1, opens level select and taps level 2. The loading text must show and
 * "level" must be stored as 2 before the scene changes. After 0.2, level 2 is current with its
 * counts. Going back and opening level 1 must leave the stored "level" at 2, so it is never
 * lowered.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenLevelTest {
	@Test
	public void tappingAnOpenLevelShowsLoadingStoresTheHighestLevelAndOpensIt() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		game.storeStars(1, 2);
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(game.activity);
		game.play("tap 640 500", "tap 460 550");
		final LevelSelectScene select = (LevelSelectScene) SceneManager.getInstance().getCurrentScene();
		assertTrue(select.loadingText.isVisible());
		assertEquals(2, preferences.getInt("level", 0));

		game.play("wait 0.2");
		final GameContext level = GameContext.instance;
		assertSame(level, SceneManager.getInstance().getCurrentScene());
		assertEquals(2, level.level);
		// Level 2 starts with 6 bullets and 2 small birds, the counts LevelRulesTest lists for it.
		assertEquals(" : 6", level.score.getText().toString());
		assertEquals(": 2", level.smallBirdCountText.getText().toString());

		game.play("back", "wait 0.2", "tap 300 550", "wait 0.2");
		assertEquals(1, GameContext.instance.level);
		assertEquals(2, preferences.getInt("level", 0));
	}
}
