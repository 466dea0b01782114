// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuartInOut extends BaseEase {
	private static EaseQuartInOut instance;

	private EaseQuartInOut() {
		super(IN_OUT);
	}

	public static EaseQuartInOut getInstance() {
		if (instance == null) {
			instance = new EaseQuartInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t;
	}
}
