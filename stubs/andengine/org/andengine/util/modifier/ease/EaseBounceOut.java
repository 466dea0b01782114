// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBounceOut extends BaseEase {
	private static EaseBounceOut instance;

	private EaseBounceOut() {
		super(OUT);
	}

	public static EaseBounceOut getInstance() {
		if (instance == null) {
			instance = new EaseBounceOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - bounceOut(1 - t);
	}
}
