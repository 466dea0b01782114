/*
 * Timer callback that spawns one bird per tick and then reschedules itself. It picks a big or
 * small bird and adds it to game.bombsList so the collision pass tests it. It attaches a new bird
 * or resets a reused one, lowers birdQuota and sets frame speed by level. Last, it puts a new
 * random delay on GameContext.smallBirdTimer.
 */
package com.midevex.jungleshoot.game;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class BirdSpawnCallback implements ITimerCallback {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final GameContext game;
  private final int maxSeconds;
  private final int minSeconds;

  //~--- constructors ----------------------------------------------------------------------------------------------

  BirdSpawnCallback(GameContext game, int max, int min) {
    this.game = game;
    maxSeconds = max;
    minSeconds = min;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void onTimePassed(TimerHandler pTimerHandler) {
    Random rand = new Random();


    // num is 0 to 5, and 0 or 1 gives a big bird from level 4 on, so about one bird in three is
    // big there. num is then rewritten to 2 or 0, and only big birds get a birdHits entry of 0,
    // which the collision pass raises per hit.
    int num = rand.nextInt(6);
    Enemy bird = null;
    if((num <=1)&&game.level > 3) {
      num = 2;
      bird = game.releaseBigBird(rand, null);
    } else {
      num = 0;
      bird = game.releaseSmallBird(rand, null);
    }
    if (num == 2){
    	GameContext.birdHits.put(bird, 0);
    }

    game.bombsList.add(bird);

    // The -28 z-index takes effect through the sortChildren call that follows.
    bird.setZIndex(-28);

    game.sortChildren();

    // A bird with no parent is new and gets attached. One that already has a parent is reused and
    // reset through setActive: true for left-to-right userData, false for right-to-left.
    if(!bird.hasParent()) {
      game.attachChild(bird);
    } else {
      if((bird.getUserData().equals("SMALLBIRD_LTR")||bird.getUserData().equals("BIGBIRD_LTR"))) {
        bird.setActive(bird, true, game.level, game.vertexBufferManager, 0, 0);
      } else if(bird.getUserData().equals("SMALLBIRD_RTL") || bird.getUserData().equals("BIGBIRD_RTL")) {
        bird.setActive(bird, false, game.level, game.vertexBufferManager, 0, 0);
      }
    }

    game.birdQuota--;

    // All five frames share one duration in milliseconds: 100 up to level 5, then 95, 90, 85 and
    // 80 for levels 6-7, 8-10, 11-12 and 13-15. Above 15 no branch matches and every entry stays
    // 0.
    long speed[] = new long[5];

    if(game.level <= 5) {
      speed[0] = 100;
      speed[1] = 100;
      speed[2] = 100;
      speed[3] = 100;
      speed[4] = 100;
    } else if((game.level > 5) && (game.level <= 7)) {
      speed[0] = 95;
      speed[1] = 95;
      speed[2] = 95;
      speed[3] = 95;
      speed[4] = 95;
    } else if((game.level > 7) && (game.level <= 10)) {
      speed[0] = 90;
      speed[1] = 90;
      speed[2] = 90;
      speed[3] = 90;
      speed[4] = 90;
    } else if((game.level > 10) && (game.level <= 12)) {
      speed[0] = 85;
      speed[1] = 85;
      speed[2] = 85;
      speed[3] = 85;
      speed[4] = 85;
    } else if((game.level > 12) && (game.level <= 15)) {
      speed[0] = 80;
      speed[1] = 80;
      speed[2] = 80;
      speed[3] = 80;
      speed[4] = 80;
    }

    bird.animate(speed);

    // The next delay falls between minSeconds and maxSeconds inclusive, so max must be at least
    // min. For example, max 5 and min 2 give nextInt(4) + 2, which is 2 to 5.
    int seconds = rand.nextInt((maxSeconds - minSeconds) + 1) + minSeconds;

    GameContext.smallBirdTimer.setTimerSeconds(seconds);

  }
}
