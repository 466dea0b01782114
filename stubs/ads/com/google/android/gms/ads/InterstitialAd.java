// Ad service stand-in: no network, no ad shown; loadAd makes an ad ready, show() uses it and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(final Context context) {
	}

	public void setAdUnitId(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(final AdRequest adRequest) {
		this.loaded = true;
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	/** Uses up the loaded ad; the person closes it at once, which is reported next on the main thread. */
	public void show() {
		if (this.loaded) {
			this.loaded = false;
			new Handler(Looper.getMainLooper()).post(() -> {
				if (this.adListener != null) {
					this.adListener.onAdClosed();
				}
			});
		}
	}
}
