// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Opens music assets under the base path; a missing asset throws. */
public final class MusicFactory {
	private static String assetBasePath = "";

	private MusicFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(assetBasePath + pAssetPath).close();
		return new Music(pMusicManager, pAssetPath);
	}
}
