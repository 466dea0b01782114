// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseStrongIn extends BaseEase {
	private static EaseStrongIn instance;

	private EaseStrongIn() {
		super(IN);
	}

	public static EaseStrongIn getInstance() {
		if (instance == null) {
			instance = new EaseStrongIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
