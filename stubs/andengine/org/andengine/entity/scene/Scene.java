// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.ITouchArea;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

/**
 * Root of an entity tree, with touch areas and an optional child scene. A child scene set with
 * modal update stops this scene's own updates; with modal touch it keeps touches from this scene.
 */
public class Scene extends Entity {
	private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
	/**
	 * Null until setBackground is called, whereas AndEngine's Scene starts with a plain black
	 * Background.
	 */
	private SpriteBackground background;
	private boolean backgroundEnabled = true;
	private Scene childScene;
	private boolean childSceneModalUpdate;
	private boolean childSceneModalTouch;
	private IOnAreaTouchListener onAreaTouchListener;

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
				float pTouchAreaLocalY);
	}

	public SpriteBackground getBackground() {
		return this.background;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.background = pBackground;
	}

	public boolean isBackgroundEnabled() {
		return this.backgroundEnabled;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.backgroundEnabled = pEnabled;
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.onAreaTouchListener = pOnAreaTouchListener;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.touchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.touchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.touchAreas.clear();
	}

	public Scene getChildScene() {
		return this.childScene;
	}

	public void setChildScene(final Scene pChildScene) {
		setChildScene(pChildScene, false, false, false);
	}

	/**
	 * The draw-modal flag is dropped because this stub draws nothing; AndEngine keeps it and skips
	 * drawing this scene while the child scene is shown.
	 */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate,
			final boolean pModalTouch) {
		this.childScene = pChildScene;
		this.childSceneModalUpdate = pModalUpdate;
		this.childSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.childScene = null;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene child = this.childScene;
		if (child == null || !this.childSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** The child scene first, then the touch areas holding the point, back to front. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene child = this.childScene;
		if (child != null) {
			if (child.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			} else if (this.childSceneModalTouch) {
				return false;
			}
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (final ITouchArea area : new ArrayList<ITouchArea>(this.touchAreas)) {
			if (this.touchAreas.contains(area) && area.contains(x, y)) {
				final float[] local = area.convertSceneCoordinatesToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
				if (this.onAreaTouchListener != null
						&& this.onAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
