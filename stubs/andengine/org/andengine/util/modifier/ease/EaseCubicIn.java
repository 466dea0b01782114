// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseCubicIn extends BaseEase {
	private static EaseCubicIn instance;

	private EaseCubicIn() {
		super(IN);
	}

	public static EaseCubicIn getInstance() {
		if (instance == null) {
			instance = new EaseCubicIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t;
	}
}
