// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
