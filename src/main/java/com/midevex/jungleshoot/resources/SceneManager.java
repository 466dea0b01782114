/*
 * Process-wide singleton that owns the splash, menu, home and game scenes and switches the engine
 * between them. Each create method builds its scene directly. Each load method instead disposes
 * the scene being left, then schedules a 0.1 s TimerHandler whose callback loads textures and
 * calls setScene. The callbacks share this class's package-private scene fields.
 */
package com.midevex.jungleshoot.resources;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.game.LoadingScene;
import com.midevex.jungleshoot.game.LevelSelectScene;
import com.midevex.jungleshoot.game.MainMenuScene;
import com.midevex.jungleshoot.game.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

public final class SceneManager
{
	// ===========================================================
	// Constants
	// ===========================================================

	private static final SceneManager instance = new SceneManager();

	/**
	 * Updated only by setScene; createSplashScene leaves it at its initial value.
	 */
	private SceneType sceneType = SceneType.SCENE_SPLASH;

	// ===========================================================
	// DataMembers
	// ===========================================================

	private BaseScene splashScene;

	/**
	 * Read once, while the class is being initialised, so ResourceManager.engine must be set
	 * before SceneManager is first used.
	 */
	private Engine engine = ResourceManager.getInstance().engine;

	private BaseScene currentScene;

	@SuppressWarnings("unused")
	private BaseScene loadingScene;

	/**
	 * Package-private so the Load*SceneCallback classes can read it.
	 */
	BaseScene menuScene;

	BaseScene homeScene;

	/**
	 * Written by LoadGameSceneCallback, which replaces it each time a level loads.
	 */
	BaseScene gameScene;

	// ===========================================================
	// Getters & Setters
	// ===========================================================

	public static SceneManager getInstance()
	{
		return instance;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		// Hands the splash scene to the engine's creation callback instead of calling setScene,
		// because the engine has no scene yet.
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createMenuScene()
	{
		ResourceManager.getInstance().loadSplashScreen();
		menuScene = new LevelSelectScene();
		loadingScene = new LoadingScene();
		// Each call builds a new LevelSelectScene and replaces the previous one.
		SceneManager.getInstance().setScene(menuScene);

	}

	public void createHomeScene()
	{
		ResourceManager.getInstance().loadSplashScreen();
		homeScene = new MainMenuScene();
		loadingScene = new LoadingScene();
		SceneManager.getInstance().setScene(homeScene);
		// Needs splashScene to be non-null, so this works only once and only after
		// createSplashScene.
		splashScene.disposeScene();
		splashScene = null;
	}

	public void setScene(BaseScene scene)
	{
		// The engine switches first, and then the current scene and its type are recorded.
		engine.setScene(scene);
		currentScene = scene;
		sceneType = scene.getSceneType();
	}

	public void loadGameScene(final Engine mEngine, final Object object)
	{
		// The object is forwarded unchanged to the GameContext constructor when the timer fires.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new LoadGameSceneCallback(this, mEngine, object)));
	}

	public void loadMenuScene(final Engine mEngine)
	{
		// The game scene is disposed at once, before the 0.1 s delay, so gameScene must be
		// non-null here.
		gameScene.disposeScene();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new LoadMenuSceneCallback(this, mEngine)));
	}

	public void loadHomeScene(final Engine mEngine)
	{
		// The menu scene is disposed at once, before the timer fires, so it must have been created
		// by createMenuScene.
		menuScene.disposeScene();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new LoadHomeSceneCallback(this, mEngine)));
	}
	
	public BaseScene getCurrentScene()
	{
		return this.currentScene;
	}
}
