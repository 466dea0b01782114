/*
 * Reacts to the start and end of the fall that CollisionUpdateHandler gives a killed bird.
 * game.birdFlying is true while that fall runs. On start it drops the bird's hit count and adds a
 * two-second spin whose direction follows the bird's userData. On finish it resets a big bird's
 * hit marks, shows child 0 again and passes the bird and iterator to game.recycleBird.
 */
package com.midevex.jungleshoot.game;

import java.util.Iterator;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.util.modifier.IModifier;

final class BirdMoveListener implements IEntityModifierListener {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final CollisionUpdateHandler handler;
  /**
   * The iterator from the collision pass that killed the bird, passed on to recycleBird.
   */
  private final Iterator       iterator;

  //~--- constructors ----------------------------------------------------------------------------------------------

  BirdMoveListener(CollisionUpdateHandler handler, Iterator iterator) {
    this.handler = handler;
    this.iterator = iterator;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {

    // Child 1 is treated as the hit indicator only for big birds, as in the collision pass. Hiding
    // it and both marks resets the bird's look before reuse.
    if((entity.getUserData().equals("BIGBIRD_RTL") || entity.getUserData().equals("BIGBIRD_LTR"))) {

      IEntity hitIndicator  = entity.getChildByIndex(1);

      hitIndicator.setVisible(false);

      IEntity firstMark = hitIndicator.getChildByIndex(0);
      IEntity secondMark = hitIndicator.getChildByIndex(1);

      firstMark.setVisible(false);
      secondMark.setVisible(false);
    }

    // Child 0 was hidden when the kill was counted, so it is made visible again before the bird is
    // recycled.
    IEntity firstChild  = entity.getChildByIndex(0);

    firstChild.setVisible(true);
    handler.game.birdFlying = false;
    handler.game.recycleBird(entity, iterator);
  }

  @Override
  public final void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
    handler.game.birdFlying = true;

    if(GameContext.birdHits.containsKey(entity)) {
      GameContext.birdHits.remove(entity);

    }

    // rt turns from 360 to 0 and lt from 0 to 360, each over 2 seconds. Left-to-right birds get
    // rt, right-to-left birds get lt, and any other userData gets no spin. Auto-unregister drops
    // the spin once it completes.
    final RotationModifier rt  = new RotationModifier(2.0f, 360, 0);
    final RotationModifier lt  = new RotationModifier(2.0f, 0, 360);

    if((entity.getUserData().equals("SMALLBIRD_LTR")||entity.getUserData().equals("BIGBIRD_LTR"))) {
      entity.registerEntityModifier(rt);
      rt.setAutoUnregisterWhenFinished(true);

    } else if(entity.getUserData().equals("SMALLBIRD_RTL") || entity.getUserData().equals("BIGBIRD_RTL")) {
      entity.registerEntityModifier(lt);
      lt.setAutoUnregisterWhenFinished(true);
    }
  }
}
