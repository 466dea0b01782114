/*
 * Listens to the game layer's exit animation. Nothing happens when it starts. When it ends, the
 * turret stops taking touches, the music pauses if it is playing, and, when the scene has app
 * icons, the icons panel is shown and the children are re-sorted.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

final class SceneExitListener implements IEntityModifierListener {

	final GameContext gameScene;

	SceneExitListener(GameContext gameScene) {
		this.gameScene = gameScene;
	}

	@Override
	public final void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {

	}

	@Override
	public final void onModifierFinished(IModifier<IEntity> arg0,
			IEntity gameSceneLayer) {

		gameScene.unregisterTouchArea(GameContext.turret);
		// An IllegalStateException from the music calls or the panel update is printed and
		// swallowed, so the listener returns normally; the turret is already unregistered by then.
		try {
			if (gameScene.resources.backgroundMusic.isPlaying())
				gameScene.resources.backgroundMusic.pause();
			if (gameScene.hasAppIcons) {
				gameScene.appIconsPanel.setVisible(true);
				// sortChildren reapplies z-indices so the panel, now visible, is drawn in its
				// layer order.
				gameScene.sortChildren();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
