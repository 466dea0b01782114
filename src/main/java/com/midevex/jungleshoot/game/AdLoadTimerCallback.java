/*
 * Runs once, two seconds after the logo scale animation ends. It creates the interstitial ad and
 * its close listener on the splash scene. If a connection is found, it starts ad polling on the UI
 * thread; otherwise it goes straight to the home scene.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.ConnectivityChecker;
import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.SceneManager;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class AdLoadTimerCallback implements ITimerCallback
{
	final LogoScaleModifier owner;
	
	AdLoadTimerCallback(LogoScaleModifier owner)
	{
		this.owner = owner;	
	}
	
	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) 
	{
        // Removes the spent timer handler so the engine no longer holds it.
        owner.owner.engine.unregisterUpdateHandler(pTimerHandler);
                
        owner.owner.interstitialAd = new InterstitialAd(GameActivity.activity);

        owner.owner.interstitialAd.setAdUnitId(GameActivity.interstitialAdUnitId);
        
        owner.owner.connectionChecker = new ConnectivityChecker(GameActivity.activity);
               
        // The result is stored on the scene and decides the branch below; offline, no ad request
        // is made here at all.
        owner.owner.connected = owner.owner.connectionChecker.isConnectingToInternet();
        
        if(owner.owner.connected) {
        	// Setup the timer for polling for AD availability.
			GameActivity.activity.runOnUiThread(new StartTimerRunnable2(this));
        } else	{
        		SceneManager.getInstance().createHomeScene();
        }
        
        // Create an ad listener.
        owner.owner.interstitialAd.setAdListener(new AdClosedListener(this));
	}
}
