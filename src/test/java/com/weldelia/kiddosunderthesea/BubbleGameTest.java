/*
 * Opens bubblegame from the menu through AppHost and plays it with real taps on the window, then
 * checks the game's static fields (mostCurrent's views, the pop and win counters, the chosen
 * category) and the saved stars. The menu is launched once per test and reused for each opening.
 * tapNext finds a tappable bubble of the wanted kind, and onTop makes sure the tap lands on that
 * bubble and not on one drawn over it. Every timing check depends on the choreographer being
 * paused, so animations move only as far as host.run advances the clock.
 */
package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.assertNoLoggedErrors;
import static com.weldelia.kiddosunderthesea.AppHost.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** bubblegame (pop the right bubbles), opened from the menu and played by taps on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BubbleGameTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets a fresh host with the
	 * app's static state put back and an empty activity stack.
	 */
	private final AppHost host = new AppHost();
	private main_2 menu;

	/** Animations advance with the clock, frame by frame, as on a device (not to their end at once). */
	@Before
	public void framesFollowTheClock() {
		// While paused, frame callbacks run only as the looper's clock advances, so a position
		// read after host.run(ms) matches that many milliseconds of animation.
		ShadowChoreographer.setPaused(true);
	}

	@Test
	public void openingSlidesTheKidInWithTheTargetAndLaunchesAWave() {
		Activity game = open();
		View kid = (View) bubblegame.mostCurrent._pnlkidholder.getObject();
		int width = game.getWindow().getDecorView().getWidth();
		// The kid's resting left edge, 8.8% of the decor width past the left side: a width of 800
		// gives round(-70.4) = -70.
		int inView = Math.round(width * -0.088f);
		assertTrue(kid.getLeft() < inView); // sliding in from the left
		assertNotNull(((ImageView) bubblegame.mostCurrent._imgselectedbubble.getObject()).getDrawable());
		int targets = 0;
		// Tag 1 marks a target. A target shows the very bitmap object held as the selected bubble,
		// while any other bubble shows a different one.
		for (int i = 0; i < 12; i++)
			if (isTarget(bubble(i))) {
				targets++;
				assertSame(bubblegame.mostCurrent._bmpselectedbubble.getObject(), bitmapOf(item(bubble(i))));
			} else
				assertNotSame(bubblegame.mostCurrent._bmpselectedbubble.getObject(), bitmapOf(item(bubble(i))));
		assertEquals(6, targets);
		// Waits for the first launch so the checks below count from it, not from the opening.
		while (launched() == 0)
			host.run(10);
		// 300, 900 and 1500 ms after the first launch fall midway between launches 600 ms apart,
		// so a few milliseconds of drift cannot change the counts.
		host.run(300);
		assertEquals(1, launched()); // one bubble every 600 ms
		host.run(600);
		assertEquals(2, launched());
		host.run(600);
		assertEquals(3, launched());
		assertEquals(inView, kid.getLeft());
		// Child 1 of the kid holder is the speech bubble; tapping it must not count as a pop.
		host.tap(game, (View) ((ViewGroup) kid).getChildAt(1), 50); // the speech bubble says the name again
		assertEquals(0, bubblegame._intpoppedbubble);
		assertNoLoggedErrors();
	}

	@Test
	public void aTargetPopsAndFillsACounterAndOtherBubblesCountNothing() {
		Activity game = open();
		View decoy = tapNext(game, false);
		assertEquals(0, bubblegame._intpoppedbubble);
		assertEquals(View.VISIBLE, item(decoy).getVisibility());
		assertEquals(0, filledCounters());
		View target = tapNext(game, true);
		assertEquals(1, bubblegame._intpoppedbubble);
		assertEquals(1, filledCounters());
		// The shell's background becomes frame animation at the pop, before the item fades.
		assertTrue(shell(target).getBackground() instanceof AnimationDrawable); // the pop frames
		host.run(300);
		assertEquals(View.INVISIBLE, item(target).getVisibility()); // faded out
		ViewGroup bubbles = (ViewGroup) target.getParent();
		// Taps again only when nothing covers the popped bubble's middle; otherwise the tap would
		// reach a later bubble and test that one instead.
		if (onTop(bubbles, bubbles.indexOfChild(target)))
			host.tap(game, target, 50); // a popped bubble counts once
		assertEquals(1, bubblegame._intpoppedbubble);
		assertNoLoggedErrors();
	}

	@Test
	public void fivePopsWinTheRoundAndTheNextRoundHasANewCategory() {
		Activity game = open();
		int category = bubblegame._intselectedcat;
		for (int i = 0; i < 5; i++)
			tapNext(game, true);
		assertEquals(5, filledCounters());
		assertEquals(1, bubblegame._intwincounter);
		// Takes the last enabled holder among 6..11. performClick reaches it even when another
		// bubble covers it on screen.
		View left = null; // a target of this wave not yet popped: a tap on it is ignored while the win plays
		for (int i = 6; i < 12; i++)
			if (bubble(i).isEnabled())
				left = bubble(i);
		left.performClick();
		host.run(300);
		assertEquals(View.VISIBLE, item(left).getVisibility());
		assertEquals(5, bubblegame._intpoppedbubble);
		// Timeline after the fifth pop: 300 + 2100 = 2400 ms the bubbles are gone, 3400 ms the kid
		// is out, 4400 ms a new round shows 12 bubbles.
		host.run(2100);
		assertEquals(0, ((ViewGroup) bubblegame.mostCurrent._pnlbubbles.getObject()).getChildCount());
		host.run(1000);
		assertTrue(((View) bubblegame.mostCurrent._pnlkidholder.getObject()).getRight() <= 0); // slid out
		host.run(1000);
		assertNotEquals(category, bubblegame._intselectedcat);
		assertEquals(0, filledCounters());
		assertEquals(12, ((ViewGroup) bubblegame.mostCurrent._pnlbubbles.getObject()).getChildCount());
		tapNext(game, true);
		assertEquals(1, bubblegame._intpoppedbubble);
		assertNoLoggedErrors();
	}

	@Test
	public void fiveWinsBringTheGift() throws Exception {
		Activity game = open();
		int stars = stars();
		for (int round = 1; round <= 5; round++) {
			for (int i = 0; i < 5; i++)
				tapNext(game, true);
			// 4100 ms is enough here because tapNext keeps waiting, up to 15 s, for the next
			// round's bubbles.
			host.run(4100);
		}
		// The fifth win resets the win counter to 0 and shows the gift.
		assertEquals(0, bubblegame._intwincounter);
		View gift = (View) bubblegame.mostCurrent._pnlgift.getObject();
		// Here the gift panel itself is the view whose tap closes it.
		host.takeGift(game, gift, gift, stars, 50);
		tapNext(game, true); // the next round plays
		assertEquals(1, bubblegame._intpoppedbubble);
		assertNoLoggedErrors();
	}

	@Test
	public void backReturnsToTheMenuAndTheGameOpensAgain() {
		Activity game = open();
		host.run(2000);
		anywheresoftware.b4a.objects.MediaPlayerWrapper music = bubblegame.mostCurrent._mediabg;
		assertTrue(music.IsPlaying());
		host.back(game);
		assertTrue(game.isFinishing());
		assertFalse(music.IsPlaying());
		// Opens again from the same menu; the first pop of the new game must count as 1.
		game = open();
		tapNext(game, true);
		assertEquals(1, bubblegame._intpoppedbubble);
		assertNoLoggedErrors();
	}

	private Activity open() {
		if (menu == null)
			menu = host.launch();
		return host.open(menu, bubblegame.class);
	}

	private static View bubble(int i) {
		return (View) bubblegame.mostCurrent._pnlbubbleholder[i].getObject();
	}

	private static boolean isTarget(View bubble) {
		// Reads the tag that the game puts on each holder; 1 means target.
		return ((Number) bubble.getTag()).intValue() == 1;
	}

	private static View item(View bubble) {
		return ((ViewGroup) bubble).getChildAt(0);
	}

	private static View shell(View bubble) {
		return ((ViewGroup) bubble).getChildAt(1);
	}

	private static Object bitmapOf(View image) {
		return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
	}

	/** Bubbles that have left the bottom edge. */
	private static int launched() {
		int n = 0;
		for (int i = 0; i < 12; i++)
			if (bubble(i).getTop() < bubble(i).getRootView().getHeight() - 2)
				n++;
		return n;
	}

	private static int filledCounters() {
		int n = 0;
		for (int i = 0; i < 5; i++)
			if (bitmapOf((View) bubblegame.mostCurrent._imgpopedcounter[i].getObject()) == bubblegame.mostCurrent._bmppopedcounter[1].getObject())
				n++;
		return n;
	}

	/**
	 * Waits (up to 15 s) for a rising bubble of the kind asked for, not yet popped, in full view and
	 * on top at its middle, and taps it. Returns it, or null when none came.
	 */
	private View tapNext(Activity game, boolean target) {
		// 150 tries with 100 ms each give the 15 s limit.
		for (int t = 0; t < 150; t++) {
			ViewGroup bubbles = (ViewGroup) bubblegame.mostCurrent._pnlbubbles.getObject();
			// Scans from the last child down, since later children are drawn over earlier ones.
			for (int i = bubbles.getChildCount() - 1; i >= 0; i--) {
				View b = bubbles.getChildAt(i);
				// The 20..330 band of top and bottom is what counts here as a bubble in full view.
				if (isTarget(b) == target && b.isEnabled() && b.getTop() > 20 && b.getBottom() < 330 && onTop(bubbles, i)) {
					host.tap(game, b, 50);
					return b;
				}
			}
			host.run(100);
		}
		return null;
	}

	/** No bubble added after the i-th covers its middle. */
	private static boolean onTop(ViewGroup bubbles, int i) {
		View b = bubbles.getChildAt(i);
		// The middle, in the bubbles panel's coordinates. Later siblings' bounds are tested
		// half-open, as Rect.contains does.
		int x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
		for (int j = i + 1; j < bubbles.getChildCount(); j++) {
			View o = bubbles.getChildAt(j);
			if (x >= o.getLeft() && x < o.getRight() && y >= o.getTop() && y < o.getBottom())
				return false;
		}
		return true;
	}
}
