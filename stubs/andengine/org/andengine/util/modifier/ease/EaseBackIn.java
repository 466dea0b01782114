// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBackIn extends BaseEase {
	private static EaseBackIn instance;

	private EaseBackIn() {
		super(IN);
	}

	public static EaseBackIn getInstance() {
		if (instance == null) {
			instance = new EaseBackIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * (2.70158f * t - 1.70158f);
	}
}
