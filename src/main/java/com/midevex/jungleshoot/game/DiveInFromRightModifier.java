/*
 * Mirror of the left-hand entry: the enemy comes in from the right, and its rotation falls from 20
 * by the sprite's per-frame step. On arrival it hands over to an anticlockwise loop for kind 1
 * above level 5, or otherwise to a 500-unit move to the left.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Enters from x 1340, just past the right edge, at height fromY and moves to (940, toY).
 */
final class DiveInFromRightModifier extends MoveModifier
{
	private final float legDuration;
	private final int kind;
	private final float entryY;
	
	final Enemy sprite;
	
	DiveInFromRightModifier(final Enemy sprite, float duration, float fromY, float toY, float legDuration, int kind, float entryY)
	{
		super(duration, 1340, fromY, 940, toY);
		this.sprite = sprite;
		this.legDuration = legDuration;
		this.kind = kind;
		this.entryY = entryY;
	}
	
	@Override
	protected void onManagedInitialize(final IEntity item)
	{
		super.onManagedInitialize(item);
		// Starts tilted at +20, the opposite sign of the left-hand entry; the step again comes
		// from legDuration, the next leg's length, so both sides spin at the same rate.
		sprite.setRotation(20.0f);
		sprite.setAngleValue(Enemy.calculateShortDuration(legDuration));
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed, final IEntity item)
	{
		super.onManagedUpdate(pSecondsElapsed, item);
		
		sprite.setTimeCounts(sprite.getTimeCounts() + sprite.getAngleValue());
		
		sprite.setRotation(20.0f-sprite.getTimeCounts());
	}

	@Override
	protected void onModifierFinished(final IEntity item)
	{
		super.onModifierFinished(item);
		
		if(kind == 1 && sprite.level > 5)
		{
			Enemy.moveInLoop(sprite, item, legDuration, kind, false, this.entryY);
		}
		else
		{
			Enemy.moveAcross(sprite, item.getX(), item.getX() - 500, legDuration, kind, false, this.entryY);
		}
	}	
}
