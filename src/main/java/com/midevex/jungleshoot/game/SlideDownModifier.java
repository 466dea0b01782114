/*
 * Moves the targets panel down from Y -800 to 400 over 1.5 seconds; when it lands, both arrows
 * become touchable and the heading is attached.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;

final class SlideDownModifier extends MoveYModifier {

	final TargetsPanel owner;
	private final Sprite leftButton;
	private final Sprite rightButton;
	private final Sprite banner;

	SlideDownModifier(TargetsPanel owner, Sprite leftButton, Sprite rightButton, Sprite banner) {
		super(1.5f, -800, 400);
		this.owner = owner;
		this.leftButton = leftButton;
		this.rightButton = rightButton;
		this.banner = banner;
	}

	@Override
	protected final void onModifierFinished(IEntity pItem) {
		// Touch areas are added only now, so the arrows cannot be tapped while the panel is
		// moving.
		GameContext.instance.registerTouchArea(leftButton);
		GameContext.instance.registerTouchArea(rightButton);
		owner.attachChild(banner);
		super.onModifierFinished(pItem);
	}
}
