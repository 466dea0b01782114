// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite showing one tile of a tiled region; animate steps the tiles by the given frame times. */
public class AnimatedSprite extends Sprite {
	private final ITiledTextureRegion tiledTextureRegion;
	private int currentTileIndex;
	private long[] frameDurations;
	private boolean loop;
	private float animationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.tiledTextureRegion = pTiledTextureRegion;
	}

	@Override
	public ITiledTextureRegion getTextureRegion() {
		return this.tiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.currentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.currentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long[] pFrameDurations) {
		animate(pFrameDurations, true);
	}

	/**
	 * This takes a duration array of any length and wraps frames past the tile count in
	 * onManagedUpdate, while AndEngine throws IllegalArgumentException when the number of
	 * durations differs from the tile count.
	 */
	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		this.frameDurations = pFrameDurations;
		this.loop = pLoop;
		this.animationSeconds = 0;
		this.currentTileIndex = 0;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.frameDurations != null) {
			this.animationSeconds += pSecondsElapsed;
			long total = 0;
			for (final long duration : this.frameDurations) {
				total += duration;
			}
			long millis = (long) (this.animationSeconds * 1000);
			if (millis >= total && !this.loop) {
				this.currentTileIndex = this.frameDurations.length - 1;
				this.frameDurations = null;
			} else {
				millis = total == 0 ? 0 : millis % total;
				int frame = 0;
				while (millis >= this.frameDurations[frame]) {
					millis -= this.frameDurations[frame++];
				}
				this.currentTileIndex = frame % this.tiledTextureRegion.getTileCount();
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
