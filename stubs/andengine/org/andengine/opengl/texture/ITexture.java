// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();
}
