/*
 * End-of-level dialog that shows either three placeholder stars (for the "LEVEL UP..." title) or
 * the title text, then adds main-menu, replay and, when allowed, next-level buttons. A
 * StarRevealModifier slides it in, then registers the buttons' touch areas and, for a level up,
 * starts the star reveal, which the star sprites pace through the shared middleAnimating,
 * rightAnimating and animStage fields. The buttons read the prefs, database, engine and
 * levelNumber kept here to tear the level down.
 */
package com.midevex.jungleshoot.game;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.storage.LevelStore;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class LevelDialogSprite extends Sprite {
	
	int levelNumber;
	String title;
	LevelStore database;
	boolean middleAnimating, rightAnimating;
	boolean exploded;
	Engine engine;
	int kills;
	int starCount;
	VertexBufferObjectManager vertexManager;
	/**
	 * Reveal progress shared by the star sprites: 1 before any star updates, then 2, 3 and 4 as
	 * the left, middle and right stars start.
	 */
	int animStage = 1;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	int points;

	public LevelDialogSprite(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager vertexManager, String title,LevelStore database, Engine engine, int levelNumber, int kills, boolean exploded,int starCount, int points) {
		super(pX, pY, pTextureRegion, vertexManager);

		this.title = title;
		this.database = database;
		this.engine = engine;
		this.levelNumber = levelNumber;
		this.vertexManager = vertexManager;
		this.kills = kills;
		this.starCount = starCount;
		this.exploded = exploded;
		this.points = points;
	    // The "level" key holds the highest unlocked level; it is read below to decide on the next
	    // button and written by NextLevelButton.
	    prefs = PreferenceManager.getDefaultSharedPreferences(GameActivity.activity);
		prefsEditor = prefs.edit();
		
		if(title.equalsIgnoreCase("LEVEL UP...")){
		    // These static stars sit at the same positions as the animated stars added later, so
		    // the glowing or dull ones land on top of them.
		    Sprite star1 = new Sprite(230f,400f,ResourceManager.getInstance().indepthStarRegion,vertexManager);
			this.attachChild(star1);
			Sprite star2 = new Sprite(430f,440f,ResourceManager.getInstance().indepthStarRegion,vertexManager);
			this.attachChild(star2);
			star2.setScale(1.35F);
			Sprite star3 = new Sprite(630f,400f,ResourceManager.getInstance().indepthStarRegion,vertexManager);
			this.attachChild(star3);
			}
		else{
			Text text1 = new Text(430f, 505f, ResourceManager.getInstance().gameFont, title, vertexManager);
			this.attachChild(text1);
			text1.setScale(2.0f);
		 }
		
		final ButtonSprite playAgainButton = new PlayAgainButton(this, ResourceManager.getInstance().resetRegion, vertexManager);
		this.attachChild(playAgainButton);
		playAgainButton.setRotation(-1.5f);
		playAgainButton.setScale(2.0f);
		playAgainButton.setTag(2);
		
		final ButtonSprite mainMenuButton = new MainMenuButton(this, ResourceManager.getInstance().exitRegion, vertexManager);
		this.attachChild(mainMenuButton);
		mainMenuButton.setRotation(-1.6f);
		mainMenuButton.setScale(2.0f);
		mainMenuButton.setTag(1);
	
		final ButtonSprite nextLevelButton = new NextLevelButton(this, ResourceManager.getInstance().nextRegion, vertexManager);
		
		// No next-level button when the next level is still locked or this is the last level
	    if(!((title.equalsIgnoreCase("LEVEL UP..."))) && prefs.getInt("level", 0) <= this.levelNumber){
		  // The remaining two buttons move to x 280 and 540 to fill the gap. Example: a failed
		  // level 4 with stored level 4 gets no next button, while stored level 6 shows it.
		  mainMenuButton.setPosition(280f, 220f);
		  playAgainButton.setPosition(540f, 225f);
	    }else if(levelNumber >= 15){		
		  mainMenuButton.setPosition(280f, 220f);
		  playAgainButton.setPosition(540f, 225f);		
		}else{
		 this.attachChild(nextLevelButton);
	    	}
	    
	    	
		// The next button is set up even when not attached; StarRevealModifier checks hasParent
		// before registering its touch area.
		nextLevelButton.setRotation(-1.6f);
		nextLevelButton.setScale(2.0f);
		nextLevelButton.setTag(3);
		
		// Registered on this sprite, so the whole dialog moves in y from -300 to 350 over one
		// second.
		registerEntityModifier(new StarRevealModifier(this ,mainMenuButton, playAgainButton, nextLevelButton));
	      }
}
