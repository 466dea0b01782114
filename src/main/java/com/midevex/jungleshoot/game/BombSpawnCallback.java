/*
 * Timer callback that throws bombs from side 1, side 2 or both, then reschedules
 * GameContext.bigBirdTimer. A roll of 0 throws both only above level 4, so at lower levels that
 * roll throws nothing. The delay runs from minSeconds to getLevelOfBombThrough() inclusive while
 * bombsList has entries, and is 7 seconds when the list is empty.
 */
package com.midevex.jungleshoot.game;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class BombSpawnCallback implements ITimerCallback {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final GameContext game;
  private final int minSeconds;

  //~--- constructors ----------------------------------------------------------------------------------------------

  BombSpawnCallback(GameContext game, int min) {
    this.game = game;
    minSeconds = min;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void onTimePassed(TimerHandler pTimerHandler) {
    Random rand = new Random();

    int num = rand.nextInt(3);

    if((num == 0) &&(game.level > 4)) {
      game.generateBlast(1);
      game.generateBlast(2);
    } else if(num == 1) {
      game.generateBlast(1);
    } else if(num == 2) {
      game.generateBlast(2);
    }

    if(!game.bombsList.isEmpty()) {
      int seconds = rand.nextInt((game.getLevelOfBombThrough() - minSeconds) + 1) + minSeconds;

      GameContext.bigBirdTimer.setTimerSeconds(seconds);
    } else {
      GameContext.bigBirdTimer.setTimerSeconds(7);
    }
  }
}
