// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseExponentialInOut extends BaseEase {
	private static EaseExponentialInOut instance;

	private EaseExponentialInOut() {
		super(IN_OUT);
	}

	public static EaseExponentialInOut getInstance() {
		if (instance == null) {
			instance = new EaseExponentialInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
	}
}
