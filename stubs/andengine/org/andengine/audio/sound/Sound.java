// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.sound;

/** Counts its plays at a volume above zero; makes no sound. */
public class Sound {
	private final SoundManager soundManager;
	private int audiblePlays;

	Sound(final SoundManager pSoundManager) {
		this.soundManager = pSoundManager;
	}

	public void play() {
		if (this.soundManager.getMasterVolume() > 0) {
			this.audiblePlays++;
		}
	}

	public int getAudiblePlays() {
		return this.audiblePlays;
	}
}
