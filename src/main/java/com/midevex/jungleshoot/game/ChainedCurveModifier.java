/*
 * Second leg of a curved flight: a cubic Bézier move that keeps spinning the enemy held by the
 * CurveFlightModifier that created it. When the leg ends, it hands the sprite on to a straight
 * move or a downward curve, depending on kind. Rotation builds on the sprite's running count, so
 * the spin carries on from the first leg without a jump.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.CubicBezierCurveMoveModifier;

final class ChainedCurveModifier extends CubicBezierCurveMoveModifier
{
	/**
	 * The first-leg modifier; only its sprite field is used.
	 */
	final CurveFlightModifier parent;
	
	private final boolean clockwise; // whether sprite rotates clockwise or anticlockwise.
	private final float duration;
	private final int kind;
	private final float arcHeight;
	private final float entryY;
	
	ChainedCurveModifier(CurveFlightModifier parent, float movementDuration, float startX, float startY, float endX, float endY,
						float control1X, float control1Y, float control2X, float control2Y, 
						boolean clockwise, float duration, int kind,
						float arcHeight, float entryY)
	
	{
		super(movementDuration, startX, startY, endX, endY, control1X, control1Y, control2X, control2Y);
		this.clockwise = clockwise;
		this.duration = duration;
		this.parent = parent;
		this.kind = kind;
		this.arcHeight = arcHeight;
		this.entryY = entryY;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed, final IEntity pEntity)
	{
		super.onManagedUpdate(pSecondsElapsed, pEntity);

		// Each frame adds the per-frame angle step to the running count; clockwise decides the
		// sign of the rotation.
		parent.sprite.setTimeCounts(parent.sprite.getTimeCounts() + parent.sprite.getAngleValue());
		
		if(clockwise)
			parent.sprite.setRotation(parent.sprite.getTimeCounts());
		else
			parent.sprite.setRotation(-parent.sprite.getTimeCounts());
	}

	@Override 
	protected void onModifierFinished(final IEntity pEntity)
	{	
		super.onModifierFinished(pEntity);

		// Resets the per-frame angle step for the next leg from the leg duration.
		parent.sprite.setAngleValue(Enemy.calculateShortDuration(duration));
		
		// Both follow-ups travel 500 units sideways, right when clockwise and left otherwise; kind
		// 1 goes straight across and kind 0 curves down. Any other kind leaves the sprite with no
		// further move.
		if(kind == 1)
		{				
			if(clockwise)
				Enemy.moveAcross(parent.sprite, pEntity.getX(), pEntity.getX() + 500, duration, kind, clockwise, entryY);
			else
				Enemy.moveAcross(parent.sprite, pEntity.getX(), pEntity.getX() - 500, duration, kind, clockwise, entryY);
		}
		else if(kind == 0)
		{
			if(clockwise)
			{
				//move down
				parent.sprite.moveCurveDown(pEntity.getX(), pEntity.getY(), pEntity.getX() + 500, duration, entryY, clockwise);
			}
			else
			{
				//move down
				parent.sprite.moveCurveDown(pEntity.getX(), pEntity.getY(), pEntity.getX() - 500, duration, entryY, clockwise);
			}
		}
	} 
}
