/*
 * Rotates from 0 to 360 degrees over 2 seconds. It resets itself on each finish, giving an endless
 * clockwise spin.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class RotationLoopModifier extends RotationModifier
{
	final GameContext scene;
	
	RotationLoopModifier(GameContext scene)
	{
		super(2f, 0f, 360f);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
		reset();
	}
}
