// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCircularInOut extends BaseEase {
	private static EaseCircularInOut instance;

	private EaseCircularInOut() {
		super(IN_OUT);
	}

	public static EaseCircularInOut getInstance() {
		if (instance == null) {
			instance = new EaseCircularInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - (float) Math.sqrt(1 - t * t);
	}
}
