/*
 * Runnable that forwards to the main menu scene's back-key handler when run.
 */
package com.midevex.jungleshoot.game;

 final class BackKeyRunnable implements Runnable {
	 
	 final MainMenuScene owner;
	 
	BackKeyRunnable(MainMenuScene owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.onBackKeyPressed();
	}

}
