// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
