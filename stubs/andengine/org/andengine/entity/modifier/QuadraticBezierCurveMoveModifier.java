// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class QuadraticBezierCurveMoveModifier extends DurationEntityModifier {
	private final float x1, y1, x2, y2, x3, y3;

	public QuadraticBezierCurveMoveModifier(final float pDuration, final float pX1, final float pY1, final float pX2,
			final float pY2, final float pX3, final float pY3) {
		super(pDuration, null, null);
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		this.x3 = pX3;
		this.y3 = pY3;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float t) {
		final float u = 1 - t;
		pItem.setPosition(u * u * this.x1 + 2 * u * t * this.x2 + t * t * this.x3,
				u * u * this.y1 + 2 * u * t * this.y2 + t * t * this.y3);
	}
}
