// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseBounceIn extends BaseEase {
	private static EaseBounceIn instance;

	private EaseBounceIn() {
		super(IN);
	}

	public static EaseBounceIn getInstance() {
		if (instance == null) {
			instance = new EaseBounceIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return 1 - bounceOut(1 - t);
	}
}
