// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

public class EaseElasticInOut extends BaseEase {
	private static EaseElasticInOut instance;

	private EaseElasticInOut() {
		super(IN_OUT);
	}

	public static EaseElasticInOut getInstance() {
		if (instance == null) {
			instance = new EaseElasticInOut();
		}
		return instance;
	}

	@Override
	float in(final float t) {
		return t == 0 || t == 1 ? t : (float) (-Math.pow(2, 10 * (t - 1)) * Math.sin((t - 1.075f) * 2 * Math.PI / 0.3f));
	}
}
