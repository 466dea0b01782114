/*
 * Level-intro panel that slides in from above, shows a heading and then reveals its target icons
 * one at a time. It carries two arrows that slide it back out. The heading and icons pass control
 * along through shared fields: each shrinks to scale 1, attaches the next sprite and advances
 * stage, ending at 4. The left arrow's move closes the level store and goes back; the right
 * arrow's move starts play.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.storage.LevelStore;
import com.midevex.jungleshoot.resources.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseCircularIn;
import org.andengine.util.modifier.ease.EaseCircularInOut;
import org.andengine.util.modifier.ease.EaseCircularOut;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.EaseCubicInOut;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.EaseElasticIn;
import org.andengine.util.modifier.ease.EaseElasticInOut;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialIn;
import org.andengine.util.modifier.ease.EaseExponentialInOut;
import org.andengine.util.modifier.ease.EaseExponentialOut;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseQuadIn;
import org.andengine.util.modifier.ease.EaseQuadInOut;
import org.andengine.util.modifier.ease.EaseQuadOut;
import org.andengine.util.modifier.ease.EaseQuartIn;
import org.andengine.util.modifier.ease.EaseQuartInOut;
import org.andengine.util.modifier.ease.EaseQuartOut;
import org.andengine.util.modifier.ease.EaseQuintIn;
import org.andengine.util.modifier.ease.EaseQuintInOut;
import org.andengine.util.modifier.ease.EaseQuintOut;
import org.andengine.util.modifier.ease.EaseSineIn;
import org.andengine.util.modifier.ease.EaseSineInOut;
import org.andengine.util.modifier.ease.EaseSineOut;
import org.andengine.util.modifier.ease.EaseStrongIn;
import org.andengine.util.modifier.ease.EaseStrongInOut;
import org.andengine.util.modifier.ease.EaseStrongOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public final class TargetsPanel extends Sprite {

	/**
	 * Which icon may shrink now: 1 big bird, 2 normal bird, 3 bullets, 4 done, and 0 until the
	 * heading has shrunk. Levels below 4 skip 1.
	 */
	int stage = 0;
	/**
	 * One-shot flags, each set the first update its sprite reaches scale 1 or less, so the next
	 * sprite is attached and the stage advanced only once.
	 */
	boolean titleShown = false;
	boolean stageOneShown = false;
	boolean stageTwoShown = false;
	boolean stageThreeShown = false;
	/**
	 * Set by either arrow on touch release.
	 */
	boolean touchLocked;
	/**
	 * Level store handed in by the caller; the back arrow's move closes it and sets this field to
	 * null.
	 */
	LevelStore database;
	/**
	 * Ease table with 12 rows, one per ease family starting with linear, and 3 columns for in, out
	 * and in-out (all linear in row 0). Both arrows use [1][2], the back in-out ease.
	 */
	IEaseFunction easeFunction[][] = new IEaseFunction[][] {
			{ EaseLinear.getInstance(),EaseLinear.getInstance(), EaseLinear.getInstance() },
			{ EaseBackIn.getInstance(), EaseBackOut.getInstance(), EaseBackInOut.getInstance()},
			{ EaseBounceIn.getInstance(), EaseBounceOut.getInstance(), EaseBounceInOut.getInstance()},
			{ EaseCircularIn.getInstance(), EaseCircularOut.getInstance(), EaseCircularInOut.getInstance()},
			{ EaseCubicIn.getInstance(), EaseCubicOut.getInstance(), EaseCubicInOut.getInstance()},
			{ EaseElasticIn.getInstance(), EaseElasticOut.getInstance(), EaseElasticInOut.getInstance()},
			{ EaseExponentialIn.getInstance(), EaseExponentialOut.getInstance(), EaseExponentialInOut.getInstance()},
			{ EaseQuadIn.getInstance(), EaseQuadOut.getInstance(), EaseQuadInOut.getInstance()},
			{ EaseQuartIn.getInstance(), EaseQuartOut.getInstance(), EaseQuartInOut.getInstance()},
			{ EaseQuintIn.getInstance(), EaseQuintOut.getInstance(), EaseQuintInOut.getInstance()},
			{ EaseSineIn.getInstance(), EaseSineOut.getInstance(), EaseSineInOut.getInstance()},
			{ EaseStrongIn.getInstance(), EaseStrongOut.getInstance(), EaseStrongInOut.getInstance()}};
	Sprite firstStarSprite; // Big Bird
	Sprite secondStarSprite; // Normal bird
	Sprite thirdStarSprite; // Bullets
	/**
	 * Level number; above 3 the big-bird icon is built and shown first.
	 */
	int level;

	public TargetsPanel(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, int level,
			LevelStore levelStore) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.database = levelStore;
		this.level = level;
		// Caption at 550, 680, scaled 1.5 and attached at once, unlike the shrinking heading.
		Text targets = new Text(550, 680, ResourceManager.getInstance().gameFont, "Targets", pVertexBufferObjectManager);
		this.attachChild(targets);
		targets.setScale(1.5f);
		// The heading starts at scale 10 near the panel's top and is not attached here.
		// SlideDownModifier attaches it after the slide, which starts its updates.
		Sprite targetsSprite = new ScaleDownPanel(this, this.getHeight() - 170, ResourceManager.getInstance().levelLabelRegion,
				pVertexBufferObjectManager);
		targetsSprite.setScale(10);
		
		// Built only above level 3, otherwise firstStarSprite stays null. ScaleDownPanel attaches
		// it only for level 4 and up, which matches this test for whole numbers.
		if(level > 3) {
			firstStarSprite = new FirstStarSprite(
					this,
					ResourceManager.getInstance().bigBirdRegion,
					pVertexBufferObjectManager);
			firstStarSprite.setScale(10);
			firstStarSprite.setVisible(false);

			// Digit sprites are children placed just right of the icon's width at mid-height
			// offsets, so they appear, scale and hide with it.
			Sprite target1 = new Sprite(
					firstStarSprite.getWidth() + 20, firstStarSprite.getHeight() / 2 + 50,
					ResourceManager.getInstance().digit1Region,
					pVertexBufferObjectManager);
			firstStarSprite.attachChild(target1);

			Sprite target2 = new Sprite(
					firstStarSprite.getWidth() + 50, firstStarSprite.getHeight() / 2 + 65,
					ResourceManager.getInstance().digit2Region,
					pVertexBufferObjectManager);
			firstStarSprite.attachChild(target2);
		}
		
		// Every level gets the normal-bird and bullet icons, both hidden at scale 10 until their
		// stage comes.
		secondStarSprite = new SecondStarSprite(
				this,
				ResourceManager.getInstance().normalBirdRegion,
				pVertexBufferObjectManager);
		secondStarSprite.setScale(10);
		secondStarSprite.setVisible(false);

		Sprite target3 = new Sprite(
				secondStarSprite.getWidth() + 20, secondStarSprite.getHeight() / 2 + 70,
				ResourceManager.getInstance().digit3Region,
				pVertexBufferObjectManager);
		secondStarSprite.attachChild(target3);

		Sprite target4 = new Sprite(
				secondStarSprite.getWidth() + 50, secondStarSprite.getHeight() / 2 + 85,
				ResourceManager.getInstance().digit4Region,
				pVertexBufferObjectManager);
		secondStarSprite.attachChild(target4);

		thirdStarSprite = new ThirdStarSprite(
				this,
				ResourceManager.getInstance().bulletDialogRegion,
				pVertexBufferObjectManager);
		thirdStarSprite.setScale(10);
		thirdStarSprite.setVisible(false);

		Sprite target5 = new Sprite(
				thirdStarSprite.getWidth() + 20, thirdStarSprite.getHeight() / 2 + 55,
				ResourceManager.getInstance().digit5Region,
				pVertexBufferObjectManager);
		thirdStarSprite.attachChild(target5);

		Sprite target6 = new Sprite(
				thirdStarSprite.getWidth() + 50, thirdStarSprite.getHeight() / 2 + 70,
				ResourceManager.getInstance().digit6Region,
				pVertexBufferObjectManager);
		thirdStarSprite.attachChild(target6);

		// Arrows are attached now but get touch areas only when the slide ends.
		Sprite left = new LeftArrowSprite(
				this,
				ResourceManager.getInstance().backRegion,
				pVertexBufferObjectManager);
		this.attachChild(left);
		left.setScale(1.5f);
		left.setTag(1);

		Sprite right = new RightArrowSprite(
				this,
				ResourceManager.getInstance().playRegion,
				pVertexBufferObjectManager);
		this.attachChild(right);
		right.setScale(1.5f);
		right.setTag(2);
		
		// Slides the panel from Y -800 to 400. When it finishes, it gives both arrows touch areas
		// and attaches the heading, which sets the chain running.
		SlideDownModifier slideDownModifier = new SlideDownModifier(this, right, left, targetsSprite);
		registerEntityModifier(slideDownModifier);
	}

}
