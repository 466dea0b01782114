// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseStrongOut extends BaseEase {
	private static EaseStrongOut instance;

	private EaseStrongOut() {
		super(OUT);
	}

	public static EaseStrongOut getInstance() {
		if (instance == null) {
			instance = new EaseStrongOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
