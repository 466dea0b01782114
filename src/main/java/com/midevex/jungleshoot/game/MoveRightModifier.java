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
		// Play starts only after the panel has slid away: turret touches and bird timers are
		// registered here.
		GameScene.instance.bgSprite.setVisible(true);
		GameScene.instance.soundToggle.setVisible(true);
		GameScene.count = 0;
		GameScene.instance.registerTouchArea(GameScene.turret);
		GameScene.instance.registerUpdateHandler(GameScene.smallBirdTimer);
		// The big bird timer runs from level 3 onward.
		if(owner.owner.level > 2) {
			GameScene.instance.registerUpdateHandler(GameScene.bigBirdTimer);
		}
	}

	@Override
	protected final void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		ResourceManager.getInstance().clickSound.play();
	}
}
