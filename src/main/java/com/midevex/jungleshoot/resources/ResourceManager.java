/*
 * Loads and holds the game's graphics, fonts, music and sounds in one eagerly created singleton
 * whose public fields scenes read after loading. prepareManager must run first, because every
 * loader reads the stored activity, engine or texture manager. loadSplashScreen fills the menu
 * regions, audio and fonts once. loadLevelResources loads the common, explosion, level-4 and
 * background packs at most once each, and on every call it rebuilds a shared 2048×2048 atlas with
 * the level-specific label and digit images. Each texture pack is parsed from an XML asset, its
 * texture is loaded, and named regions are pulled from its library; animated sprites get
 * TiledTextureRegions built from numbered frame names.
 */
package com.midevex.jungleshoot.resources;

import android.graphics.Color;
import android.graphics.Typeface;

import com.midevex.jungleshoot.gameActivity.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Fields are public and mutable, so scenes read regions directly, and a region stays null until
 * the loader that sets it has run.
 */
public final class ResourceManager {
	/**
	 * Created during class initialisation, before prepareManager supplies the engine and activity,
	 * so its context fields start out null.
	 */
	private static final ResourceManager instance = new ResourceManager();
	/**
	 * These context references are set only by prepareManager, and the loaders dereference
	 * activity and engine without checks.
	 */
	public GameActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vertexManager;
	public BoundCamera camera;
	/**
	 * Stroke font created once in loadSplashScreen and kept across later calls because of its own
	 * null check.
	 */
	public Font gameFont;

	/**
	 * Menu regions filled once by loadSplashScreen from the home pack.
	 */
	public ITextureRegion menuBackgroundRegion;
	public ITextureRegion menuPlayRegion;
	public ITextureRegion menuExitRegion;
	public Music backgroundMusic;

	TexturePackTextureRegionLibrary spareLibrary = null;
	TexturePack sparePack = null;
	TexturePackTextureRegionLibrary homeLibrary = null;
	TexturePack homePack = null;

	/**
	 * Each pack and its library are set together, and the pack reference being null is what makes
	 * loadLevelResources load it, so each pack is parsed at most once per manager lifetime.
	 */
	TexturePackTextureRegionLibrary commonLibrary = null;
	TexturePack commonPack = null;
	TexturePackTextureRegionLibrary explosionLibrary = null;
	TexturePack explosionPack = null;
	TexturePackTextureRegionLibrary levelLibrary = null;
	TexturePack levelPack = null;

	TexturePackTextureRegionLibrary level4Library = null;
	TexturePack level4Pack = null;

	TexturePackTextureRegionLibrary extraLibrary = null;
	TexturePack extraPack = null;

	/**
	 * Holds the level image, label and digit images. It is created on the first loadLevelResources
	 * call, then unloaded and refilled on each later call.
	 */
	private BuildableBitmapTextureAtlas gameAtlas;
	/**
	 * Backs titleFont; if either is null, loadSplashScreen creates both again.
	 */
	private BitmapTextureAtlas fontAtlas;
	public Font titleFont;
	public ITextureRegion appTitleRegion;
	public ITextureRegion buttonRegion;
	public ITextureRegion lockButtonRegion;
	public ITextureRegion goldStarRegion;
	public ITextureRegion blackStarRegion;
	public ITextureRegion welcomeBirdRegion;
	public ITextureRegion targetBirdRegion;
	public ITextureRegion gunIconRegion;
	public ITextureRegion nextIconRegion;
	public ITiledTextureRegion volumeToggleTiles;

	public ITextureRegion woodDialogRegion;
	public ITextureRegion resetRegion;
	public ITextureRegion exitRegion;
	public ITextureRegion nextRegion;
	public ITextureRegion circleRegion;
	public ITextureRegion bulletRegion;
	public ITextureRegion pointerRegion;
	public ITextureRegion gunRegion;

	public ITextureRegion dullStarRegion;
	public ITextureRegion glowStarRegion;
	public ITextureRegion indepthStarRegion;
	public ITextureRegion playButtonRegion;
	public ITextureRegion levelImageRegion;
	public ITextureRegion boardRegion;
	public ITextureRegion resumeRegion;
	public ITextureRegion gunIndicationRegion;
	public ITextureRegion bigBirdIndicationRegion;
	public ITextureRegion twoBirdsIndicationRegion;

	/**
	 * Level-specific regions in gameAtlas. Cases 1–3 of the level switch assign only digit3Region
	 * to digit6Region, while cases 4–15 also assign digit1Region and digit2Region.
	 */
	public ITextureRegion levelLabelRegion;
	public ITextureRegion normalBirdRegion;
	public ITextureRegion bigBirdRegion;
	public ITextureRegion digit1Region;
	public ITextureRegion digit2Region;
	public ITextureRegion digit3Region;
	public ITextureRegion digit4Region;

	public ITextureRegion backgroundRegion;
	public ITextureRegion bushesRegion;

	/**
	 * Animated frame sets from the common pack, each built by one of the create…Tiles helpers on
	 * the first loadLevelResources call.
	 */
	public ITiledTextureRegion leftBirdTiles;
	public ITiledTextureRegion rightBirdTiles;
	public ITiledTextureRegion compTiles;
	public ITiledTextureRegion glowTiles;
	public ITiledTextureRegion volumeTiles;

	/**
	 * Eighteen-frame animation from the explosion pack, built once.
	 */
	public ITiledTextureRegion explosionTiles;

	/**
	 * Created by loadSplashScreen from the music/ asset folder, together with backgroundMusic.
	 */
	public Sound clickSound;
	public Sound blastSound;
	/**
	 * sparkTiles, the flying tiles, flyingRight3Region, the health regions and bombRegion come
	 * from the level-4 pack and stay null until a level above 2 is loaded.
	 */
	public ITiledTextureRegion sparkTiles;
	public ITextureRegion flyingRight3Region;
	public ITiledTextureRegion flyingRightTiles;
	public ITiledTextureRegion flyingLeftTiles;
	public ITextureRegion strikeRegion;
	public ITextureRegion backRegion;
	public ITextureRegion playRegion;

	public ITextureRegion health4Region;
	public ITextureRegion health1Region;
	public ITextureRegion health2Region;
	public ITextureRegion health3Region;

	public ITextureRegion bombRegion;

	public ITextureRegion bulletDialogRegion;
	public ITextureRegion digit5Region;
	public ITextureRegion digit6Region;

	/**
	 * Looks up 18 frames named explosion_100 followed by the frame index, so index 0 gives
	 * explosion_1000.png and index 17 gives explosion_10017.png. explosionLibrary and
	 * explosionPack must already be loaded, because the frames share the pack's single texture.
	 */
	private ITiledTextureRegion createExplosionTiles() {
		ITextureRegion explosionFrames[] = new TexturePackerTextureRegion[18];

		for (int i = 0; i < explosionFrames.length; i++) {
			explosionFrames[i] = explosionLibrary.get("explosion_100"
					+ String.format("%d", i) + ".png");
		}
		// Array order becomes tile order, so tile 0 is the first frame looked up.
		return new TiledTextureRegion(
				explosionPack.getTexture(), explosionFrames);
	}

	/**
	 * Parses <level>.xml from the fixed gfx/level-1/ asset folder, loads its texture and keeps the
	 * region library in levelLibrary; the argument only picks the XML name. On a parse error the
	 * exception is logged, and levelPack and levelLibrary keep whatever values they had.
	 */
	private void loadLevelPack(String level) {
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), "gfx/level-1/");
			levelPack = texturePackLoader.loadFromAsset(activity.getAssets(), level
					+ ".xml");
			// Uploads the pack's texture so that regions taken from its library can be drawn.
			levelPack.loadTexture();
			levelLibrary = levelPack
					.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}
	}

	/**
	 * Requires levelLibrary to have been set by loadLevelPack, and reads the background and bushes
	 * images by their names in the pack.
	 */
	private void loadLevelBackgrounds() {
		backgroundRegion = levelLibrary.get("bg.jpg");
		bushesRegion = levelLibrary.get("bushes.png");
	}

	/**
	 * Two glow frames, glow_0.png then glow_1.png, looked up in the common pack.
	 */
	private ITiledTextureRegion createGlowTiles() {
		ITextureRegion[] glowTextRegions = new TexturePackerTextureRegion[2];

		for (int i = 0; i < glowTextRegions.length; i++) {
			glowTextRegions[i] = commonLibrary.get("glow_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				commonPack.getTexture(), glowTextRegions);
	}

	/**
	 * Fourteen frames named "Comp 6_0.png" through "Comp 6_13.png"; the space is part of each
	 * lookup key.
	 */
	private ITiledTextureRegion createCompTiles() {
		ITextureRegion compRegions[] = new TexturePackerTextureRegion[14];
		for (int i = 0; i < compRegions.length; i++) {
			compRegions[i] = commonLibrary.get("Comp 6_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				commonPack.getTexture(), compRegions);
	}

	/**
	 * Five frames from the level-4 pack, "bird flying right_0.png" to "_4.png". level4Library must
	 * be set first, which loadLevelResources does only for levels above 2.
	 */
	private ITiledTextureRegion createFlyingRightTiles() {
		
		ITextureRegion flyingRightTextRegions[] = new TexturePackerTextureRegion[5];
		
		for (int i = 0; i < flyingRightTextRegions.length; i++) {
			flyingRightTextRegions[i] = level4Library.get("bird flying right_" + String.format("%d", i)
					+ ".png");
		}
		
		return new TiledTextureRegion(
				level4Pack.getTexture(), flyingRightTextRegions);
	}

	/**
	 * Same pattern as the right-flying set, using the "bird flying left_" names 0 to 4 from the
	 * level-4 pack.
	 */
	private ITiledTextureRegion createFlyingLeftTiles() {
		
		
		ITextureRegion flyingLeftTextRegions[] = new TexturePackerTextureRegion[5];
		
		for (int i = 0; i < flyingLeftTextRegions.length; i++) {
			flyingLeftTextRegions[i] = level4Library.get("bird flying left_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				level4Pack.getTexture(), flyingLeftTextRegions);
	}

	/**
	 * Five common-pack frames named "brd lft_0.png" to "brd lft_4.png", in index order.
	 */
	private ITiledTextureRegion createLeftBirdTiles() {
		ITextureRegion birdRegions[] = new TexturePackerTextureRegion[5];
		for (int i = 0; i < birdRegions.length; i++) {
			birdRegions[i] = commonLibrary.get("brd lft_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				commonPack.getTexture(), birdRegions);
	}

	/**
	 * Returns the same instance every time; it is assigned during class initialisation, so every
	 * caller sees it without extra locking.
	 */
	public static ResourceManager getInstance() {
		return instance;
	}

	/**
	 * Five common-pack frames named "brd rgt_0.png" to "brd rgt_4.png", in index order.
	 */
	private ITiledTextureRegion createRightBirdTiles() {
		ITextureRegion birdRegions[] = new TexturePackerTextureRegion[5];
		for (int i = 0; i < birdRegions.length; i++) {
			birdRegions[i] = commonLibrary.get("brd rgt_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				commonPack.getTexture(), birdRegions);
	}

	/**
	 * Two frames, spark_0.png and spark_1.png, from the level-4 pack, so this needs level4Library
	 * and level4Pack to be set.
	 */
	private ITiledTextureRegion createSparkTiles() {
		ITextureRegion sparkRegions[] = new TexturePackerTextureRegion[2];
		for (int i = 0; i < sparkRegions.length; i++) {
			sparkRegions[i] = level4Library.get("spark_" + String.format("%d", i)
					+ ".png");
		}
		return new TiledTextureRegion(
				level4Pack.getTexture(), sparkRegions);
	}

	/**
	 * Stores the engine, activity, camera and vertex buffer manager on the singleton. It must run
	 * before any load method, since they all read activity or engine. Calling it again overwrites
	 * the references and leaves already loaded resources in place.
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera1, VertexBufferObjectManager vertexBufferObjectManager) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().vertexManager = vertexBufferObjectManager;
		getInstance().camera = camera1;
	}

	/**
	 * Uploads the home pack's texture again without re-parsing its XML, so homePack must already
	 * have been created by loadSplashScreen. Pairs with unloadHomeTextures.
	 */
	public final void loadHomeTextures() {
		homePack.loadTexture();
	}

	
	/**
	 * Loads what a level scene needs for levelLabel, in this order: the common pack once, the
	 * level atlas on every call, the explosion pack once, the level-4 pack once when levelLabel is
	 * above 2, then the background pack once. Packs already loaded are skipped because their
	 * reference is non-null, so repeated calls redo only the atlas part. For example, loading
	 * level 3 and then level 1 keeps the level-4 regions from the first call.
	 */
	public final void loadLevelResources(int levelLabel) {
		
		
		// commonPack being null is the only guard, so every common region and tile set below is
		// assigned only on the first call.
		if (commonPack == null) {
			try {
				TexturePackLoader commonTexturePackLoader = new TexturePackLoader(
						activity.getTextureManager(), "gfx/commonresources/");
				commonPack = commonTexturePackLoader.loadFromAsset(
						activity.getAssets(), "common_texture" + ".xml");
				commonPack.loadTexture();
				commonLibrary = commonPack.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				Debug.e(e);
			}

			normalBirdRegion = commonLibrary.get("normalbird.png");
			bigBirdRegion = commonLibrary.get("bigbird.png");
			bulletDialogRegion = commonLibrary.get("bullet_dlog.png");
			woodDialogRegion = commonLibrary.get("woodDialog.png");
			backRegion = commonLibrary.get("back.png");
			playRegion = commonLibrary.get("play.png");
			strikeRegion = commonLibrary.get("strike.png");
			resetRegion = commonLibrary.get("reset.png");
			exitRegion = commonLibrary.get("exit.png");
			nextRegion = commonLibrary.get("next.png");
			circleRegion = commonLibrary.get("circle.png");
			bulletRegion = commonLibrary.get("bullet.png");
			pointerRegion = commonLibrary.get("pointer.png");
			gunRegion = commonLibrary.get("gun1.png");
			dullStarRegion = commonLibrary.get("Star dull.png");
			glowStarRegion = commonLibrary.get("Star glow.png");
			indepthStarRegion = commonLibrary.get("indepthstar.png");
			playButtonRegion = commonLibrary.get("playbutton_1.png");
			boardRegion = commonLibrary.get("board.png");
			resumeRegion = commonLibrary.get("resume.png");
			gunIndicationRegion = commonLibrary.get("gunindication.png");
			bigBirdIndicationRegion = commonLibrary.get("big bird indication.png");
			twoBirdsIndicationRegion = commonLibrary.get("2 birds indication.png");

			// The tile builders read commonLibrary and commonPack, so they must come after the
			// pack load above.
			leftBirdTiles = createLeftBirdTiles();
			rightBirdTiles = createRightBirdTiles();
			compTiles = createCompTiles();
			glowTiles = createGlowTiles();
			// Volume frames are volume_0.png at index 0 and volume_1.png at index 1, and that
			// index order is the tile order of volumeTiles.
			ITextureRegion[] volumeRegions = new TexturePackerTextureRegion[2];

			volumeRegions[0] = commonLibrary.get("volume" + "_" + "0" + ".png");

			volumeRegions[1] = commonLibrary.get("volume" + "_" + "1" + ".png");

			this.volumeTiles = new TiledTextureRegion(commonPack.getTexture(), volumeRegions);
		}

		// The factory's asset base path is global. It is set here, just before the atlas images
		// load, and it also applies to any later createFromAsset call elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");

		// The first call creates a 2048×2048 bilinear atlas. Later calls unload the existing one
		// and clear the level-specific fields before new images are added.
		if (this.gameAtlas == null) {
			this.gameAtlas = new BuildableBitmapTextureAtlas(
					this.activity.getTextureManager(), 2048, 2048,
					TextureOptions.BILINEAR);
		} else {
			// Takes the atlas off the GPU so that the build and load below can upload it again
			// with this level's images.
			this.gameAtlas.unload();
			// Nulled first, so a levelLabel outside 1–15 leaves these fields null rather than
			// pointing at the previous level's images, because such a value matches no case.
			// digit1Region and digit2Region are not part of this reset.
			levelImageRegion = null;
			levelLabelRegion  =  null;
			digit3Region      = null;
			digit4Region      = null;
			digit5Region      = null;
			digit6Region      = null;
		}

		// Every level uses the same level-11.png image, and it is added before the switch so the
		// atlas always holds it.
		levelImageRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.gameAtlas, activity, "level-11.png");

		// Per-level label image and digit images
		switch (levelLabel) {
		// Levels 1–9 build the label file name from a leading zero and the digit, so level 1 loads
		// 01.png. Each case then loads its digit images by single-character file names such as
		// 0.png.
		case 1:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "1"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			break;
		case 2:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "2"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "6"
							+ ".png");
			break;
		case 3:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "3"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "8"
							+ ".png");
			break;
		case 4:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "4"
							+ ".png");
			// From level 4 on, digit1Region and digit2Region are also assigned, ahead of
			// digit3Region to digit6Region.
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			break;
		case 5:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "5"
							+ ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "5"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "4"
							+ ".png");
			break;
		case 6:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "6"
							+ ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "9"
							+ ".png");
			break;
		case 7:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "7"
							+ ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "5"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "8"
							+ ".png");
			break;
		case 8:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "8"
							+ ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "5"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			break;
		case 9:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0" + "9"
							+ ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "5"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			break;

		// From level 10 on, the label name comes from the int itself: 10 + ".png" concatenates to
		// "10.png", with no leading zero.
		case 10:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "7"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			break;

		case 11:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "4"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "7"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "6"
							+ ".png");
			break;
			
		case 12:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "4"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "2"
							+ ".png");
			break;
			
		case 13:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "6"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "3"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "6"
							+ ".png");
			break;
			
		case 14:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "7"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "4"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "4"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "6"
							+ ".png");
			break;
			
		case 15:
			levelLabelRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, levelLabel + ".png");
			digit1Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "0"
							+ ".png");
			digit2Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "8"
							+ ".png");
			digit3Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "1"
							+ ".png");
			digit4Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "9"
							+ ".png");
			digit5Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "5"
							+ ".png");
			digit6Region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(this.gameAtlas, activity, "7"
							+ ".png");
			break;

		}
		// Packs all added sources into the atlas with border spacing 0, source spacing 1 and
		// source padding 0, then uploads it. A build failure is logged, and load is skipped
		// because the exception leaves the try block first.
		try {
			this.gameAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			this.gameAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		// The explosion pack is loaded once. Its tiles are built right after because
		// createExplosionTiles needs both explosionLibrary and explosionPack.
		if (explosionPack == null) {
			try {
				TexturePackLoader explosionTexturePackLoader = new TexturePackLoader(
						activity.getTextureManager(), "gfx/explosion_resources/");
				explosionPack = explosionTexturePackLoader.loadFromAsset(
						activity.getAssets(), "explosion_texture" + ".xml");
				explosionPack.loadTexture();
				explosionLibrary = explosionPack
						.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				Debug.e(e);
			}

			explosionTiles = createExplosionTiles();
		}
		// Levels 1 and 2 skip the level-4 pack entirely. The first call with levelLabel 3 or above
		// loads it and its regions, which then stay for all later calls.
		if(levelLabel > 2) {
			if(level4Pack == null){
				try {
					TexturePackLoader level4TexturePackLoader = new TexturePackLoader(
							activity.getTextureManager(), "gfx/level-4/");
					level4Pack = level4TexturePackLoader.loadFromAsset(
							activity.getAssets(), "level_4" + ".xml");
					level4Pack.loadTexture();
					level4Library = level4Pack.getTexturePackTextureRegionLibrary();
				} catch (final TexturePackParseException e) {
					Debug.e(e);
				}
				
				// Single regions are read before the tile builders, all from level4Library, which
				// is set just above.
				flyingRight3Region = level4Library.get("bird flying right_3.png");
				health4Region      = level4Library.get("health 4.png");
				health1Region	   = level4Library.get("health 1.png");
				health2Region	   = level4Library.get("health 2.png");
				health3Region	   = level4Library.get("health 3.png");
				bombRegion         = level4Library.get("bomb.png");
				
				flyingRightTiles = createFlyingRightTiles();
				flyingLeftTiles  = createFlyingLeftTiles();
				sparkTiles       = createSparkTiles();
			}	
		}
		

		// Both branches load the same level_1 pack once through the levelPack null check, so the
		// backgrounds read on the first call serve every level.
		if (levelLabel <= 5) {


			if (levelPack == null) {
				loadLevelPack("level_1");
				loadLevelBackgrounds();
			}
		} else {
			
			if (levelPack == null) {
				loadLevelPack("level_1");
				loadLevelBackgrounds();
			}
		}

	}

	/**
	 * Runs its whole body only while homeLibrary is null. homeLibrary is set only after the home
	 * pack parses, so later calls do nothing. The method sets the music and sound base path to
	 * music/, creates looping background music and two sounds, then parses the home pack and reads
	 * the menu regions. An audio error is logged and leaves the remaining audio fields in that try
	 * unset, and the pack load continues either way.
	 */
	public final void loadSplashScreen() {
		if (homeLibrary == null) {

			MusicFactory.setAssetBasePath("music/");
			SoundFactory.setAssetBasePath("music/");

			try {
				backgroundMusic = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), activity,
						"Forest background-1.mp3");
				// Looping is set once here; setVolume and setVolumeMute only play and pause this
				// same Music object.
				backgroundMusic.setLooping(true);
				clickSound = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, "Click.mp3");
				blastSound = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, "Blast.mp3");

			} catch (final IOException e) {
				Debug.e(e);
			}

			// The home pack comes from gfx/gameSet/home.xml, and its library, once set, also
			// serves as the guard for this whole method.
			try {
				TexturePackLoader homeSpLoader = new TexturePackLoader(
						activity.getTextureManager(), "gfx/gameSet/");
				homePack = homeSpLoader.loadFromAsset(activity.getAssets(),
						"home" + ".xml");
				homePack.loadTexture();
				homeLibrary = homePack.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				Debug.e(e);
			}

			menuBackgroundRegion = homeLibrary.get("menu_bg.png");
			menuPlayRegion = homeLibrary.get("play.png");
			menuExitRegion = homeLibrary.get("exit.png");
			appTitleRegion = homeLibrary.get("apptitle.png");
			buttonRegion = homeLibrary.get("button.png");
			lockButtonRegion = homeLibrary.get("lock button.png");
			goldStarRegion = homeLibrary.get("gold star.png");
			blackStarRegion = homeLibrary.get("black star.png");
			welcomeBirdRegion = homeLibrary.get("welcomescreenbird.png");
			targetBirdRegion = homeLibrary.get("targetbird.png");
			gunIconRegion      = homeLibrary.get("gun1.png");
			nextIconRegion      = homeLibrary.get("next.png");

			// Tile 0 is the volumeon image and tile 1 the volumeoff image, so the tile index
			// chooses between them.
			ITextureRegion[] volumeRegions = new TexturePackerTextureRegion[2];

			volumeRegions[0] = homeLibrary.get("volumeon" + ".png");

			volumeRegions[1] = homeLibrary.get("volumeoff" + ".png");

			volumeToggleTiles = new TiledTextureRegion(homePack.getTexture(),
					volumeRegions);

			// FontFactory's base path is global like the other factories' paths, so font.ttf below
			// resolves under font/.
			FontFactory.setAssetBasePath("font/");
			// Creates a stroke font at size 50, antialiased, with white fill and a black stroke of
			// width 2, on its own 1024×1024 premultiplied-alpha atlas. It is created only while
			// gameFont is still null.
			if (this.gameFont == null) {
				final BitmapTextureAtlas mainMenuFontTextureAtlas = new BitmapTextureAtlas(
						this.activity.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				
				this.gameFont = FontFactory.createStrokeFromAsset(
						this.activity.getFontManager(),
						mainMenuFontTextureAtlas, this.activity.getAssets(),
						"font.ttf", 50f, true, Color.WHITE, 2, Color.BLACK);
	
				this.gameFont.load();
			}

			// The title font uses the platform's default typeface in bold at size 32 on a 256×256
			// atlas. Unlike gameFont, its atlas texture and font are loaded through the texture
			// and font managers as two explicit steps.
			if (fontAtlas == null || titleFont == null) {
				fontAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
						256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				titleFont = new Font(activity.getFontManager(), fontAtlas,
						Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32,
						true, Color.WHITE);
				engine.getTextureManager().loadTexture(fontAtlas);
				activity.getFontManager().loadFont(titleFont);
			}
		}
	}
	/**
	 * Starts or resumes the background music and sets the sound manager's master volume to 1.
	 * Music and sounds are controlled separately, so both steps are needed. Requires
	 * loadSplashScreen to have created backgroundMusic.
	 */
	public final void setVolume() {
		backgroundMusic.play();
		this.engine.getSoundManager().setMasterVolume(1);

	}
	/**
	 * Mirror of setVolume: pauses the music, so a later play resumes from the same position, and
	 * sets the sound master volume to 0 so sounds fall silent.
	 */
	public final void setVolumeMute() {
		backgroundMusic.pause();
		this.engine.getSoundManager().setMasterVolume(0);

	}
	/**
	 * Frees the home pack's texture on the GPU. The region fields stay assigned, and
	 * loadHomeTextures uploads the same pack again before the menu is drawn.
	 */
	public final void unloadHomeTextures(){
		homePack.unloadTexture();
	}
}
