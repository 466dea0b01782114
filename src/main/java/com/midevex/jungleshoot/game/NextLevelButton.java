/*
 * Next-level button on the end-of-level dialog. On touch down it shows the loading text, plays
 * sound unless muted, advances the selected level and stores it as unlocked if higher, tears down
 * the current level as the other buttons do, and asks SceneManager to load the game scene.
 */
package com.midevex.jungleshoot.game;

import android.util.Log;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

 final class NextLevelButton extends ButtonSprite {
	 
	 final LevelDialogSprite owner;
	 
	NextLevelButton(LevelDialogSprite owner,ITextureRegion pTextureRegion,VertexBufferObjectManager vertexBufferObjectManager){
		   super(620f,230f,pTextureRegion,vertexBufferObjectManager);
		   this.owner = owner;
	}
	
	
	 @Override
     public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
      	  
             switch(pSceneTouchEvent.getAction()){
              
            	  case TouchEvent.ACTION_DOWN:
        	                 	
            	             GameContext.instance.loadingText.setVisible(true);    
            	             if(!owner.prefs.getBoolean("volume", false)){
                    	     if(!ResourceManager.getInstance().backgroundMusic.isPlaying()){
                    	     ResourceManager.getInstance().backgroundMusic.play();
                    	     }
                    		 ResourceManager.getInstance().clickSound.play();
                          }
                    	     // selectedLevel is a static on LevelSelectScene, so this increment
                    	     // stays in effect after the dialog is gone.
                    	     LevelSelectScene.selectedLevel++;
                    	     Log.e("","$$$$$$$$$$$$$$ " + LevelSelectScene.selectedLevel);

                    	     // Unlock the next level
                    	     if(owner.prefs.getInt("level", 0)<LevelSelectScene.selectedLevel){
                    	     // Example: stored 3 with selectedLevel moving to 4 stores 4;
                    	     // replaying an older level with stored 7 leaves 7.
                    	     owner.prefsEditor.putInt("level", LevelSelectScene.selectedLevel);
                             // commit writes synchronously, so the unlock is saved before the
                             // scene switch below.
                             owner.prefsEditor.commit();
                    	     }
                            owner.database.closeDB();
                            GameContext.count=0;
                            GameContext.instance.clearScene();
                            GameContext.instance.cleanEntities();
                            // These static handlers would otherwise stay registered on the engine
                            // into the next scene.
                            owner.engine.unregisterUpdateHandler(GameContext.smallBirdTimer);
                            owner.engine.unregisterUpdateHandler(GameContext.bigBirdTimer);
                            owner.engine.unregisterUpdateHandler(GameContext.turret);
                            // Receives the engine and the dialog's levelNumber; selectedLevel has
                            // already been advanced above.
                            SceneManager.getInstance().loadGameScene(owner.engine, owner.levelNumber);
                            break;
                      default:
                      	break;   
      }
                    
         return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
 }  
 }
