// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final float size;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
		this.size = pSize;
	}

	public float getSize() {
		return this.size;
	}

	public void load() {
	}
}
