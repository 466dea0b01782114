// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends DurationEntityModifier {
	private final float fromY;
	private final float toY;

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
		this.fromY = pFromY;
		this.toY = pToY;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float p) {
		pItem.setY(this.fromY + (this.toY - this.fromY) * p);
	}
}
