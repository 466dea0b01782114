// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class CubicBezierCurveMoveModifier extends DurationEntityModifier {
	private final float x1, y1, x2, y2, x3, y3, x4, y4;

	public CubicBezierCurveMoveModifier(final float pDuration, final float pX1, final float pY1, final float pX2,
			final float pY2, final float pX3, final float pY3, final float pX4, final float pY4) {
		super(pDuration, null, null);
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		this.x3 = pX3;
		this.y3 = pY3;
		this.x4 = pX4;
		this.y4 = pY4;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float t) {
		final float u = 1 - t;
		final float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
		pItem.setPosition(a * this.x1 + b * this.x2 + c * this.x3 + d * this.x4,
				a * this.y1 + b * this.y2 + c * this.y3 + d * this.y4);
	}
}
