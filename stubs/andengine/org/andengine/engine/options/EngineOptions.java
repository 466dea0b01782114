// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/** Holds the camera; the audio, render and wake-lock settings change nothing here. */
public class EngineOptions {
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();
	private final RenderOptions renderOptions = new RenderOptions();

	/**
	 * Only the camera is kept here: the fullscreen flag, orientation and resolution policy are
	 * ignored, whereas AndEngine's EngineOptions stores each of them for the engine to apply.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.camera = pCamera;
	}

	public Camera getCamera() {
		return this.camera;
	}

	public AudioOptions getAudioOptions() {
		return this.audioOptions;
	}

	public RenderOptions getRenderOptions() {
		return this.renderOptions;
	}

	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
	}

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
			return this;
		}

		public AudioOptions setNeedsSound(final boolean pNeedsSound) {
			return this;
		}
	}

	public static class RenderOptions {
		private final ConfigChooserOptions configChooserOptions = new ConfigChooserOptions();

		public ConfigChooserOptions getConfigChooserOptions() {
			return this.configChooserOptions;
		}
	}

	public static class ConfigChooserOptions {
		public void setRequestedMultiSampling(final boolean pMultiSampling) {
		}
	}
}
