/*
 * Wins level 1 and follows each button of the level-end dialog. Replay builds a new level 1, and
 * next opens level 2 and raises the stored "level" to 2. A lost level 2 records 0 stars and its
 * dialog has no NextLevelButton as its last child. The last tap leads to level select, where level
 * 1 shows a gold first star. winLevelOne is called twice, and each call starts a fresh play of the
 * current level.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;
import com.midevex.jungleshoot.storage.LevelStore;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
	@Test
	public void aWonLevelStoresItsStarsAndTheDialogReplaysGoesNextOrBackToTheMenu() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		game.openLevel(1);
		GameContext level = winLevelOne(game);
		// The dialog slides in. Right after the win its y is still below 350, and after another
		// 1.1 it rests at exactly 350.
		assertTrue(level.levelDialog.getY() < 350);
		game.play("wait 1.1");
		assertEquals(350, level.levelDialog.getY(), 0f);
		assertEquals(3, level.starCount);
		assertEquals(3, new LevelStore(game.activity).opentoread().readStars(1));

		// The Sound class counts only plays made while master volume is above zero. Comparing
		// counts before and after therefore proves the replay tap played the click once, with
		// sound on.
		final int clicks = ResourceManager.getInstance().clickSound.getAudiblePlays();
		game.play("tap 640 275", "wait 0.2");
		assertEquals(clicks + 1, ResourceManager.getInstance().clickSound.getAudiblePlays());
		assertNotSame(level, GameContext.instance);
		// The replacement level's text shows the level's full bullet count again, " : 3" for level
		// 1.
		assertEquals(" : 3", GameContext.instance.score.getText().toString());
		level = winLevelOne(game);

		game.play("wait 1.1", "tap 830 280", "wait 0.2");
		level = GameContext.instance;
		assertEquals(2, level.level);
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(game.activity).getInt("level", 0));
		game.startPlay();
		// Six shots at angle 0 in level 2, which has 6 bullets, are expected to end the level as
		// lost; the title check below requires it.
		for (int shot = 0; shot < 6; shot++) {
			game.aim(0);
		}
		game.play("wait 3.2");
		assertEquals("GAME OVER... ", level.levelDialog.title);
		assertFalse(level.levelDialog.getChildByIndex(level.levelDialog.getChildCount() - 1) instanceof NextLevelButton);
		assertEquals(0, new LevelStore(game.activity).opentoread().readStars(2));

		// The tap at (630, 235) after the loss leaves the very same GameContext in place, and the
		// stored "level" stays 2.
		game.play("wait 1.1", "tap 630 235", "wait 0.2");
		assertSame(level, GameContext.instance);
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(game.activity).getInt("level", 0));

		final int clicksBefore = ResourceManager.getInstance().clickSound.getAudiblePlays();
		game.play("tap 490 270", "wait 0.2");
		assertEquals(clicksBefore + 1, ResourceManager.getInstance().clickSound.getAudiblePlays());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
		// On level select, child 1 of the first cell is level 1's first star. It must use the gold
		// region, because level 1 was won with 3 stars.
		final Sprite firstStar = (Sprite) SceneManager.getInstance().getCurrentScene().getChildScene().getChildByIndex(0).getChildByIndex(1);
		assertSame(ResourceManager.getInstance().goldStarRegion, firstStar.getTextureRegion());
	}

	private static GameContext winLevelOne(final GameDriver game) throws Exception {
		final GameContext level = game.startPlay();
		// Shoots a bird and waits 1 second per round until a dialog exists or bullets run out. If
		// bullets run out first, levelDialog is still null and the title check throws a
		// NullPointerException.
		while (level.levelDialog == null && level.remainingBullets > 0) {
			game.shoot("bird");
			game.play("wait 1");
		}
		assertEquals("LEVEL UP...", level.levelDialog.title);
		return level;
	}
}
