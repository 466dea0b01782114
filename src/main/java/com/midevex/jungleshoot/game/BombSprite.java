/*
 * Bomb sprite whose constructor keeps the given variant and attaches a spark animation as a child.
 * The spark therefore moves and is drawn with the bomb.
 */
package com.midevex.jungleshoot.game;

import java.util.Random;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.midevex.jungleshoot.resources.ResourceManager;

public final class BombSprite extends Sprite {

  //~--- fields ----------------------------------------------------------------------------------------------------

  int     maxWidth  = 1280;
  int     maxHeight = 900;
  int     groundY   = 350;
  int     margin    = 50;
  Random  random    = new Random();
  int     variant;

  //~--- constructors ----------------------------------------------------------------------------------------------

  public BombSprite(float x, float y, ITextureRegion texture, VertexBufferObjectManager vbm, int variant1) {
    super(x, y, texture, vbm);
    this.variant = variant1;

    // The spark sits at (38, 18) in the bomb's local space and is scaled by 2.
    final AnimatedSprite bombSpark = new AnimatedSprite(38, 18, ResourceManager.getInstance().sparkTiles, vbm);

    this.attachChild(bombSpark);
    bombSpark.setScale(2.0f);
    // Two frames of 50 ms each; animate with only durations loops in AndEngine, so the spark
    // flickers for as long as the bomb exists.
    bombSpark.animate(new long[] {
      50, 50
    });
  }
}
