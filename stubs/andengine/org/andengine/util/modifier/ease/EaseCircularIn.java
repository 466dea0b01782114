// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCircularIn extends BaseEase {
	private static EaseCircularIn instance;

	private EaseCircularIn() {
		super(IN);
	}

	public static EaseCircularIn getInstance() {
		if (instance == null) {
			instance = new EaseCircularIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.sqrt(1 - t * t);
	}
}
