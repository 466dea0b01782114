/*
 * Opening move for an enemy entering from the left. While it travels, its rotation grows from the
 * entry tilt by the sprite's per-frame step. On arrival it hands over to a clockwise loop for kind
 * 1 above level 5, or otherwise to a 500-unit move to the right.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Enters from x -60, just past the left edge, at height fromY and moves to (400, toY) while
 * tilting from -20°.
 */
final class DiveInFromLeftModifier extends MoveModifier
{
	private final float legDuration;	
	private final int kind;
	private final float entryY;
	
	final Enemy sprite;
	
	DiveInFromLeftModifier(final Enemy sprite, float duration, float fromY, float toY, float legDuration, int kind, float entryY)
	{
		super(duration, -60, fromY, 400, toY);
		this.sprite = sprite;
		this.legDuration = legDuration;
		this.kind = kind;
		this.entryY = entryY;
	}
	
	@Override
	protected void onManagedInitialize(final IEntity item)
	{
		super.onManagedInitialize(item);
		sprite.setRotation(-20.0f);
		// The per-frame angle step is derived from legDuration, the length of the following leg,
		// not from this move's own duration.
		sprite.setAngleValue(Enemy.calculateShortDuration(legDuration));
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed, final IEntity item)
	{
		super.onManagedUpdate(pSecondsElapsed, item);
		
		sprite.setTimeCounts(sprite.getTimeCounts() + sprite.getAngleValue());
		
		// Rotation is the entry tilt plus the running count, so the spin starts from -20 instead
		// of jumping to zero.
		sprite.setRotation(-20.0f + sprite.getTimeCounts());
	}

	@Override
	protected void onModifierFinished(final IEntity item)
	{
		super.onModifierFinished(item);
		
		if(kind == 1 && sprite.level > 5)
		{
			Enemy.moveInLoop(sprite, item, legDuration, kind, true, this.entryY);
		}
		else
		{
			Enemy.moveAcross(sprite, item.getX(), item.getX() + 500, legDuration, kind, true, this.entryY);
		}
	}	
}
