package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.assertNoLoggedErrors;
import static com.weldelia.kiddosunderthesea.AppHost.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.Common;

/** jewelrygame (place the missing gems), opened from the menu and played by dragging the pieces. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class JewelryGameTest {
	private final AppHost host = new AppHost();
	private main_2 menu;

	@Test
	public void theRightGemsOnTheShadowsWinTheRoundAndTheNextObjectFliesIn() {
		Activity game = open();
		assertEquals(View.VISIBLE, board().getVisibility());
		int[] plan = plan();
		drag(game, plan[0], slot(0));
		assertEquals(slot(0).left, window(plan[0]).getLeft()); // docked on its shadow
		assertEquals(slot(0).top, window(plan[0]).getTop());
		for (int r = 1; r < shadows(); r++) {
			assertEquals(0, jewelrygame._intwincounter); // the round waits for every shadow
			drag(game, plan[r], slot(r));
		}
		host.run(2000);
		assertEquals(1, jewelrygame._intwincounter);
		assertNotEquals(View.VISIBLE, board().getVisibility()); // the box opens again
		host.run(5000);
		assertEquals(View.VISIBLE, board().getVisibility());
		for (int i = 0; i < 3; i++)
			assertInTray(i);
		assertNoLoggedErrors();
	}

	@Test
	public void aGemDraggedOffItsShadowUndocksAndWrongGemsFlyBackToTheTray() {
		Activity game = open();
		int[] plan = roundWithAMixedPlan(game);
		int wins = jewelrygame._intwincounter;
		int right = 0;
		while (!fits(plan[right], right))
			right++;
		drag(game, plan[right], slot(right));
		assertEquals(right, position(plan[right]));
		drag(game, plan[right], new Rect(0, 0, 10, 10)); // off the shadow, into a corner
		assertEquals(-1, position(plan[right]));
		assertEquals(Common.PerXToCurrent(13.5f, ba()), window(plan[right]).getWidth());
		for (int r = 0; r < shadows(); r++)
			drag(game, plan[r], slot(r)); // a piece on every shadow, some of the wrong kind
		host.run(400);
		for (int r = 0; r < shadows(); r++)
			if (fits(plan[r], r)) { // a right gem stays on its shadow
				assertEquals(r, position(plan[r]));
				assertEquals(slot(r).left, window(plan[r]).getLeft());
			} else { // a wrong one flies back
				assertInTray(plan[r]);
				assertEquals(-1, position(plan[r]));
			}
		host.run(2000);
		assertEquals(wins, jewelrygame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void fiveWinsBringTheGiftAndTenStars() throws Exception {
		Activity game = open();
		int stars = stars();
		for (int round = 1; round <= 5; round++) {
			solve(game);
			if (round < 5) {
				assertEquals(round, jewelrygame._intwincounter);
				host.run(5000);
			}
		}
		assertEquals(0, jewelrygame._intwincounter);
		View gift = (View) jewelrygame.mostCurrent._pnlgift.getObject();
		host.takeGift(game, gift, ((android.view.ViewGroup) gift).getChildAt(0), stars, 100);
		host.run(5000);
		solve(game); // the next round plays
		assertEquals(1, jewelrygame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void backWhileTheObjectFliesInReturnsToTheMenuAndASecondOpeningPlaysItsPraise() {
		Activity game = open(); // the guide has spoken
		solve(game);
		assertNotEquals(View.VISIBLE, board().getVisibility()); // the next object is flying in
		host.back(game);
		assertTrue(game.isFinishing());
		host.run(5000); // the fly-in's sleeps come due after the screen has gone
		assertNoLoggedErrors();
		game = open();
		solve(game); // the praise voice loads into the voice player on this opening too
		assertEquals(1, jewelrygame._intwincounter);
		assertNoLoggedErrors();
	}

	@Test
	public void aFlyInPausedUnderAnotherScreenRunsToItsEndWhenTheGameComesBack() {
		Activity game = open();
		solve(game);
		View board = board();
		Activity above = host.start(new android.content.Intent(game, about.class));
		host.run(6000);
		assertNotEquals(View.VISIBLE, board.getVisibility()); // held while paused
		host.back(above);
		host.run(5000);
		assertEquals(View.VISIBLE, board.getVisibility());
		assertNoLoggedErrors();
	}

	/** Opens the game from the menu and waits until the object has flown in. */
	private Activity open() {
		if (menu == null)
			menu = host.launch();
		Activity game = host.open(menu, jewelrygame.class);
		host.run(5000);
		return game;
	}

	/** Drags the right gems onto every shadow and lets the win play. */
	private void solve(Activity game) {
		int[] plan = plan();
		for (int r = 0; r < shadows(); r++)
			drag(game, plan[r], slot(r));
		host.run(2000);
	}

	/**
	 * The round's shadow count and gems are chosen at random: plays rounds (opening the gift after a fifth win)
	 * until one lets a piece lie on every shadow with some right and some wrong, and returns that plan. A round has
	 * one shadow with chance 1/3 and only one gem kind with chance under 6%, so 2 of 3 rounds or more qualify and
	 * 40 rounds all miss with a chance under 1e-16.
	 */
	private int[] roundWithAMixedPlan(Activity game) {
		for (int round = 0; round < 40; round++) {
			int[] plan = mixedPlan();
			if (plan != null)
				return plan;
			solve(game);
			View gift = (View) jewelrygame.mostCurrent._pnlgift.getObject(); // built with the first gift
			if (gift != null && gift.getParent() != null) {
				host.run(600);
				host.tap(game, ((android.view.ViewGroup) gift).getChildAt(0), 100);
			}
			host.run(5000);
		}
		throw new AssertionError("no round in 40 allowed right and wrong gems together");
	}

	/** A piece for every shadow, each piece once, with at least one of the shadow's kind and one not; null if none. */
	private static int[] mixedPlan() {
		int[][] orders = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};
		for (int[] order : orders) {
			int fit = 0;
			for (int r = 0; r < shadows(); r++)
				if (fits(order[r], r))
					fit++;
			if (fit > 0 && fit < shadows())
				return order;
		}
		return null;
	}

	private static boolean fits(int piece, int shadow) {
		return kind(piece) == ((Number) jewelrygame.mostCurrent._mpcorrectanswer.Get(shadow)).intValue();
	}

	/** Which piece goes on which shadow: for each shadow a piece of its kind, each piece once. */
	private static int[] plan() {
		int[] plan = new int[shadows()];
		boolean[] used = new boolean[3];
		for (int r = 0; r < plan.length; r++) {
			plan[r] = -1;
			for (int i = 0; i < 3 && plan[r] == -1; i++)
				if (!used[i] && fits(i, r)) {
					plan[r] = i;
					used[i] = true;
				}
			if (plan[r] == -1)
				throw new AssertionError("no piece for shadow " + r);
		}
		return plan;
	}

	/** The gem kind of a piece. */
	private static int kind(int piece) {
		try {
			return jewelrygame.mostCurrent._cls[piece]._gettag2();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static int shadows() {
		return jewelrygame.mostCurrent._rect.length;
	}

	private static Rect slot(int r) {
		return (Rect) jewelrygame.mostCurrent._rect[r].getObject();
	}

	private static View window(int piece) {
		return jewelrygame.mostCurrent._cls[piece]._window;
	}

	/** The shadow the game has the piece on, -1 for none. */
	private static int position(int piece) {
		return ((Number) jewelrygame.mostCurrent._mpclspos.Get(piece)).intValue();
	}

	private static View board() {
		return (View) jewelrygame.mostCurrent._pnlgame.getObject();
	}

	private static anywheresoftware.b4a.BA ba() {
		return jewelrygame.mostCurrent.activityBA;
	}

	private static void assertInTray(int piece) {
		View w = window(piece);
		assertEquals(Common.PerXToCurrent(28, ba()) + Common.PerXToCurrent(12.1f, ba()) * piece, w.getLeft());
		assertEquals(Common.PerYToCurrent(77.8f, ba()), w.getTop());
		assertEquals(Common.PerXToCurrent(13.5f, ba()), w.getWidth());
	}

	/** A finger presses the piece, moves it so that its middle lies over the middle of to (in the game panel), and lifts. */
	private void drag(Activity game, int piece, Rect to) {
		host.drag(game, window(piece), board(), to, 100);
	}
}
