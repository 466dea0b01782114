/*
 * Posted to the UI thread by onBackKeyPressed when online. It calls startTimer, which needs the UI
 * thread for ProgressDialog.show. It then requests an interstitial ad into the menu's
 * InterstitialAd, whose close listener later exits.
 */
package com.midevex.jungleshoot.game;

import com.google.android.gms.ads.AdRequest;

final class StartTimerRunnable implements Runnable {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final MainMenuScene menu;

  //~--- constructors ----------------------------------------------------------------------------------------------

  StartTimerRunnable(MainMenuScene menu) {
    this.menu = menu;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  public final void run() {
    menu.startTimer();

    AdRequest adRequest = new AdRequest.Builder().build();

    menu.interstitialAd.loadAd(adRequest);
  }
}
