// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

/** Makes regions sized from image assets under the base path; a missing asset fails. */
public final class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(assetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap asset: " + assetBasePath + pAssetPath, e);
		}
		final TextureRegion region = new TextureRegion(pAtlas, 0, 0, options.outWidth, options.outHeight, pAssetPath);
		pAtlas.regions.add(region);
		return region;
	}
}
