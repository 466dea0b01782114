/*
 * The same tappable app-link icon, placed at (320, 500) with size 180 by 240, which opens the URL
 * of entry index 1 of GameActivity.appList in a view intent when a touch on it is released.
 */
package com.midevex.jungleshoot.game;

import android.content.Intent;
import android.net.Uri;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AppLinkSprite1 extends Sprite {

	final GameContext gameScene;

	AppLinkSprite1(GameContext gameScene, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(320f, 500f, 180, 240, pTextureRegion, pVertexBufferObjectManager);
		this.gameScene = gameScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// ACTION_DOWN falls through to default and does nothing; the handler still returns true,
		// so the scene treats the touch as handled rather than passing it on.
		switch (event.getAction()) {
		case TouchEvent.ACTION_UP:

			// appList must hold at least two entries.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(GameActivity.appList.get(1).getAppUrl()));
			GameActivity.activity.startActivity(intent);

			break;

		case TouchEvent.ACTION_DOWN:

		default:
			break;
		}
		return true;
	}
}
