// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseExponentialOut extends BaseEase {
	private static EaseExponentialOut instance;

	private EaseExponentialOut() {
		super(OUT);
	}

	public static EaseExponentialOut getInstance() {
		if (instance == null) {
			instance = new EaseExponentialOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
	}
}
