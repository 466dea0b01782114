// Ad service stand-in: no network, no ad shown; loadAd makes an ad ready, show() uses it and reports it closed at once.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
