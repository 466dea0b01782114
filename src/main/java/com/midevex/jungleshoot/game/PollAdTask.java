/*
 * Each Timer tick posts a PollAdRunnable to the UI handler, so the ad check runs on the UI thread.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import java.util.TimerTask;

final class PollAdTask extends TimerTask
{

	final SplashScene owner;
	
	PollAdTask(SplashScene owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		GameActivity.uiHandler.post(new PollAdRunnable(this));
	}
}
