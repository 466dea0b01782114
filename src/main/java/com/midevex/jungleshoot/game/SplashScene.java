/*
 * Splash screen that applies the saved volume setting and sets a background, then after one second
 * reveals and scales up a logo, which leads on to ad setup. startTimer opens a modal progress
 * dialog and polls for the interstitial every 500 ms. Other classes in the package show or abandon
 * the ad through the shared fields here.
 */
package com.midevex.jungleshoot.game;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.gameActivity.ConnectivityChecker;
import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.SceneType;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

public final class SplashScene extends BaseScene
{
	public Sprite logoSprite;
	public ScaleModifier logoScaleModifier;
	
	// AD related properties
	public int	pollCount;
	/**
	 * Read when the ad closes; when true, the home scene is not opened from there.
	 */
	boolean adShown;
	public InterstitialAd interstitialAd;
	ProgressDialog loadingDialog;
	/**
	 * Non-null only while polling runs; the poller cancels it and sets it back to null when it
	 * stops.
	 */
	Timer adTimer;	
	TimerTask adPollTask;
	
	Boolean connected = false;
	ConnectivityChecker connectionChecker;
	SpriteBackground background;
	
	public static SplashScene instance;

    SharedPreferences preferences;
	
	@Override
	public void createScene()
	{
		instance = this;
		
		resources.backgroundMusic.play();

        preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // A stored true means muted; a missing key counts as sound on.
        boolean volume = preferences.getBoolean("volume", false);

        if(!volume){
            resources.setVolume();
        } else {
            resources.setVolumeMute();
        }

		// The exit image stays hidden; it only carries the one-second modifier that times the
		// logo's appearance.
		final Sprite exitSprite = new Sprite(640f, 400f, 1280f,
				800f, resources.menuExitRegion, vertexBufferManager);
		
		attachChild(exitSprite);
		exitSprite.setVisible(false);
		
		final Sprite bgSprite = new Sprite(640f, 400f, 1280f,
				800f, resources.menuBackgroundRegion, vertexBufferManager);

		background = new SpriteBackground(bgSprite);
		setBackground(background);
		
		logoSprite = new Sprite(640f, 400f,
				resources.appTitleRegion, vertexBufferManager);
		
		attachChild(logoSprite);
		logoSprite.setVisible(false);
		
		// The from and to Y values are equal, so nothing moves and the modifier acts as a
		// one-second delay before LogoShowListener runs.
		MoveYModifier moveYModifier  = new MoveYModifier(1f, bgSprite.getY(),
				bgSprite.getY(), new LogoShowListener(this));
		
		exitSprite.registerEntityModifier(moveYModifier);
		moveYModifier.setAutoUnregisterWhenFinished(true);
		
		logoScaleModifier = new LogoScaleModifier(this);
	}
	
	@Override
	public void onBackKeyPressed()
	{
		
	}
	
	@Override
	public void disposeScene()
	{
		logoSprite.detachSelf();
		logoSprite.dispose();
		this.detachSelf();
		this.dispose();
	}
	
	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_SPLASH;
	}
	
	public void initializeTimerTask()
	{
		adPollTask = new PollAdTask(this);
	}
	
	public void startTimer()
	{
		loadingDialog = ProgressDialog.show(GameActivity.activity, null, "please wait...", false, false);
		adTimer = new Timer();
		pollCount = 0;
		initializeTimerTask();
		// The first poll runs at once, then every 500 ms on the Timer's own thread.
		adTimer.schedule(adPollTask, 0L, 500L);
	}
}
