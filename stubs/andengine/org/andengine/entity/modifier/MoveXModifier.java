// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends DurationEntityModifier {
	private final float fromX;
	private final float toX;

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		this(pDuration, pFromX, pToX, null);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX, final IEaseFunction pEaseFunction) {
		super(pDuration, null, pEaseFunction);
		this.fromX = pFromX;
		this.toX = pToX;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float p) {
		pItem.setX(this.fromX + (this.toX - this.fromX) * p);
	}
}
