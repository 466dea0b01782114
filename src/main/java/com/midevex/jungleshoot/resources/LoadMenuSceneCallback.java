/*
 * One-shot timer callback that SceneManager.loadMenuScene schedules. It unregisters its timer,
 * reloads the home textures and shows the level-select menu scene.
 */
package com.midevex.jungleshoot.resources;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class LoadMenuSceneCallback implements ITimerCallback
{
	private final Engine engine;
	final SceneManager sceneManager;

	LoadMenuSceneCallback(SceneManager sceneManager, Engine mEngine)
	{
		this.sceneManager = sceneManager;
		this.engine = mEngine;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadHomeTextures();
		// menuScene must already exist, as set by createMenuScene; it is not rebuilt here.
		sceneManager.setScene(sceneManager.menuScene);
	}

}
