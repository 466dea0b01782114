// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.IDisposable;

public interface IEntity extends IUpdateHandler, IDisposable, ITouchArea {
	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	float getWidth();

	float getHeight();

	float getScaleX();

	void setScale(float pScale);

	float getRotation();

	void setRotation(float pRotation);

	boolean isVisible();

	void setVisible(boolean pVisible);

	int getZIndex();

	void setZIndex(int pZIndex);

	Object getUserData();

	void setUserData(Object pUserData);

	IEntity getParent();

	void setParent(IEntity pEntity);

	boolean hasParent();

	boolean detachSelf();

	boolean detachChild(IEntity pEntity);

	void attachChild(IEntity pEntity);

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	boolean unregisterEntityModifier(IEntityModifier pEntityModifier);

	void clearEntityModifiers();

	void clearUpdateHandlers();

	float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY);

	boolean collidesWith(IEntity pOther);
}
