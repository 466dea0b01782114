// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Frames of one texture; its size is the first frame's. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture texture;
	private final ITextureRegion[] textureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		this.texture = pTexture;
		this.textureRegions = pTextureRegions;
	}

	@Override
	public int getTileCount() {
		return this.textureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return this.textureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		return this.textureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return this.textureRegions[0].getHeight();
	}

	@Override
	public ITexture getTexture() {
		return this.texture;
	}

	@Override
	public String toString() {
		return String.valueOf(this.textureRegions[0]);
	}
}
