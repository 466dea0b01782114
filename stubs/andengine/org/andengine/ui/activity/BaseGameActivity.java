// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine and a view that passes touches to it; the game is created once, at the first
 * resume, before onResumeGame. Activity pause and resume stop and start the engine's frame loop.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean gameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = onCreateEngine(onCreateEngineOptions());
		final View renderView = new View(this);
		renderView.setOnTouchListener(this.mEngine);
		setContentView(renderView);
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.gameCreated) {
			this.gameCreated = true;
			onCreateResources(() -> onCreateScene(pScene -> {
				this.mEngine.setScene(pScene);
				onPopulateScene(pScene, () -> { });
			}));
		}
		onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	@Override
	public synchronized void onResumeGame() {
		this.mEngine.start();
	}

	@Override
	public synchronized void onPauseGame() {
		this.mEngine.stop();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}
}
