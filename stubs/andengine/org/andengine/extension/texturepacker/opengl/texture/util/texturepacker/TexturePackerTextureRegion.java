// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	public TexturePackerTextureRegion(final ITexture pTexture, final float pX, final float pY, final float pWidth,
			final float pHeight, final String pSource) {
		super(pTexture, pX, pY, pWidth, pHeight, pSource);
	}
}
