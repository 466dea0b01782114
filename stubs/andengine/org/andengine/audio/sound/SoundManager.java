// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.sound;

public class SoundManager {
	private float masterVolume = 1;

	public float getMasterVolume() {
		return this.masterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.masterVolume = pMasterVolume;
	}
}
