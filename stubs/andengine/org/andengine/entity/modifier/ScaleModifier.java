// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
	private final float from;
	private final float to;

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null, null);
		this.from = pFrom;
		this.to = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float p) {
		pItem.setScale(this.from + (this.to - this.from) * p);
	}
}
