/*
 * Stores 3 stars for level 1 and 1 for level 2, opens level select and inspects the menu child
 * scene. Cells are laid out five to a row. Levels 1 and 2 show their numbers with gold and black
 * stars as stored, level 3 is open with no gold stars, and every level from 4 on shows the lock.
 * Finally, no unclosed object reported by Robolectric may have been opened in readStars or
 * getRecordCount, and a tap on a locked cell keeps level select on screen.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectStarsTest {
	@Test
	public void oneLevelMoreThanTheRecordsIsOpenWithItsGoldStarsAndTheRestAreLocked() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		// The arguments are level and stars pairs, (1, 3) and (2, 1), as the expected gold counts
		// { 3, 1, 0 } below show.
		game.storeStars(1, 3, 2, 1);
		game.play("tap 640 500");
		final Scene menu = SceneManager.getInstance().getCurrentScene().getChildScene();
		final ResourceManager resources = ResourceManager.getInstance();

		// The 15 cells take child indexes 0 to 14; the count of 16 includes one further child.
		assertEquals(16, menu.getChildCount());
		assertEquals(300, menu.getX(), 0f);
		assertEquals(550, menu.getY(), 0f);
		final int[] gold = { 3, 1, 0 };
		for (int level = 1; level <= 15; level++) {
			final IEntity cell = menu.getChildByIndex(level - 1);
			// Cells are 160 apart across and 180 apart down. For example, level 7 is index 6, so
			// it sits at x 160 and y -180.
			assertEquals(160 * ((level - 1) % 5), cell.getX(), 0f);
			assertEquals(-180 * ((level - 1) / 5), cell.getY(), 0f);
			if (level <= 3) {
				assertEquals("" + level, ((Text) cell.getChildByIndex(0)).getText());
				for (int star = 0; star < 3; star++) {
					assertSame(star < gold[level - 1] ? resources.goldStarRegion : resources.blackStarRegion,
							((Sprite) cell.getChildByIndex(1 + star)).getTextureRegion());
				}
			} else {
				// A locked cell is a ScaleMenuItemDecorator, and the sprite it wraps carries the
				// lock region.
				assertSame(resources.lockButtonRegion, ((Sprite) ((ScaleMenuItemDecorator) cell).getMenuItem()).getTextureRegion());
			}
		}
		// ShadowCloseGuard records stack traces of objects that were never closed. None may pass
		// through the star reads, so those reads must close what they open.
		for (final Throwable open : ShadowCloseGuard.getErrors()) {
			for (final StackTraceElement call : open.getStackTrace()) {
				assertFalse(call.toString(), call.getMethodName().equals("readStars") || call.getMethodName().equals("getRecordCount"));
			}
		}

		// (620, 370) is level 8's cell origin, (300 + 320, 550 - 180). Level 8 is locked, so after
		// 0.5 level select must still be current.
		game.play("tap 620 370", "wait 0.5");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
	}
}
