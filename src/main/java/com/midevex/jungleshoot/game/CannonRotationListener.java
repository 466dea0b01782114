/*
 * Keeps game.scoreIconSpinning true while the fire icon's one-second spin runs and false once it
 * ends. CannonSprite checks this flag before starting a spin, so spins are not stacked.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

final class CannonRotationListener implements IEntityModifierListener {

  //~--- fields ----------------------------------------------------------------------------------------------------

  final CannonSprite sprite;

  //~--- constructors ----------------------------------------------------------------------------------------------

  CannonRotationListener(CannonSprite sprite) {
    this.sprite = sprite;
  }

  //~--- methods ---------------------------------------------------------------------------------------------------

  @Override
  public final void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
    sprite.game.scoreIconSpinning = false;
  }

  @Override
  public final void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
    sprite.game.scoreIconSpinning = true;
  }
}
