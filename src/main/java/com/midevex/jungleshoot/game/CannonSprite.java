/*
 * Touch-driven cannon: dragging aims it and lifting fires. Drag angles come from
 * GetAngleOfLineBetweenTwoPoints between cannonPosition and the touch point. Each shot decrements
 * remainingBullets, updates the counter text, spins the fire icon, calls game.fire() and plays the
 * muzzle flash once.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CannonSprite extends Sprite {

	//~--- fields ----------------------------------------------------------------------------------------------------

	final GameContext game;

	//~--- constructors ----------------------------------------------------------------------------------------------

	CannonSprite(GameContext game, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(640f, 0f, region, vertexBufferObjectManager);
		this.game = game;
	}

	//~--- methods ---------------------------------------------------------------------------------------------------

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, final float localX, final float localY) {
		float rotation = 0;

		switch(sceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN :
			break;

		case TouchEvent.ACTION_MOVE :
			game.tempPosition.set(sceneTouchEvent.getX(), sceneTouchEvent.getY());

			// The angle is negated and shifted by 80 degrees, and results outside the open range
			// -80 to 80 are ignored, so the cannon keeps its last valid angle. For example, 100
			// gives -20 and is applied, while 170 gives -90 and is dropped.
			rotation = -GameContext.GetAngleOfLineBetweenTwoPoints(game.cannonPosition, game.tempPosition) + 80f;

			if((rotation < 80f) && (rotation > -80f)) {
				game.cannonSprite.setRotation(rotation);

			}

			break;

		case TouchEvent.ACTION_UP :
			// Shots need bullets left and game.ended unset. A new icon spin starts only when none
			// is running.
			if((game.remainingBullets > 0) &&!game.ended) {
				--game.remainingBullets;
				game.score.setText(" : " + game.remainingBullets);

				if(game.scoreIconSpinning == false) {
					game.imageFire.registerEntityModifier(
							new RotationModifier(1.0f, 0, 360f, new

					CannonRotationListener(this)));
				}

				game.fire();
				game.muzzleFlashSprite.setVisible(true);

				// 14 frames of 20 ms played once make the flash last 280 ms.
				long[] anim = {
						20, 20, 20, 20, 20, 20, 20, 20, 20,
						20, 20, 20, 20, 20
				};

				game.muzzleFlashSprite.animate(anim, false);
			}
		}

		// Every touch on the cannon is reported as handled.
		return true;
	}
}
