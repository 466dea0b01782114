/*
 * Button on the end-of-level dialog that leaves the level through the current scene's back-key
 * handler.
 */
package com.midevex.jungleshoot.game;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

 final class MainMenuButton extends ButtonSprite {
	 
	 final LevelDialogSprite owner;
	 
	 MainMenuButton(LevelDialogSprite owner,ITextureRegion pTextureRegion,VertexBufferObjectManager vertexBufferObjectManager){
		 // Starts at (220, 220); LevelDialogSprite moves it to (280, 220) when the next-level
		 // button is left out.
		 super(220f,220f,pTextureRegion,vertexBufferObjectManager);
		 this.owner = owner;
	 }
	 
		@Override
	    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	                
	                // Shows loading, then performs the same teardown as replay: close the store,
	                // reset count, clear the scene and entities, and remove the three handlers.
	                // Acts only on ACTION_DOWN, like the next button.
	                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
	                GameContext.instance.loadingText.setVisible(true);  
	                // Sound plays only when "volume" is false or unset; a true value suppresses
	                // both the click and the music restart.
	                if(!owner.prefs.getBoolean("volume", false)){
	                 ResourceManager.getInstance().clickSound.play();
	                 if(!ResourceManager.getInstance().backgroundMusic.isPlaying()){
	                 ResourceManager.getInstance().backgroundMusic.play();
	                 }
	                 }
	                 owner.database.closeDB();
	                 GameContext.count=0;
	                 GameContext.instance.clearScene();
	                 GameContext.instance.cleanEntities();
                     // The three handlers are static in GameContext and would go on being updated
                     // by the engine after the scene is cleared if they were not removed.
                     owner.engine.unregisterUpdateHandler(GameContext.smallBirdTimer);
                     owner.engine.unregisterUpdateHandler(GameContext.bigBirdTimer);
                     owner.engine.unregisterUpdateHandler(GameContext.turret);
	                 // Runs last, so the scene's back handler acts on an already cleared level.
	                 SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
	                }
	                 // The base handler runs for every action, so ButtonSprite still updates its
	                 // pressed state.
	                 return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	         }

}
