// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/** Keeps the music it made. */
public class MusicManager {
	final List<Music> musics = new ArrayList<Music>();

	public List<Music> getMusics() {
		return this.musics;
	}
}
