// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.util.modifier.ease;

/** Derives the Out and InOut forms of an ease from its In curve; the percentage runs from 0 to 1. */
abstract class BaseEase implements IEaseFunction {
	static final int IN = 0;
	static final int OUT = 1;
	static final int IN_OUT = 2;

	private final int form;

	BaseEase(final int pForm) {
		this.form = pForm;
	}

	abstract float in(float t);

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);
		switch (this.form) {
		case OUT:
			return 1 - in(1 - t);
		case IN_OUT:
			return t < 0.5f ? in(2 * t) / 2 : 1 - in(2 - 2 * t) / 2;
		default:
			return in(t);
		}
	}

	static float bounceOut(final float t) {
		if (t < 1 / 2.75f) {
			return 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			final float u = t - 1.5f / 2.75f;
			return 7.5625f * u * u + 0.75f;
		} else if (t < 2.5f / 2.75f) {
			final float u = t - 2.25f / 2.75f;
			return 7.5625f * u * u + 0.9375f;
		}
		final float u = t - 2.625f / 2.75f;
		return 7.5625f * u * u + 0.984375f;
	}
}
