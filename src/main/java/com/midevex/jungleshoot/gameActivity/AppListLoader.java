/*
 * Runs the app-catalog download and parse on a background thread. The parser does not return its
 * result; it writes it into the static GameActivity.appList.
 */
package com.midevex.jungleshoot.gameActivity;

import android.os.AsyncTask;

final class AppListLoader extends AsyncTask<String, Void, Boolean> {

final GameActivity activity;

AppListLoader(final GameActivity activity) {
	this.activity=activity;
}

@Override
protected final Boolean doInBackground(final String... params) {
	// Returns false only when an exception escapes parseXmlData, and that method already catches
	// and logs its own failures.
	try{
		new AppListParser().parseXmlData("http://appcatalog.example/apps.xml");
	}catch(final Exception e){
		return false;
	}
	return true;
}

}
