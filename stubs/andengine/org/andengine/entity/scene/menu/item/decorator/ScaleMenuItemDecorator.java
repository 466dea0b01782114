// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** Wraps a menu item and forwards everything to it; the item takes the selected scale while selected. */
public class ScaleMenuItemDecorator implements IMenuItem {
	private final IMenuItem menuItem;
	private final float selectedScale;
	private final float unselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		this.menuItem = pMenuItem;
		this.selectedScale = pSelectedScale;
		this.unselectedScale = pUnselectedScale;
		pMenuItem.setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return this.menuItem.getID();
	}

	@Override
	public void onSelected() {
		this.menuItem.setScale(this.selectedScale);
		this.menuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		this.menuItem.setScale(this.unselectedScale);
		this.menuItem.onUnselected();
	}

	public IMenuItem getMenuItem() {
		return this.menuItem;
	}

	@Override
	public float getX() {
		return this.menuItem.getX();
	}

	@Override
	public float getY() {
		return this.menuItem.getY();
	}

	@Override
	public void setX(final float pX) {
		this.menuItem.setX(pX);
	}

	@Override
	public void setY(final float pY) {
		this.menuItem.setY(pY);
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.menuItem.setPosition(pX, pY);
	}

	@Override
	public float getWidth() {
		return this.menuItem.getWidth();
	}

	@Override
	public float getHeight() {
		return this.menuItem.getHeight();
	}

	@Override
	public float getScaleX() {
		return this.menuItem.getScaleX();
	}

	@Override
	public void setScale(final float pScale) {
		this.menuItem.setScale(pScale);
	}

	@Override
	public float getRotation() {
		return this.menuItem.getRotation();
	}

	@Override
	public void setRotation(final float pRotation) {
		this.menuItem.setRotation(pRotation);
	}

	@Override
	public boolean isVisible() {
		return this.menuItem.isVisible();
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.menuItem.setVisible(pVisible);
	}

	@Override
	public int getZIndex() {
		return this.menuItem.getZIndex();
	}

	@Override
	public void setZIndex(final int pZIndex) {
		this.menuItem.setZIndex(pZIndex);
	}

	@Override
	public Object getUserData() {
		return this.menuItem.getUserData();
	}

	@Override
	public void setUserData(final Object pUserData) {
		this.menuItem.setUserData(pUserData);
	}

	@Override
	public IEntity getParent() {
		return this.menuItem.getParent();
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.menuItem.setParent(pEntity);
	}

	@Override
	public boolean hasParent() {
		return this.menuItem.hasParent();
	}

	@Override
	public boolean detachSelf() {
		return this.menuItem.detachSelf();
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		return this.menuItem.detachChild(pEntity);
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		this.menuItem.attachChild(pEntity);
	}

	@Override
	public int getChildCount() {
		return this.menuItem.getChildCount();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		return this.menuItem.getChildByIndex(pIndex);
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.menuItem.registerEntityModifier(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.menuItem.unregisterEntityModifier(pEntityModifier);
	}

	@Override
	public void clearEntityModifiers() {
		this.menuItem.clearEntityModifiers();
	}

	@Override
	public void clearUpdateHandlers() {
		this.menuItem.clearUpdateHandlers();
	}

	@Override
	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		return this.menuItem.convertLocalCoordinatesToSceneCoordinates(pX, pY);
	}

	@Override
	public boolean collidesWith(final IEntity pOther) {
		return this.menuItem.collidesWith(pOther);
	}

	@Override
	public boolean contains(final float pSceneX, final float pSceneY) {
		return this.menuItem.contains(pSceneX, pSceneY);
	}

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pSceneX, final float pSceneY) {
		return this.menuItem.convertSceneCoordinatesToLocalCoordinates(pSceneX, pSceneY);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return this.menuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.menuItem.onUpdate(pSecondsElapsed);
	}

	/**
	 * This only forwards to the wrapped item, so its scale after reset is whatever the item's own
	 * reset leaves; AndEngine's decorator also sets the unselected scale again after resetting the
	 * item.
	 */
	@Override
	public void reset() {
		this.menuItem.reset();
	}

	@Override
	public void dispose() {
		this.menuItem.dispose();
	}

	@Override
	public boolean isDisposed() {
		return this.menuItem.isDisposed();
	}
}
