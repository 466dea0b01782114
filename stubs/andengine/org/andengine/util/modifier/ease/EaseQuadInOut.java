// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuadInOut extends BaseEase {
	private static EaseQuadInOut instance;

	private EaseQuadInOut() {
		super(IN_OUT);
	}

	public static EaseQuadInOut getInstance() {
		if (instance == null) {
			instance = new EaseQuadInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t;
	}
}
