/*
 * Starts the splash scene's ad poll with its waiting dialog, then requests the first interstitial;
 * it is posted to the UI thread because it opens an Android dialog.
 */
package com.midevex.jungleshoot.game;

import com.google.android.gms.ads.AdRequest;

final class StartTimerRunnable2 implements Runnable
{
    final AdLoadTimerCallback owner;

    StartTimerRunnable2(AdLoadTimerCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.owner.owner.startTimer();
           // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

           // Load the interstitial ad.
           owner.owner.owner.interstitialAd.loadAd(adRequest);
    }
}
