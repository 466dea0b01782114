/*
 * Half-second horizontal move of the targets panel, started by the back arrow. It plays the click
 * sound as it starts. When done, it closes the panel's level store, resets shared game state
 * through GameContext and runs the current scene's back handler.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class MoveLeftModifier extends MoveXModifier {

	final LeftArrowSprite owner;

	MoveLeftModifier(LeftArrowSprite owner, float pFromX, float pToX,
			IEaseFunction pEaseFunction) {
		super(0.5f, pFromX, pToX, pEaseFunction);
		this.owner = owner;
	}

	@Override
	protected final void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		// The store is closed only if open, then dropped from the panel.
		if (owner.owner.database.isDBOpen()) {
			owner.owner.database.closeDB();
			owner.owner.database = null;
		}
		GameContext.count = 0;
		GameContext.instance.clearScene();
		GameContext.instance.cleanEntities();
		SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
	}

	@Override
	protected final void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		ResourceManager.getInstance().clickSound.play();
	}
}
