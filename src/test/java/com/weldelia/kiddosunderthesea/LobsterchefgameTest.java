package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

/** lobsterchefgame (fill the jar to the order), opened from the menu and played by dragging foods into the jar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LobsterchefgameTest {
	private AppHost host;
	private main_2 menu;
	/** Where every clip a MediaPlayer was given lies: the file and the offset. */
	private final List<String> clips = new ArrayList<>();

	@Before
	public void setUp() {
		host = new AppHost();
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			String key = where(fd, offset);
			clips.add(key);
			return key;
		});
	}

	@After
	public void tearDown() {
		DataSource.reset();
	}

	@Test
	public void fillingTheOrderCountsEachFoodAndWinsTheDishThenATapGoesOn() throws Exception {
		Activity game = open();
		assertEquals(View.VISIBLE, order().getVisibility());
		int[] kinds = ordered();
		int layers = 0;
		for (int k : kinds)
			for (int n = 1; n <= ordered(k); n++) {
				View food = topFood(k);
				drop(game, k);
				assertNull(food.getParent()); // into the jar
				assertEquals(n, count(k));
				assertTrue(played(numbers() + n + ".mp3"));
				assertTrue(layerShows(layers++));
			}
		host.run(2000); // the happy animations, then the dish
		assertEquals(1, lobsterchefgame._intwincounter);
		View award = (View) lobsterchefgame.mostCurrent._pnlawardbig.getObject();
		assertEquals(View.VISIBLE, award.getVisibility());
		assertTrue("the dish shows", awaitDish());
		assertTrue(played(voices() + "guide/lobster_win_0.mp3") || played(voices() + "guide/lobster_win_1.mp3")
				|| played(voices() + "guide/lobster_win_2.mp3"));
		assertEquals(true, lobsterchefgame.mostCurrent._particleview.getTag()); // the burst is live
		assertEquals(0, foods());
		tap(game, (View) lobsterchefgame.mostCurrent._imgawardbig.getObject());
		host.run(500);
		assertNotEquals(View.VISIBLE, award.getVisibility());
		assertEquals(false, lobsterchefgame.mostCurrent._particleview.getTag()); // dismissed
		assertEquals(25, foods()); // the next round
		assertFalse(lobsterchefgame._blwon);
		assertNoLoggedErrors();
	}

	@Test
	public void aFoodNotOrderedOrOneTooManyIsRefusedWithItsVoice() throws Exception {
		Activity game = open();
		int wrong = notOrdered();
		drop(game, wrong);
		assertEquals(0, count(wrong));
		assertTrue(played(voices() + "guide/lobster_wrong.mp3"));
		assertFalse(layerShows(0));
		int k = ordered()[0];
		for (int n = 0; n <= ordered(k); n++)
			drop(game, k);
		assertEquals(ordered(k), count(k));
		assertTrue(played(voices() + "guide/lobster_toomuch.mp3"));
		assertEquals(0, lobsterchefgame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void fiveWinsBringTheGiftAndTenStars() throws Exception {
		Activity game = open();
		int stars = stars();
		for (int round = 1; round <= 5; round++) {
			win(game);
			tap(game, (View) lobsterchefgame.mostCurrent._imgawardbig.getObject());
			if (round < 5)
				host.run(1000);
		}
		assertEquals(0, lobsterchefgame._intwincounter);
		View gift = (View) lobsterchefgame.mostCurrent._pnlgift.getObject();
		assertNotNull(gift.getParent());
		assertEquals(stars + 10, stars());
		host.run(600); // the rewarded video offered with the gift, watched to its end
		assertEquals(stars + 15, stars());
		tap(game, ((android.view.ViewGroup) gift).getChildAt(0));
		assertNull(gift.getParent());
		host.run(1000);
		assertEquals(25, foods());
		win(game); // the next round plays
		assertEquals(1, lobsterchefgame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void backReturnsToTheMenuAndASecondOpeningSpeaksTheCounts() throws Exception {
		Activity game = open();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.run(300);
		assertTrue(game.isFinishing());
		game = open();
		clips.clear();
		drop(game, ordered()[0]);
		assertTrue(played(numbers() + "1.mp3"));
		assertNoLoggedErrors();
	}

	private Activity open() {
		if (menu == null)
			menu = host.launch();
		Activity game = host.open(menu, lobsterchefgame.class);
		host.run(1500); // the balloon with the order
		return game;
	}

	/** Drops every ordered food in the jar and waits for the dish. */
	private void win(Activity game) {
		for (int k : ordered())
			for (int n = ordered(k); n > 0; n--)
				drop(game, k);
		host.run(2000);
		assertEquals(View.VISIBLE, ((View) lobsterchefgame.mostCurrent._pnlawardbig.getObject()).getVisibility());
	}

	/** Waits until the dish image shows: Glide decodes it on its own threads, in real time. */
	private boolean awaitDish() throws InterruptedException {
		ImageView dish = (ImageView) lobsterchefgame.mostCurrent._imgawardbig.getObject();
		for (int k = 0; k < 500 && dish.getDrawable() == null; k++) {
			Thread.sleep(10);
			host.run(10);
		}
		return dish.getDrawable() != null;
	}

	/** The food kinds that the balloon orders. */
	private static int[] ordered() {
		int[] out = new int[2];
		int n = 0;
		for (int k = 0; k < 5; k++)
			if (ordered(k) > 0)
				out[n++] = k;
		assertEquals(2, n);
		return out;
	}

	private static int notOrdered() {
		for (int k = 0;; k++)
			if (ordered(k) == 0)
				return k;
	}

	private static int ordered(int kind) {
		return ((Number) lobsterchefgame.mostCurrent._mporder.Get(kind)).intValue();
	}

	private static int count(int kind) {
		return ((Number) lobsterchefgame.mostCurrent._mpcurrent.Get(kind)).intValue();
	}

	/** The food windows still waiting at the bottom. */
	private static int foods() {
		return ((android.view.ViewGroup) lobsterchefgame.mostCurrent._pnlfoods.getObject()).getChildCount();
	}

	/** The window on top of a kind's stack: the last one added that is still there. */
	private static View topFood(int kind) {
		for (int i = kind * 5 + 4; i >= kind * 5; i--)
			if (lobsterchefgame.mostCurrent._clsfood[i]._window.getParent() != null)
				return lobsterchefgame.mostCurrent._clsfood[i]._window;
		throw new AssertionError("no food of kind " + kind + " left");
	}

	/** Whether the jar's layer i shows a food. */
	private static boolean layerShows(int i) {
		android.graphics.drawable.Drawable d = ((ImageView) lobsterchefgame.mostCurrent._imglayerbucket[i].getObject()).getDrawable();
		return d != null && ((android.graphics.drawable.BitmapDrawable) d).getBitmap() != null;
	}

	private static View order() {
		return (View) lobsterchefgame.mostCurrent._pnlorder.getObject();
	}

	/** A finger drags the top food of a kind over the jar and lifts; then the drop is judged. */
	private void drop(Activity game, int kind) {
		View w = topFood(kind);
		Rect jar = (Rect) lobsterchefgame.mostCurrent._rect.getObject();
		int[] at = new int[2], origin = new int[2];
		w.getLocationInWindow(at);
		((View) w.getParent()).getLocationInWindow(origin);
		float x = at[0] + w.getWidth() / 2f, y = at[1] + w.getHeight() / 2f;
		float dx = origin[0] + jar.exactCenterX() - x, dy = origin[1] + jar.exactCenterY() - y;
		long t = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int s = 1; s <= 4; s++) {
			game.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * s, MotionEvent.ACTION_MOVE, x + dx * s / 4, y + dy * s / 4, 0));
			host.run(20);
		}
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		host.run(1300);
	}

	private void tap(Activity game, View v) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		host.run(100);
	}

	/** The voices' folder of the language set, e.g. content/english/sound/. */
	private static String voices() {
		return "content/" + (starter._intlanguage == starter._lang_persian ? "persian" : "english") + "/sound/";
	}

	/** The number voices' folder: Persian, or English for every other language. */
	private static String numbers() {
		return "content/" + (starter._intlanguage == starter._lang_persian ? "persian" : "english") + "/numbers/";
	}

	/** Whether a MediaPlayer was given this asset. */
	private boolean played(String asset) throws Exception {
		try (android.content.res.AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
			return clips.contains(where(afd.getFileDescriptor(), afd.getStartOffset()));
		}
	}

	/** The file an open descriptor reads and the offset. */
	private static String where(FileDescriptor fd, long offset) {
		try {
			Field f = FileDescriptor.class.getDeclaredField("fd");
			f.setAccessible(true);
			return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + f.getInt(fd))) + "@" + offset;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static int stars() throws Exception {
		java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "star.sc");
		return f.exists() ? (int) Double.parseDouble(new String(Files.readAllBytes(f.toPath())).trim()) : 20;
	}

	/** The generated code catches most exceptions and only logs them: any B4A line but the lifecycle is a fault. */
	private static void assertNoLoggedErrors() {
		List<String> errors = new ArrayList<>();
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			if (!l.msg.startsWith("*"))
				errors.add(l.msg);
		assertEquals(new ArrayList<String>(), errors);
	}
}
