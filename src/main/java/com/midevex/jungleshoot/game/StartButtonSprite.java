/*
 * A start button at (400, 200). On release it plays a click, slides the hint panel up off the
 * screen, and attaches a new targets panel for the current level behind the other children.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartButtonSprite extends Sprite {

	final GameContext gameScene;

	StartButtonSprite(GameContext gameScene, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(400f, 200f, pTextureRegion, pVertexBufferObjectManager);
		this.gameScene = gameScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		switch (event.getAction()) {
		case TouchEvent.ACTION_UP:
			gameScene.resources.clickSound.play();
			// Over 1.5 seconds the hint panel moves from y 370 to y -800, a travel of 1170 units;
			// auto-unregister removes the modifier once it finishes, so it does not stay on the
			// panel.
			MoveYModifier modifier = new MoveYModifier(1.5f, 370f, -800f);
			gameScene.hintPanel.registerEntityModifier(modifier);
			modifier.setAutoUnregisterWhenFinished(true);
			// Each release creates and attaches a new TargetsPanel and replaces the targetsPanel
			// reference.
			gameScene.targetsPanel = new TargetsPanel(640f, 400f,
					1100f, 800f, gameScene.resources.levelImageRegion,
					gameScene.vertexBufferManager, gameScene.level, gameScene.db);
			gameScene.attachChild(gameScene.targetsPanel);
			// A z-index of -1 puts the targets panel below children at the default index 0, and
			// sortChildren applies that order at once.
			gameScene.targetsPanel.setZIndex(-1);
			gameScene.sortChildren();
			break;

		case TouchEvent.ACTION_DOWN:

		default:
			break;
		}
		return true;
	}
}
