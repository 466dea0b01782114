// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBackInOut extends BaseEase {
	private static EaseBackInOut instance;

	private EaseBackInOut() {
		super(IN_OUT);
	}

	public static EaseBackInOut getInstance() {
		if (instance == null) {
			instance = new EaseBackInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * (2.70158f * t - 1.70158f);
	}
}
