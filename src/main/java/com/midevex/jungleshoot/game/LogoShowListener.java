/*
 * Waits for the one-second placeholder move on the hidden exit sprite to end, then shows the logo
 * and starts its scale animation. createScene builds that scale modifier before the second has
 * passed.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

final class LogoShowListener implements IEntityModifierListener
{
	final SplashScene owner;
	
	LogoShowListener (SplashScene owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onModifierStarted(final IModifier<IEntity> modifier, final IEntity item)
	{
	}
	
	@Override
	public void onModifierFinished(final IModifier<IEntity> modifier, final IEntity item)
	{
		owner.logoSprite.setVisible(true);
		owner.logoSprite.registerEntityModifier(owner.logoScaleModifier);
		owner.logoScaleModifier.setAutoUnregisterWhenFinished(true);
	}
}
