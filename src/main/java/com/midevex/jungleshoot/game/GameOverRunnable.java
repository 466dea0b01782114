/*
 * Runs on the UI thread when the collision pass ends a level. It marks the game ended, stops both
 * spawn timers and turret touches, and sets resultShown so no second runnable is posted. It then
 * rates the level in stars and shows a LevelDialogSprite. Stars are saved to game.db only on a win
 * without an explosion, and only when nothing is stored or the new count is higher.
 */
package com.midevex.jungleshoot.game;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class GameOverRunnable implements Runnable {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final CollisionUpdateHandler handler;

  //~--- constructors ----------------------------------------------------------------------------------------------

  GameOverRunnable(CollisionUpdateHandler handler) {
    this.handler = handler;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void run() {

    handler.game.ended = true;

    handler.game.unregisterUpdateHandler(GameContext.smallBirdTimer);
    handler.game.unregisterUpdateHandler(GameContext.bigBirdTimer);

    // Unregister sprites from touch
    handler.game.unregisterTouchArea(GameContext.turret);
    handler.game.resultShown = true;

    // p is kills per shot fired, because levelKills grows by one per kill. For example, 6
    // kills from 9 shots is 0.667, which formats to 0.7 and earns 3 stars.
    int shotsFired = handler.game.totalBullets - handler.game.remainingBullets;
    Double p = 1.0 * handler.game.levelKills / shotsFired;
    // a fixed '.' separator keeps the formatted value parseable by Double.valueOf
    DecimalFormat oneDecimalFormat = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
    Double num = Double.valueOf(oneDecimalFormat.format(p));

    // At 0.7 or above the level earns 3 stars, from 0.5 up to 0.7 it earns 2, and anything lower
    // earns 1. For example, 4 kills in 10 shots is 0.4, which earns 1 star.
    if(num >= 0.7) {
      handler.game.starCount = 3;
    } else if(num >= 0.5) {
      handler.game.starCount = 2;
    } else {
      handler.game.starCount = 1;
    }

    String message;

    if(((handler.game.smallBirdKills >= handler.game.smallBirdCount)
        &&(handler.game.bigBirdKills >= handler.game.bigBirdCount))
        && (!handler.game.exploded)) {
      // A stored value above 0 counts as an existing record that is raised only by a better score.
      // Otherwise a new row is inserted.
      int starRead = handler.game.db.readStars(handler.game.level);

      if(starRead > 0) {
        if(handler.game.starCount > starRead) {
          handler.game.db.updateStars(handler.game.level, handler.game.starCount);
        }
      } else {
        handler.game.db.insert(handler.game.level, handler.game.starCount);
      }

      message = "LEVEL UP...";
    } else {
      message = "GAME OVER... ";
    }
    // The dialog starts at y -300. Its z-index of -1, applied by sortChildren, puts it in front of
    // the birds at -28 and explosions at -24.
    handler.game.levelDialog = new LevelDialogSprite(640, -300, handler.game.resources.woodDialogRegion, handler.game.vertexBufferManager,
        message, handler.game.db, handler.game.engine, handler.game.level, handler.game.levelKills, handler.game.exploded,
        handler.game.starCount, handler.game.gunRegion);
    handler.game.attachChild(handler.game.levelDialog);
    handler.game.levelDialog.setZIndex(-1);
    handler.game.sortChildren();
  }
}
