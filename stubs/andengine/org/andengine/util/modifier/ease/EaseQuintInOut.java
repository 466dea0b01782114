// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuintInOut extends BaseEase {
	private static EaseQuintInOut instance;

	private EaseQuintInOut() {
		super(IN_OUT);
	}

	public static EaseQuintInOut getInstance() {
		if (instance == null) {
			instance = new EaseQuintInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
