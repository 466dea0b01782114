/*
 * Opens entry 3 of the static GameActivity.appList by starting an ACTION_VIEW intent for its URL
 * from the held activity; the list must hold that entry.
 */
package com.midevex.jungleshoot.gameActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FourthAppClickListener implements View.OnClickListener {
final GameActivity activity;
FourthAppClickListener(final GameActivity activity) {
	this.activity=activity;
}
@Override
public final void onClick(final View v) {
	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameActivity.appList.get(3).getAppUrl())));
}
}
