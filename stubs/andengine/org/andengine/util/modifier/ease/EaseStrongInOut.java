// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseStrongInOut extends BaseEase {
	private static EaseStrongInOut instance;

	private EaseStrongInOut() {
		super(IN_OUT);
	}

	public static EaseStrongInOut getInstance() {
		if (instance == null) {
			instance = new EaseStrongInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t * t;
	}
}
