// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/**
 * Scene-graph node. (x, y) is the anchor point (the centre unless setAnchorCenter moves it) in the
 * parent's space, whose origin is the parent's bottom-left corner; y grows upward. Scale applies
 * to size; rotation is kept but ignored for bounds.
 */
public class Entity implements IEntity {
	private float x;
	private float y;
	private float width;
	private float height;
	private float anchorCenterX = 0.5f;
	private float anchorCenterY = 0.5f;
	private float rotation;
	private float scaleX = 1;
	private float scaleY = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private boolean disposed;
	private int zIndex;
	private int tag;
	private Object userData;
	private IEntity parent;
	private final List<IEntity> children = new ArrayList<IEntity>();
	private final List<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.x = pX;
		this.y = pY;
		this.width = pWidth;
		this.height = pHeight;
	}

	@Override
	public float getX() {
		return this.x;
	}

	@Override
	public float getY() {
		return this.y;
	}

	@Override
	public void setX(final float pX) {
		this.x = pX;
	}

	@Override
	public void setY(final float pY) {
		this.y = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.x = pX;
		this.y = pY;
	}

	public PointF getPosition() {
		return new PointF(this.x, this.y);
	}

	@Override
	public float getWidth() {
		return this.width;
	}

	@Override
	public float getHeight() {
		return this.height;
	}

	protected void setSize(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public float getHeightScaled() {
		return this.height * this.scaleY;
	}

	public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY) {
		this.anchorCenterX = pAnchorCenterX;
		this.anchorCenterY = pAnchorCenterY;
	}

	@Override
	public float getRotation() {
		return this.rotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.rotation = pRotation;
	}

	@Override
	public float getScaleX() {
		return this.scaleX;
	}

	@Override
	public void setScale(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	public void setScaleX(final float pScaleX) {
		this.scaleX = pScaleX;
	}

	@Override
	public boolean isVisible() {
		return this.visible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.visible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.ignoreUpdate = pIgnoreUpdate;
	}

	@Override
	public int getZIndex() {
		return this.zIndex;
	}

	@Override
	public void setZIndex(final int pZIndex) {
		this.zIndex = pZIndex;
	}

	public int getTag() {
		return this.tag;
	}

	public void setTag(final int pTag) {
		this.tag = pTag;
	}

	@Override
	public Object getUserData() {
		return this.userData;
	}

	@Override
	public void setUserData(final Object pUserData) {
		this.userData = pUserData;
	}

	@Override
	public IEntity getParent() {
		return this.parent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.parent = pEntity;
	}

	@Override
	public boolean hasParent() {
		return this.parent != null;
	}

	@Override
	public boolean detachSelf() {
		return this.parent != null && this.parent.detachChild(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!this.children.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		this.children.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public int getChildCount() {
		return this.children.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		return this.children.get(pIndex);
	}

	/** Orders the children by z-index; equal ones keep their order. */
	public void sortChildren() {
		Collections.sort(this.children, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.entityModifiers.add(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.entityModifiers.remove(pEntityModifier);
	}

	@Override
	public void clearEntityModifiers() {
		this.entityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.updateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void clearUpdateHandlers() {
		this.updateHandlers.clear();
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs the modifiers, the update handlers, then the children; each list bears changes made by its callbacks. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.entityModifiers)) {
			if (this.entityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
					this.entityModifiers.remove(modifier);
				}
			}
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.updateHandlers)) {
			if (this.updateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(this.children)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Does nothing in this stub, whereas AndEngine's Entity.reset restores defaults such as
	 * visibility, rotation and scale and also resets its modifiers, update handlers and children.
	 */
	@Override
	public void reset() {
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	@Override
	public void dispose() {
		if (this.disposed) {
			throw new AlreadyDisposedException();
		}
		this.disposed = true;
	}

	@Override
	public boolean isDisposed() {
		return this.disposed;
	}

	/**
	 * Returns a new array on each call, whereas AndEngine's two-argument version writes into one
	 * shared static array that the next call overwrites.
	 */
	@Override
	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		final float parentX = this.x + (pX - this.width * this.anchorCenterX) * this.scaleX;
		final float parentY = this.y + (pY - this.height * this.anchorCenterY) * this.scaleY;
		return this.parent == null ? new float[] { parentX, parentY }
				: this.parent.convertLocalCoordinatesToSceneCoordinates(parentX, parentY);
	}

	/**
	 * Returns a new array each time; AndEngine's two-argument version returns a shared static
	 * array instead.
	 */
	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pSceneX, final float pSceneY) {
		final float[] origin = convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float[] unit = convertLocalCoordinatesToSceneCoordinates(1, 1);
		return new float[] { (pSceneX - origin[0]) / (unit[0] - origin[0]), (pSceneY - origin[1]) / (unit[1] - origin[1]) };
	}

	/** Scene-space bounds {left, bottom, right, top}. */
	private float[] getSceneBounds() {
		final float[] a = convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float[] b = convertLocalCoordinatesToSceneCoordinates(this.width, this.height);
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}

	@Override
	public boolean contains(final float pSceneX, final float pSceneY) {
		final float[] bounds = getSceneBounds();
		return pSceneX >= bounds[0] && pSceneX <= bounds[2] && pSceneY >= bounds[1] && pSceneY <= bounds[3];
	}

	@Override
	public boolean collidesWith(final IEntity pOther) {
		final float[] a = getSceneBounds();
		final float[] b0 = pOther.convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float[] b1 = pOther.convertLocalCoordinatesToSceneCoordinates(pOther.getWidth(), pOther.getHeight());
		return a[0] <= Math.max(b0[0], b1[0]) && Math.min(b0[0], b1[0]) <= a[2]
				&& a[1] <= Math.max(b0[1], b1[1]) && Math.min(b0[1], b1[1]) <= a[3];
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
