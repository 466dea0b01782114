// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseExponentialIn extends BaseEase {
	private static EaseExponentialIn instance;

	private EaseExponentialIn() {
		super(IN);
	}

	public static EaseExponentialIn getInstance() {
		if (instance == null) {
			instance = new EaseExponentialIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
	}
}
