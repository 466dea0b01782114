/*
 * Straight move that spins an enemy by its per-frame angle step. On finishing, it increments
 * GameContext.count, hides the hit marks on big birds and parks the sprite off-screen. It then may
 * return the sprite to the pool matching its user-data tag and drops it from the bombs list and
 * the hit map.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SpinMoveModifier extends MoveModifier
{
	private final boolean clockwise;
	final Enemy sprite;
	
	SpinMoveModifier(final Enemy sprite, float duration, float fromX, float fromY, float toX, float toY, boolean clockwise)
	{
		super(duration, fromX, fromY, toX, toY);
		this.sprite = sprite;
		this.clockwise = clockwise;
	}
	
	@Override
	protected void onManagedInitialize(final IEntity item)
	{
		super.onManagedInitialize(item);
		// Resets the running count so this leg's spin starts from zero rotation.
		sprite.setTimeCounts(0f);
	} 
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed, final IEntity item)
	{
		super.onManagedUpdate(pSecondsElapsed, item);
		
		sprite.setTimeCounts(sprite.getTimeCounts() + sprite.getAngleValue());
		
		if(clockwise)
			sprite.setRotation(sprite.getTimeCounts());
		else
			sprite.setRotation(-sprite.getTimeCounts());
	}

	@Override
	protected void onModifierFinished(final IEntity item)
	{
		super.onModifierFinished(item);
		GameContext.count++;
		
		final Enemy crow = (Enemy)item;
		// Big birds keep a hit indicator as child 1 with two marks under it; clearing all three
		// lets a reused bird start unmarked.
		if(crow.getUserData().equals("BIGBIRD_RTL") || item.getUserData().equals("BIGBIRD_LTR"))
		{
			final IEntity hitIndicator = crow.getChildByIndex(1);
			hitIndicator.setVisible(false);
			
			final IEntity firstMark = hitIndicator.getChildByIndex(0);
			final IEntity secondMark = hitIndicator.getChildByIndex(1);

			firstMark.setVisible(false);
			secondMark.setVisible(false);
		}
		
		// 1400 lies past the right edge of the 1280-wide scene, so the parked sprite is out of
		// view.
		crow.setPosition(1400, 200);

		if(GameContext.instance.bombsList.contains(item))
			GameContext.instance.bombsList.remove(item);
		
		if(GameContext.instance.bombsList.isEmpty())
		{
		}
		else
		{
			if(crow.getUserData().equals("SMALLBIRD_LTR"))
				GameContext.smallBirdLtrPool.recyclePoolItem(crow);
			else if(crow.getUserData().equals("SMALLBIRD_RTL"))
				GameContext.smallBirdRtlPool.recyclePoolItem(crow);
			else if(crow.getUserData().equals("BIGBIRD_LTR"))
				GameContext.bigBirdLtrPool.recyclePoolItem(crow);
			else if(crow.getUserData().equals("BIGBIRD_RTL"))
				GameContext.bigBirdRtlPool.recyclePoolItem(crow);
		}	
			
		if(GameContext.birdHits.containsKey(crow))
			GameContext.birdHits.remove(crow);
	}	
}
