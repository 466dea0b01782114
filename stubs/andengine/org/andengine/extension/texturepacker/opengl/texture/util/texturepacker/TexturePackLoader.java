// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a TexturePacker XML asset (a texture element holding textureregion elements) into named
 * regions; the texture image named by the XML must exist beside it.
 */
public class TexturePackLoader {
	private final TextureManager textureManager;
	private final String assetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.textureManager = pTextureManager;
		this.assetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
			throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(this.assetBasePath + pAssetPath)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			ITexture texture = null;
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("texture".equals(parser.getName())) {
					// The image file is only opened and closed, to fail if it is absent, and is
					// never read; AndEngine's loader makes the texture from that image.
					pAssetManager.open(this.assetBasePath + parser.getAttributeValue(null, "file")).close();
					texture = new BitmapTextureAtlas(this.textureManager, intAttribute(parser, "width"),
							intAttribute(parser, "height"));
				} else if ("textureregion".equals(parser.getName())) {
					final String source = parser.getAttributeValue(null, "src");
					// Regions are stored only under their src name, with just position and size
					// read; AndEngine also reads the region id, rotation and trim attributes.
					library.regions.put(source, new TexturePackerTextureRegion(texture, intAttribute(parser, "x"),
							intAttribute(parser, "y"), intAttribute(parser, "width"), intAttribute(parser, "height"), source));
				}
			}
			return new TexturePack(texture, library);
		} catch (final IOException | XmlPullParserException | RuntimeException e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int intAttribute(final XmlPullParser pParser, final String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
