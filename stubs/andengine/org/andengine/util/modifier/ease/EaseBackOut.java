// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBackOut extends BaseEase {
	private static EaseBackOut instance;

	private EaseBackOut() {
		super(OUT);
	}

	public static EaseBackOut getInstance() {
		if (instance == null) {
			instance = new EaseBackOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * (2.70158f * t - 1.70158f);
	}
}
