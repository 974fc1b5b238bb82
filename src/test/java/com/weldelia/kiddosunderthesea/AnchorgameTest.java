/*
 * Drives the anchorgame activity end to end under Robolectric in an 800x480 dp landscape window,
 * through AppHost, which launches the menu, opens the game, advances time and injects touches. A
 * card is traced by first finding which pattern asset it shows and then sending a stroke along the
 * matching PATTERNS entry. The tests then read the game's static and mostCurrent fields to check
 * the tick and cross marks, the win counter, the gift panel and the star count. Most tests call
 * open, which starts a fresh host and menu before opening the game.
 */
package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

/** anchorgame from the menu: trace the three pattern cards to a win, five wins to the gift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AnchorgameTest {
	/** The white figure of each placeholder pattern_N.webp, as fractions of the card. */
	static final float[][][] PATTERNS = {
			{{.5f, .15f}, {.5f, .85f}},
			{{.15f, .5f}, {.85f, .5f}},
			{{.2f, .2f}, {.8f, .8f}},
			{{.3f, .15f}, {.3f, .8f}, {.75f, .8f}},
			{{.2f, .2f}, {.5f, .8f}, {.8f, .2f}},
			{{.25f, .3f}, {.75f, .3f}, {.75f, .7f}, {.25f, .7f}, {.25f, .3f}},
			{{.5f, .2f}, {.8f, .75f}, {.2f, .75f}, {.5f, .2f}},
			{{.2f, .25f}, {.8f, .4f}, {.2f, .6f}, {.8f, .75f}},
			{{.25f, .8f}, {.25f, .2f}, {.75f, .8f}, {.75f, .2f}}};
	/** A stroke down the card's left margin, where no pattern has white. */
	static final float[][] BESIDE = {{.06f, .05f}, {.06f, .95f}};

	AppHost host;
	main_2 menu;
	Activity game;

	@Test
	public void openingPlaysTheGuideOverLoopingMusic() {
		host = new AppHost();
		menu = host.launch();
		// voice returns null until the game exists, so the listener can be attached before the
		// game is opened.
		boolean[] guide = AppHost.listen(AnchorgameTest::voice);
		game = host.open(menu, anchorgame.class);
		host.run(1500);
		assertTrue("guide voice", guide[0]);
		assertTrue("music", anchorgame.mostCurrent._mediabg.IsPlaying());
		// The background player still plays 3.5 s after opening, which is what the test takes to
		// mean it loops.
		host.run(2000);
		assertTrue("music loops", anchorgame.mostCurrent._mediabg.IsPlaying());
	}

	@Test
	public void bubblesRiseThroughTheSurfaceAndShipsBob() {
		open();
		main_2._typflake flake = (main_2._typflake) anchorgame.mostCurrent._lstflakes.Get(0);
		assertEquals(20, anchorgame.mostCurrent._lstflakes.getSize());
		// Bubbles have been rising since the game opened; this one is put mid-screen first.
		flake.y = 300;
		host.run(100);
		assertTrue("bubble rises", flake.y < 300);
		// A bubble placed just above the top edge must wrap to below mid-screen within 20 ms.
		flake.y = -flake.height;
		host.run(20);
		assertTrue("bubble re-enters at the bottom", flake.y > 300);
		for (int i = 0; i < 3; i++)
			assertTrue("ship bobs", anchorgame.mostCurrent._imggroup1[i].getObject().getAnimation().hasStarted());
	}

	@Test
	public void tracingThreeCardsWinsTheRound() {
		open();
		for (int card = 0; card < 3; card++) {
			traceCard(card);
			// The mark is compared by identity with the game's tick bitmap.
			assertSame(anchorgame.mostCurrent._bmptick.getObject(), mark(card));
		}
		boolean[] praise = AppHost.listen(AnchorgameTest::voice);
		// 2100 ms after the third card the round ends: the praise plays, the counter reaches 1,
		// and every card is reset.
		host.run(2100);
		assertTrue("praise voice", praise[0]);
		assertEquals(1, anchorgame._intwincounter);
		for (int card = 0; card < 3; card++) {
			assertFalse(anchorgame._blisdrawn[card]);
			assertNull(mark(card));
			assertTrue("drawing cleared", isBlank(drawView(card)));
		}
	}

	@Test
	public void aStrokeBesideThePatternIsCrossedAndItsMarkClearsIt() {
		open();
		stroke(0, BESIDE);
		assertFalse(anchorgame._blisdrawn[0]);
		assertSame(anchorgame.mostCurrent._bmpdelete.getObject(), mark(0));
		assertFalse(isBlank(drawView(0)));
		// Tapping the cross on a rejected card removes the mark and clears the drawing.
		anchorgame.mostCurrent._imgtick[0].getObject().performClick();
		host.run(50);
		assertNull(mark(0));
		assertTrue("drawing cleared", isBlank(drawView(0)));
		// An accepted card keeps its tick and its drawing.
		traceCard(1);
		// Tapping the tick of an accepted card changes nothing.
		anchorgame.mostCurrent._imgtick[1].getObject().performClick();
		host.run(50);
		assertTrue(anchorgame._blisdrawn[1]);
		assertSame(anchorgame.mostCurrent._bmptick.getObject(), mark(1));
		assertFalse(isBlank(drawView(1)));
	}

	@Test
	public void fiveWinsGiveTheGiftAndTheWatchedVideoAddsFive() throws Exception {
		open();
		int stars = cpublic._getstarcount(anchorgame.processBA);
		for (int round = 1; round <= 5; round++) {
			for (int card = 0; card < 3; card++)
				traceCard(card);
			host.run(2100);
		}
		// After the fifth win the counter goes back to 0 and the gift panel shows.
		assertEquals(0, anchorgame._intwincounter);
		View gift = anchorgame.mostCurrent._pnlgift.getObject();
		assertNotNull("gift shows", gift.getParent());
		// The gift adds 10 stars right away, and after 600 ms the watched rewarded video adds 5
		// more.
		assertEquals(stars + 10, cpublic._getstarcount(anchorgame.processBA));
		host.run(600);
		assertEquals("rewarded video", stars + 15, cpublic._getstarcount(anchorgame.processBA));
		// The gift panel's second child view closes it.
		AppHost.views(gift).get(1).performClick();
		host.run(100);
		assertNull("gift closed", gift.getParent());
		for (int card = 0; card < 3; card++)
			traceCard(card);
		host.run(2100);
		// After the gift the next round counts from 1 again.
		assertEquals("next round plays", 1, anchorgame._intwincounter);
	}

	@Test
	public void backClosesItAndASecondOpeningStillPraises() {
		open();
		host.back(game);
		assertTrue("Back closes the game", game.isFinishing());
		game = host.open(menu, anchorgame.class);
		for (int card = 0; card < 3; card++)
			traceCard(card);
		boolean[] praise = AppHost.listen(AnchorgameTest::voice);
		host.run(1500);
		assertTrue("praise voice", praise[0]);
	}

	static MediaPlayerWrapper voice() {
		return anchorgame.mostCurrent == null ? null : anchorgame.mostCurrent._mpguidevoice;
	}

	void open() {
		host = new AppHost();
		menu = host.launch();
		game = host.open(menu, anchorgame.class);
	}

	/** Traces the white figure of the pattern that the card shows. */
	void traceCard(int card) {
		stroke(card, PATTERNS[patternOf(card)]);
		// Fails if the game did not accept a stroke that follows the pattern exactly.
		assertTrue("card " + card + " accepted", anchorgame._blisdrawn[card]);
	}

	int patternOf(int card) {
		Bitmap shown = ((BitmapDrawable) anchorgame.mostCurrent._imgdrawview[card].getObject().getDrawable()).getBitmap();
		// A card that shows an asset beyond pattern_8 fails here instead of being traced along the
		// wrong figure.
		for (int n = 0; n < PATTERNS.length; n++)
			if (AppHost.showsAsset(shown, "anchorgame/pattern_" + n + ".webp"))
				return n;
		throw new AssertionError("card " + card + " shows no known pattern");
	}

	/** A finger stroke along the polyline (fractions of the card), sent to the window as a touch. */
	void stroke(int card, float[][] line) {
		View v = drawView(card);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long down = SystemClock.uptimeMillis();
		// Fractions become window coordinates: for a card at window x 100 that is 200 px wide, .5
		// gives x 200.
		float x0 = at[0] + line[0][0] * v.getWidth(), y0 = at[1] + line[0][1] * v.getHeight();
		// Every event carries the same down time, so together they form one gesture.
		AppHost.touch(game, down, MotionEvent.ACTION_DOWN, x0, y0);
		for (int k = 1; k < line.length; k++) {
			float x1 = at[0] + line[k][0] * v.getWidth(), y1 = at[1] + line[k][1] * v.getHeight();
			// Each segment is split into 20 moves; from .15 to .85 of a 300 px high card, each
			// move is 10.5 px.
			for (int s = 1; s <= 20; s++)
				AppHost.touch(game, down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * s / 20, y0 + (y1 - y0) * s / 20);
			x0 = x1;
			y0 = y1;
		}
		AppHost.touch(game, down, MotionEvent.ACTION_UP, x0, y0);
		// The score is computed on a worker thread and posted back to the main thread.
		host.awaitInRealTime(5000, () -> mark(card) != null);
		// Lets the posted UI work that follows the mark finish before the test goes on.
		host.run(50);
	}

	static View drawView(int card) {
		return (View) anchorgame.mostCurrent._drawview[card].getObject();
	}

	static Object mark(int card) {
		ImageView iv = anchorgame.mostCurrent._imgtick[card].getObject();
		// Null when the card has no mark; otherwise the bitmap, so it can be compared by identity.
		return iv.getDrawable() == null ? null : ((BitmapDrawable) iv.getDrawable()).getBitmap();
	}

	static boolean isBlank(View v) {
		// Needs the view to be laid out, because it draws into a fresh bitmap of the view's
		// current size.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return AppHost.blank(b);
	}
}
