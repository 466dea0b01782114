// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseQuartIn extends BaseEase {
	private static EaseQuartIn instance;

	private EaseQuartIn() {
		super(IN);
	}

	public static EaseQuartIn getInstance() {
		if (instance == null) {
			instance = new EaseQuartIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t * t * t * t;
	}
}
