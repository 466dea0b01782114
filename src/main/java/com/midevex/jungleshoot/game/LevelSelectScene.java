/*
 * Level select screen: createScene opens the level store and the default preferences. Each
 * getSceneType call rebuilds a 3-by-5 grid of level buttons from the store's record count and
 * per-level stars, then sets it as the child menu. Tapping an unlocked level raises the stored
 * highest level if needed, closes the store and loads the game scene. The back item calls the
 * current scene's back handler.
 */
package com.midevex.jungleshoot.game;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.storage.LevelStore;
import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;
import com.midevex.jungleshoot.resources.SceneType;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;

public final class LevelSelectScene extends BaseScene implements
		IOnMenuItemClickListener {

	/**
	 * IDs matched in onMenuItemClicked. Locked slots use ID 2, which falls to the default branch,
	 * so tapping them does nothing.
	 */
	private final int levelItemId = 0;
	private final int lockedItemId = 2;
	private final int backItemId = 3;
	private final int homeItemId = 1;
	private MenuScene levelMenu;
	/**
	 * Counts every slot built and is never reset, so each rebuild hands out lower negative Z
	 * indexes, with earlier slots always higher.
	 */
	int itemZIndex = 0;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	LevelStore database;
	/**
	 * Number of the last tapped level; static, so it stays set after this scene is left.
	 */
	public static int selectedLevel;
	Text loadingText;

	@Override
	public void createScene() {

		database = new LevelStore(GameActivity.activity);
		database = database.opentoread();

		preferences = PreferenceManager
				.getDefaultSharedPreferences(activity);
		preferencesEditor = preferences.edit();
		Sprite levelMenuBackground = new LevelSelectBackground(this,
				resources.menuBackgroundRegion, vertexBufferManager);
		attachChild(levelMenuBackground);
	}

	@Override
	public void onBackKeyPressed() {
		database.closeDB();
		SceneManager.getInstance().loadHomeScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		if(loadingText != null) {
			loadingText.setVisible(false);
		}
		// A level tap closes the store before loading a game, so a later rebuild reopens it before
		// reading counts and stars.
		if(!database.isDBOpen()) {
			database = database.opentoread();
		}
		
		levelMenu = new MenuScene(camera);
		levelMenu.setPosition(300, 550);

		// With N records, slots 1 to N+1 unlock, up to all 15. For N = 2, levels 1, 2 and 3 get
		// buttons and the other 12 slots show locks.
		int levelCount = database.getRecordCount();
		int levelNumber = 0;
		IMenuItem finalMenuItem;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 5; j++) {
				itemZIndex++;
				if (levelNumber <= levelCount) {
					++levelNumber;
					finalMenuItem = new ScaleMenuItemDecorator(
							new SpriteMenuItem(levelItemId,
									resources.buttonRegion,
									vertexBufferManager), 1.2f, 1.0f);
					levelMenu.addMenuItem(finalMenuItem);
					finalMenuItem.setZIndex(-itemZIndex);
					// The level number travels as user data and is parsed back when the item is
					// tapped.
					finalMenuItem.setUserData(levelNumber);
					// Each column shifts 160 right and each row 180 down from the item's default
					// spot.
					finalMenuItem.setPosition(finalMenuItem.getX() + j * 160,
							finalMenuItem.getY() - i * 180);
					finalMenuItem.attachChild(new Text(finalMenuItem.getWidth() / 2,
							finalMenuItem.getHeight() / 2,
							resources.gameFont, "" + levelNumber,
							vertexBufferManager));
					
					// With 2 stars the loop below draws gold, gold, black at x 30, 70 and 110.
					int stars = database.readStars(levelNumber);
					
					for(int iStars=0; iStars<3; iStars++) {
						ITextureRegion region;
						if(iStars < stars) {
							region = ResourceManager.getInstance().goldStarRegion;
						} else {
							region = ResourceManager.getInstance().blackStarRegion;
						}
						Sprite starSprite = new Sprite(iStars*40 + 30,
								30,
								region,
								vertexBufferManager);
						finalMenuItem.attachChild(starSprite);
					}
				} else {
					// Locked slots scale 1.0 both ways, so they do not grow on selection, and they
					// carry no number, user data or stars.
					finalMenuItem = new ScaleMenuItemDecorator(
							new SpriteMenuItem(lockedItemId,
									resources.lockButtonRegion,
									vertexBufferManager), 1.0f, 1.0f);
					levelMenu.addMenuItem(finalMenuItem);
					finalMenuItem.setPosition(finalMenuItem.getX() + j * 160,
							finalMenuItem.getY() - i * 180);
					finalMenuItem.setZIndex(-itemZIndex);
				}

			}
		}

		// Back item: the next icon turned 180 degrees, scaled 1.5 and growing to 1.6 when
		// selected.
		finalMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(backItemId, resources.nextIconRegion,
						vertexBufferManager), 1.6f, 1.5f);
		levelMenu.addMenuItem(finalMenuItem);
		finalMenuItem.setPosition(-180, -430);
		finalMenuItem.setScale(1.5f);
		finalMenuItem.setRotation(-180);

		// The text from an earlier call goes, so only one stays attached.
		detachChild(loadingText);
		loadingText = new Text(200, 700, resources.gameFont,"Loading...",vertexBufferManager);
		attachChild(loadingText);
		loadingText.setVisible(false);
		
		levelMenu.setBackgroundEnabled(false);
		levelMenu.setOnMenuItemClickListener(this);
		levelMenu.setZIndex(0);
		sortChildren();
		setChildScene(levelMenu);
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}

	public LevelSelectScene() {
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX,
			float pMenuItemLocalY) {
		// Only a level tap returns true; every other item returns false.
		boolean consume = true;
		switch (pMenuItem.getID()) {
		case backItemId:
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			consume = false;
			break;
		case levelItemId:
			loadingText.setVisible(true);
			database.closeDB();
			selectedLevel = Integer.parseInt(pMenuItem.getUserData().toString());
			// The "level" key holds the highest level ever picked, 0 if unset, and only rises:
			// with 3 stored, picking 2 keeps 3 and picking 5 writes 5.
			int levelLocked = preferences.getInt("level", 0);
			// Level unlock code
			if (levelLocked < selectedLevel) {
				preferencesEditor.putInt("level", selectedLevel);
				preferencesEditor.commit();
			}
			SceneManager.getInstance().loadGameScene(engine, pMenuItem.getUserData());
			break;
		default:
			consume = false;
		}
		return consume;
	}

}
