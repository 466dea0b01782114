// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
	private final ITexture texture;
	private final TexturePackTextureRegionLibrary library;

	TexturePack(final ITexture pTexture, final TexturePackTextureRegionLibrary pLibrary) {
		this.texture = pTexture;
		this.library = pLibrary;
	}

	public ITexture getTexture() {
		return this.texture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return this.library;
	}

	public void loadTexture() {
		this.texture.load();
	}

	public void unloadTexture() {
		this.texture.unload();
	}
}
