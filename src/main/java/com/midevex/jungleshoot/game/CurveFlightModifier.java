/*
 * First leg of a curved flight: a cubic Bézier move that spins the enemy each frame. On finishing,
 * it builds a half-loop from the entity's end point and registers it on the same sprite as a
 * ChainedCurveModifier. That second leg receives clockwise, kind, duration and entryY so the
 * flight can continue after it.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.CubicBezierCurveMoveModifier;

final class CurveFlightModifier extends CubicBezierCurveMoveModifier
{
	private final boolean clockwise; // whether sprite rotates clockwise or anticlockwise.
	private final int kind;
	private final float duration;
	private final float arcHeight;
	private final float entryY;
	
	final Enemy sprite; // Reference to the sprite that this modifier is working on.
	
	CurveFlightModifier(final Enemy sprite,float movementDuration, float startX, float startY, float endX, float endY,
						float control1X, float control1Y, float control2X, float control2Y, 
						boolean clockwise, int kind, float duration, float entryY)
	{
		super(movementDuration, startX, startY, endX, endY, control1X, control1Y, control2X, control2Y);
		this.sprite = sprite;
		this.clockwise = clockwise;
		this.kind = kind;
		this.duration = duration;
		// The height is fixed at 450 here rather than taken from the constructor.
		this.arcHeight = 450;	
		this.entryY = entryY;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed, final IEntity pEntity)
	{
		super.onManagedUpdate(pSecondsElapsed, pEntity);

		sprite.setTimeCounts(sprite.getTimeCounts() + sprite.getAngleValue());
		
		if(clockwise)
			sprite.setRotation(sprite.getTimeCounts());
		else
			sprite.setRotation(-sprite.getTimeCounts());
	}

	@Override 
	protected void onModifierFinished(final IEntity pEntity)
	{	
		super.onModifierFinished(pEntity);
				
		// All points start at zero; for a kind other than 0 or 1 they stay zero, so the chained
		// curve runs from the origin.
		float startX = 0, startY=0, endX=0, endY=0, control1X=0, control1Y=0, control2X=0, control2Y=0;
		
		if(clockwise)
		{
			//move in curve
			if(kind == 0 || kind == 1)
			{
				// Clockwise: ends 250 to the left at the same height, with both controls 250
				// above; for example, from (600, 300) to (350, 300) via (350, 550) and (600, 550).
				startX = pEntity.getX();
				startY = pEntity.getY();
				endX = pEntity.getX() - 250;
				endY = pEntity.getY(); 
				
				control1X = pEntity.getX() - 250;
				control1Y = pEntity.getY() + 250; 
				
				control2X = pEntity.getX();
				control2Y = pEntity.getY() + 250; 
			}
		}
		else
		{
			//move in curve
			if(kind == 0 || kind == 1)
			{
				startX = pEntity.getX();
				startY = pEntity.getY();
				
				// Anticlockwise mirrors this to the right: from (600, 300) to (850, 300) via (850,
				// 550) and (600, 550).
				endX = pEntity.getX() + 250;
				endY = pEntity.getY(); 
				
				control1X = pEntity.getX() + 250;
				control1Y = pEntity.getY() + 250; 
				
				control2X = pEntity.getX();
				control2Y = pEntity.getY() + 250; 
			}
		} 
		
		// The chained leg runs 0.3 s shorter than duration, so 2.0 gives 1.7 s; it is kept in the
		// sprite's moveModifier field.
		sprite.moveModifier = new ChainedCurveModifier(this, this.duration-0.3f, startX, startY, endX, endY,
						control1X, control1Y, control2X, control2Y, clockwise, duration, kind, arcHeight, entryY);
		
		sprite.registerEntityModifier(sprite.moveModifier);
		sprite.moveModifier.setAutoUnregisterWhenFinished(true); 
	} 
}
