// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.text;

public enum AutoWrap {
	WORDS
}
