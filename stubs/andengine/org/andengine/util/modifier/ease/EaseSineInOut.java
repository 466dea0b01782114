// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseSineInOut extends BaseEase {
	private static EaseSineInOut instance;

	private EaseSineInOut() {
		super(IN_OUT);
	}

	public static EaseSineInOut getInstance() {
		if (instance == null) {
			instance = new EaseSineInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.cos(t * Math.PI / 2);
	}
}
