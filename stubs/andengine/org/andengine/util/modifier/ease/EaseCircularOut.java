// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCircularOut extends BaseEase {
	private static EaseCircularOut instance;

	private EaseCircularOut() {
		super(OUT);
	}

	public static EaseCircularOut getInstance() {
		if (instance == null) {
			instance = new EaseCircularOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.sqrt(1 - t * t);
	}
}
