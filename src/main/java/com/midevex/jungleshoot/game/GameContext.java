/*
 * Runs one level of the shooting game. createScene reads the chosen level to set the bullet, bird
 * and bomb budgets, and builds the HUD, the pause board, the cannon and a hint or targets panel.
 * It also registers a collision update handler and creates two repeating one-second spawn timers,
 * but does not register them here. fire() takes a bullet from a pool and sends it along a path
 * worked out from the cannon's rotation. Birds and bombs carry string tags as user data, which
 * recycleBird and the cleanup methods use to send each entity back to its own pool or to tear it
 * down. Static fields such as instance, the pools, turret, the timers and birdHits are first
 * filled in by createScene, so that method must run before the others.
 */
package com.midevex.jungleshoot.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.preference.PreferenceManager;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;
import com.midevex.jungleshoot.resources.SceneType;
import com.midevex.jungleshoot.sprite.SimpleSprite;
import com.midevex.jungleshoot.storage.LevelStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.IDisposable.AlreadyDisposedException;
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

/**
 * Most fields are package-visible or public, and several are static, so any code holding the
 * instance or the class can reach them. The constructor sets nothing, and createScene fills the
 * fields in.
 */
public final class GameContext extends BaseScene {
	boolean lastBulletLanded;
	boolean ended;
	boolean exploded;
	boolean resultShown;
	boolean scoreIconSpinning;
	boolean birdFlying;
	int birdQuota;
	int starCount;
	int smallBirdKills;
	int bigBirdKills;
	int levelKills;
	/**
	 * Static, so unlike levelKills it is shared by every GameContext, and createScene never resets
	 * it.
	 */
	static int totalKills;
	LevelDialogSprite levelDialog;
	int gunRegion;
	int bonusBullets;
	public int gameMode;
	public static int count = 0;
	boolean paused;
	boolean resumed;
	/**
	 * Opened for writing in createScene, passed to TargetsPanel, and closed in onBackKeyPressed.
	 */
	public LevelStore db;
	MenuScene menuScene;

	/**
	 * The per-level budget before the bonus is added; the level switch in createScene sets it
	 * together with bonusBullets and totalBullets.
	 */
	int baseBullets;
	public int level;

	Text score;

	/**
	 * Starts at totalBullets; fire() stamps its current value on each bullet as user data.
	 */
	int remainingBullets;

	/**
	 * Starts equal to totalBullets, like remainingBullets.
	 */
	int bulletsToLand;
	Sprite imageFire;

	/**
	 * These pools are static, so each createScene replaces them for every user of the class.
	 */
	public static ZeroRightBirdPool smallBirdLtrPool;
	public static ZeroLeftBirdPool smallBirdRtlPool;

	/**
	 * The two big bird pools are built only when level is above 2; on levels 1 and 2 they keep
	 * whatever an earlier scene left, or null.
	 */
	public static TwoLeftBirdPool bigBirdRtlPool;
	public static TwoRightBirdPool bigBirdLtrPool;

	/**
	 * Holds the CannonSprite built in createScene; cannonSprite is attached to it, so the barrel
	 * moves with it.
	 */
	public static Sprite turret;

	int totalBullets;

	boolean flypathA;

	/**
	 * A repeating one-second TimerHandler around BirdSpawnCallback; onBackKeyPressed unregisters
	 * it from this scene.
	 */
	public static TimerHandler smallBirdTimer;
	boolean hintShown;
	int lives = 3;

	/**
	 * Drives the BombSpawnCallback, not the bird spawner, on the same repeating one-second period.
	 */
	public static TimerHandler bigBirdTimer;

	/**
	 * Static entity-to-Integer map, replaced with an empty map on each createScene.
	 */
	public static HashMap<IEntity, Integer> birdHits;

	PooledSpritePool bulletPool;

	/**
	 * Built only when level is above 2; generateBlast takes zone 1 bombs from the left pool and
	 * zone 2 bombs from the right pool.
	 */
	public EntityPoolType1 bombPoolLeft;
	public EntityPoolType2 bombPoolRight;

	public int spawnIndexLeft;
	public int spawnIndexRight;

	/**
	 * Set by the level switch in createScene and shown by bigBirdCountText from level 4 on.
	 */
	public int bigBirdCount;
	public int smallBirdCount;

	/**
	 * Replaced on every showPauseBoard call, so it always refers to the latest slide of the board.
	 */
	MoveYModifier pauseMoveModifier;
	public Scene scene;

	AnimatedSprite soundToggle;

	/**
	 * Built only on levels other than 1, 4 and 6, which show a hint panel instead.
	 */
	TargetsPanel targetsPanel;

	/**
	 * Built by addHintPanel; it moves the hint panel's y from -800, below the 800-high background,
	 * up to 370 over 1.5 seconds.
	 */
	MoveYModifier hintMoveModifier;

	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	Text loadingText;
	public Sprite bottomBar;

	/**
	 * True only when, at createScene time, the activity reported internet and the app list held at
	 * least four entries.
	 */
	boolean hasAppIcons;

	Sprite appIconsPanel;

	/**
	 * Bitmap sources for the first four app images; showPauseBoard turns them into textures on the
	 * first pause.
	 */
	PixelBitmapSource icon1;
	PixelBitmapSource icon2;
	PixelBitmapSource icon3;
	PixelBitmapSource icon4;

	/**
	 * Static handle to the most recent scene; createScene overwrites it each time.
	 */
	public static GameContext instance;

	/**
	 * The CollisionUpdateHandler that createScene registers; onBackKeyPressed unregisters it.
	 */
	IUpdateHandler updateHandler;
	boolean isFiring;

	SimpleSprite cannonSprite;
	AnimatedSprite muzzleFlashSprite;

	/**
	 * Returns the angle from pFrom to pTo in degrees, in (-180, 180], measured counter-clockwise
	 * from the positive x axis. For example (0,0) to (1,1) gives 45, and (0,0) to (0,1) gives 90.
	 */
	public static float GetAngleOfLineBetweenTwoPoints(final PointF pFrom,
			final PointF pTo) {
		float xDiff = pTo.x - pFrom.x;
		float yDiff = pTo.y - pFrom.y;
		// Math.atan2 takes the y difference first and copes with a zero x difference, so a
		// vertical line needs no special case.
		return (float) (Math.atan2(yDiff, xDiff) * (180 / Math.PI));
	}

	/**
	 * Created in createScene; startFromLeft and startFromRight draw the bomb x coordinates from
	 * it.
	 */
	Random random;
	/**
	 * The cannon's position relative to the turret, read once in createScene; nothing shown here
	 * updates it. tempPosition is a scratch point.
	 */
	PointF cannonPosition;
	PointF tempPosition;

	/**
	 * A child of the barrel at local y 400, so it turns with the barrel.
	 */
	Sprite pointerSprite;

	/**
	 * Builds the wood hint panel and its next button, then registers the button as a touch area on
	 * this scene. The caller must attach hintPanel and register hintMoveModifier, as every hint
	 * branch of createScene does.
	 */
	private void addHintPanel() {
		hintPanel = new Sprite(640, 400, resources.woodDialogRegion,
				vertexBufferManager);
		hintMoveModifier = new MoveYModifier(1.5f, -800, 370);

		StartButtonSprite next = new StartButtonSprite(this,
				resources.nextRegion, vertexBufferManager);
		hintPanel.attachChild(next);
		// A scale of 2 and a 90 degree rotation are applied to the button after it is attached to
		// the panel.
		next.setScale(2);
		next.setRotation(90);
		registerTouchArea(next);

	}

	/**
	 * Raw list of every bullet fire() has launched; clearScene casts it to ArrayList<IEntity> to
	 * tear the bullets down.
	 */
	ArrayList bulletsList;

	/**
	 * Bombs enter through generateBlast; recycleBird drops an entity from it when present.
	 */
	public ArrayList bombsList;

	Sprite hintPanel;

	/**
	 * Tears down every tracked bomb on the calling thread, unlike clearScene, and then empties the
	 * list. If dispose throws AlreadyDisposedException, the loop stops there and clear() is
	 * skipped, so the remaining entries stay in the list.
	 */
	public void cleanEntities() {
		try {
			// Every bomb must carry user data, or equals throws; generateBlast sets the tag during
			// the same call that adds the bomb.
			for (IEntity bombSprite : (ArrayList<IEntity>) bombsList) {
				if (bombSprite.getUserData().equals("BOMB1")) {

				} else if (bombSprite.getUserData().equals("BOMB2")) {

				}

				// Modifiers and update handlers are cleared before detaching, so nothing keeps
				// moving a sprite that is about to be disposed.
				bombSprite.clearEntityModifiers();
				bombSprite.clearUpdateHandlers();
				bombSprite.detachSelf();

				// The isDisposed check keeps a bomb that was already disposed from being disposed
				// a second time.
				if (bombSprite.isDisposed() == false) {
					bombSprite.dispose();
				}

			}
			bombsList.clear();
		} catch (AlreadyDisposedException e) {
			e.printStackTrace();

		}

	}

	// ===========================================================
	// Constructors
	// ===========================================================

	public GameContext(Object context) {

	}

	/**
	 * Posts the teardown to the engine's update thread, so detaching and disposing happen between
	 * updates rather than during one. A null list is skipped, and any exception is printed and
	 * ends the rest of that run. Unlike cleanEntities, it does not clear either list.
	 */
	public void clearScene() {
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (bombsList != null)
						for (IEntity bombSprite : (ArrayList<IEntity>) bombsList) {

							bombSprite.clearEntityModifiers();
							bombSprite.clearUpdateHandlers();
							bombSprite.detachSelf();
							if (bombSprite.isDisposed() == false) {
								bombSprite.dispose();
							}
						}

					if (bulletsList != null) {

						for (IEntity child : (ArrayList<IEntity>) bulletsList) {

							child.clearEntityModifiers();
							child.clearUpdateHandlers();
							child.detachSelf();
							if (child.isDisposed() == false) {
								child.dispose();
							}

						}

					}

				} catch (Exception e) {

					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Builds the whole level in a fixed order. Budgets come first, because the pools and HUD texts
	 * read them. The panels and buttons come next, then the turret and cannon, whose sizes place
	 * the muzzle flash and pointer. The collision handler and spawn timers are set up last.
	 */
	@Override
	public void createScene() {
		random = new Random();
		// The "volume" preference is read as "muted": false means sound on, both here and in
		// fire().
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		preferencesEditor = preferences.edit();
		menuScene = new MenuScene(camera);

		hostActivity = GameActivity.activity;

		instance = this;
		/* DB Functions */
		db = new LevelStore(GameActivity.activity);
		// opentowrite returns the store to use, so its result replaces db.
		db = db.opentowrite();

		// A level outside 1 to 15 matches no case, which leaves every budget and count at zero.
		this.level = LevelSelectScene.selectedLevel;

		// Each bonus is the base scaled by a per-level factor, rounded, and cast from long to int.
		// For example, level 1 gives round(2 * 0.4) = round(0.8) = 1, for a total of 3; level 15
		// gives round(30 * 0.9) = 27, for a total of 57.
		switch (level) {
		case 1:
			baseBullets = 2;
			bonusBullets = (int) Math.round(baseBullets * 0.4);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 1;
			bigBirdCount = 0;

			break;

		case 2:
			baseBullets = 4;
			bonusBullets = (int) Math.round(baseBullets * 0.6);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 2;
			bigBirdCount = 0;
			break;
		case 3:
			baseBullets = 5;
			bonusBullets = (int) Math.round(baseBullets * 0.6);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 3;
			bigBirdCount = 0;
			break;
		case 4:
			baseBullets = 6;
			bonusBullets = (int) Math.round(baseBullets * 0.6);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 3;
			bigBirdCount = 1;
			break;
		case 5:
			baseBullets = 10;
			bonusBullets = (int) Math.round(baseBullets * 0.6);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 5;
			bigBirdCount = 1;
			break;
		case 6:
			baseBullets = 12;
			bonusBullets = (int) Math.round(baseBullets * 0.65);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 5;
			bigBirdCount = 2;
			break;
		case 7:
			baseBullets = 13;
			bonusBullets = (int) Math.round(baseBullets * 0.65);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 6;
			bigBirdCount = 2;
			break;
		case 8:
			baseBullets = 14;
			bonusBullets = (int) Math.round(baseBullets * 0.70);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 5;
			bigBirdCount = 3;
			break;
		case 9:
			baseBullets = 15;
			bonusBullets = (int) Math.round(baseBullets * 0.70);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 6;
			bigBirdCount = 3;
			break;
		case 10:
			baseBullets = 14;
			bonusBullets = (int) Math.round(baseBullets * 0.75);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 7;
			bigBirdCount = 3;
			break;
		case 11:
			baseBullets = 15;
			bonusBullets = (int) Math.round(baseBullets * 0.75);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 7;
			bigBirdCount = 4;
			break;
		case 12:
			baseBullets = 18;
			bonusBullets = (int) Math.round(baseBullets * 0.80);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 10;
			bigBirdCount = 4;
			break;
		case 13:
			baseBullets = 20;
			bonusBullets = (int) Math.round(baseBullets * 0.80);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 10;
			bigBirdCount = 6;
			break;
		case 14:
			baseBullets = 25;
			bonusBullets = (int) Math.round(baseBullets * 0.85);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 14;
			bigBirdCount = 7;
			break;
		case 15:
			baseBullets = 30;
			bonusBullets = (int) Math.round(baseBullets * 0.90);
			totalBullets = baseBullets + bonusBullets;
			smallBirdCount = 19;
			bigBirdCount = 8;
			break;

		}

		// Bullet and small bird pools are built on every level; the big bird pools and bomb pools
		// wait until level 3, although bigBirdCount stays zero until level 4.
		bulletPool = new PooledSpritePool(resources.circleRegion);
		smallBirdLtrPool = new ZeroRightBirdPool(resources.rightBirdTiles,
				this.level);
		smallBirdRtlPool = new ZeroLeftBirdPool(resources.leftBirdTiles,
				this.level);
		if (this.level > 2) {

			bigBirdLtrPool = new TwoRightBirdPool(resources.flyingRightTiles,
					this.level);
			bigBirdRtlPool = new TwoLeftBirdPool(resources.flyingLeftTiles,
					this.level);
		}

		if (this.level > 2) {
			bombPoolLeft = new EntityPoolType1(resources.bombRegion, this.level);

			bombPoolRight = new EntityPoolType2(resources.bombRegion,
					this.level);
		}

		// Both counters start at the full total, including the bonus.
		this.bulletsToLand = totalBullets;
		remainingBullets = totalBullets;

		/* Background */
		Sprite background = new Sprite(640, 400, 1280, 800,
				resources.backgroundRegion, vertexBufferManager);
		this.setBackground(new SpriteBackground(background));

		// The tracking lists and maps are recreated for each scene, so no entity carries over from
		// an earlier level.
		bulletsList = new ArrayList();

		bombsList = new ArrayList();

		birdHits = new HashMap();

		lastHitBullet = new HashMap();

		// Twelve rows, one per ease family, each holding its In, Out and InOut variants in that
		// order; the linear row repeats the same instance three times.
		easeFunctions = new IEaseFunction[][] {
				new IEaseFunction[] { EaseLinear.getInstance(),
						EaseLinear.getInstance(), EaseLinear.getInstance() },
				new IEaseFunction[] { EaseBackIn.getInstance(),
						EaseBackOut.getInstance(), EaseBackInOut.getInstance() },
				new IEaseFunction[] { EaseBounceIn.getInstance(),
						EaseBounceOut.getInstance(),
						EaseBounceInOut.getInstance() },
				new IEaseFunction[] { EaseCircularIn.getInstance(),
						EaseCircularOut.getInstance(),
						EaseCircularInOut.getInstance() },
				new IEaseFunction[] { EaseCubicIn.getInstance(),
						EaseCubicOut.getInstance(), EaseCubicInOut.getInstance() },
				new IEaseFunction[] { EaseElasticIn.getInstance(),
						EaseElasticOut.getInstance(),
						EaseElasticInOut.getInstance() },
				new IEaseFunction[] { EaseExponentialIn.getInstance(),
						EaseExponentialOut.getInstance(),
						EaseExponentialInOut.getInstance() },
				new IEaseFunction[] { EaseQuadIn.getInstance(),
						EaseQuadOut.getInstance(), EaseQuadInOut.getInstance() },
				new IEaseFunction[] { EaseQuartIn.getInstance(),
						EaseQuartOut.getInstance(), EaseQuartInOut.getInstance() },
				new IEaseFunction[] { EaseQuintIn.getInstance(),
						EaseQuintOut.getInstance(), EaseQuintInOut.getInstance() },
				new IEaseFunction[] { EaseSineIn.getInstance(),
						EaseSineOut.getInstance(), EaseSineInOut.getInstance() },
				new IEaseFunction[] { EaseStrongIn.getInstance(),
						EaseStrongOut.getInstance(), EaseStrongInOut.getInstance() } };

		/* App Icons Intialization */
		scene = new Scene();

		// Scaled 1.5 in x and hidden until the pause board needs it; z 10 keeps it above the game
		// sprites once the children are sorted.
		appIconsPanel = new Sprite(640, 350, resources.woodDialogRegion,
				vertexBufferManager);
		this.attachChild(appIconsPanel);
		appIconsPanel.setScaleX(1.5f);

		/* Initially Hidden */
		appIconsPanel.setVisible(false);

		appIconsPanel.setZIndex(10);
		this.sortChildren();

		// Needs at least four entries and uses only the first four; with fewer, the panel gets no
		// children and hasAppIcons stays false.
		if (((GameActivity) (GameActivity.activity)).hasInternet
				&& GameActivity.appList != null) {
			if (GameActivity.appList.size() >= 4) {
				// After these four texts, the panel has exactly four children, which
				// showPauseBoard relies on to detect that the icon links are not yet built.
				Text text1 = new Text(70, 260, resources.titleFont,
						GameActivity.appList.get(0).getAppName(), new TextOptions(
								AutoWrap.WORDS, 15), vertexBufferManager);
				appIconsPanel.attachChild(text1);

				Bitmap bitmap = GameActivity.appList.get(0).getImage();
				this.icon1 = new PixelBitmapSource(bitmap, true);

				Text text2 = new Text(270, 260, resources.titleFont,
						GameActivity.appList.get(1).getAppName(), new TextOptions(
								AutoWrap.WORDS, 15), vertexBufferManager);
				appIconsPanel.attachChild(text2);

				Bitmap bitmap2 = GameActivity.appList.get(1).getImage();
				this.icon2 = new PixelBitmapSource(bitmap2, true);

				Text text3 = new Text(470, 270, resources.titleFont,
						GameActivity.appList.get(2).getAppName(), new TextOptions(
								AutoWrap.WORDS, 15), vertexBufferManager);
				appIconsPanel.attachChild(text3);

				Bitmap bitmap3 = GameActivity.appList.get(2).getImage();
				this.icon3 = new PixelBitmapSource(bitmap3, true);

				Text text4 = new Text(670, 270, resources.titleFont,
						GameActivity.appList.get(3).getAppName(), new TextOptions(
								AutoWrap.WORDS, 15), vertexBufferManager);
				appIconsPanel.attachChild(text4);

				Bitmap bitmap4 = GameActivity.appList.get(3).getImage();
				this.icon4 = new PixelBitmapSource(bitmap4, true);

				this.hasAppIcons = true;

			}

		}

		// Hidden until onBackKeyPressed shows it while the menu loads.
		loadingText = new Text(200, 700, resources.titleFont, "Loading...",
				vertexBufferManager);
		this.attachChild(loadingText);
		loadingText.setVisible(false);

		/* Stone Board */
		bottomBar = new Sprite(640, 960, 600, 180, resources.boardRegion,
				vertexBufferManager);
		// Placed at y 960, above the 800-high background, and attached below to the separate Scene
		// held in 'scene', not to this one.
		bottomBar.setZIndex(-1);
		sortChildren();
		scene.attachChild(bottomBar);

		// The separate scene draws no background of its own.
		scene.setBackgroundEnabled(false);
		// The sound toggle is hidden at first; showPauseBoard hides or shows it together with the
		// board.
		this.soundToggle = new VolumeToggleSprite(this, resources.volumeTiles,
				vertexBufferManager);
		this.attachChild(soundToggle);
		this.registerTouchArea(soundToggle);
		soundToggle.setVisible(false);

		// Z values sort the layers: bullets at -29, bombs at -28, the sound and pause buttons at
		// -27, and the muzzle flash at -21.
		soundToggle.setZIndex(-28 + 1);

		sortChildren();
		try {
			// When the preference is unset or false, tile 0 shows and the sound is on; when it is
			// true, tile 1 shows and the sound is muted.
			if (preferences.getBoolean("volume", false) == false) {
				soundToggle.setCurrentTileIndex(0);
				resources.setVolume();
			} else {
				soundToggle.setCurrentTileIndex(1);
				resources.setVolumeMute();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The three board buttons sit on the bar's centre line: the first at x equal to half the
		// bar height, the restart at the bar's centre, and the back button 100 short of its right
		// end. All three register their touch areas with 'scene'.
		PauseButtonSprite resumeButton = new PauseButtonSprite(this,
				bottomBar.getHeight() / 2, resources.resumeRegion,
				vertexBufferManager);
		bottomBar.attachChild(resumeButton);
		resumeButton.setScale(1.5f);
		scene.registerTouchArea(resumeButton);

		/* Back button near the right end of the board */
		BackButtonSprite backButton = new BackButtonSprite(this,
				bottomBar.getWidth() - 100, bottomBar.getHeight() / 2,
				resources.exitRegion, vertexBufferManager);
		bottomBar.attachChild(backButton);
		backButton.setScale(1.5f);
		scene.registerTouchArea(backButton);

		RestartButtonSprite reset = new RestartButtonSprite(this,
				bottomBar.getWidth() / 2, bottomBar.getHeight() / 2,
				resources.resetRegion, vertexBufferManager);
		bottomBar.attachChild(reset);
		reset.setScale(1.5f);
		scene.registerTouchArea(reset);

		pauseButton = new PauseMenuButtonSprite(this,
				resources.playButtonRegion, vertexBufferManager);

		/*
		 * Addition to root class to be able to accept touches even though not
		 * seen on screen
		 */
		this.attachChild(pauseButton);
		this.registerTouchArea(pauseButton);
		// A z of -27 puts the pause button level with the sound toggle once the children are
		// sorted.
		pauseButton.setZIndex(-28 + 1);
		this.sortChildren();
		pauseButton.setVisible(false);

		/* FOR SMALL BIRD */
		TiltedSprite smallBirdLevel = new TiltedSprite(1100, 760,
				resources.normalBirdRegion, vertexBufferManager);
		// A z of -100 keeps the bird icons and counts behind every other child.
		this.attachChild(smallBirdLevel);
		smallBirdLevel.setZIndex(-100);
		sortChildren();
		smallBirdLevel.setRotation(-45);

		/* TEXT HERE */
		smallBirdCountText = new Text(1200, 740, resources.gameFont, ": "
				+ smallBirdCount, 3, vertexBufferManager);
		this.attachChild(smallBirdCountText);

		smallBirdCountText.setZIndex(-100);
		sortChildren();

		/* FOR BIG BIRD */
		if (this.level >= 4) {
			// The big bird icon and count appear only from level 4, the first level with a
			// non-zero bigBirdCount; below that, bigBirdCountText stays null.
			TiltedSprite bigBirdLevel = new TiltedSprite(1100, 650,
					resources.flyingRight3Region, vertexBufferManager);
			this.attachChild(bigBirdLevel);

			bigBirdLevel.setZIndex(-100);
			sortChildren();
			bigBirdLevel.setRotation(-90);
			bigBirdLevel.setScale(0.80f);

			/* TEXT HERE */
			bigBirdCountText = new Text(1200, 650, resources.gameFont, ": "
					+ bigBirdCount, 3, vertexBufferManager);
			this.attachChild(bigBirdCountText);

			bigBirdCountText.setZIndex(-100);
			sortChildren();

		}
		/* Score call */
		imageFire = new Sprite(100, 80, resources.bulletRegion,
				vertexBufferManager);
		// The bullet icon and the score text show the starting bullet total next to each other
		// near the top left.
		this.attachChild(imageFire);
		imageFire.setScale(1.5f);
		imageFire.setZIndex(-1);
		sortChildren();

		score = new Text(200, 70, resources.gameFont, " : " + totalBullets, 3,
				vertexBufferManager);
		this.attachChild(score);
		score.setZIndex(-1);
		sortChildren();

		// Levels 1, 4 and 6 each get a hint panel with their own image, sliding up by
		// hintMoveModifier, which removes itself when finished. Every other level shows the
		// TargetsPanel instead.
		if (this.level == 1) {
			addHintPanel();
			this.attachChild(hintPanel);
			Sprite hintAnimation = new Sprite(410, 440,
					resources.gunIndicationRegion, vertexBufferManager);

			hintPanel.attachChild(hintAnimation);
			hintAnimation.setScale(1.0f);

			hintPanel.registerEntityModifier(hintMoveModifier);
			hintMoveModifier.setAutoUnregisterWhenFinished(true);
		} else if (this.level == 4) {
			addHintPanel();
			this.attachChild(hintPanel);

			Sprite hintAnimation = new Sprite(400, 470,
					resources.bigBirdIndicationRegion, vertexBufferManager);

			hintPanel.attachChild(hintAnimation);
			hintAnimation.setScale(1.1f);

			hintPanel.registerEntityModifier(hintMoveModifier);
			hintMoveModifier.setAutoUnregisterWhenFinished(true);
		} else if (this.level == 6) {
			addHintPanel();
			this.attachChild(hintPanel);

			Sprite hintAnimation = new Sprite(400, 470,
					resources.twoBirdsIndicationRegion, vertexBufferManager);

			hintPanel.attachChild(hintAnimation);
			hintAnimation.setScale(1.1f);

			hintPanel.registerEntityModifier(hintMoveModifier);
			hintMoveModifier.setAutoUnregisterWhenFinished(true);
		} else {
			targetsPanel = new TargetsPanel(640, 400, 1100, 800,
					resources.levelImageRegion, vertexBufferManager, this.level,
					this.db);
			this.attachChild(targetsPanel);
			targetsPanel.setZIndex(-1);
			sortChildren();
		}

		// The turret's z is set to -26 here and then to -27 once the barrel is attached.
		turret = new CannonSprite(this, resources.bushesRegion,
				vertexBufferManager);

		turret.setZIndex(-28 + 2);

		sortChildren();
		// Centring at half its height places the turret's bottom edge on y 0.
		turret.setPosition(640, turret.getHeight() / 2);

		this.attachChild(turret);

		// The barrel starts at the turret's horizontal centre, 35 below the turret's local origin.
		cannonSprite = new SimpleSprite(turret.getWidth() / 2, -35,
				resources.gunRegion, vertexBufferManager);

		/* Anchored at the bottom centre so it turns around its base */
		cannonSprite.setAnchorCenter(0.5f, 0);

		turret.attachChild(cannonSprite);

		turret.setZIndex(-28 + 1);
		sortChildren();
		cannonSprite.setScale(1.6f);

		// The flash sits 5 beyond the barrel's tip, in the barrel's local space, and stays hidden
		// until shown elsewhere.
		muzzleFlashSprite = new AnimatedSprite(cannonSprite.getWidth() / 2,
				cannonSprite.getHeight() + 5, resources.compTiles,
				vertexBufferManager);
		cannonSprite.attachChild(muzzleFlashSprite);

		muzzleFlashSprite.setVisible(false);
		muzzleFlashSprite.setZIndex(-28 + 7);

		pointerSprite = new Sprite(cannonSprite.getWidth() / 2, 400,
				ResourceManager.getInstance().pointerRegion,
				ResourceManager.getInstance().vertexManager);
		cannonSprite.attachChild(pointerSprite);

		cannonPosition = new PointF(cannonSprite.getX(), cannonSprite.getY());
		tempPosition = new PointF();

		// The collision handler runs from the first frame, before any spawn timer is registered.
		updateHandler = new CollisionUpdateHandler(this);

		this.registerUpdateHandler(updateHandler);

		/* Initial Spawn Time Level Defination */
		int initialLeftTime = 0;
		int initialRightTime = 0;

		// Initial left and right spawn times by level: up to 4 gives 6 and 2; 6 to 7 gives 5 and
		// 3; 8 to 10 gives 4 and 2; 11 to 12 gives 4 and 1. Every other level, including 5 and 13
		// to 15, gives 3 and 1.
		if (this.level <= 4) {
			initialLeftTime = 6;
			initialRightTime = 2;
		} else if (this.level > 5 && this.level <= 7) {
			initialLeftTime = 5;
			initialRightTime = 3;
		} else if (this.level > 7 && this.level <= 10) {
			initialLeftTime = 4;
			initialRightTime = 2;
		} else if (this.level > 10 && this.level <= 12) {
			initialLeftTime = 4;
			initialRightTime = 1;
		} else {
			initialLeftTime = 3;
			initialRightTime = 1;
		}

		// The bird spawner gets both times, while the bomb spawner gets only the right time.
		BirdSpawnCallback birdSpawn = new BirdSpawnCallback(this, initialLeftTime,
				initialRightTime);
		smallBirdTimer = new TimerHandler(1.0f, true, birdSpawn);

		BombSpawnCallback bombSpawn = new BombSpawnCallback(this,
				initialRightTime);
		bigBirdTimer = new TimerHandler(1.0f, true, bombSpawn);

	}

	@Override
	public void disposeScene() {

	}

	Enemy leftBirdShown;
	/**
	 * These bounds give the x ranges for the two ends of each bomb's curve in startFromLeft and
	 * startFromRight.
	 */
	int rightMaxX = 1180;
	int rightMinX = 900;
	int leftMaxX = 350;
	int leftMinX = 150;
	Text smallBirdCountText;
	Text bigBirdCountText;
	IEaseFunction[][] easeFunctions;

	Activity hostActivity;
	/**
	 * Raw map, recreated empty in each createScene.
	 */
	public HashMap lastHitBullet;
	public Sprite pauseButton;

	/**
	 * Plays a shot sound when not muted, then launches one pooled bullet. A failure to load the
	 * sound is printed and the bullet still fires. Each shot creates a new Music from the asset,
	 * and ReleaseOnCompletion is attached once playback has started.
	 */
	public void fire() {
		try {
			if (preferences.getBoolean("volume", false) == false) {
				Music fireBall = MusicFactory.createMusicFromAsset(
						this.engine.getMusicManager(), GameActivity.activity,
						"Gun Shot.mp3");
				fireBall.play();
				fireBall.setOnCompletionListener(new ReleaseOnCompletion(this));
			}

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		PooledSprite bulletSprite;

		// Pooled bullets can come back already configured, so the position, tag, z and scale are
		// all set again on every shot.
		bulletSprite = bulletPool.obtainPoolItem();

		bulletSprite.setPosition(cannonSprite.getX() + 75, cannonSprite.getY());
		// The bullet is tagged with the bullets left after this shot, so each shot has its own tag.
		bulletSprite.setUserData(this.remainingBullets);

		// Adding an entity that already has a parent fails in the engine, so a recycled bullet
		// that is still attached is not added again.
		if (bulletSprite.hasParent() == false) {
			this.attachChild(bulletSprite);
		}

		// A z of -29 draws bullets beneath bombs (-28) and the turret (-27).
		bulletSprite.setZIndex(-27 - 2);

		sortChildren();

		bulletSprite.setScale(1.5f);

		bulletsList.add(bulletSprite);

		{
			// The target point is the barrel position offset by 20 scaled barrel heights along the
			// barrel's direction. At rotation 0 the normal is (1, 0), so newX = f.x and newY = f.y
			// + 20h, straight up. At 90 the normal is (0, -1), so newX = f.x + 20h and newY = f.y,
			// straight to the right.
			final float[] distances = { 0,
					-cannonSprite.getHeightScaled() * 20 };
			final float[] normal = { 0, 0 };

			// Calculate the normal of the direction of the line.
			final float angle = cannonSprite.getRotation();
			final float angleRad = (float) -Math.toRadians(angle);
			normal[0] = (float) Math.cos(angleRad);
			normal[1] = (float) Math.sin(angleRad);
			final float offX = distances[0];
			final float offY = distances[1];
			final PointF f = cannonSprite.getPosition();

			final float newX = f.x
					- (normal[0] * offX - normal[1] * offY);
			final float newY = f.y
					- (offY * normal[0] + normal[1] * offX);
			// The move runs from just beside the barrel to the computed point; the modifier
			// receives this scene as its first argument.
			bulletSprite.registerEntityModifier(new RecyclingMoveModifier(this,
					cannonSprite.getX() + 50f - cannonSprite.getWidth() / 5,
					cannonSprite.getY(), newX, newY));

		}

	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	/**
	 * Closes the database first, then stops bombs, spawners and collisions before showing the
	 * loading text and loading the menu. Any exception in the teardown is printed, so the menu
	 * still loads.
	 */
	@Override
	public void onBackKeyPressed() {
		db.closeDB();

		try {

			cleanEntities();
			this.unregisterUpdateHandler(bigBirdTimer);
			this.unregisterUpdateHandler(smallBirdTimer);
			this.unregisterUpdateHandler(updateHandler);
		} catch (Exception e) {

			e.printStackTrace();
		}

		this.loadingText.setVisible(true);

		SceneManager.getInstance().loadMenuScene(engine);

	}

	/**
	 * Only forwards to the base class.
	 */
	@Override
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		super.registerUpdateHandler(pUpdateHandler);
	}

	int totalBombs = 0;

	/**
	 * Returns the bomb cap for the current level. It falls from 10 on levels 1 to 3, which fall
	 * through to the break and keep the default, down to 2 on levels 14 and 15. Any level outside
	 * 1 to 15 gets 0.
	 */
	protected int getLevelOfBombThrough() {

		int maxBombs = 10;

		switch (this.level) {
		case 1:
		case 2:

		case 3:

			break;
		case 4:
			maxBombs = 8;
			break;
		case 5:

			maxBombs = 7;
			break;
		case 6:
			maxBombs = 6;
			break;
		case 7:

			maxBombs = 6;
			break;
		case 8:

			maxBombs = 5;
			break;
		case 9:

			maxBombs = 5;
			break;
		case 10:

			maxBombs = 4;
			break;
		case 11:

			maxBombs = 4;
			break;
		case 12:

			maxBombs = 3;
			break;
		case 13:

			maxBombs = 3;
			break;
		case 14:

			maxBombs = 2;
			break;

		case 15:

			maxBombs = 2;
			break;

		default:
			maxBombs = 0;
			break;

		}

		return maxBombs;

	}

	/**
	 * A coin flip picks the direction pool, and the incoming enemy argument is replaced. Both
	 * directions start at (200, -40), and the tag must match one of the strings recycleBird
	 * checks. The bird is neither attached nor moved here.
	 */
	protected Enemy releaseSmallBird(Random rand, Enemy enemy) {

		if (rand.nextBoolean()) {
			enemy = smallBirdLtrPool.obtainPoolItem();
			enemy.setPosition(200, -40);
			enemy.setUserData("SMALLBIRD_LTR");
		} else {
			enemy = smallBirdRtlPool.obtainPoolItem();
			enemy.setPosition(200, -40);
			enemy.setUserData("SMALLBIRD_RTL");
		}

		return enemy;

	}

	/**
	 * Same pattern as releaseSmallBird, but it needs the big bird pools, which createScene builds
	 * only when level is above 2.
	 */
	protected Enemy releaseBigBird(Random rand, Enemy enemy) {

		if (rand.nextBoolean()) {
			enemy = bigBirdLtrPool.obtainPoolItem();
			enemy.setPosition(200, -40);
			enemy.setUserData("BIGBIRD_LTR");
		} else {
			enemy = bigBirdRtlPool.obtainPoolItem();
			enemy.setPosition(200, -40);
			enemy.setUserData("BIGBIRD_RTL");
		}

		return enemy;

	}

	/**
	 * Sends a bird back to the pool matching its tag. Its move modifier is unregistered first, so
	 * the reused bird does not carry its old path. An entity with any other tag, such as a bomb,
	 * reaches no pool but is still removed from bombsList.
	 */
	public void recycleBird(IEntity child, Iterator iterator) {

		Enemy e = (Enemy) child;

		if (child.getUserData().equals("SMALLBIRD_LTR")) {
			IEntityModifier modifyLeft = e.getMoveModifier();
			e.unregisterEntityModifier(modifyLeft);
			smallBirdLtrPool.recyclePoolItem(e);

		} else if (child.getUserData().equals("SMALLBIRD_RTL")) {
			IEntityModifier modifyRight = e.getMoveModifier();
			e.unregisterEntityModifier(modifyRight);
			smallBirdRtlPool.recyclePoolItem(e);

		} else if (child.getUserData().equals("BIGBIRD_LTR")) {
			IEntityModifier modifyLeft = e.getMoveModifier();
			e.unregisterEntityModifier(modifyLeft);
			bigBirdLtrPool.recyclePoolItem(e);

		} else if (child.getUserData().equals("BIGBIRD_RTL")) {
			IEntityModifier modifyRight = e.getMoveModifier();
			e.unregisterEntityModifier(modifyRight);
			bigBirdRtlPool.recyclePoolItem(e);
		}

		if (bombsList.contains(e)) {
			bombsList.remove(e);
		}

	}

	public void remove_after_finish(IEntity child, ArrayList arrayList) {

	}

	/**
	 * A true toggle hides hideSprite and the sound toggle and, when app icons exist, builds and
	 * registers the four icon links once. A false toggle shows the two sprites again.
	 */
	public void showPauseBoard(Sprite sprite, boolean toggle, float min, float max,
			Sprite hideSprite) {
		// A true toggle slides the board with an exit listener, and a false toggle slides it with
		// an entry listener. Each slide lasts 0.1 seconds from min to max, as the caller supplies
		// them.
		if (toggle) {
			hideSprite.setVisible(false);
			this.soundToggle.setVisible(false);
			// Until the first pause has built the links, the panel holds just the four names.
			if (this.hasAppIcons && appIconsPanel.getChildCount() == 4) {
				// Each atlas is sized to its own bitmap, so a region at (0, 0) of the atlas size covers
				// the whole icon.
				BitmapTextureAtlas bitmapTextureAtlasA = new BitmapTextureAtlas(
						new TextureManager(), GameActivity.appList.get(0).getImage()
								.getWidth(), GameActivity.appList.get(0)
								.getImage().getHeight());

				bitmapTextureAtlasA.addTextureAtlasSource(icon1, 0, 0);
				this.engine.getTextureManager().loadTexture(bitmapTextureAtlasA);
				TextureRegion iconRegionA = new TextureRegion(
						bitmapTextureAtlasA, 0, 0, bitmapTextureAtlasA.getWidth(),
						bitmapTextureAtlasA.getHeight());

				AppLinkSprite0 appLink = new AppLinkSprite0(this,
						iconRegionA, vertexBufferManager);

				// Once the first link is attached, the panel has more than four children, so later
				// pauses skip this whole block.
				appIconsPanel.attachChild(appLink);

				// Each link registers its touch area on this scene, not on the panel.
				this.registerTouchArea(appLink);

				BitmapTextureAtlas bitmapTextureAtlasB = new BitmapTextureAtlas(
						new TextureManager(), GameActivity.appList.get(1).getImage()
								.getWidth(), GameActivity.appList.get(1)
								.getImage().getHeight());

				bitmapTextureAtlasB.addTextureAtlasSource(icon2, 0, 0);
				this.engine.getTextureManager().loadTexture(bitmapTextureAtlasB);
				TextureRegion iconRegionB = new TextureRegion(
						bitmapTextureAtlasB, 0, 0, bitmapTextureAtlasB.getWidth(),
						bitmapTextureAtlasB.getHeight());

				AppLinkSprite1 appLink2 = new AppLinkSprite1(this,
						iconRegionB, vertexBufferManager);

				appIconsPanel.attachChild(appLink2);

				this.registerTouchArea(appLink2);

				BitmapTextureAtlas bitmapTextureAtlasC = new BitmapTextureAtlas(
						new TextureManager(), GameActivity.appList.get(2).getImage()
								.getWidth(), GameActivity.appList.get(2)
								.getImage().getHeight());

				bitmapTextureAtlasC.addTextureAtlasSource(icon3, 0, 0);
				this.engine.getTextureManager().loadTexture(bitmapTextureAtlasC);
				TextureRegion iconRegionC = new TextureRegion(
						bitmapTextureAtlasC, 0, 0, bitmapTextureAtlasC.getWidth(),
						bitmapTextureAtlasC.getHeight());

				AppLinkSprite2 appLink3 = new AppLinkSprite2(this,
						iconRegionC, vertexBufferManager);

				appIconsPanel.attachChild(appLink3);

				this.registerTouchArea(appLink3);

				BitmapTextureAtlas bitmapTextureAtlasD = new BitmapTextureAtlas(
						new TextureManager(), GameActivity.appList.get(3).getImage()
								.getWidth(), GameActivity.appList.get(3)
								.getImage().getHeight());

				bitmapTextureAtlasD.addTextureAtlasSource(icon4, 0, 0);
				this.engine.getTextureManager().loadTexture(bitmapTextureAtlasD);
				TextureRegion iconRegionD = new TextureRegion(
						bitmapTextureAtlasD, 0, 0, bitmapTextureAtlasD.getWidth(),
						bitmapTextureAtlasD.getHeight());

				AppLinkSprite3 appLink4 = new AppLinkSprite3(this,
						iconRegionD, vertexBufferManager);

				appIconsPanel.attachChild(appLink4);

				this.registerTouchArea(appLink4);

			}

			// A new modifier replaces pauseMoveModifier on every call; the previous one is not
			// unregistered here.
			SceneExitListener exitListener = new SceneExitListener(this);
			pauseMoveModifier = new MoveYModifier(0.1f, min, max, exitListener);
			sprite.registerEntityModifier(pauseMoveModifier);

		} else {

			// Showing the sprites comes before the slide, so they are visible as the board moves.
			hideSprite.setVisible(true);
			this.soundToggle.setVisible(true);

			SceneEntryListener entryListener = new SceneEntryListener(this);

			pauseMoveModifier = new MoveYModifier(0.1f, min, max, entryListener);
			sprite.registerEntityModifier(pauseMoveModifier);

		}
	}

	/**
	 * Sends a bomb along a curve from a random left x to a random right x while it spins. Both
	 * modifiers unregister themselves when they finish.
	 */
	public void startFromLeft(BombSprite bombSprite) {

		// nextInt(350 - 150 + 1) gives 0..200, so the left x falls in 150..350 with both ends
		// included. The right x likewise falls in 900..1180. Without the +1 the upper bound could
		// never be drawn.
		int randomBombXLeft = random.nextInt(this.leftMaxX - this.leftMinX
				+ 1)
				+ this.leftMinX
				;
		int randomBombXRight = random.nextInt(this.rightMaxX
				- this.rightMinX + 1)
				+ this.rightMinX;

		BezierRecycleModifier coordinateModLtr = new BezierRecycleModifier(
				this, randomBombXLeft, randomBombXRight);
		bombSprite.registerEntityModifier(coordinateModLtr);
		coordinateModLtr.setAutoUnregisterWhenFinished(true);
		// Left-side bombs spin with RotationLoopModifier, while right-side bombs use
		// ReverseRotationModifier.
		RotationModifier rotMod = new RotationLoopModifier(this);

		bombSprite.registerEntityModifier(rotMod);
		rotMod.setAutoUnregisterWhenFinished(true);

	}

	/**
	 * Mirrors startFromLeft: both x values are drawn the same way, but the curve modifier and the
	 * spin differ.
	 */
	public void startFromRight(BombSprite bombSprite) {

		int randomBombXLeft = random.nextInt(this.leftMaxX - this.leftMinX
				+ 1)
				+ this.leftMinX;
		int randomBombXRight = random.nextInt(this.rightMaxX
				- this.rightMinX + 1)
				+ this.rightMinX;

		// This curve starts at the right x and ends at the left x, the other way round from the
		// left-side call above.
		BezierMessageModifier coordinateModRtl = new BezierMessageModifier(
				this, randomBombXRight, randomBombXLeft);
		bombSprite.registerEntityModifier(coordinateModRtl);
		coordinateModRtl.setAutoUnregisterWhenFinished(true);

		ReverseRotationModifier rotMod2 = new ReverseRotationModifier(this);

		bombSprite.registerEntityModifier(rotMod2);

		rotMod2.setAutoUnregisterWhenFinished(true);

	}

	/**
	 * Zone 1 takes a bomb from the left pool at (200, -100), and zone 2 takes one from the right
	 * pool at (1200, -100); any other zone does nothing. Both zones need the bomb pools, which
	 * exist only when level is above 2. The path is registered before the bomb is attached.
	 */
	protected void generateBlast(final int zone) {

		if (zone == 1) {
			final BombSprite mBomb = bombPoolLeft.obtainPoolItem();
			mBomb.setPosition(200, -100);
			startFromLeft(mBomb);
			if (mBomb.hasParent() == false)
				this.attachChild(mBomb);
			mBomb.setZIndex(-28);

			sortChildren();
			// The bomb is added to bombsList on each launch, so cleanEntities and clearScene can
			// find it.
			bombsList.add(mBomb);
			// The tag separates the bomb's side from the bird tags used in recycleBird.
			mBomb.setUserData("BOMB1");

		}

		if (zone == 2) {
			final BombSprite mBomb2 = bombPoolRight.obtainPoolItem();
			mBomb2.setPosition(1200, -100);
			startFromRight(mBomb2);

			if (mBomb2.hasParent() == false)
				this.attachChild(mBomb2);
			mBomb2.setZIndex(-28);
			sortChildren();
			bombsList.add(mBomb2);
			// The tag is set in the same call as the add, so no frame sees this bomb in the list
			// without a tag.
			mBomb2.setUserData("BOMB2");

		}
	}

}
