/*
 * Runs on the java.util.Timer thread every 500 ms, as scheduled by MainMenuScene.startTimer. Each
 * run posts an InterstitialExitTask to the menu's Handler, so the work moves to the thread that
 * created that Handler.
 */
package com.midevex.jungleshoot.game;

import java.util.TimerTask;

final class MenuTimerTask extends TimerTask {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final MainMenuScene menu;

  //~--- constructors ----------------------------------------------------------------------------------------------

  MenuTimerTask(MainMenuScene menu) {
    this.menu = menu;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void run() {
    menu.handler.post(new InterstitialExitTask(this));
  }
}
