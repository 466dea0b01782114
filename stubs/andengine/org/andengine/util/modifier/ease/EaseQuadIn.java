// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuadIn extends BaseEase {
	private static EaseQuadIn instance;

	private EaseQuadIn() {
		super(IN);
	}

	public static EaseQuadIn getInstance() {
		if (instance == null) {
			instance = new EaseQuadIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t;
	}
}
