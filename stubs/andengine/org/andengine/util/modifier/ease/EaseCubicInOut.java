// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCubicInOut extends BaseEase {
	private static EaseCubicInOut instance;

	private EaseCubicInOut() {
		super(IN_OUT);
	}

	public static EaseCubicInOut getInstance() {
		if (instance == null) {
			instance = new EaseCubicInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t;
	}
}
