package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** mixingcolorgame (mix two colours), driven from the menu by taps on the buckets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MixingColorGameTest {
	private final AppHost host = new AppHost();
	private main_2 menu;

	@Before
	public void setUp() {
		// The paint view fills in an AsyncTask; run it at once so the pixels can be read right after a tap.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		menu = host.launch();
	}

	@Test
	public void rightPairFillsTheBigDiamondWithTheMixAndWins() throws Exception {
		Activity game = open();
		assertTrue("music", mixingcolorgame.mostCurrent._mediabg.IsPlaying());
		host.run(2000);
		int a = target(0), b = target(1);
		int mix = mix(colour(a), colour(b));
		assertEquals("target in the kid's bubble", mix, smallPixel());
		assertEquals(Color.WHITE, bigPixel());

		host.tap(game, bucket(a), 50);
		assertEquals(colour(a), bigPixel());
		host.tap(game, bucket(b), 50);
		assertEquals(mix, bigPixel());
		// A tap while the pair is judged and the win plays goes nowhere.
		host.tap(game, bucket(a), 50);
		assertEquals(mix, bigPixel());
		Object before = playedVoice();
		host.run(3000);
		assertEquals(1, mixingcolorgame._intwincounter);
		assertNotNull("praise", playedVoice());
		assertTrue("praise, a new clip", playedVoice() != before);
		assertFalse("a new pair", target(0) == a && target(1) == b || target(0) == b && target(1) == a);
		host.run(2000);
		assertEquals(mix(colour(target(0)), colour(target(1))), smallPixel());
	}

	@Test
	public void wrongPairIsClearedAndEveryThirdInARowGetsAHint() throws Exception {
		Activity game = open();
		host.run(2000);
		int a = target(0), b = target(1), other = 3 - a - b; // level 0 has the buckets 0, 1 and 2
		for (int wrong = 1; wrong <= 3; wrong++) {
			host.tap(game, bucket(a), 50);
			host.tap(game, bucket(other), 50);
			assertEquals(mix(colour(a), colour(other)), bigPixel());
			// A tap while the pair is judged goes nowhere.
			host.tap(game, bucket(b), 50);
			assertEquals(2, mixingcolorgame.mostCurrent._mpcurrentcolors.getSize());
			Object before = playedVoice();
			host.run(500);
			assertEquals("hint voice", wrong == 3, playedVoice() != null && playedVoice() != before);
			assertEquals("cleared", Color.WHITE, bigPixel());
			assertEquals("picks reset", 0, mixingcolorgame.mostCurrent._mpcurrentcolors.getSize());
			host.run(400);
		}
		assertEquals(0, mixingcolorgame._intwincounter);
		assertEquals("the same target stays", a, target(0));
		assertEquals(b, target(1));
	}

	@Test
	public void fiveWinsOpenTheGiftWithTenStars() throws Exception {
		Activity game = open();
		host.run(2000);
		int stars = cpublic._getstarcount(mixingcolorgame.mostCurrent.activityBA);
		for (int win = 1; win <= 5; win++) {
			assertEquals(win <= 3 ? 3 : 4, mixingcolorgame.mostCurrent._imgcolorbucket.length);
			winRound(game);
		}
		View gift = (View) mixingcolorgame.mostCurrent._pnlgift.getObject();
		assertNotNull("gift shows", gift.getParent());
		// 10 for the gift, 5 for the rewarded video that the ad stand-in shows to its end.
		assertEquals(stars + 15, cpublic._getstarcount(mixingcolorgame.mostCurrent.activityBA));
		assertEquals(0, mixingcolorgame._intwincounter);

		host.tap(game, ((ViewGroup) gift).getChildAt(0), 50);
		host.run(100);
		assertNull("gift closed", gift.getParent());
		host.run(2000);
		assertEquals(mix(colour(target(0)), colour(target(1))), smallPixel());
		winRound(game);
		assertEquals(1, mixingcolorgame._intwincounter);
	}

	@Test
	public void backReturnsToTheMenuAndTheSecondOpeningPlaysToo() throws Exception {
		Activity game = open();
		host.back(game);
		assertTrue(game.isFinishing());
		game = open();
		host.run(2000);
		host.tap(game, bucket(target(0)), 50);
		host.tap(game, bucket(target(1)), 50);
		host.run(3000);
		assertEquals(1, mixingcolorgame._intwincounter);
		assertNotNull("praise on the second opening", playedVoice());
	}

	/**
	 * The clip last loaded into the voice player, when it has been played (Robolectric's record of the
	 * player); else null. The clock may leap past a whole 300 ms clip within one step, so a test compares
	 * this before and after instead of catching the clip while it plays.
	 */
	private static Object playedVoice() throws ReflectiveOperationException {
		java.lang.reflect.Field f = MediaPlayerWrapper.class.getDeclaredField("mp");
		f.setAccessible(true);
		MediaPlayer mp = (MediaPlayer) f.get(mixingcolorgame.mostCurrent._mpguidevoice);
		if (mp == null)
			return null;
		ShadowMediaPlayer.State st = shadowOf(mp).getState();
		return st == ShadowMediaPlayer.State.STARTED || st == ShadowMediaPlayer.State.PLAYBACK_COMPLETED ? shadowOf(mp).getDataSource() : null;
	}

	private Activity open() {
		Activity game = host.open(menu, mixingcolorgame.class);
		assertEquals(mixingcolorgame.class, game.getClass());
		host.run(600);
		return game;
	}

	/** Picks the right pair, then waits through the verdict, the praise and the next round's start. */
	private void winRound(Activity game) {
		host.tap(game, bucket(target(0)), 50);
		host.tap(game, bucket(target(1)), 50);
		host.run(3200);
		host.run(2000);
	}

	/** The target's colour indices (the bucket tags). */
	private static int target(int i) {
		return ((Number) mixingcolorgame.mostCurrent._mpselectedcolors.GetKeyAt(i)).intValue();
	}

	private static int colour(int index) {
		return ((Number) mixingcolorgame.mostCurrent._lstallcolorshex.Get(index)).intValue();
	}

	/** The two colours' mix as a player sees it: each channel halfway. */
	private static int mix(int c1, int c2) {
		return Color.rgb((Color.red(c1) + Color.red(c2)) / 2, (Color.green(c1) + Color.green(c2)) / 2,
				(Color.blue(c1) + Color.blue(c2)) / 2);
	}

	private static View bucket(int colour) {
		for (ImageViewWrapper b : mixingcolorgame.mostCurrent._imgcolorbucket)
			if (((Number) b.getTag()).intValue() == colour)
				return (View) b.getObject();
		throw new AssertionError("no bucket " + colour);
	}

	/** The big diamond's pixel where the game fills from (10%x, 10%y into the view). */
	private static int bigPixel() {
		return pixel(mixingcolorgame.mostCurrent._paintview.getObject(), 80, 48);
	}

	/** The small diamond's pixel where the game fills from (3%x, 3%y into the view). */
	private static int smallPixel() {
		return pixel(mixingcolorgame.mostCurrent._paintviewsmall.getObject(), 24, 14);
	}

	private static int pixel(ImageView v, int x, int y) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(x, y);
	}
}
