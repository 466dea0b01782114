/*
 * Listens to the game layer's entry animation. When it starts, the listener hides the app icons
 * panel and plays background music unless the "volume" preference is true. When it ends, it makes
 * the turret touchable and clears any child scene.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

final class SceneEntryListener implements IEntityModifierListener {

	final GameContext gameScene;

	SceneEntryListener(GameContext gameScene) {
		this.gameScene = gameScene;
	}

	@Override
	public final void onModifierStarted(IModifier<IEntity> arg0,
			IEntity modifierSprite) {
		gameScene.appIconsPanel.setVisible(false);
		// A true "volume" flag means muted, as VolumeToggleSprite sets it; a missing key counts as
		// not muted.
		if (gameScene.preferences.getBoolean("volume", false) == false)
			gameScene.resources.backgroundMusic.play();
	}

	@Override
	public final void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		// The turret is registered for touches only after the animation ends, so it takes no
		// touches while the layer is still moving in.
		gameScene.registerTouchArea(GameContext.turret);
		gameScene.clearChildScene();
	}

}
