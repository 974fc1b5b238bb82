package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.assertNoLoggedErrors;
import static com.weldelia.kiddosunderthesea.AppHost.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

/** lobsterchefgame (fill the jar to the order), opened from the menu and played by dragging foods into the jar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LobsterchefgameTest {
	private AppHost host;
	private main_2 menu;
	/** Where every clip a MediaPlayer was given lies: the file and the offset. */
	private final AppHost.Clips clips = AppHost.recordClips();

	@Before
	public void setUp() {
		host = new AppHost();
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
				assertTrue(clips.played(numbers() + n + ".mp3"));
				assertTrue(layerShows(layers++));
			}
		host.run(2000); // the happy animations, then the dish
		assertEquals(1, lobsterchefgame._intwincounter);
		View award = (View) lobsterchefgame.mostCurrent._pnlawardbig.getObject();
		assertEquals(View.VISIBLE, award.getVisibility());
		assertTrue("the dish shows", awaitDish());
		assertTrue(clips.played(voices() + "guide/lobster_win_0.mp3") || clips.played(voices() + "guide/lobster_win_1.mp3")
				|| clips.played(voices() + "guide/lobster_win_2.mp3"));
		assertEquals(true, lobsterchefgame.mostCurrent._particleview.getTag()); // the burst is live
		assertEquals(0, foods());
		host.tap(game, (View) lobsterchefgame.mostCurrent._imgawardbig.getObject(), 100);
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
		assertTrue(clips.played(voices() + "guide/lobster_wrong.mp3"));
		assertFalse(layerShows(0));
		int k = ordered()[0];
		for (int n = 0; n <= ordered(k); n++)
			drop(game, k);
		assertEquals(ordered(k), count(k));
		assertTrue(clips.played(voices() + "guide/lobster_toomuch.mp3"));
		assertEquals(0, lobsterchefgame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void eachDragLiftsItsFoodAboveTheOthers() {
		Activity game = open();
		android.view.ViewGroup foods = (android.view.ViewGroup) lobsterchefgame.mostCurrent._pnlfoods.getObject();
		View a = topFood(0), b = topFood(1);
		// a over the stack of kind 4, b over kind 2's, then a again over kind 3's
		int[][] moves = {{0, 4}, {1, 2}, {0, 3}};
		for (int[] m : moves) {
			View food = m[0] == 0 ? a : b, spot = topFood(m[1]);
			host.drag(game, food, foods, new Rect(spot.getLeft(), spot.getTop(), spot.getRight(), spot.getBottom()), 300);
			assertEquals(food, foods.getChildAt(foods.getChildCount() - 1));
		}
	}

	@Test
	public void fiveWinsBringTheGiftAndTenStars() throws Exception {
		Activity game = open();
		int stars = stars();
		for (int round = 1; round <= 5; round++) {
			win(game);
			host.tap(game, (View) lobsterchefgame.mostCurrent._imgawardbig.getObject(), 100);
			if (round < 5)
				host.run(1000);
		}
		assertEquals(0, lobsterchefgame._intwincounter);
		View gift = (View) lobsterchefgame.mostCurrent._pnlgift.getObject();
		host.takeGift(game, gift, ((android.view.ViewGroup) gift).getChildAt(0), stars, 100);
		host.run(1000);
		assertEquals(25, foods());
		win(game); // the next round plays
		assertEquals(1, lobsterchefgame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void backReturnsToTheMenuAndASecondOpeningSpeaksTheCounts() throws Exception {
		Activity game = open();
		host.back(game);
		assertTrue(game.isFinishing());
		game = open();
		clips.clear();
		drop(game, ordered()[0]);
		assertTrue(clips.played(numbers() + "1.mp3"));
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
	private boolean awaitDish() {
		ImageView dish = (ImageView) lobsterchefgame.mostCurrent._imgawardbig.getObject();
		return host.awaitInRealTime(5000, () -> dish.getDrawable() != null);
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
		host.drag(game, w, (View) w.getParent(), (Rect) lobsterchefgame.mostCurrent._rect.getObject(), 1300);
	}

	/** The voices' folder of the language set, e.g. content/english/sound/. */
	private static String voices() {
		return "content/" + (starter._intlanguage == starter._lang_persian ? "persian" : "english") + "/sound/";
	}

	/** The number voices' folder: Persian, or English for every other language. */
	private static String numbers() {
		return "content/" + (starter._intlanguage == starter._lang_persian ? "persian" : "english") + "/numbers/";
	}
}
