// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	private final Sprite sprite;

	public SpriteBackground(final Sprite pSprite) {
		this.sprite = pSprite;
	}

	public Sprite getSprite() {
		return this.sprite;
	}
}
