// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
