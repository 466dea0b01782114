// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
