// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Opens sound assets under the base path; a missing asset throws. */
public final class SoundFactory {
	private static String assetBasePath = "";

	private SoundFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(assetBasePath + pAssetPath).close();
		return new Sound(pSoundManager);
	}
}
