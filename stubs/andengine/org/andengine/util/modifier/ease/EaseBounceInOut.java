// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBounceInOut extends BaseEase {
	private static EaseBounceInOut instance;

	private EaseBounceInOut() {
		super(IN_OUT);
	}

	public static EaseBounceInOut getInstance() {
		if (instance == null) {
			instance = new EaseBounceInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - bounceOut(1 - t);
	}
}
