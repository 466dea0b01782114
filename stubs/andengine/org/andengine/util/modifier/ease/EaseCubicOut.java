// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCubicOut extends BaseEase {
	private static EaseCubicOut instance;

	private EaseCubicOut() {
		super(OUT);
	}

	public static EaseCubicOut getInstance() {
		if (instance == null) {
			instance = new EaseCubicOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t;
	}
}
