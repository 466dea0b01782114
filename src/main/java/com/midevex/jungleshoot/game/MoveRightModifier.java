/*
 * Half-second move of the targets panel off to the right, started by the play arrow. It plays the
 * click sound at the start. At the end it shows the pause and sound controls, enables the turret's
 * touch area and starts the bird timers.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class MoveRightModifier extends MoveXModifier {

	final RightArrowSprite owner;

	MoveRightModifier(RightArrowSprite owner, float pFromX, float pToX,
			IEaseFunction pEaseFunction) {
		super(0.5f, pFromX, pToX, pEaseFunction);
		this.owner = owner;
	}

	@Override
	protected final void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		GameContext.instance.pauseButton.setVisible(true);
		GameContext.instance.soundToggle.setVisible(true);
		GameContext.count = 0;
		GameContext.instance.registerTouchArea(GameContext.turret);
		GameContext.instance.registerUpdateHandler(GameContext.smallBirdTimer);
		// The big-bird timer is registered only for level 3 and up.
		if(owner.owner.level > 2) {
			GameContext.instance.registerUpdateHandler(GameContext.bigBirdTimer);
		}
	}

	@Override
	protected final void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		ResourceManager.getInstance().clickSound.play();
	}
}
