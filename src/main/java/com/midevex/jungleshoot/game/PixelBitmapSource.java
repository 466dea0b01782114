/*
 * A texture atlas source that copies a Bitmap's pixels into an int array at construction and
 * rebuilds an ARGB_8888 bitmap from that array whenever AndEngine asks it to load. Width, height
 * and the premultiplied flag are fixed at construction. clone copies from the stored bitmap, while
 * deepCopy rebuilds from the pixel array.
 */
package com.midevex.jungleshoot.game;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class PixelBitmapSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------

	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(GameActivity.activity);
	SharedPreferences.Editor editor = preferences.edit();
	
	private Bitmap bitmap;

	public int width;
	public int height;
	private int[] pixels;

	boolean premultiplied;

	// ===========================================================
	// CONSTRUCTION
	// ===========================================================


	public PixelBitmapSource( Bitmap bmp, boolean premultipliedAlpha ) {
		// The atlas source covers the whole bitmap, from origin (0, 0).
		super( 0, 0, bmp.getWidth(), bmp.getHeight() );
		this.premultiplied = premultipliedAlpha;

		bitmap = bmp;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		// The array holds one int per pixel in row-major order, so a 64 by 32 bitmap needs 2048
		// entries; getPixels with stride width fills the rows back to back.
		pixels = new int[this.width*this.height];	
		bitmap.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height);

	}
	// ===========================================================
	// METHODS
	// ===========================================================

	@Override
	public final PixelBitmapSource clone() {
		return new PixelBitmapSource(Bitmap.createBitmap(this.bitmap), this.premultiplied);
	}

	/*
	 * Copy built from the stored pixels
	 */
	@Override
	public final IBitmapTextureAtlasSource deepCopy() {
		Bitmap bmp = Bitmap.createBitmap(pixels, this.width,this.height, Bitmap.Config.ARGB_8888);
		return new PixelBitmapSource( bmp, this.premultiplied );
	}
	@Override
	public final Bitmap onLoadBitmap( Bitmap.Config pBitmapConfig ) {
		// Each load builds a fresh bitmap from the pixel array and replaces the stored one, so the
		// texture gets the captured pixels and not later changes to the source Bitmap; the result
		// is always ARGB_8888 whatever pBitmapConfig asks for.
		bitmap = Bitmap.createBitmap(pixels, this.width, this.height, Bitmap.Config.ARGB_8888);
		return bitmap;
	}
	@Override
	public final Bitmap onLoadBitmap( Bitmap.Config bitmapConfig, boolean alphaPreMultiply ) {
		return null;
	}
}
