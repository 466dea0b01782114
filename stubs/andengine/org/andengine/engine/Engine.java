// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Frame loop on the main Looper while started: each tick runs the queued update-thread runnables,
 * the engine's update handlers, then the scene. Touches on the view reach the scene in camera
 * coordinates.
 */
public class Engine implements View.OnTouchListener {
	private final EngineOptions engineOptions;
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final MusicManager musicManager = new MusicManager();
	private final SoundManager soundManager = new SoundManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final long frameMillis;
	private Scene scene;
	private boolean running;
	private long lastTick;

	/**
	 * In this stub, ticks are posted to the main Looper through a Handler, unlike AndEngine, whose
	 * Engine runs updates on its own update thread. Here, work queued with runOnUpdateThread runs
	 * on the main thread at the next onUpdate.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (Engine.this.running) {
				final long now = SystemClock.uptimeMillis();
				onUpdate((now - Engine.this.lastTick) / 1000f);
				Engine.this.lastTick = now;
				Engine.this.handler.postDelayed(this, Engine.this.frameMillis);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, 60);
	}

	protected Engine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		this.engineOptions = pEngineOptions;
		this.frameMillis = 1000 / pFramesPerSecond;
	}

	public synchronized void start() {
		if (!this.running) {
			this.running = true;
			this.lastTick = SystemClock.uptimeMillis();
			this.handler.postDelayed(this.tick, this.frameMillis);
		}
	}

	public synchronized void stop() {
		this.running = false;
		this.handler.removeCallbacks(this.tick);
	}

	public boolean isRunning() {
		return this.running;
	}

	public void onUpdate(final float pSecondsElapsed) {
		final List<Runnable> runnables;
		synchronized (this.updateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.updateThreadRunnables);
			this.updateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.updateHandlers)) {
			if (this.updateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		if (this.scene != null) {
			this.scene.onUpdate(pSecondsElapsed);
		}
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.updateThreadRunnables) {
			this.updateThreadRunnables.add(pRunnable);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.remove(pUpdateHandler);
	}

	public Scene getScene() {
		return this.scene;
	}

	public void setScene(final Scene pScene) {
		this.scene = pScene;
	}

	public Camera getCamera() {
		return this.engineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.textureManager;
	}

	public FontManager getFontManager() {
		return this.fontManager;
	}

	public MusicManager getMusicManager() {
		return this.musicManager;
	}

	public SoundManager getSoundManager() {
		return this.soundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.vertexBufferObjectManager;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		final float cameraWidth = getCamera().getWidth();
		final float cameraHeight = getCamera().getHeight();
		final float viewWidth = pView.getWidth() > 0 ? pView.getWidth() : cameraWidth;
		final float viewHeight = pView.getHeight() > 0 ? pView.getHeight() : cameraHeight;
		if (this.scene != null) {
			this.scene.onSceneTouchEvent(new TouchEvent(pEvent.getX() * cameraWidth / viewWidth,
					cameraHeight - pEvent.getY() * cameraHeight / viewHeight, pEvent.getActionMasked()));
		}
		return true;
	}
}
