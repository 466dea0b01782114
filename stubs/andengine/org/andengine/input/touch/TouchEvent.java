// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.input.touch;

/** A touch in scene coordinates. */
public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;

	private final float x;
	private final float y;
	private final int action;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		this.x = pX;
		this.y = pY;
		this.action = pAction;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public int getAction() {
		return this.action;
	}
}
