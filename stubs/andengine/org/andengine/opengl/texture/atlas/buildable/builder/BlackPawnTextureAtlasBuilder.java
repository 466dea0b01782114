// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/** Lays the regions out in rows, with the given spacing, and fails when they do not fit. */
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int spacing;

	public BlackPawnTextureAtlasBuilder(final int pBorder, final int pSpacing, final int pPadding) {
		this.spacing = pSpacing;
	}

	@Override
	public void build(final ITexture pTexture, final List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		float x = 0, y = 0, rowHeight = 0;
		for (final TextureRegion region : pRegions) {
			if (x + region.getWidth() > pTexture.getWidth()) {
				x = 0;
				y += rowHeight + this.spacing;
				rowHeight = 0;
			}
			if (region.getWidth() > pTexture.getWidth() || y + region.getHeight() > pTexture.getHeight()) {
				throw new TextureAtlasBuilderException("Not all regions fit into this atlas.");
			}
			x += region.getWidth() + this.spacing;
			rowHeight = Math.max(rowHeight, region.getHeight());
		}
	}
}
