/*
 * Grows the splash logo from 0.2 to 1.1 scale over 0.3 s, then registers a two-second engine timer
 * whose callback sets up the interstitial ad.
 */
package com.midevex.jungleshoot.game;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class LogoScaleModifier extends ScaleModifier
{
	final SplashScene owner;
	
	LogoScaleModifier (SplashScene owner)
	{
		super(0.3f, 0.2f, 1.1f);
		
		this.owner = owner;
	}
	
	@Override
	protected void onModifierFinished (final IEntity item)
	{
		super.onModifierFinished(item);
		
		// Continue after a delay of 2 seconds.
        owner.engine.registerUpdateHandler(new TimerHandler(2f, new AdLoadTimerCallback(this)));
	}
}
