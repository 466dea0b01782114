// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A rectangle of a texture; toString gives the image it came from. */
public class TextureRegion implements ITextureRegion {
	private final ITexture texture;
	private final float width;
	private final float height;
	private final String source;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight) {
		this(pTexture, pTextureX, pTextureY, pWidth, pHeight, "image");
	}

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight, final String pSource) {
		this.texture = pTexture;
		this.width = pWidth;
		this.height = pHeight;
		this.source = pSource;
	}

	@Override
	public float getWidth() {
		return this.width;
	}

	@Override
	public float getHeight() {
		return this.height;
	}

	@Override
	public ITexture getTexture() {
		return this.texture;
	}

	@Override
	public String toString() {
		return this.source;
	}
}
