// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuintOut extends BaseEase {
	private static EaseQuintOut instance;

	private EaseQuintOut() {
		super(OUT);
	}

	public static EaseQuintOut getInstance() {
		if (instance == null) {
			instance = new EaseQuintOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
