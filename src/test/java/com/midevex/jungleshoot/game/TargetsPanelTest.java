/*
 * Stores 3 stars for level 1 and opens level 2, which from the start has a targets panel and no
 * hint panel. After 3 seconds a tap at (540, 160) must lead to level select within 0.7, and the
 * level's bombsList must be empty.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetsPanelTest {
	@Test
	public void otherLevelsShowTheTargetsPanelAtOnceAndItsLeftArrowLeavesToLevelSelect() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		game.storeStars(1, 3);
		final GameContext level = game.openLevel(2);
		assertNull(level.hintPanel);
		assertNotNull(level.targetsPanel);

		game.play("wait 3", "tap 540 160", "wait 0.7");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
		assertTrue(level.bombsList.isEmpty());
	}
}
