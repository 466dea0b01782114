// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.camera;

public class Camera {
	private final float width;
	private final float height;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
