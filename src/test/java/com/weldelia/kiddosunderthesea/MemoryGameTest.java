/*
 * Robolectric tests that play the shell-pairs memory game through AppHost, which launches the
 * menu, opens the game, taps views and moves the clock on. Each test opens the game from a menu
 * launched once and reused, reads the board through static accessors on memorygame.mostCurrent,
 * and finds pairs by tapping a shell's cover and then its partner's from _mpmatches. The waits
 * follow the game's timing: 2000 ms of preview before the shells close and taps count, 1100 ms for
 * a pair to be judged, and 2000 ms for a win to play. Each test ends by checking that nothing was
 * logged as an error.
 */
package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.assertNoLoggedErrors;
import static com.weldelia.kiddosunderthesea.AppHost.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** memorygame (shell pairs), opened from the menu and played by taps on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MemoryGameTest {
	private final AppHost host = new AppHost();
	/**
	 * Launched lazily by open(), so a second opening in the same test goes back to the same menu.
	 */
	private main_2 menu;

	@Test
	public void openingShowsThePairsFor2sThenClosesTheShells() {
		Activity game = open();
		assertEquals(6, shells());
		for (int i = 0; i < 6; i++) {
			assertEquals(View.VISIBLE, item(i).getVisibility());
			assertEquals(View.INVISIBLE, cover(i).getVisibility());
		}
		// During the preview a tap records no pick, so _lstcheckwin stays empty.
		host.tap(game, holder(0), 50); // the preview takes no taps
		assertEquals(0, memorygame.mostCurrent._lstcheckwin.getSize());
		host.run(2000);
		for (int i = 0; i < 6; i++) {
			assertEquals(View.VISIBLE, cover(i).getVisibility());
			assertEquals(View.INVISIBLE, item(i).getVisibility());
		}
		assertNoLoggedErrors();
	}

	@Test
	public void aPairVanishesAWrongPairClosesAgainAndTapsWaitWhileJudged() {
		Activity game = openAndWaitForShells();
		// c is the smallest index that is neither a nor its partner, so a and c never match; for
		// example, if partner(0) is 3, then c is 1.
		int a = 0, b = partner(0), c = other(a, b);
		host.tap(game, cover(a), 50);
		assertEquals(View.VISIBLE, item(a).getVisibility());
		host.tap(game, cover(c), 50);
		assertEquals(View.VISIBLE, item(c).getVisibility());
		host.tap(game, cover(b), 50); // blocked while the wrong pair is judged
		assertEquals(View.VISIBLE, cover(b).getVisibility());
		// After 1100 ms the wrong pair has been judged and both shells close again, with their
		// holders still shown.
		host.run(1100);
		for (int i : new int[] { a, c }) {
			assertEquals(View.VISIBLE, holder(i).getVisibility());
			assertEquals(View.VISIBLE, cover(i).getVisibility());
			assertEquals(View.INVISIBLE, item(i).getVisibility());
		}
		openPair(game, a);
		assertEquals(View.INVISIBLE, holder(a).getVisibility());
		assertEquals(View.INVISIBLE, holder(b).getVisibility());
		assertEquals(View.VISIBLE, holder(c).getVisibility());
		assertNoLoggedErrors();
	}

	@Test
	public void allPairsFoundWinTheRoundAndDealTheNext() {
		Activity game = openAndWaitForShells();
		solve(game);
		assertEquals(1, memorygame._intwincounter);
		// The win deals a new board at once, so every holder is visible again.
		for (int i = 0; i < shells(); i++)
			assertEquals(View.VISIBLE, holder(i).getVisibility()); // the next board
		// The new board previews for 2000 ms before taps count.
		host.run(2000);
		openPair(game, 0); // and it plays
		assertEquals(View.INVISIBLE, holder(0).getVisibility());
		assertNoLoggedErrors();
	}

	@Test
	public void fiveWinsReachTwelveShellsAndTheGift() throws Exception {
		Activity game = openAndWaitForShells();
		int stars = stars();
		for (int round = 1; round <= 5; round++) {
			// The first four rounds deal 6 shells; after the fourth win the board grows to 12.
			assertEquals("round " + round, round <= 4 ? 6 : 12, shells());
			solve(game);
			if (round < 5)
				host.run(2000);
		}
		// The fifth win resets the counter to 0 and shows the gift.
		assertEquals(0, memorygame._intwincounter);
		View gift = (View) memorygame.mostCurrent._pnlgift.getObject();
		host.takeGift(game, gift, gift, stars, 50);
		// Taking the gift keeps the 12-shell board.
		assertEquals(12, shells());
		host.run(2000);
		openPair(game, 0);
		assertEquals(View.INVISIBLE, holder(0).getVisibility());
		assertNoLoggedErrors();
	}

	@Test
	public void backReturnsToTheMenuAndASecondOpeningPlaysItsPraise() {
		Activity game = openAndWaitForShells(); // the guide has spoken
		host.back(game);
		assertTrue(game.isFinishing());
		game = openAndWaitForShells();
		solve(game); // the praise voice loads into the voice player on this opening too
		assertEquals(1, memorygame._intwincounter);
		assertNoLoggedErrors();
	}

	private Activity open() {
		if (menu == null)
			menu = host.launch();
		// This does not wait, so a caller can still see the preview.
		return host.open(menu, memorygame.class);
	}

	private Activity openAndWaitForShells() {
		Activity game = open();
		host.run(2000);
		return game;
	}

	/** Opens every pair in turn, then lets the win play (sound, praise, counter). */
	private void solve(Activity game) {
		// The bound is read again on each pass. Holders hidden by an earlier pair are skipped, so
		// each pair is opened once.
		for (int i = 0; i < shells(); i++)
			if (holder(i).getVisibility() == View.VISIBLE)
				openPair(game, i);
		host.run(2000);
	}

	/** Taps the shell at i and then its partner, and waits until the pair has been judged. */
	private void openPair(Activity game, int i) {
		host.tap(game, cover(i), 50);
		host.tap(game, cover(partner(i)), 50);
		// The wait matches the 1100 ms the game takes to judge a pair.
		host.run(1100);
	}

	private static int shells() {
		return memorygame._intitemcount;
	}

	private static View cover(int i) {
		return (View) memorygame.mostCurrent._imgcover[i].getObject();
	}

	private static View item(int i) {
		return (View) memorygame.mostCurrent._imgitem[i].getObject();
	}

	private static View holder(int i) {
		return (View) memorygame.mostCurrent._pnlholder[i].getObject();
	}

	private static int partner(int i) {
		return ((Number) memorygame.mostCurrent._mpmatches.Get(i)).intValue();
	}

	private static int other(int a, int b) {
		// This returns the smallest index other than a and b, and needs at least three shells to
		// stop.
		for (int i = 0;; i++)
			if (i != a && i != b)
				return i;
	}
}
