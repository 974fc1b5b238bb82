/*
 * Opens dressupgame from the menu with animation frames tied to the test clock, then plays rounds.
 * A round is won by picking, in each of six categories, the item stored in _intselectedclothe.
 * Each correct pick moves the counter image one step, from _bmpcounter[0] up to [6]. After the
 * sixth pick the stamp slides up and the busted image shows and hides. Then the gift panel
 * appears, star rewards are added, and closing the gift resets the round. The lantern and mouse
 * toys and the hint on a second opening are checked separately.
 */
package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.loggedExceptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** dressupgame from the menu: dress the character to match the wanted poster, the stamp and the gift, the toys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DressupgameTest {
	private final AppHost host = new AppHost();
	private main_2 menu;

	private Activity open() {
		// frames follow the clock, so a 300 ms voice or a 700 ms slide takes its time (by default Robolectric
		// runs a started animation's frames at once and moves the clock on by their length)
		ShadowChoreographer.setPaused(true);
		menu = host.launch();
		Activity game = host.open(menu, dressupgame.class);
		host.run(1500);
		return game;
	}

	/** The thumbnail holders of the strip, in item order. */
	private static List<View> thumbs() {
		// Thumbnails are the children of the scroll view's inner panel, so their index is also
		// their item number.
		ViewGroup strip = (ViewGroup) dressupgame.mostCurrent._svclothes.getPanel().getObject();
		List<View> out = new ArrayList<>();
		for (int i = 0; i < strip.getChildCount(); i++)
			out.add(strip.getChildAt(i));
		return out;
	}

	/** Waits until the strip shows every thumbnail: Glide decodes them on its own threads, in real time. */
	private void awaitThumbs() {
		assertTrue("the strip shows its thumbnails", host.awaitInRealTime(5000, DressupgameTest::thumbsShown));
	}

	/**
	 * A holder counts as shown once its first child ImageView has a drawable; until then the image
	 * is still loading.
	 */
	private static boolean thumbsShown() {
		for (View holder : thumbs())
			if (((ImageView) ((ViewGroup) holder).getChildAt(0)).getDrawable() == null)
				return false;
		return true;
	}

	private void pick(int item) {
		awaitThumbs();
		View holder = thumbs().get(item);
		// Each holder's tag is its item index, which confirms that the strip order matches the
		// item numbers.
		assertEquals(item, holder.getTag());
		holder.performClick();
		host.run(100);
	}

	private void nextCategory(Activity game) {
		// Index 1 of _imgchangecat is the arrow that moves to the next category; index 0 moves
		// back, as used in the hint test.
		host.tap(game, (View) dressupgame.mostCurrent._imgchangecat[1].getObject(), 100);
	}

	private static Object counter() {
		// Returns the bitmap the counter shows, so it can be compared by identity with
		// countImage(n); anything that is not a BitmapDrawable gives null.
		return ((ImageView) dressupgame.mostCurrent._imgcounter.getObject()).getDrawable() instanceof BitmapDrawable d
				? d.getBitmap() : null;
	}

	private static Object countImage(int n) {
		return dressupgame.mostCurrent._bmpcounter[n].getObject();
	}

	private static int stars() throws Exception {
		return cpublic._getstarcount(dressupgame.mostCurrent.activityBA);
	}

	@Test
	public void dressingAsThePosterWinsTheGift() throws Exception {
		Activity game = open();
		int before = stars();
		assertEquals(5, thumbs().size());
		// The head category starts on an item other than the poster's, so the counter begins at 0.
		assertSame("the round starts with a wrong head", countImage(0), counter());
		// the stamp's highest place on the screen while the win plays
		int[] stampTop = {Integer.MAX_VALUE};
		((View) dressupgame.mostCurrent._imgstamp.getObject()).addOnLayoutChangeListener(
				(v, l, t, r, b, ol, ot, or, ob) -> stampTop[0] = Math.min(stampTop[0], t));
		for (int c = 0; c < 6; c++) {
			pick(dressupgame._intselectedclothe[c]);
			assertSame(countImage(c + 1), counter());
			assertNotNull(((ImageView) dressupgame.mostCurrent._imgfinalclothes[c].getObject()).getDrawable());
			// After the last category there is nowhere further to go. Category 0 shows 5
			// thumbnails and every later category shows 10.
			if (c < 5) {
				nextCategory(game);
				assertEquals(c + 1, dressupgame._intselectedcategory);
				assertEquals(10, thumbs().size());
			}
		}
		// a pick while the win plays changes nothing
		pick((dressupgame._intselectedclothe[5] + 1) % 10);
		assertEquals(dressupgame._intselectedclothe[5], dressupgame._intcurrentclothe[5]);
		assertSame(countImage(6), counter());
		// 2300 ms covers the stamp's slide, and the busted image must be visible afterwards.
		host.run(2300);
		assertTrue("the stamp slid in", stampTop[0] < game.getWindow().getDecorView().getHeight() / 2);
		assertTrue("busted shows", dressupgame.mostCurrent._imgbusted.getVisible());
		// 3000 ms more lets busted hide and the gift appear.
		host.run(3000);
		assertFalse(dressupgame.mostCurrent._imgbusted.getVisible());
		View gift = (View) dressupgame.mostCurrent._pnlgift.getObject();
		assertNotNull("the gift shows", gift.getParent());
		int gained = stars() - before;
		// 10 for the gift, and 5 more when the rewarded video (offered one time in three) is watched
		assertTrue(String.valueOf(gained), gained == 10 || gained == 15);
		// The gift's first child is its close target; tapping it resets the category, the counter
		// and _blwin.
		host.tap(game, ((ViewGroup) gift).getChildAt(0), 100);
		assertNull("the gift closes", gift.getParent());
		assertEquals(0, dressupgame._intselectedcategory);
		assertSame(countImage(0), counter());
		assertFalse(dressupgame._blwin);
	}

	@Test
	public void wrongPicksScoreNothingAndAWrongHeadIsHinted() throws Exception {
		Activity game = open();
		int head = dressupgame._intcurrentclothe[0];
		// -1 would mean no head is worn; the hint below depends on a worn head that differs from
		// the poster's.
		assertTrue(head != -1 && head != dressupgame._intselectedclothe[0]);
		nextCategory(game);
		assertEquals(1, dressupgame._intselectedcategory);
		assertTrue("the wrong-head hint speaks", dressupgame.mostCurrent._mpguidevoice.IsPlaying());
		View hint = (View) dressupgame.mostCurrent._imgscrollablehint.getObject();
		assertTrue(hint.getVisibility() == View.VISIBLE && hint.getAnimation() != null);
		// A neighbour of the wanted item in category 1 is a wrong pick and must leave the counter
		// at 0.
		pick((dressupgame._intselectedclothe[1] + 1) % 10);
		assertSame("a wrong pick scores nothing", countImage(0), counter());
		host.run(3000);
		// The hint is hidden by its animation's end and not by a timer, so 3000 ms must cover the
		// animation.
		assertEquals("the scroll hint hides when its animation ends", View.INVISIBLE, hint.getVisibility());
		host.tap(game, (View) dressupgame.mostCurrent._imgchangecat[0].getObject(), 100);
		assertEquals(0, dressupgame._intselectedcategory);
		assertEquals(5, thumbs().size());
		pick(dressupgame._intselectedclothe[0]);
		assertSame(countImage(1), counter());
		assertEquals(List.of(), loggedExceptions());
	}

	@Test
	public void theLanternAndTheMouseArePlayThings() {
		Activity game = open();
		ImageView lantern = (ImageView) dressupgame.mostCurrent._imglanter.getObject();
		host.tap(game, viewAbove(lantern), 100);
		// Each tap swaps the lantern between _bmplanter[1] and _bmplanter[0], so two taps bring it
		// back.
		assertSame(dressupgame.mostCurrent._bmplanter[1].getObject(), ((BitmapDrawable) lantern.getDrawable()).getBitmap());
		host.tap(game, viewAbove(lantern), 100);
		assertSame(dressupgame.mostCurrent._bmplanter[0].getObject(), ((BitmapDrawable) lantern.getDrawable()).getBitmap());
		View mouse = (View) dressupgame.mostCurrent._imgmousehead.getObject();
		host.tap(game, viewAbove(mouse), 100);
		// A turning head is seen as an animation attached to the view.
		assertNotNull("the mouse head turns", mouse.getAnimation());
	}

	@Test
	public void secondOpeningSpeaksItsHint() {
		Activity game = open();
		host.back(game);
		assertTrue("Back returns to the menu", game.isFinishing());
		game = host.open(menu, dressupgame.class);
		host.run(1500);
		nextCategory(game);
		// Reopening from the menu must still speak the wrong-head hint when the category changes.
		assertTrue(dressupgame.mostCurrent._mpguidevoice.IsPlaying());
		assertEquals(List.of(), loggedExceptions());
	}

	/** The transparent view laid over a toy, which takes its taps. */
	private static View viewAbove(View toy) {
		ViewGroup parent = (ViewGroup) toy.getParent();
		// The tap layer is the toy's next sibling in the same parent; if the toy were the last
		// child, getChildAt would return null.
		return parent.getChildAt(parent.indexOfChild(toy) + 1);
	}
}
