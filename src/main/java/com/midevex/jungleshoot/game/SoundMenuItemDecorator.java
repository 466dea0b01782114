/*
 * Main menu item wrapper that scales the item to 1.2 while selected and 1.0 otherwise, and plays
 * the click sound on touch up.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.input.touch.TouchEvent;

 final class SoundMenuItemDecorator extends ScaleMenuItemDecorator {
	
	 final MainMenuScene owner;
	 
	SoundMenuItemDecorator(MainMenuScene owner,IMenuItem pDecoratedMenuItem){
		super(pDecoratedMenuItem, 1.2F,1.0F);
		 this.owner = owner;
	}
	
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            switch(pSceneTouchEvent.getAction()) {
                    // Touch up plays the click and falls through to the default break; other
                    // actions play nothing.
                    case TouchEvent.ACTION_UP:
                    	owner.resources.clickSound.play();
                    default:
                    	break;
            }
            
            // The decorated item still receives every touch.
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

}
