/*
 * Launches online and, after 4 s on the home menu, taps (640, 350): a ProgressDialog shows and is
 * dismissed, then the exit dialog shows the catalog's app names. Clicking app3 opens the third
 * URL; cancel closes the dialog and leaves the home menu, whose Play spot then opens level select.
 */
package com.midevex.jungleshoot.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.midevex.jungleshoot.R;
import com.midevex.jungleshoot.resources.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitOnlineTest {
	@Test
	public void exitOnlineShowsTheAdThenTheExitDialogWithTheAppsAndCancelGoesBackHome() throws Exception {
		final GameDriver game = GameDriver.launch(true);
		game.play("wait 4");
		// Counted first so that only dialogs shown after the tap are checked, by their indices
		// from this point on.
		final int dialogsBefore = ShadowDialog.getShownDialogs().size();

		game.play("tap 640 350", "wait 0.6");
		assertEquals(dialogsBefore + 2, ShadowDialog.getShownDialogs().size());
		// The first new dialog is the ProgressDialog, already hidden within the 0.6 s wait.
		final ProgressDialog wait = (ProgressDialog) ShadowDialog.getShownDialogs().get(dialogsBefore);
		assertFalse(wait.isShowing());
		final Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertEquals("Jungle Run", ((TextView) exit.findViewById(R.id.app1name)).getText().toString());
		assertEquals("Block Tower", ((TextView) exit.findViewById(R.id.app4name)).getText().toString());

		game.play("click app3");
		assertEquals("https://play.example/app3", shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.play("click cancel");
		assertFalse(exit.isShowing());
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		game.play("tap 640 500");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof LevelSelectScene);
	}
}
