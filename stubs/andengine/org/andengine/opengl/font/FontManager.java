// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
		pFont.load();
	}
}
