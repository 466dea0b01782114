// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuintIn extends BaseEase {
	private static EaseQuintIn instance;

	private EaseQuintIn() {
		super(IN);
	}

	public static EaseQuintIn getInstance() {
		if (instance == null) {
			instance = new EaseQuintIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
