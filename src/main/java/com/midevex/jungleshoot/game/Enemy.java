/*
 * Flying bird enemy. The constructor adds a looping glow child and, for birdLevel 2, a hidden
 * health bar, then starts its first dive through setActive. setActive picks a random speed from a
 * band that depends on the level, and the static helpers chain further curve modifiers onto
 * moveModifier. Each helper replaces moveModifier and marks it to unregister itself when finished.
 * angleValue and timeCounts carry per-flight values that the modifiers read and write.
 */
package com.midevex.jungleshoot.game;

import java.util.Random;

import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class Enemy extends AnimatedSprite
{
	/**
	 * Set by moveInLoop to a value derived through calculateDuration; it is otherwise set through
	 * setActive or setAngleValue.
	 */
	float angleValue;
	int level;
	double speed = 200;
	double offset = 0;
	float scale = 1.0f;
	/**
	 * Always the modifier registered most recently; each new path overwrites it.
	 */
	IEntityModifier moveModifier;
	float timeCounts;
	static int spawnCount = 0;

	public Enemy(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbo, boolean goFromLeft, final int birdLevel, final int level)
	{
		super(pX, pY, pTiledTextureRegion, vbo);

		// Glow child tagged 1 so that other code can find it with getChildByTag.
		AnimatedSprite glowSprite = new AnimatedSprite(getWidth() / 2, getHeight() / 2, ResourceManager.getInstance().glowTiles, vbo);
		this.attachChild(glowSprite);
		glowSprite.setTag(1);
		glowSprite.setZIndex(-49);
		// Re-sorts children so the glow's negative z-index takes effect.
		sortChildren();

		// Two frames at 150 ms each, looping.
		glowSprite.animate(new long[]
		{ 150, 150 });

		// Only birdLevel 2 gets the health bar: a tag-2 frame holding three overlays, all hidden
		// until other code shows them.
		if (birdLevel == 2)
		{
			Sprite hSprite = new Sprite(this.getX(), 0, ResourceManager.getInstance().health4Region, vbo);
			hSprite.setPosition(this.getWidth() / 2, this.getHeight() - 50);
			this.attachChild(hSprite);
			hSprite.setTag(2);
			hSprite.setZIndex(-48);
			sortChildren();
			hSprite.setVisible(false);

			Sprite h1Sprite = new Sprite(hSprite.getWidth() / 2, 0, ResourceManager.getInstance().health1Region, vbo);
			h1Sprite.setPosition(hSprite.getWidth() / 2, 9);
			hSprite.attachChild(h1Sprite);
			h1Sprite.setVisible(false);

			Sprite h2Sprite = new Sprite(h1Sprite.getWidth() / 2, 0, ResourceManager.getInstance().health2Region, vbo);
			h2Sprite.setPosition(h1Sprite.getWidth() / 2, 9);
			hSprite.attachChild(h2Sprite);
			h2Sprite.setVisible(false);

			Sprite h3Sprite = new Sprite(h2Sprite.getWidth() / 2, 0, ResourceManager.getInstance().health3Region, vbo);
			h3Sprite.setPosition(h2Sprite.getWidth() / 2, 9);
			hSprite.attachChild(h3Sprite);
			h3Sprite.setVisible(false);
		}

		// Angle and time start at 0 for the first flight.
		setActive(this, goFromLeft, level, vbo, 0, 0);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public float getTimeCounts()
	{
		return timeCounts;
	}

	public IEntityModifier getMoveModifier()
	{
		return moveModifier;
	}

	public void setAngleValue(float angle)
	{
		this.angleValue = angle;
	}

	/**
	 * Speed band by level, for example level 8 gives a range from 2.0 up to 3.3, so spd falls in
	 * [2.0, 3.3). Levels up to 5, and any level above 15, keep the defaults 3.5 and 2.5. The entry
	 * height initialPosition is in [200, 350), and endPt is 0 to 4.
	 */
	public void setActive(Sprite sprite, boolean goFromLeft, int level, VertexBufferObjectManager vbo, float angleValue, float timeCounts)
	{
		float SpeedEnding = 2.5f;
		float SpeedStarting = 3.5f;
		this.angleValue = angleValue;
		this.timeCounts = timeCounts;
		Random r = new Random();

		this.level = level;
		if (level <= 5)
		{
			SpeedStarting = 3.5f;
			SpeedEnding = 2.5f;
		}
		else if (level > 5 && level <= 7)
		{
			SpeedStarting = 3.5f;
			SpeedEnding = 2.2f;
		}
		else if (level > 7 && level <= 10)
		{
			SpeedStarting = 3.3f;
			SpeedEnding = 2.0f;
		}
		else if (level > 10 && level <= 12)
		{
			SpeedStarting = 3f;
			SpeedEnding = 1.8f;
		}
		else if (level > 12 && level <= 15)
		{
			SpeedStarting = 2.5f;
			SpeedEnding = 1.5f;
		}

		float spd = r.nextFloat() * (SpeedStarting - SpeedEnding) + SpeedEnding;
		float initialPosition = 200 + r.nextFloat() * (150);

		int endPt = r.nextInt(5);

		if (goFromLeft)
		{
			moveModifier = new DiveInFromLeftModifier(this, spd, initialPosition, initialPosition + 350, spd, endPt, initialPosition);
			// The modifier is built for this enemy but registered on the sprite that is passed in;
			// the constructor passes the enemy itself.
			sprite.registerEntityModifier(moveModifier);
			moveModifier.setAutoUnregisterWhenFinished(true);
		}
		else
		{
			moveModifier = new DiveInFromRightModifier(this, spd, initialPosition, initialPosition + 350, spd, endPt, initialPosition);
			sprite.registerEntityModifier(moveModifier);
			moveModifier.setAutoUnregisterWhenFinished(true);
		}
	}

	protected void moveCurveDown(float fromX, float fromY, float toX, float duration, float toY, boolean dir)
	{
		// Adds 0.3 s to the requested duration.
		moveModifier = new SpinMoveModifier(this, duration + 0.3f, fromX, fromY, toX, toY, dir);
		this.registerEntityModifier(moveModifier);
		moveModifier.setAutoUnregisterWhenFinished(true);
	}

	public float getAngleValue()
	{
		return this.angleValue;
	}

	static float calculateShortDuration(float X)
	{
		return calculateDuration(X, true);
	}

	/**
	 * Returns 0.01666666 / X multiplied by 20 when dir is true, or by 180 when it is false. For
	 * example, X = 2 gives about 0.167 or 1.5. Because the division is floating-point, an X of 0
	 * gives Infinity rather than an exception.
	 */
	static float calculateDuration(float X, boolean dir)
	{
		double duration;
		int ar;
		if (dir)
		{
			ar = 20;
		}
		else
		{
			ar = 180;
		}

		duration = (0.01666666 / X * ar);
		return (float) duration;
	}

	static void moveAcross(Enemy enemy, float from, float to, float duration, int endPt, boolean dir, float entryY)
	{
		// The same duration is passed twice: once as the modifier length and once as a value the
		// modifier keeps.
		enemy.moveModifier = new CurveMoveXModifier(enemy, duration, from, to, endPt, dir, duration, entryY);
		enemy.registerEntityModifier(enemy.moveModifier);
		enemy.moveModifier.setAutoUnregisterWhenFinished(true);
	}

	// Curves the enemy 250 units to the side of and below the given entity and back.
	static void moveInLoop(Enemy enemy, IEntity entity, float duration, int endPt, boolean dir, float entryY)
	{
		// For example, a duration of 2.3 gives X = 2.0, so angleValue becomes 1.5.
		enemy.angleValue = calculateDuration(duration - 0.3f, false);
		float x1 = 0;
		float x2 = 0;
		float x3 = 0;
		float x4 = 0;
		float y1 = 0;
		float y2 = 0;
		float y3 = 0;
		float y4 = 0;
		// Points are set only for endPt 0 or 1. Any other endPt leaves all eight coordinates at 0,
		// so the curve runs to the origin. A true dir offsets to +X, a false dir to -X.
		if (dir)
		{
			if (endPt == 0 || endPt == 1)
			{
				x1 = entity.getX();
				x2 = entity.getX() + 250;
				x3 = entity.getX() + 250;
				x4 = entity.getX();
				y1 = entity.getY();
				y2 = entity.getY();
				y3 = entity.getY() - 250;
				y4 = entity.getY() - 250;
			}
		}
		else if (endPt == 0 || endPt == 1)
		{
			x1 = entity.getX();
			x2 = entity.getX() - 250;
			x3 = entity.getX() - 250;
			x4 = entity.getX();
			y1 = entity.getY();
			y2 = entity.getY();
			y3 = entity.getY() - 250;
			y4 = entity.getY() - 250;
		}
		// The curve runs 0.3 s shorter than the duration given; the full duration is still passed
		// along.
		enemy.moveModifier = new CurveFlightModifier(enemy, duration - 0.3f, x1, y1, x2, y2, x3, y3, x4, y4, dir, endPt, duration, entryY);
		enemy.registerEntityModifier(enemy.moveModifier);
		enemy.moveModifier.setAutoUnregisterWhenFinished(true);
	}

	public void setTimeCounts(float time)
	{
		timeCounts = time;
	}
}
