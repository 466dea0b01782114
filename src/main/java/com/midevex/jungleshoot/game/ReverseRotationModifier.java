/*
 * Rotates from 360 to 0 degrees over 2 seconds, then resets on finishing, so the counter-clockwise
 * spin repeats without end.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class ReverseRotationModifier extends RotationModifier
{

	final GameContext scene;

	ReverseRotationModifier(GameContext scene)
	{
		super(2f, 360f, 0f);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
		// reset restarts the modifier, so it never reports itself as finished.
		reset();
	}
}
