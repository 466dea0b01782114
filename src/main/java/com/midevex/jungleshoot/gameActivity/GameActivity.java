/*
 * Hosts the AndEngine game and the Android UI around it. onCreateEngineOptions sets up the
 * 1280x800 camera, preferences, screen metrics and the pulse animation, and starts the background
 * app-list download when online. onCreateEngine caps the frame rate, and onCreateResources hands
 * the engine and that camera to ResourceManager. onCreateScene starts the splash scene through
 * SceneManager. Pause and resume switch sound and show the pause board of a running GameContext.
 * exitScreen builds a dialog sized from screen pixels that shows up to four catalog apps from the
 * static appList.
 */
package com.midevex.jungleshoot.gameActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.jungleshoot.R;
import com.midevex.jungleshoot.game.GameContext;
import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;

import java.util.Date;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;

public  class GameActivity extends BaseGameActivity
{

	public Engine engine;
	private BoundCamera camera;
	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class.
	 */
	public static Handler uiHandler= new Handler();
	private int screenHeight;
	private int screenWidth;
	private Animation pulseAnimation;
	private float offset=0;
	public static String bannerAdUnitId="YOUR_BANNER_AD_UNIT_ID";
	public static String interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
	Dialog exitDialog;
	public static Activity activity;
	SharedPreferences prefs;
	public Date startTime;
	/**
	 * Stays null until the parser sees an apps tag; it is written from the AsyncTask thread and
	 * read on the UI thread in exitScreen.
	 */
	public static List<AppInfo> appList;
	private ConnectivityChecker connectionChecker;
	@Override
	public Engine getEngine() {
		return engine;
	}
	
	/**
	 * Set once in onCreateEngineOptions; it decides whether the catalog is downloaded and whether
	 * exit-dialog icons are sized and clickable.
	 */
	public Boolean hasInternet=false;
	
	/**
	 * Builds and shows the exit dialog. show runs before the views are looked up and resized, and
	 * any exception stops the setup silently. Most sizes scale from a 480x800 reference with the
	 * multiplication done first to limit integer truncation. For example, on a 1280x800 screen the
	 * root layout gets 450*1280/480 = 1200 by 750*800/800 = 750 pixels.
	 */
	public void exitScreen(){
		try{
			
			
			exitDialog = new Dialog(GameActivity.this);
			
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.exit_layout);
			// With cancelable off, Back and outside touches do not close the dialog, so only the
			// two button listeners dismiss it.
			exitDialog.setCancelable(false);
			
			exitDialog.show();
			
			RelativeLayout rootLayout=(RelativeLayout)exitDialog.findViewById(R.id.rootLayout);
			LinearLayout appsLayout=(LinearLayout)exitDialog.findViewById(R.id.appsbg);
			ImageView cancel=(ImageView)exitDialog.findViewById(R.id.cancel);
			ImageView exit=(ImageView)exitDialog.findViewById(R.id.exit);
			final ImageView app1=(ImageView)exitDialog.findViewById(R.id.app1);
			final ImageView app2=(ImageView)exitDialog.findViewById(R.id.app2);
			final ImageView app3=(ImageView)exitDialog.findViewById(R.id.app3);
			final ImageView app4=(ImageView)exitDialog.findViewById(R.id.app4);
			TextView appname1=(TextView)exitDialog.findViewById(R.id.app1name);
			TextView appname2=(TextView)exitDialog.findViewById(R.id.app2name);
			TextView appname3=(TextView)exitDialog.findViewById(R.id.app3name);
			TextView appname4=(TextView)exitDialog.findViewById(R.id.app4name);
			
			// Names and images are set only when at least four entries exist; with fewer, the four
			// slots keep their layout defaults.
			if(appList!=null && appList.size()>=4){
				appname1.setText(appList.get(0).getAppName());
				appname2.setText(appList.get(1).getAppName());
				appname3.setText(appList.get(2).getAppName());
				appname4.setText(appList.get(3).getAppName());
			}
			
			rootLayout.setLayoutParams(new FrameLayout.LayoutParams(450*screenWidth/480,750*screenHeight/800));
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(300*screenWidth/480,115*screenHeight/800);
			params.setMargins(60*screenWidth/480,450*screenHeight/800, 0, 0);
			exit.setLayoutParams(params);
			
			params=new RelativeLayout.LayoutParams(300*screenWidth/480,125*screenHeight/800);
			params.setMargins(60*screenWidth/480,550*screenHeight/800, 0, 0);
			cancel.setLayoutParams(params);
			
			// The apps box is screenWidth wide and screenWidth/1.1 tall, for example 1280 by 1163
			// pixels, with side margins of screenWidth/50.
			RelativeLayout.LayoutParams params1=new RelativeLayout.LayoutParams(screenWidth, (int)(screenWidth/1.1));
			params1.setMargins(screenWidth/50,0, screenWidth/50, 0);
			appsLayout.setLayoutParams(params1);
			
			// Each icon is screenHeight/3 wide and screenWidth/5 tall, placed 1.2*screenWidth/5
			// apart from a left margin of screenWidth/25. At 1280x800 that gives 266 by 256 pixels
			// at x = 51, 358, 665 and 972, with y = 88.
			if(hasInternet){
				params=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
				params.setMargins(screenWidth/25,screenHeight/9,0,0);
				app1.setLayoutParams(params);
				params=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
				params.setMargins((int)(screenWidth/25+(1.2*screenWidth/5)),screenHeight/9,0,0);
				app2.setLayoutParams(params);
				params=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
				params.setMargins((int)(screenWidth/25+(2.4*screenWidth/5)),screenHeight/9,0,0);
				app3.setLayoutParams(params);
				params=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
				params.setMargins((int)(screenWidth/25+(3.6*screenWidth/5)),screenHeight/9,0,0);
				app4.setLayoutParams(params);
			}
			
			// Name labels use the same horizontal positions with a fixed 15-pixel top margin, and
			// are placed whether or not there is a connection.
			params1=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
			params1.setMargins(screenWidth/25,15,0,0);
			appname1.setLayoutParams(params1);
			params1=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
			params1.setMargins((int)(screenWidth/25+(1.2*screenWidth/5)),15,0,0);
			appname2.setLayoutParams(params1);
			params1=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
			params1.setMargins((int)(screenWidth/25+(2.4*screenWidth/5)),15,0,0);
			appname3.setLayoutParams(params1);
			params1=new RelativeLayout.LayoutParams(screenHeight/3, screenWidth/5);
			params1.setMargins((int)(screenWidth/25+(3.6*screenWidth/5)),15,0,0);
			appname4.setLayoutParams(params1);
			
			
			// All four icons start the one shared pulseAnimation instance.
			if(appList!=null && appList.size()>=4){
				app1.setImageBitmap(appList.get(0).getImage());
				app2.setImageBitmap(appList.get(1).getImage());
				app3.setImageBitmap(appList.get(2).getImage());
				app4.setImageBitmap(appList.get(3).getImage());
				
				app1.startAnimation(pulseAnimation);
				app2.startAnimation(pulseAnimation);
				app3.startAnimation(pulseAnimation);
				app4.startAnimation(pulseAnimation);
			}
			// Icons become clickable only with both a connection and at least four entries; the
			// cancel and exit buttons below are wired in every case.
			if(hasInternet && appList!=null && appList.size()>=4){
				app1.setOnClickListener(new FirstAppClickListener(this));
				app2.setOnClickListener(new SecondAppClickListener(this));
				app3.setOnClickListener(new ThirdAppClickListener(this));
				app4.setOnClickListener(new FourthAppClickListener(this));
			}
			cancel.setOnClickListener(new ExitCancelListener(this));
			exit.setOnClickListener(new ExitConfirmListener(this));
			
		}
		catch(Exception e){}
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		
		
		
		// The volume preference defaults to false. Sound is muted here, and restored in
		// onResumeGame, only while that preference is false or absent.
		if(!prefs.getBoolean("volume", false)){
				ResourceManager.getInstance().setVolumeMute();
		}
		// The null checks skip the pause board when a pause happens before gameplay has built a
		// GameContext with its scene and bottom bar.
		if(GameContext.instance!=null && GameContext.instance.scene!=null && GameContext.instance.bottomBar!=null){
			GameContext.instance.setChildScene(GameContext.instance.scene, false, true, false);
			GameContext.instance.showPauseBoard(GameContext.instance.bottomBar, true, GameContext.instance.bottomBar.getY(), 720, GameContext.instance.pauseButton);
		}
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {

		// Uses the camera created in onCreateEngineOptions, so that callback must have run before
		// this one.
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// A static reference that gives other code this activity without holding an instance.
		activity=this;
		// The game works in a fixed 1280x800 world, and FillResolutionPolicy stretches it over the
		// whole screen whatever the aspect ratio.
		camera = new BoundCamera(0, 0, 1280, 800);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(), camera);
		
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		startTime = new Date(System.currentTimeMillis());
		
		final DisplayMetrics dm = new DisplayMetrics();
		// Raw pixel sizes read here feed all the layout arithmetic in exitScreen.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight=dm.heightPixels;
		screenWidth=dm.widthPixels;
		
		// Scales between 100% and 90% around the view's centre, 300 ms each way, reversing
		// forever, which gives the icons their pulse.
		pulseAnimation=new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); 
		pulseAnimation.setDuration(300); 
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(Animation.INFINITE);
		pulseAnimation.setRepeatMode(Animation.REVERSE);
		
		connectionChecker=new ConnectivityChecker(getApplicationContext());
		// Connectivity is checked only here; exitScreen later reads the same flag without checking
		// again.
		hasInternet=connectionChecker.isConnectingToInternet();
		if(hasInternet)
			new AppListLoader(this).execute("");
		return engineOptions;
	}
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		if(!prefs.getBoolean("volume", false)){
			ResourceManager.getInstance().setVolume();
		}
		
		if(GameContext.instance!=null && GameContext.instance.scene!=null && GameContext.instance.bottomBar!=null){ 
			GameContext.instance.setChildScene(GameContext.instance.scene, false, true, false);
			GameContext.instance.showPauseBoard(GameContext.instance.bottomBar, true, GameContext.instance.bottomBar.getY(), 720, GameContext.instance.pauseButton);
		}
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		// The engine field is assigned only here, so getEngine returns null before this callback.
		this.engine=mEngine;
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}


	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Killing the process after super.onDestroy means static fields such as appList and
		// activity start fresh on the next launch.
		System.exit(0);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Limits engine updates to 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is passed to the current scene's onBackKeyPressed, and returning false reports
		// every key as not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false; 
	}
}
