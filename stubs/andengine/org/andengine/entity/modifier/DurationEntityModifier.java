// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Base of the timed modifiers: at the first update onManagedInitialize then onModifierStarted; each
 * update sets the eased value through onManagedUpdate; at the end onModifierFinished.
 */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float duration;
	private final IEntityModifierListener listener;
	private final IEaseFunction easeFunction;
	private float secondsElapsed;
	private boolean started;
	private boolean finished;
	private boolean autoUnregisterWhenFinished = true;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		this.duration = pDuration;
		this.listener = pListener;
		this.easeFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage);

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.finished) {
			return 0;
		}
		if (!this.started) {
			this.started = true;
			onManagedInitialize(pItem);
			onModifierStarted(pItem);
		}
		final float used = Math.min(pSecondsElapsed, this.duration - this.secondsElapsed);
		this.secondsElapsed += used;
		onManagedUpdate(used, pItem);
		if (this.secondsElapsed >= this.duration) {
			this.finished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	protected void onManagedInitialize(final IEntity pItem) {
	}

	protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		onSetValue(pItem, this.easeFunction.getPercentage(this.secondsElapsed, this.duration));
	}

	protected void onModifierStarted(final IEntity pItem) {
		if (this.listener != null) {
			this.listener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		if (this.listener != null) {
			this.listener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public void reset() {
		this.secondsElapsed = 0;
		this.started = false;
		this.finished = false;
	}

	@Override
	public boolean isFinished() {
		return this.finished;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return this.autoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
		this.autoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}
}
