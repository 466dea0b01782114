// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls its callback each time its seconds pass (once without autoReset). */
public class TimerHandler implements IUpdateHandler {
	private float timerSeconds;
	private float elapsed;
	private boolean fired;
	private final boolean autoReset;
	private final ITimerCallback callback;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pCallback) {
		this(pTimerSeconds, false, pCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pCallback) {
		this.timerSeconds = pTimerSeconds;
		this.autoReset = pAutoReset;
		this.callback = pCallback;
	}

	public float getTimerSeconds() {
		return this.timerSeconds;
	}

	public void setTimerSeconds(final float pTimerSeconds) {
		this.timerSeconds = pTimerSeconds;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.fired && !this.autoReset) {
			return;
		}
		this.elapsed += pSecondsElapsed;
		while (this.elapsed >= this.timerSeconds && !(this.fired && !this.autoReset)) {
			this.elapsed -= this.timerSeconds;
			this.fired = true;
			this.callback.onTimePassed(this);
			// Zero or fewer seconds fires once per update here; AndEngine's auto-reset loop has no
			// such stop and never returns.
			if (this.timerSeconds <= 0) {
				break;
			}
		}
	}

	@Override
	public void reset() {
		this.elapsed = 0;
		this.fired = false;
	}
}
