/*
 * Closes the exit dialog that GameActivity.exitScreen built and leaves the game running;
 * exitDialog must already be assigned when this fires.
 */
package com.midevex.jungleshoot.gameActivity;

import android.view.View;

final class ExitCancelListener implements View.OnClickListener {

final GameActivity activity;

ExitCancelListener(final GameActivity activity) {
	this.activity=activity;
}

@Override
public final void onClick(final View v) {
	activity.exitDialog.dismiss();
}

}
