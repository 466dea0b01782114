/*
 * Replay button on the end-of-level dialog: on touch down it shows loading, closes the level
 * store, plays sound unless muted, tears down the level and reloads the game scene with the same
 * levelNumber.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

 final class PlayAgainButton extends ButtonSprite {
	 
	 final LevelDialogSprite owner;
	 
	PlayAgainButton(LevelDialogSprite owner,ITextureRegion pTextureRegion,VertexBufferObjectManager vertexBufferObjectManager){
		  // Starts at (430, 225), between the other two buttons, and moves to (540, 225) when the
		  // next button is not shown.
		  super(430f,225f,pTextureRegion,vertexBufferObjectManager);
		  this.owner = owner;
	    }
	
	@Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
            
            // Acts only on ACTION_DOWN, like the next button.
            if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            GameContext.instance.loadingText.setVisible(true);
            
                    owner.database.closeDB();
          // Sound plays only when "volume" is false or unset.
          if(!owner.prefs.getBoolean("volume", false)){
	        ResourceManager.getInstance().clickSound.play();
	       if(!ResourceManager.getInstance().backgroundMusic.isPlaying()){
	       ResourceManager.getInstance().backgroundMusic.play(); 
	       }
         }
             // count is static on GameContext, so it is reset to 0 here before the reload.
             GameContext.count=0;
             GameContext.instance.clearScene();
             GameContext.instance.cleanEntities();
             owner.engine.unregisterUpdateHandler(GameContext.smallBirdTimer);
             owner.engine.unregisterUpdateHandler(GameContext.bigBirdTimer);
             owner.engine.unregisterUpdateHandler(GameContext.turret);
             // Unlike NextLevelButton, selectedLevel and the stored unlock are left unchanged.
             SceneManager.getInstance().loadGameScene(owner.engine, owner.levelNumber);
            }
             return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
