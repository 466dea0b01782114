/*
 * Reports whether the system has an active network that is connected, querying ConnectivityManager
 * anew on each isConnectingToInternet call.
 */
package com.midevex.jungleshoot.gameActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker {

final Context context;

public ConnectivityChecker(final Context context) {
	this.context=context;
}

public final boolean isConnectingToInternet() {
	final ConnectivityManager manager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	// Without the service or without an active network, the answer is false.
	final NetworkInfo info=manager==null ? null : manager.getActiveNetworkInfo();
	return info!=null && info.isConnected();
}
}
