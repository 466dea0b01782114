/*
 * Slides the end-of-level dialog in y from -300 to 350 over one second, hiding the pause button
 * and sound toggle as it starts. When the slide ends it registers the buttons' touch areas and,
 * for a level-up dialog, adds three star sprites scaled to 10 and chained so that each one's
 * shrink starts the next. starCount picks glowing or dull textures: with 2, the left and middle
 * stars glow and the right one is dull.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

import com.midevex.jungleshoot.resources.ResourceManager;

/*For stars*/
 final class StarRevealModifier extends MoveYModifier {
	
	
	 /**
	  * The three buttons arrive as main menu, replay and next, in that order, from
	  * LevelDialogSprite.
	  */
	 private final ButtonSprite leftButton;
	
	private final ButtonSprite middleButton;
	
	private final ButtonSprite rightButton;
	
	 final LevelDialogSprite owner;
	
	
	StarRevealModifier(LevelDialogSprite owner,ButtonSprite button1, ButtonSprite button2, ButtonSprite button3){
		super(1f, -300f, 350f);
		this.owner = owner;
		leftButton = button1;
		middleButton = button2;
		rightButton = button3;
	}
	
	protected final void onModifierFinished(IEntity pItem){
		super.onModifierFinished(pItem);
		
		// Buttons become touchable only now. The next button only when LevelDialogSprite attached it.
		GameContext.instance.registerTouchArea(leftButton);
		GameContext.instance.registerTouchArea(middleButton);
		if(rightButton.hasParent())
		GameContext.instance.registerTouchArea(rightButton);

		if(owner.title.equalsIgnoreCase("LEVEL UP...")){
			ITextureRegion tempRegion3;
			if(owner.starCount>2)
			tempRegion3 = ResourceManager.getInstance().glowStarRegion;
			else
			tempRegion3 = ResourceManager.getInstance().dullStarRegion;
			
			// Built in reverse order, right then middle then left, because each star takes the
			// next one's reference at construction.
			final Sprite sprite3 = new RightStarSprite(this, tempRegion3, owner.vertexManager);
			owner.attachChild(sprite3);
			sprite3.setScale(10f);
			// Z-indexes 0, 1 and 2 put the left star lowest and the right highest; sortChildren
			// applies each new index at once.
			sprite3.setZIndex(2);
			owner.sortChildren();
			// Hidden until the middle star finishes; the left star is never hidden, since it
			// starts the chain.
			sprite3.setVisible(false);
			
			ITextureRegion tempRegion2;
			if(owner.starCount>1)
			tempRegion2 = ResourceManager.getInstance().glowStarRegion;
			else
		    tempRegion2 = ResourceManager.getInstance().dullStarRegion;
		
			final Sprite sprite2 = new MiddleStarSprite(this, tempRegion2, owner.vertexManager, sprite3);
			owner.attachChild(sprite2);
			sprite2.setScale(10f);
			sprite2.setZIndex(1);
			owner.sortChildren();
			sprite2.setVisible(false);
		
			ITextureRegion tempRegion1;
			if(owner.starCount>0)
			tempRegion1 = ResourceManager.getInstance().glowStarRegion;
			else
		    tempRegion1 = ResourceManager.getInstance().dullStarRegion;
			
			final Sprite sprite1 = new LeftStarSprite(this, tempRegion1, owner.vertexManager, sprite2);
			owner.attachChild(sprite1);
			sprite1.setScale(10f);
			sprite1.setZIndex(0);
			owner.sortChildren();
			
			
			}
		
	}
	
	/**
	 * The pause button and sound toggle are hidden while the dialog slides in.
	 */
	protected final void onModifierStarted(IEntity pItem){
		super.onModifierStarted(pItem);
		GameContext.instance.pauseButton.setVisible(false);
		GameContext.instance.soundToggle.setVisible(false);
	}
	
		
}
