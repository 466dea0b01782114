/*
 * Runnable posted to the UI thread by BezierMessageModifier. It shows a long Toast with the fixed
 * text "MIDDLE" on GameActivity.activity.
 */
package com.midevex.jungleshoot.game;

import android.widget.Toast;

import com.midevex.jungleshoot.gameActivity.GameActivity;

final class ShowMiddleToastTask implements Runnable {
	final BezierMessageModifier modifier;
	
	ShowMiddleToastTask(BezierMessageModifier modifier) {
		this.modifier = modifier;
	}
	
	@Override
	public final void run() {
		Toast.makeText(GameActivity.activity, "MIDDLE", Toast.LENGTH_LONG).show();
	}
}
