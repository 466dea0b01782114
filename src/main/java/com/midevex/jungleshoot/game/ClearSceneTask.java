/*
 * Runnable that tears down a GameContext: it removes its children, touch areas and update
 * handlers, disposes it, then requests garbage collection.
 */
package com.midevex.jungleshoot.game;

final class ClearSceneTask implements Runnable
{
	final GameContext scene;

	ClearSceneTask(GameContext scene)
	{
		this.scene = scene;
	}

	@Override
	public final void run()
	{
		scene.clearScene();
		scene.clearTouchAreas();
		scene.clearUpdateHandlers();
		scene.disposeScene();
		System.gc();
	}
}
