package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;

 final class CurveMoveXModifier extends MoveXModifier {
	
	 final Enemy owner;
	 
	 private final int moveDirection;
	 private final boolean toRight;
	 private final float curveDepth;
	 private final float curveSpeed;
	
	CurveMoveXModifier(Enemy owner, float d, float pFromX,float pToX, int moveDirection, boolean toRight, float curveDepth, float curveSpeed){
		super(d, pFromX, pToX);
		this.owner = owner;
		this.moveDirection = moveDirection;
		this.toRight = toRight;
		this.curveDepth = curveDepth;
		this.curveSpeed = curveSpeed;
	}
	
	
	/**
	 * Rotation is cleared at the start of every horizontal leg.
	 */
	protected final void onManagedInitialize(IEntity pItem){
		super.onManagedInitialize(pItem);
		owner.setRotation(0f);
	}
	
	protected final void onModifierFinished(IEntity pItem){
		super.onModifierFinished(pItem);
		
		// Above level 5, direction 0 chains into another curve. Otherwise the enemy curves down
		// toward a point 500 units further along the side it was heading.
		if(moveDirection==0 && owner.level > 5){
		    
			if(toRight){
				Enemy.moveInLoop(owner, pItem, curveDepth, moveDirection, toRight, curveSpeed);
				}
			else{
				Enemy.moveInLoop(owner, pItem, curveDepth, moveDirection, toRight, curveSpeed);
				}
			
		}else{
		  if(toRight){
			 owner.moveCurveDown(pItem.getX(), pItem.getY(), pItem.getX() + 500, curveDepth, curveSpeed, toRight);
		  }else{
			  owner.moveCurveDown(pItem.getX(), pItem.getY(), pItem.getX() - 500, curveDepth, curveSpeed, toRight);
		   }
		  
		}
			  
		}
		
		
	}
