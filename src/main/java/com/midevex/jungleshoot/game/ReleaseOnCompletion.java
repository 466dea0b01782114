/*
 * MediaPlayer completion listener that releases the player as soon as playback ends, so that
 * player cannot be started again.
 */
package com.midevex.jungleshoot.game;

import android.media.MediaPlayer;

final class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener
{

	final GameContext scene;

	ReleaseOnCompletion(GameContext scene)
	{
		this.scene = scene;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer)
	{
		mediaPlayer.release();
	}
}
