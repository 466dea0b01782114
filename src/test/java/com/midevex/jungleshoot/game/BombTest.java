/*
 * In level 5, waits for an enemy whose user data starts with BOMB, checks that it falls and turns,
 * then shoots at it until the level explodes; the result dialog must read GAME OVER..., the blast
 * sound must have played and eight explosion sprites must be children of the level.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BombTest {
	@Test
	public void bombsAreThrownSpinningAndABulletOnOneBlowsUpTheScreenAndEndsTheLevel() throws Exception {
		final GameDriver game = GameDriver.playing(5);
		final GameContext level = GameContext.instance;

		IEntity bomb = null;
		// Up to 300 steps of 0.1 s, 30 s of game time; the checks below need a bomb to have shown
		// by then.
		for (int step = 0; step < 300 && bomb == null; step++) {
			game.play("wait 0.1");
			for (final Object item : level.bombsList) {
				if (((IEntity) item).getUserData().toString().startsWith("BOMB")) {
					bomb = (IEntity) item;
				}
			}
		}
		final float y = bomb.getY();
		final float rotation = bomb.getRotation();
		game.play("wait 0.3");
		assertTrue(bomb.getY() > y);
		assertTrue(bomb.getRotation() != rotation);

		// At most 16 shots, each followed by 0.8 s of game time.
		for (int shot = 0; shot < 16 && !level.exploded; shot++) {
			game.shoot("bomb");
			game.play("wait 0.8");
		}
		assertTrue(level.exploded);
		assertTrue(level.resultShown);
		assertEquals("GAME OVER... ", level.levelDialog.title);
		assertTrue(ResourceManager.getInstance().blastSound.getAudiblePlays() > 0);
		int explosions = 0;
		for (int i = 0; i < level.getChildCount(); i++) {
			if (level.getChildByIndex(i) instanceof AnimatedSprite
					&& ((AnimatedSprite) level.getChildByIndex(i)).getTextureRegion() == ResourceManager.getInstance().explosionTiles) {
				explosions++;
			}
		}
		assertEquals(8, explosions);
	}
}
