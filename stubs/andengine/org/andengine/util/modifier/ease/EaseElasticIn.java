// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseElasticIn extends BaseEase {
	private static EaseElasticIn instance;

	private EaseElasticIn() {
		super(IN);
	}

	public static EaseElasticIn getInstance() {
		if (instance == null) {
			instance = new EaseElasticIn();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t == 0 || t == 1 ? t : (float) (-Math.pow(2, 10 * (t - 1)) * Math.sin((t - 1.075f) * 2 * Math.PI / 0.3f));
	}
}
