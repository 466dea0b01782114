// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.text;

public class TextOptions {
	final AutoWrap autoWrap;
	final float autoWrapWidth;

	public TextOptions(final AutoWrap pAutoWrap, final float pAutoWrapWidth) {
		this.autoWrap = pAutoWrap;
		this.autoWrapWidth = pAutoWrapWidth;
	}
}
