/*
 * Moves an enemy horizontally between two x values over a set duration, clearing its rotation when
 * the move starts, then chooses the enemy's next leg when it ends. The kind, direction, leg
 * duration and entry y are not used by the move itself; they are only passed on to that next leg.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;

 final class CurveMoveXModifier extends MoveXModifier {
	
	 final Enemy owner;
	 
	 private final int kind;
	 private final boolean toRight;
	 private final float legDuration;
	 private final float entryY;
	
	CurveMoveXModifier(Enemy owner, float duration, float pFromX,float pToX, int kind, boolean toRight, float legDuration, float entryY){
		super(duration, pFromX, pToX);
		this.owner = owner;
		this.kind = kind;
		this.toRight = toRight;
		this.legDuration = legDuration;
		this.entryY = entryY;
	}
	
	
	protected final void onManagedInitialize(IEntity pItem){
		super.onManagedInitialize(pItem);
		// Rotation is reset each time the modifier initializes, so a tilt from an earlier leg does
		// not carry into this one.
		owner.setRotation(0f);
	}
	
	protected final void onModifierFinished(IEntity pItem){
		super.onModifierFinished(pItem);
		
		// Above level 5, kind 0 chains into another curve. Otherwise the enemy curves down
		// toward a point 500 units further along the side it was heading.
		if(kind==0 && owner.level > 5){
		    
			if(toRight){
				Enemy.moveInLoop(owner, pItem, legDuration, kind, toRight, entryY);
				}
			else{
				Enemy.moveInLoop(owner, pItem, legDuration, kind, toRight, entryY);
				}
			
		}else{
		  if(toRight){
			 // Example: finishing at x=200 heading right targets x=700, while heading left from
			 // x=200 targets x=-300.
			 owner.moveCurveDown(pItem.getX(), pItem.getY(), pItem.getX() + 500, legDuration, entryY, toRight);
		  }else{
			  owner.moveCurveDown(pItem.getX(), pItem.getY(), pItem.getX() - 500, legDuration, entryY, toRight);
		   }
		  
		}
			  
		}
		
		
	}
