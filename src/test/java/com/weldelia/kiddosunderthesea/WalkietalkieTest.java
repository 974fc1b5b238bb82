/*
 * Drives the walkie-talkie screen from the menu by clicking its key labels, its two action buttons
 * and the guide book's row views. The display is read back by matching each slot's bitmap by
 * identity against the digit bitmaps. The tests also read the sound pool's played ids through
 * reflection, the signal and lamp animations, and the order of loaded clips. A call is followed by
 * hearCall, which waits through the stages with until, polling the clock in 20 ms steps. The
 * asserts show that a call's row is built from the three digits as first×16 + second×4 + third, so
 * 1, 2, 3 gives row 27.
 */
package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

/** walkietalkie from the menu: dial a code on the keys and hear its call; call from the guide book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class WalkietalkieTest {
	private final AppHost host = new AppHost();
	/** Where the clips that media players loaded lie, in order. */
	private final AppHost.Clips clips = AppHost.recordClips();

	private walkietalkie open() {
		main_2 menu = host.launch();
		walkietalkie w = (walkietalkie) host.open(menu, walkietalkie.class);
		// The 1500 ms run lets the screen finish opening before the keys are used.
		host.run(1500);
		return w;
	}

	/** The digits that the three-digit display shows. */
	private static String display() {
		walkietalkie c = walkietalkie.mostCurrent;
		StringBuilder out = new StringBuilder();
		for (Object slot : c._imgscreencode) {
			Drawable d = ((ImageView) view(slot)).getDrawable();
			// A slot counts as digit 0 to 3 only if its drawable's bitmap is the same object as
			// that digit's on-screen bitmap. An empty slot has a null drawable and adds nothing,
			// so "12" means two digits are dialed.
			for (int digit = 0; digit < 4 && d != null; digit++)
				if (((BitmapDrawable) d).getBitmap() == c._bmponscreen[digit].getObject())
					out.append(digit);
		}
		return out.toString();
	}

	private void dial(int... digits) {
		for (int d : digits) {
			view(walkietalkie.mostCurrent._lblbuttons[d]).performClick();
			// The 50 ms run covers the key's 10 ms press, so the digit is already taken when the
			// next key is clicked.
			host.run(50);
		}
	}

	private void press(int action) {
		view(walkietalkie.mostCurrent._lblactionbuttons[action]).performClick();
		host.run(50);
	}

	private static boolean signal(int i) {
		return ((AnimationDrawable) walkietalkie.mostCurrent._animsignal[i].getObject()).isRunning();
	}

	/** The ids of the sounds that the game's sound pool played, in order. */
	private static List<Integer> played() throws Exception {
		// SoundPoolWrapper keeps its SoundPool in a private field named pool, so reflection is
		// needed to reach the Robolectric shadow.
		java.lang.reflect.Field pool = anywheresoftware.b4a.audio.SoundPoolWrapper.class.getDeclaredField("pool");
		pool.setAccessible(true);
		ShadowSoundPool shadow = shadowOf((SoundPool) pool.get(walkietalkie.mostCurrent._sp));
		java.lang.reflect.Field f = ShadowSoundPool.class.getDeclaredField("playedSounds");
		f.setAccessible(true);
		// Playback entries are in play order, so the last one is the most recent sound.
		List<Integer> out = new ArrayList<>();
		for (Object p : (List<?>) f.get(shadow))
			out.add(((ShadowSoundPool.Playback) p).soundId);
		return out;
	}

	private static int lastPlayed() throws Exception {
		List<Integer> p = played();
		// Gives -1 when nothing has played yet.
		return p.isEmpty() ? -1 : p.get(p.size() - 1);
	}

	private static int frame(AnimationDrawable a) {
		// Finds the index of the current frame by identity; -1 means the current drawable is none
		// of the frames.
		for (int i = 0; i < a.getNumberOfFrames(); i++)
			if (a.getCurrent() == a.getFrame(i))
				return i;
		return -1;
	}

	private static boolean calling() {
		View overlay = view(walkietalkie.mostCurrent._pnlcommunication);
		// The overlay counts as showing only if it is visible and not fully transparent.
		return overlay.getVisibility() == View.VISIBLE && overlay.getAlpha() > 0;
	}

	/** Runs the clock until the condition holds (at most 3 s). */
	private void until(BooleanSupplier condition) {
		// Gives up after 3000 ms of clock time; the assert after the loop then fails the test.
		for (int t = 0; t < 3000 && !condition.getAsBoolean(); t += 20)
			host.run(20);
		assertTrue(condition.getAsBoolean());
	}

	/** Follows a call of row `row` from the moment it starts: message, then reply, then a cleared display. */
	private void hearCall(int row) throws Exception {
		assertTrue(calling());
		assertTrue(clips.lastIs("walkie/send/" + row + ".mp3"));
		assertTrue(signal(0));
		// The clip count is taken before the message ends, so the next clip loaded can be
		// recognised as the reply.
		int loaded = clips.size();
		until(() -> !signal(0));
		// When the first signal stops, the first noise sound is the last played, which marks the
		// end of the message.
		assertEquals(walkietalkie._intnoise[0], lastPlayed());
		until(() -> clips.size() > loaded);
		assertTrue(clips.lastIs("walkie/receive/" + row + ".mp3"));
		assertTrue(signal(1));
		assertTrue(calling());
		until(() -> !calling());
		assertFalse(signal(1));
		assertEquals(walkietalkie._intnoise[1], lastPlayed());
		// Once the overlay hides, the second noise has played and the display has been cleared.
		assertEquals("", display());
	}

	@Test
	public void keysDialTheLastThreeDigitsAndBlinkTheLamp() throws Exception {
		walkietalkie w = open();
		int top = w._lblbuttons[2].getTop();
		view(w._lblbuttons[2]).performClick();
		host.run(0);
		// While the key is held it sits one unit lower; the 50 ms run after this releases it.
		assertEquals(top + 1, w._lblbuttons[2].getTop());
		assertEquals(walkietalkie._intdial[2], lastPlayed());
		host.run(50);
		assertEquals(top, w._lblbuttons[2].getTop());
		assertEquals("2", display());
		// the lamp blinks six times (light 150 ms, off 100 ms) and stays off
		AnimationDrawable lamp = (AnimationDrawable) w._animlight.getObject();
		// Sampling every 25 ms for 1600 ms collects the lamp's frame indexes. Seeing all 12 and
		// ending on 11 shows six blinks that stop on the last frame.
		java.util.Set<Integer> shown = new java.util.TreeSet<>();
		for (int t = 0; t < 1600; t += 25) {
			shown.add(frame(lamp));
			host.run(25);
		}
		assertEquals(12, shown.size());
		assertEquals(11, frame(lamp));
		host.run(500);
		assertEquals(11, frame(lamp));
		dial(0, 3, 1);
		// After "2", the digits 0, 3 and 1 leave "031", so only the last three dialed digits stay.
		assertEquals("031", display());
		assertEquals(walkietalkie._intdial[1], lastPlayed());
		press(0);
		// Action button 0 clears the display.
		assertEquals("", display());
	}

	@Test
	public void theConnectionNoiseLoopsWhileTheScreenShows() throws Exception {
		walkietalkie w = open();
		assertTrue(clips.played("sound/connection.ogg"));
		host.run(5000);
		assertTrue(w._mediabg.IsPlaying());
		host.back(w);
		assertFalse(w._mediabg.IsPlaying());
	}

	@Test
	public void sendingThreeDigitsPlaysTheCallAndItsReply() throws Exception {
		walkietalkie w = open();
		host.tap(w, view(w._lblbuttons[1]), 50);
		assertEquals("1", display());
		press(0);
		dial(1, 2);
		int loaded = clips.size();
		// Sending with only two digits starts no call, loads no clip and keeps the display.
		press(1);
		assertFalse(calling());
		assertEquals(loaded, clips.size());
		assertEquals("12", display());
		dial(3);
		press(1);
		// during the call the keys are covered: a tap on one dials nothing
		host.tap(w, view(w._lblbuttons[0]), 50);
		// The key under the overlay does nothing, so the display still shows "123".
		assertEquals("123", display());
		hearCall(1 * 16 + 2 * 4 + 3);
	}

	@Test
	public void aCallLeftForAnotherScreenGoesOnWhenTheGameComesBack() throws Exception {
		walkietalkie w = open();
		dial(1, 2, 3);
		press(1);
		// Another screen is started over the walkie-talkie while its call runs, and the clock runs
		// for 2000 ms.
		android.app.Activity above = host.start(new android.content.Intent(w, about.class));
		host.run(2000);
		int loaded = clips.size();
		host.back(above);
		until(() -> clips.size() > loaded);
		// After back, the call carries on and the reply clip for row 27 loads.
		assertTrue(clips.lastIs("walkie/receive/" + (1 * 16 + 2 * 4 + 3) + ".mp3"));
		until(() -> !calling());
	}

	@Test
	public void theGuideBookPlaysARowAndCallsItsCode() throws Exception {
		open();
		// Each row has a select view whose tag is a List of digits and a play view whose tag is
		// the row number; the loop files both by that number.
		View[] play = new View[64], select = new View[64];
		for (View v : AppHost.views(view(walkietalkie.mostCurrent._pnltotal)))
			if (v.getTag() instanceof List) {
				ViewGroup row = (ViewGroup) v.getParent();
				for (View sibling : AppHost.views(row))
					if (sibling.getTag() instanceof Integer) {
						play[(Integer) sibling.getTag()] = sibling;
						select[(Integer) sibling.getTag()] = v;
					}
			}
		// Row 36 = 2×16 + 1×4 + 0, and its select view's tag lists those digits as [2, 1, 0].
		assertEquals("[2, 1, 0]", select[2 * 16 + 4].getTag().toString());
		// The play view only plays the row's message clip and starts no call.
		play[37].performClick();
		host.run(50);
		assertTrue(clips.lastIs("walkie/send/37.mp3"));
		assertFalse(calling());
		host.run(500);

		dial(3);
		// Selecting a row replaces the digit 3 dialed just before with the row's code, 210, and
		// then calls that code.
		select[2 * 16 + 4].performClick();
		host.run(50);
		assertEquals("210", display());
		until(WalkietalkieTest::calling);
		hearCall(2 * 16 + 4);
	}
}
