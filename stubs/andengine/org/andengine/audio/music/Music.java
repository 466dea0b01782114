// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.music;

import android.media.MediaPlayer;

/** Remembers whether it plays, is paused, loops; makes no sound. */
public class Music {
	private final String assetPath;
	private boolean playing;
	private boolean looping;
	private MediaPlayer.OnCompletionListener onCompletionListener;

	Music(final MusicManager pMusicManager, final String pAssetPath) {
		this.assetPath = pAssetPath;
		pMusicManager.musics.add(this);
	}

	public void play() {
		this.playing = true;
	}

	public void pause() {
		this.playing = false;
	}

	public boolean isPlaying() {
		return this.playing;
	}

	public void setLooping(final boolean pLooping) {
		this.looping = pLooping;
	}

	public void setOnCompletionListener(final MediaPlayer.OnCompletionListener pOnCompletionListener) {
		this.onCompletionListener = pOnCompletionListener;
	}

	@Override
	public String toString() {
		return this.assetPath;
	}
}
