// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseLinear extends BaseEase {
	private static EaseLinear instance;

	private EaseLinear() {
		super(IN);
	}

	public static EaseLinear getInstance() {
		if (instance == null) {
			instance = new EaseLinear();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t;
	}
}
