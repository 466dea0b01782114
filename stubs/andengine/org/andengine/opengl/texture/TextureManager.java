// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(final ITexture pTexture) {
		pTexture.load();
	}
}
