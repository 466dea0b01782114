/*
 * Two-state sound toggle for the main menu, with menu ID 2 and a tiled texture whose tile index
 * reflects the state; on touch up it calls setVolume or setVolumeMute on the scene's resources
 * depending on the tile currently shown.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

 final class VolumeToggleMenuItem extends AnimatedSpriteMenuItem {
	
	 final MainMenuScene owner;
	 
	VolumeToggleMenuItem(MainMenuScene owner, ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager vbo) {
		super(2, pTiledTextureRegion, vbo);
		
		this.owner = owner;
	}
	
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                    	
                    	try{
                    		// Tile 1 calls setVolume and any other tile calls setVolumeMute; this
                    		// method does not change the tile itself.
                    		if(this.getCurrentTileIndex()==1)
                                 owner.resources.setVolume();
                                 else
                                 owner.resources.setVolumeMute();
                    	}catch(Exception e){
                    		// A failure is only printed, so the touch still reaches the base
                    		// handler below.
                    		e.printStackTrace();
                    	}
                            	
                    // Touch up falls through here after the volume call.
                    default:
                    	break;
            }
            
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
	
	
	
	
	

}
