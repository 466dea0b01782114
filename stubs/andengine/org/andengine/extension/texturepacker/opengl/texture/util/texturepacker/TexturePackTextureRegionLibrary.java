// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

/** The named regions of one pack; an unknown name gives null. */
public class TexturePackTextureRegionLibrary {
	final Map<String, TexturePackerTextureRegion> regions = new HashMap<String, TexturePackerTextureRegion>();

	public TexturePackerTextureRegion get(final String pSource) {
		return this.regions.get(pSource);
	}
}
