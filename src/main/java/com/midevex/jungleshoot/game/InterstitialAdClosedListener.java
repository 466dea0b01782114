/*
 * When the interstitial ad is closed, loads the next ad into the same InterstitialAd and then
 * calls GameActivity.exitScreen. On the online path the app therefore exits only after the ad is
 * dismissed.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class InterstitialAdClosedListener extends AdListener {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final MainMenuScene menu;

  //~--- constructors ----------------------------------------------------------------------------------------------

  InterstitialAdClosedListener(MainMenuScene menu) {
    this.menu = menu;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void onAdClosed() {
    AdRequest adRequest = new AdRequest.Builder().build();

    menu.interstitialAd.loadAd(adRequest);
    ((GameActivity) GameActivity.activity).exitScreen();
  }
}
