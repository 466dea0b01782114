// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuadOut extends BaseEase {
	private static EaseQuadOut instance;

	private EaseQuadOut() {
		super(OUT);
	}

	public static EaseQuadOut getInstance() {
		if (instance == null) {
			instance = new EaseQuadOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t;
	}
}
