/*
 * Drives GameActivity through text moves for the tests and describes what shows. launch builds the
 * activity, offline when asked, and playing chains launch, a 4 s wait, stored stars, openLevel and
 * startPlay. play(String) turns each move into touch, key, dialog or lifecycle calls and then
 * idles the main Looper; touch maps 1280 by 800 scene coordinates, y up, to view pixels. shoot
 * finds a target in GameContext.instance.bombsList, intercept searches for a cannon rotation whose
 * modeled bullet meets it, and aim fires by dragging on the turret.
 */
package com.midevex.jungleshoot.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevex.jungleshoot.gameActivity.GameActivity;
import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneManager;
import com.midevex.jungleshoot.storage.LevelStore;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays GameActivity under Robolectric as a person would: taps and drags in scene coordinates go
 * in as MotionEvents through the activity, and screen() describes what shows.
 */
public final class GameDriver {
	/**
	 * launch starts the catalog server only while this static flag is false; a test that sets it
	 * true beforehand keeps the server from starting.
	 */
	static boolean catalogStarted;

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	/**
	 * Toasts that screen() has already reported, so each toast is described once.
	 */
	private int toastsSeen;

	private GameDriver(final ActivityController<GameActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Starts the catalog stand-in once, sets the connection, and builds GameActivity through its lifecycle. */
	public static GameDriver launch(final boolean online) throws Exception {
		if (!catalogStarted) {
			catalog.CatalogServer.start(new File("stubs/catalog"));
			catalogStarted = true;
		}
		if (!online) {
			final Context context = RuntimeEnvironment.getApplication();
			// getActiveNetworkInfo then gives null, so ConnectivityChecker.isConnectingToInternet
			// returns false.
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		final GameDriver game = new GameDriver(Robolectric.buildActivity(GameActivity.class).setup());
		// Online only, this polls in real time up to 100 times 50 ms, 5 s in all, until appList
		// holds four entries, then returns with whatever the list holds.
		for (int i = 0; online && i < 100 && (GameActivity.appList == null || GameActivity.appList.size() < 4); i++) {
			Thread.sleep(50);
		}
		return game;
	}

	/** Launches online, stores 3 stars for each level below the given one, opens it and starts play. */
	public static GameDriver playing(final int level) throws Exception {
		final GameDriver game = launch(true);
		game.play("wait 4");
		// For example, playing(4) stores 3 stars for levels 1, 2 and 3.
		for (int below = 1; below < level; below++) {
			game.storeStars(below, 3);
		}
		game.openLevel(level);
		game.startPlay();
		return game;
	}

	/** Stores star records (level, stars, level, stars, ...) through the game's star table. */
	public void storeStars(final int... levelStars) {
		// Takes the numbers in pairs; an odd count makes levelStars[i + 1] run past the array.
		final LevelStore store = new LevelStore(this.activity).opentowrite();
		for (int i = 0; i < levelStars.length; i += 2) {
			store.insert(levelStars[i], levelStars[i + 1]);
		}
		store.closeDB();
	}

	/** From the home menu: Play, then the level's cell; the level's scene shows. */
	public GameContext openLevel(final int level) throws InterruptedException {
		// Five cells per row, 160 apart from x 300, with rows 180 apart downward from y 550: level
		// 1 taps (300, 550) and level 7 taps (460, 370).
		play("tap 640 500", "wait 0.5", "tap " + (300 + 160 * ((level - 1) % 5)) + " " + (550 - 180 * ((level - 1) / 5)), "wait 0.5");
		return GameContext.instance;
	}

	/** In a level just opened: past the hint (levels 1, 4 and 6) and the targets panel's right arrow; play runs. */
	public GameContext startPlay() throws InterruptedException {
		final int level = GameContext.instance.level;
		// Only these levels open with a hint, which is tapped away at (610, 270).
		if (level == 1 || level == 4 || level == 6) {
			play("wait 1.5", "tap 610 270");
		}
		play("wait 3", "tap 840 160", "wait 0.6");
		return GameContext.instance;
	}

	public void play(final String... moves) throws InterruptedException {
		for (final String move : moves) {
			play(move);
		}
	}

	/** Plays one move: wait S, tap X Y, drag X1 Y1 X2 Y2, back, click ID, pause, resume. */
	public void play(final String move) throws InterruptedException {
		// Splits on runs of whitespace; coordinates are scene units with y counted up from the
		// bottom.
		final String[] word = move.trim().split("\\s+");
		switch (word[0]) {
		case "wait":
			waitSeconds(Double.parseDouble(word[1]));
			break;
		case "tap":
			touch(MotionEvent.ACTION_DOWN, f(word[1]), f(word[2]));
			touch(MotionEvent.ACTION_UP, f(word[1]), f(word[2]));
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, f(word[1]), f(word[2]));
			// Five MOVE events step evenly: drag 640 100 400 150 passes (592, 110), (544, 120) and
			// ends at (400, 150).
			for (int step = 1; step <= 5; step++) {
				touch(MotionEvent.ACTION_MOVE, f(word[1]) + (f(word[3]) - f(word[1])) * step / 5,
						f(word[2]) + (f(word[4]) - f(word[2])) * step / 5);
			}
			touch(MotionEvent.ACTION_UP, f(word[3]), f(word[4]));
			break;
		case "back":
			this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			break;
		case "click":
			// Finds the view by its resource id name, e.g. click cancel, in the latest dialog
			// shown.
			final Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(this.activity.getResources().getIdentifier(word[1], "id", this.activity.getPackageName()))
					.performClick();
			break;
		case "shoot":
			shoot(word.length > 1 ? word[1] : "bird");
			break;
		case "pause":
			this.controller.pause();
			break;
		case "resume":
			this.controller.resume();
			break;
		default:
			throw new IllegalArgumentException("Unknown move: " + move);
		}
		// Each move ends by running the main Looper tasks that are already due.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Waits up to 10 s for a target on screen ("bird", "big" bird, "small" bird or "bomb"), then aims
	 * ahead of it along the barrel and fires, as a person would. Gives the target, or null when none came.
	 */
	public IEntity shoot(final String kind) throws InterruptedException {
		final String tag = kind.toUpperCase(Locale.ROOT);
		// 600 frames of 16 ms, about 9.6 s; an iteration that finds a target but no rotation idles
		// two frames.
		for (int frame = 0; frame < 600; frame++) {
			final IEntity target = findTarget(tag);
			if (target != null) {
				final float x = target.getX();
				final float y = target.getY();
				idleFrame();
				// Velocity is the change over one idled frame divided by FRAME: a target that
				// moved 8 units gives 500 units per second.
				final Float rotation = intercept(target.getX(), target.getY(), (target.getX() - x) / FRAME,
						(target.getY() - y) / FRAME);
				if (rotation != null) {
					aim(rotation);
					return target;
				}
			}
			idleFrame();
		}
		return null;
	}

	private static final float FRAME = 0.016f;

	private static void idleFrame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	private static IEntity findTarget(final String tag) {
		for (final Object item : GameContext.instance.bombsList) {
			final IEntity entity = (IEntity) item;
			// Only visible entities strictly inside x 60 to 1220 and y 250 to 780 count; the first
			// one in list order wins.
			if (String.valueOf(entity.getUserData()).contains(tag) && entity.isVisible() && entity.getX() > 60
					&& entity.getX() < 1220 && entity.getY() > 250 && entity.getY() < 780) {
				return entity;
			}
		}
		return null;
	}

	/** The cannon rotation whose bullet meets a target moving from (x, y) at (vx, vy), soonest first. */
	private static Float intercept(final float x, final float y, final float vx, final float vy) {
		final IEntity cannon = GameContext.instance.cannonSprite;
		// The modeled bullet starts 50 units right of the cannon's x, less a fifth of its width,
		// and reaches up to twenty scaled heights along the barrel.
		final float startX = cannon.getX() + 50f - cannon.getWidth() / 5;
		final float length = GameContext.instance.cannonSprite.getHeightScaled() * 20;
		// Frames 2 to 119 form the outer loop and rotations -79 to 70 in 0.5 steps the inner one,
		// so the earliest meeting wins and, within a frame, the lowest rotation.
		for (int frame = 2; frame < 120; frame++) {
			// Share of the reach covered: frame 2 gives about 0.011, frame 119 about 0.635.
			final float part = frame * FRAME / 3;
			for (float rotation = -79; rotation <= 70; rotation += 0.5f) {
				final double angle = Math.toRadians(rotation);
				final double bulletX = startX + (cannon.getX() + Math.sin(angle) * length - startX) * part;
				final double bulletY = cannon.getY() + Math.cos(angle) * length * part;
				// A hit is a distance under 20 units from the target, extrapolated the same time
				// ahead.
				if (Math.hypot(bulletX - x - vx * frame * FRAME, bulletY - y - vy * frame * FRAME) < 20) {
					return rotation;
				}
			}
		}
		return null;
	}

	/** Drags on the turret so that the cannon turns to the rotation, and releases there: a shot. */
	public void aim(final float rotation) throws InterruptedException {
		// The drag point lies 200 units from the pivot at 80 minus rotation degrees: rotation 30
		// gives 50 degrees, about (pivot.x + 128.6, pivot.y + 153.2).
		final double angle = Math.toRadians(80 - rotation);
		final PointF pivot = GameContext.instance.cannonPosition;
		final double x = pivot.x + 200 * Math.cos(angle);
		final double y = pivot.y + 200 * Math.sin(angle);
		// Down, moves and up at one point turn the cannon and fire on release; Locale.ROOT keeps
		// the decimal dot that parseFloat needs.
		play(String.format(Locale.ROOT, "drag %.2f %.2f %.2f %.2f", x, y, x, y));
	}

	private static float f(final String number) {
		return Float.parseFloat(number);
	}

	/** Lets game time pass on the main Looper, and real time for the java.util.Timer polls. */
	public void waitSeconds(final double seconds) throws InterruptedException {
		// Time moves in 50 ms steps, rounding up: wait 0.02 advances 50 ms and wait 0.3 takes six
		// steps; each 3 ms of real sleep lets java.util.Timer threads run.
		for (long millis = 0; millis < seconds * 1000; millis += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(3);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(final int action, final float sceneX, final float sceneY) {
		final View view = this.activity.getWindow().getDecorView();
		final float x = sceneX * view.getWidth() / 1280f;
		// Y flips because view pixels count down from the top: on an 800-pixel-high view, scene y
		// 750 becomes pixel 50.
		final float y = (800 - sceneY) * view.getHeight() / 800f;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		this.activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The shown scene, its visible entities with scene positions, sound, a showing dialog, toasts and an opened URL. */
	public String screen() {
		final StringBuilder out = new StringBuilder();
		final Scene scene = this.activity.getEngine().getScene();
		out.append("scene ").append(SceneManager.getInstance().getCurrentScene().getClass().getSimpleName()).append('\n');
		describeScene(scene, out, "  ");
		final ResourceManager resources = ResourceManager.getInstance();
		out.append("  music ").append(resources.backgroundMusic.isPlaying() ? "playing" : "paused")
				.append(", sound volume ").append(resources.engine.getSoundManager().getMasterVolume()).append('\n');
		final Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("  dialog:");
			describeViews(dialog.getWindow().getDecorView(), out);
			out.append('\n');
		}
		// Reports the latest toast only when the toast count has grown since the last call.
		if (ShadowToast.shownToastCount() > this.toastsSeen) {
			this.toastsSeen = ShadowToast.shownToastCount();
			out.append("  toast ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		// Robolectric removes the intent from its queue here, so a test checking it later sees the
		// next one or null.
		final Intent started = shadowOf(this.activity).getNextStartedActivity();
		if (started != null) {
			out.append("  opened URL ").append(started.getDataString()).append('\n');
		}
		return out.toString();
	}

	private void describeScene(final Scene scene, final StringBuilder out, final String indent) {
		if (scene.getBackground() != null && scene.isBackgroundEnabled()) {
			out.append(indent).append("background:\n");
			describe(scene.getBackground().getSprite(), out, indent + "  ");
		}
		for (int i = 0; i < scene.getChildCount(); i++) {
			describe(scene.getChildByIndex(i), out, indent);
		}
		// Child scenes follow the scene's own children, one indent deeper.
		if (scene.getChildScene() != null) {
			out.append(indent).append("child scene ").append(scene.getChildScene().getClass().getSimpleName()).append(":\n");
			describeScene(scene.getChildScene(), out, indent + "  ");
		}
	}

	private void describe(final IEntity entity, final StringBuilder out, final String indent) {
		final IEntity shown = entity instanceof ScaleMenuItemDecorator ? ((ScaleMenuItemDecorator) entity).getMenuItem() : entity;
		// An invisible entity hides its whole subtree; Scenes are left to describeScene.
		if (!shown.isVisible() || shown instanceof Scene) {
			return;
		}
		String label = null;
		if (shown instanceof Text) {
			label = "'" + ((Text) shown).getText() + "'";
		} else if (shown instanceof AnimatedSprite) {
			final AnimatedSprite sprite = (AnimatedSprite) shown;
			// Named by the region of its current tile, so animation frames differ.
			label = sprite.getTextureRegion().getTextureRegion(sprite.getCurrentTileIndex()).toString();
		} else if (shown instanceof Sprite) {
			label = ((Sprite) shown).getTextureRegion().toString();
		}
		if (label != null) {
			final float[] centre = shown.convertLocalCoordinatesToSceneCoordinates(shown.getWidth() / 2, shown.getHeight() / 2);
			out.append(indent).append(label).append(" (").append(Math.round(centre[0])).append(", ")
					.append(Math.round(centre[1])).append(")\n");
		}
		// Children are visited even when the entity itself had no label.
		for (int i = 0; i < shown.getChildCount(); i++) {
			describe(shown.getChildByIndex(i), out, indent + "  ");
		}
	}

	private void describeViews(final View view, final StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Non-empty text is quoted; an image view with an id shows its entry name in brackets.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" '").append(((TextView) view).getText()).append('\'');
		} else if (view instanceof ImageView && view.getId() != View.NO_ID) {
			out.append(" [").append(view.getResources().getResourceEntryName(view.getId())).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describeViews(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
