// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseSineIn extends BaseEase {
	private static EaseSineIn instance;

	private EaseSineIn() {
		super(IN);
	}

	public static EaseSineIn getInstance() {
		if (instance == null) {
			instance = new EaseSineIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.cos(t * Math.PI / 2);
	}
}
