/*
 * Confirm button of the exit dialog: dismisses it, then ends the whole process with System.exit
 * instead of only finishing the activity.
 */
package com.midevex.jungleshoot.gameActivity;

import android.view.View;

final class ExitConfirmListener implements View.OnClickListener {

final GameActivity activity;

ExitConfirmListener(final GameActivity activity) {
	this.activity=activity;
}

@Override
public final void onClick(final View v) {
	activity.exitDialog.dismiss();
	System.exit(0);
}

}
