/*
 * Opens connectdotsgame from the menu and plays it with finger drags sent to the window, checking
 * the picture shown, the dot list of the ConnectDotsView, its drawn bitmap, the voice players and
 * the win counter. Each test builds its own host and menu in open(), or inline in the first test.
 * It then keeps the game in fields that drag needs. drag turns view coordinates into window
 * coordinates, and connectAll drags every segment of the loop.
 */
package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.torrovik.connectview.CPoint;
import ir.torrovik.connectview.ConnectDotsView;

/** connectdotsgame from the menu: drag from dot to dot round the picture to a win, five wins to the gift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ConnectdotsgameTest {
	/** Dots of picture N = 0..8. */
	static final int[] DOTS = {19, 14, 17, 13, 18, 17, 18, 10, 19};

	/**
	 * Set by open(); drag and connectAll read game, so open must run first.
	 */
	AppHost host;
	main_2 menu;
	Activity game;

	@Test
	public void openingShowsADottedPictureWithNumberedDotsAndTheGuide() {
		host = new AppHost();
		menu = host.launch();
		// Listening starts before the opening, since the guide voice can start while the screen
		// first shows.
		boolean[] guide = AppHost.listen(ConnectdotsgameTest::voice);
		game = host.open(menu, connectdotsgame.class);
		// The picture index picks both the dot count in DOTS and the assets n_0.webp (dotted) and
		// n_1.webp (finished).
		int n = connectdotsgame._intselectedimage;
		assertTrue(shows("connectdotgame/" + n + "_0.webp"));
		List<CPoint> dots = view().getPoints();
		assertEquals(DOTS[n], dots.size());
		for (int i = 0; i < dots.size(); i++) {
			// Every dot draws the same glyph, labelled from 1, so dot i carries label i + 1.
			assertEquals("\uf111", dots.get(i).content);
			assertEquals(String.valueOf(i + 1), dots.get(i).label);
		}
		assertTrue("dots drawn", view().isShown());
		host.run(1500);
		assertTrue("guide voice", guide[0]);
	}

	@Test
	public void connectingEveryDotBackToTheFirstWinsTheRound() {
		open();
		int n = connectdotsgame._intselectedimage;
		connectAll();
		assertFalse("dots hidden", view().isShown());
		assertTrue(shows("connectdotgame/" + n + "_1.webp"));
		// Starts listening only after the last segment, so only a clip played after the win
		// counts.
		boolean[] praise = AppHost.listen(ConnectdotsgameTest::voice);
		host.run(2100);
		assertTrue("praise voice", praise[0]);
		assertEquals(1, connectdotsgame._intwincounter);
		assertNotEquals("a new picture", n, connectdotsgame._intselectedimage);
		assertTrue(view().isShown());
		assertTrue(shows("connectdotgame/" + connectdotsgame._intselectedimage + "_0.webp"));
	}

	@Test
	public void onlyADragFromTheCurrentDotToTheNextDrawsALine() {
		open();
		CPoint[] dot = view().getPoints().toArray(new CPoint[0]);
		drag(dot[1], dot[2]);
		assertTrue("a drag from dot 2 draws nothing", AppHost.blank(view().getBitmap()));
		// The point reflected through dot 1 away from dot 2: dot 1 at (100, 50) and dot 2 at (140,
		// 80) give (60, 20).
		drag(dot[0], new Point(2 * dot[0].x - dot[1].x, 2 * dot[0].y - dot[1].y));
		assertTrue("a drag from dot 1 away from dot 2 draws nothing", AppHost.blank(view().getBitmap()));
		drag(dot[0], dot[1]);
		assertFalse("dot 1 to dot 2 draws a line", AppHost.blank(view().getBitmap()));
	}

	@Test
	public void fiveWinsGiveTheGift() throws Exception {
		open();
		// Some shown TextView reading "Ad" stands for the banner.
		assertTrue("banner shows", AppHost.views(game.getWindow().getDecorView()).stream().anyMatch(v -> v.isShown()
				&& v instanceof android.widget.TextView && "Ad".equals(((android.widget.TextView) v).getText().toString())));
		int stars = AppHost.stars();
		for (int round = 1; round <= 5; round++) {
			connectAll();
			host.run(2100);
		}
		assertEquals(0, connectdotsgame._intwincounter);
		View gift = connectdotsgame.mostCurrent._pnlgift.getObject();
		// views(gift) lists the gift first, so index 1 is its first child, the view whose tap
		// closes it.
		host.takeGift(game, gift, AppHost.views(gift).get(1), stars, 100);
		connectAll();
		host.run(2100);
		assertEquals("next round plays", 1, connectdotsgame._intwincounter);
		AppHost.assertNoLoggedErrors();
	}

	@Test
	public void backClosesItAndASecondOpeningStillPraises() {
		open();
		host.back(game);
		assertTrue("Back closes the game", game.isFinishing());
		game = host.open(menu, connectdotsgame.class);
		connectAll();
		boolean[] praise = AppHost.listen(ConnectdotsgameTest::voice);
		host.run(1500);
		assertTrue("praise voice", praise[0]);
	}

	void open() {
		host = new AppHost();
		menu = host.launch();
		game = host.open(menu, connectdotsgame.class);
	}

	static anywheresoftware.b4a.objects.MediaPlayerWrapper voice() {
		// Null while no game activity is current; listen treats null as not playing.
		return connectdotsgame.mostCurrent == null ? null : connectdotsgame.mostCurrent._mpguidevoice;
	}

	static ConnectDotsView view() {
		return connectdotsgame.mostCurrent._cv.getObject();
	}

	/** Drags dot 1, 2, ..., k and back to dot 1, one drag a segment, as a child does. */
	void connectAll() {
		// With k dots, (i + 1) % k makes the last drag close the loop: for k = 19, from index 18
		// back to index 0.
		int k = view().getPoints().size();
		List<CPoint> dots = view().getPoints();
		for (int i = 0; i < k; i++)
			drag(dots.get(i), dots.get((i + 1) % k));
		host.run(50);
	}

	/** A finger drag from p to q (the view's coordinates), sent to the window in small steps. */
	void drag(Point p, Point q) {
		int[] at = new int[2];
		view().getLocationInWindow(at);
		// Every event of a drag shares this down time, so the window sees one gesture.
		long down = SystemClock.uptimeMillis();
		AppHost.touch(game, down, MotionEvent.ACTION_DOWN, at[0] + p.x, at[1] + p.y);
		// Twenty moves, each 1/20 further: from x = 100 to x = 200 the first move lands at 105.
		for (int s = 1; s <= 20; s++)
			AppHost.touch(game, down, MotionEvent.ACTION_MOVE, at[0] + p.x + (q.x - p.x) * s / 20f, at[1] + p.y + (q.y - p.y) * s / 20f);
		AppHost.touch(game, down, MotionEvent.ACTION_UP, at[0] + q.x, at[1] + q.y);
		// Lets the game handle the lift before the next drag begins.
		host.run(20);
	}

	static boolean shows(String asset) {
		// Decodes the asset and compares it pixel for pixel with the bitmap in _imgdotted.
		return AppHost.showsAsset(((BitmapDrawable) connectdotsgame.mostCurrent._imgdotted.getObject().getDrawable()).getBitmap(), asset);
	}
}
