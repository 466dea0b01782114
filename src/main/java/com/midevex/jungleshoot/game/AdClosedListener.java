/*
 * When the interstitial closes, this loads a fresh ad into the splash scene's interstitial and,
 * unless adShown is set, opens the home scene.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.SceneManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdClosedListener extends AdListener
{
	final AdLoadTimerCallback owner;
	
	AdClosedListener(AdLoadTimerCallback owner)
	{
		this.owner = owner;
	}
		
	@Override
	public void onAdClosed()
	{		
         AdRequest adRequest = new AdRequest
 				.Builder()
				.build();
         
         // owner.owner.owner walks from the timer callback to the scale modifier to the splash
         // scene.
         owner.owner.owner.interstitialAd.loadAd(adRequest);
         
         if (!owner.owner.owner.adShown)
        	 SceneManager.getInstance().createHomeScene();
	}
}
