// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteMenuItem extends Sprite implements IMenuItem {
	private final int id;

	public SpriteMenuItem(final int pID, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		this.id = pID;
	}

	@Override
	public int getID() {
		return this.id;
	}

	@Override
	public void onSelected() {
	}

	@Override
	public void onUnselected() {
	}
}
