/*
 * Launches with no active network and checks that, after 4 s, the back key brings up the exit
 * dialog as the only dialog shown, with an empty first app name; clicking app1 starts no activity
 * and cancel dismisses the dialog.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.midevex.jungleshoot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitOfflineTest {
	@Test
	public void theBackKeyOfflineShowsTheExitDialogAtOnce() throws Exception {
		final GameDriver game = GameDriver.launch(false);
		game.play("wait 4", "back");
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		final Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertEquals("", ((TextView) exit.findViewById(R.id.app1name)).getText().toString());

		// Clicks are resolved by resource id name within the latest dialog.
		game.play("click app1");
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		game.play("click cancel");
		assertFalse(exit.isShowing());
	}
}
