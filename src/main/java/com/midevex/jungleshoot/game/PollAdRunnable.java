package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.resources.SceneManager;

/**
 * One poll tick, run on the UI thread.
 */
final class PollAdRunnable implements Runnable
{
	final PollAdTask owner;
	
	PollAdRunnable (final PollAdTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.owner.pollCount ++;
		
    	if (owner.owner.interstitialAd.isLoaded()) 
    	{
            owner.owner.interstitialAd.show();
            // The null check stops a second cancel and dismiss from ticks already posted before
            // the timer stopped.
            if(owner.owner.adTimer != null)
            {
            	owner.owner.adTimer.cancel();
            	owner.owner.adTimer = null;
            	owner.owner.loadingDialog.dismiss();
            }    	
    	}
    	
    	// Cutoff at the 15th tick, about 7 s at 500 ms per tick.
    	// Ticks already posted before the timer stopped find it null and do nothing.
    	if(owner.owner.pollCount > 14 && owner.owner.adTimer != null)
    	{
            owner.owner.adTimer.cancel();
            owner.owner.adTimer = null;
            owner.owner.loadingDialog.dismiss();
            SceneManager.getInstance().createHomeScene();
    	}
	}
}
