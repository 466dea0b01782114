package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.GameActivity;

 final class InterstitialExitTask implements Runnable{
	 
	 final MenuTimerTask task;
	 
	InterstitialExitTask(MenuTimerTask task){
		  this.task = task;
	  }
	  
		@Override
		 public final void run(){
			 
			  // Each run adds one tick. Once the count passes 14, on the fifteenth run, the app
			  // exits even if the ad never loaded.
			  task.menu.elapsedTicks++;
			  if(task.menu.interstitialAd.isLoaded()) {
				  task.menu.interstitialAd.show();
				  // The null check ensures the timer is cancelled and the dialog dismissed only
				  // once.
				  if(task.menu.timer!=null) {
					  task.menu.timer.cancel();
					  task.menu.timer = null;
					  task.menu.progressDialog.dismiss(); 
				  }
			  }
			 
			  // Give up waiting for the ad and leave the app
			  // (ticks already posted before the timer stopped find it null and do nothing).
			  if(task.menu.elapsedTicks>14 && task.menu.timer!=null)
				  {
				    task.menu.timer.cancel();
				    task.menu.timer = null;
				    task.menu.progressDialog.dismiss();
				    ((GameActivity)GameActivity.activity).exitScreen();
				  }
			   		   		  
		  }
		
	
}
