// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY,
			final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.fromX = pFromX;
		this.fromY = pFromY;
		this.toX = pToX;
		this.toY = pToY;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float p) {
		pItem.setPosition(this.fromX + (this.toX - this.fromX) * p, this.fromY + (this.toY - this.fromY) * p);
	}
}
