/*
 * Main menu with play, exit and sound-toggle items over a sprite background. createScene builds
 * the background, and getSceneType builds the MenuScene and registers this scene as its click
 * listener. The "volume" preference stores sound, true meaning muted, and is applied at build and
 * on each toggle. onBackKeyPressed makes an interstitial ad. Online, a progress dialog and a 500
 * ms timer run while the ad loads, and exitScreen follows the ad's close; offline exitScreen runs
 * at once.
 */
package com.midevex.jungleshoot.game;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.gameActivity.ConnectivityChecker;
import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.SceneManager;
import com.midevex.jungleshoot.resources.SceneType;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends BaseScene implements IOnMenuItemClickListener {

	//~--- fields ----------------------------------------------------------------------------------------------------

	MenuScene               menuScene;
	SharedPreferences       preferences;
	SharedPreferences.Editor preferencesEditor;
	AnimatedSpriteMenuItem  soundItem;
	Timer                   timer;
	TimerTask               timerTask;
	public int              elapsedTicks;
	public InterstitialAd   interstitialAd;
	ProgressDialog          progressDialog;

	private ConnectivityChecker connectionChecker;

	//~--- final fields ----------------------------------------------------------------------------------------------

	private final int ITEM_PLAY  = 0;
	private final int ITEM_EXIT  = 1;
	private final int ITEM_SOUND = 2;

	Handler handler   = new Handler();
	private Boolean connected = false;

	//~--- methods ---------------------------------------------------------------------------------------------------

	@Override
	public final void createScene() {
		// The editor is created once and reused by every sound toggle.
		this.preferences       = PreferenceManager.getDefaultSharedPreferences(activity);
		this.preferencesEditor = preferences.edit();

		// The title, two birds and the gun icon are children of the background sprite, so they
		// draw as part of the SpriteBackground.
		final Sprite menuBackground = new DitheredSprite(this, this.resources.menuBackgroundRegion, vertexBufferManager);

		Sprite titleSprite = new Sprite(640f, 600f, this.resources.appTitleRegion, vertexBufferManager);

		menuBackground.attachChild(titleSprite);

		Sprite welcomeBirdSprite = new Sprite(150f, 700f, this.resources.welcomeBirdRegion, vertexBufferManager);

		menuBackground.attachChild(welcomeBirdSprite);

		Sprite targetBirdSprite = new Sprite(1150f, 670f, this.resources.targetBirdRegion, vertexBufferManager);

		menuBackground.attachChild(targetBirdSprite);

		Sprite gunSprite = new Sprite(660f, 100f, this.resources.gunIconRegion, vertexBufferManager);

		menuBackground.attachChild(gunSprite);
		gunSprite.setRotation(45);
		gunSprite.setScale(1.5f);
		setBackground(new SpriteBackground(menuBackground));
	}

	@Override
	public final void disposeScene() {}

	//~--- get methods -----------------------------------------------------------------------------------------------

	@Override
	public final SceneType getSceneType() {
		// Each call builds a new MenuScene and registers the play item as a touch area again.
		this.menuScene = new MenuScene(this.camera);
		this.menuScene.setPosition(640f, 500f);

		// Only play uses SoundMenuItemDecorator. Exit and sound use ScaleMenuItemDecorator, which
		// scales an item to 1.2 when selected and back to 1.0.
		final IMenuItem playItem = new SoundMenuItemDecorator(this, new SpriteMenuItem(this.ITEM_PLAY, this.resources.menuPlayRegion,
			vertexBufferManager));

		this.menuScene.addMenuItem(playItem);
		this.registerTouchArea(playItem);

		IMenuItem exitItem = new ScaleMenuItemDecorator(new SpriteMenuItem(this.ITEM_EXIT, this.resources.menuExitRegion,
			this.vertexBufferManager), 1.2F, 1.0F);

		this.menuScene.addMenuItem(exitItem);
		// Exit is placed 150 units below play. The sound toggle sits at (480, -330) relative to
		// the menu's position of (640, 500).
		exitItem.setPosition(playItem.getX(), playItem.getY() - 150f);
		this.soundItem = new VolumeToggleMenuItem(this, this.resources.volumeToggleTiles, this.vertexBufferManager);

		IMenuItem soundMenuItem = new ScaleMenuItemDecorator(soundItem, 1.2F, 1.0F);

		this.menuScene.addMenuItem(soundMenuItem);
		soundMenuItem.setPosition(480f, -330f);

		try {
			// A missing preference reads as false, so sound starts on with tile 0. True shows tile
			// 1 and mutes.
			if(!this.preferences.getBoolean("volume", false)) {
				this.soundItem.setCurrentTileIndex(0);
				this.resources.setVolume();

			} else {
				this.soundItem.setCurrentTileIndex(1);
				this.resources.setVolumeMute();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		// With its own background off, the menu lets the scene's sprite background show behind the
		// items.
		this.menuScene.setBackgroundEnabled(false);

		this.menuScene.setOnMenuItemClickListener(this);
		setChildScene(this.menuScene);

		return SceneType.SCENE_MENU;
	}

	public final void initializeTimerTask() {
		this.timerTask = new MenuTimerTask(this);
	}

	@Override
	public final void onBackKeyPressed() {
		// Each back press makes a new InterstitialAd. Online, StartTimerRunnable shows the dialog,
		// starts the timer and loads the ad on the UI thread.
		interstitialAd = new InterstitialAd(GameActivity.activity);
		interstitialAd.setAdUnitId(GameActivity.interstitialAdUnitId);
		connectionChecker = new ConnectivityChecker(GameActivity.activity);
		connected = connectionChecker.isConnectingToInternet();

		if(connected) {
			GameActivity.activity.runOnUiThread(new StartTimerRunnable(this));
		} else {
			((GameActivity) GameActivity.activity).exitScreen();

		}
		interstitialAd.setAdListener(new InterstitialAdClosedListener(this));
	}

	@Override
	public final boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX,
		final float pMenuItemLocalY) {
		// Play calls SceneManager.createMenuScene, and exit posts BackKeyRunnable to the UI
		// thread. Sound flips the stored flag, swaps the tile and applies mute or volume. Other
		// IDs return false, so the click counts as unhandled.
		switch(pMenuItem.getID()) {
		case ITEM_PLAY :
			SceneManager.getInstance().createMenuScene();

			return true;

		case ITEM_EXIT :

			GameActivity.activity.runOnUiThread(new BackKeyRunnable(this));

			return true;

		case ITEM_SOUND :
			if(!this.preferences.getBoolean("volume", false)) {
				// commit writes the flag before the tile and volume change, so the stored value
				// and the shown state stay in step.
				this.preferencesEditor.putBoolean("volume", true);
				this.preferencesEditor.commit();
				this.soundItem.setCurrentTileIndex(1);
				this.resources.setVolumeMute();
			} else {
				this.preferencesEditor.putBoolean("volume", false);
				this.preferencesEditor.commit();
				this.soundItem.setCurrentTileIndex(0);
				this.resources.setVolume();
			}

			return true;

		default :
			return false;
		}
	}

	public final void startTimer() {
		// The dialog cannot be cancelled. elapsedTicks is reset before the new MenuTimerTask runs,
		// first at once and then every 500 ms on the Timer's thread.
		progressDialog = ProgressDialog.show(GameActivity.activity, null, "please wait...", false, false);
		timer = new Timer();
		elapsedTicks = 0;
		initializeTimerTask();
		timer.schedule(timerTask, 0, 500);
	}
}
