/*
 * Builds level 3 directly and ends it through GameOverRunnable with chosen kills and shots,
 * checking the stars rated and the stars stored. It then builds LevelDialogSprite instances to see
 * when a NextLevelButton is added. endWith sets the level's end fields before each run, and
 * hasNext scans the dialog's children for that button.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {
	private GameContext level;

	@Test
	public void starsFollowKillsPerShotAreInsertedRaisedNeverLoweredAndNextFollowsItsRule() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		LevelSelectScene.selectedLevel = 3;
		ResourceManager.getInstance().loadLevelResources(3);
		this.level = new GameContext(null);

		// 2 kills in 3 shots rate 3 stars, 1 in 3 rates 1 and 1 in 2 rates 2. The stored 3 stays
		// each time, so a worse result never lowers the record.
		assertEquals(3, endWith(2, 3, false));
		assertEquals(3, level.db.readStars(3));
		assertEquals(1, endWith(1, 3, false));
		assertEquals(3, level.db.readStars(3));
		assertEquals(2, endWith(1, 2, false));
		assertEquals(3, level.db.readStars(3));
		// After the record is set to 1 by hand, 3 kills in 6 shots rate 2 and raise the store to
		// 2. An end by bomb then leaves it at 2.
		level.db.updateStars(3, 1);
		assertEquals(2, endWith(3, 6, false));
		assertEquals(2, level.db.readStars(3));
		endWith(3, 3, true);
		assertEquals(2, level.db.readStars(3));

		// With the stored "level" at 3, a won level 3 offers next but a lost one does not, and a
		// won level 15 offers none. Once "level" is 4, a lost level 3 offers next too.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putInt("level", 3).commit();
		assertEquals(true, hasNext("LEVEL UP...", 3));
		assertEquals(false, hasNext("GAME OVER... ", 3));
		assertEquals(false, hasNext("LEVEL UP...", 15));
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putInt("level", 4).commit();
		assertEquals(true, hasNext("GAME OVER... ", 3));
	}

	/** Ends the level with the kills and shots given (the targets met unless a bomb blew); gives the stars rated. */
	private int endWith(final int kills, final int shots, final boolean bomb) {
		level.levelKills = kills;
		// Shots are counted back from the full count. For example, level 3 has 8 bullets, so 3
		// shots leave 5.
		level.remainingBullets = level.totalBullets - shots;
		// An end by bomb zeroes small-bird kills and sets exploded. Otherwise every small bird
		// counts as killed, which meets the target.
		level.smallBirdKills = bomb ? 0 : level.smallBirdCount;
		level.exploded = bomb;
		new GameOverRunnable(new CollisionUpdateHandler(level)).run();
		return level.starCount;
	}

	private boolean hasNext(final String title, final int number) {
		// Each dialog is built at (640, -300) with the given title and level number. The other
		// arguments stay fixed, so only those two can change the result.
		final LevelDialogSprite dialog = new LevelDialogSprite(640, -300, ResourceManager.getInstance().woodDialogRegion,
				level.vertexBufferManager, title, level.db, level.engine, number, 0, false, 3, 0);
		for (int i = 0; i < dialog.getChildCount(); i++) {
			if (dialog.getChildByIndex(i) instanceof NextLevelButton) {
				return true;
			}
		}
		return false;
	}
}
