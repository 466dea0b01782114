// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {
	private final float from;
	private final float to;

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
		this.from = pFrom;
		this.to = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float p) {
		pItem.setRotation(this.from + (this.to - this.from) * p);
	}
}
