// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseSineOut extends BaseEase {
	private static EaseSineOut instance;

	private EaseSineOut() {
		super(OUT);
	}

	public static EaseSineOut getInstance() {
		if (instance == null) {
			instance = new EaseSineOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.cos(t * Math.PI / 2);
	}
}
