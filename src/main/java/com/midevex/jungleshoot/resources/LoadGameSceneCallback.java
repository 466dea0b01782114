/*
 * One-shot timer callback that SceneManager.loadGameScene schedules. It removes any previous game
 * scene and loads the selected level's resources. It then builds and shows a new GameContext from
 * the data it was given, and finally frees the home textures.
 */
package com.midevex.jungleshoot.resources;

import com.midevex.jungleshoot.game.GameContext;
import com.midevex.jungleshoot.game.LevelSelectScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class LoadGameSceneCallback implements ITimerCallback
{
	private final Engine engine;
	private final Object data;
	final SceneManager sceneManager;

	LoadGameSceneCallback(SceneManager sceneManager, Engine mEngine,
			Object object)
	{
		this.sceneManager = sceneManager;
		this.engine = mEngine;
		this.data = object;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// Unregisters the timer so it stays out of the engine after firing.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		// The level comes from LevelSelectScene's static selection, not from data; data is only
		// forwarded to the constructor.
		final int mLevelId = LevelSelectScene.selectedLevel;
		if (sceneManager.gameScene != null)
		{
			// The old scene is cleared through the static GameContext.instance.
			GameContext.instance.clearScene();
			sceneManager.gameScene = null;
		}
		// Level resources must be loaded before the constructor runs, because BaseScene builds the
		// scene inside its constructor.
		ResourceManager.getInstance().loadLevelResources(mLevelId);
		sceneManager.gameScene = new GameContext(data);
		sceneManager.setScene(sceneManager.gameScene);
		// Home textures are unloaded only after the new scene is showing.
		ResourceManager.getInstance().unloadHomeTextures();
	}
}
