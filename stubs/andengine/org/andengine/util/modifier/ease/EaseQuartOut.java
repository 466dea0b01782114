// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuartOut extends BaseEase {
	private static EaseQuartOut instance;

	private EaseQuartOut() {
		super(OUT);
	}

	public static EaseQuartOut getInstance() {
		if (instance == null) {
			instance = new EaseQuartOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t;
	}
}
