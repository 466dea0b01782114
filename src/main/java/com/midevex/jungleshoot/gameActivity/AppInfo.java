/*
 * Holds one app-catalog entry (a display name, a link and a downloaded icon); AppListParser fills
 * it while reading the list, and GameActivity reads it when building the exit dialog.
 */
package com.midevex.jungleshoot.gameActivity;

import android.graphics.Bitmap;

public final class AppInfo {
	
	private String appName;
	private Bitmap image;
	private String appUrl;
	
	public final String getAppName() {
		return appName;
	}
	public final String getAppUrl() {
		return appUrl;
	}
	public final Bitmap getImage() {
		return image;
	}
	public final void setAppName(final String appName) {
		this.appName = appName;
	}
	public final void setAppUrl(final String appUrl) {
		this.appUrl = appUrl;
	}
	public final void setImage(final Bitmap image) {
		this.image = image;
	}
	
}
