/*
 * Opens the sticker book from the menu after writing the player's star count and owned stickers
 * into the app's files directory. It then drives the book with taps, horizontal swipes and the
 * buttons of its SweetAlert dialogs, and checks labels, which views are visible, and the star
 * count and sticker list saved through cpublic. A test must call open first, because open sets
 * menu and makes the book mostCurrent, which every helper reads. The tap, swipe and answer helpers
 * run the clock after acting, so the book has reacted before the asserts look. The share test
 * decodes the image that the send intent points at and compares pixels with the sticker asset.
 */
package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.nio.file.Files;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** stickerbookpage from the menu: turn pages, buy a sticker with stars, share an owned sticker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StickerbookpageTest {
	private final AppHost host = new AppHost();
	/** Where the clips that media players loaded lie, in order. */
	private final AppHost.Clips clips = AppHost.recordClips();
	private main_2 menu;

	/** Opens the book from the menu for a player who has `stars` stars and owns `owned` stickers. */
	private Activity open(int stars, int... owned) throws Exception {
		// Both files are written before launch, so the app reads them when it starts.
		java.io.File dir = RuntimeEnvironment.getApplication().getFilesDir();
		// star.sc holds the star count as decimal text, for example "150".
		Files.writeString(new java.io.File(dir, "star.sc").toPath(), String.valueOf(stars));
		StringBuilder list = new StringBuilder();
		for (int n : owned)
			list.append(n).append('\n');
		// badges.dat lists one sticker index per line and is written only when there are owned
		// stickers, so open(20) leaves the file absent.
		if (owned.length > 0)
			Files.writeString(new java.io.File(dir, "badges.dat").toPath(), list.toString());
		menu = host.launch();
		Activity book = host.open(menu, stickerbookpage.class);
		// The 1500 ms run lets the book finish opening before the labels are read.
		host.run(1500);
		return book;
	}

	private static boolean shown(Object wrapper) {
		return view(wrapper).getVisibility() == View.VISIBLE;
	}

	private static String starLabel() {
		return stickerbookpage.mostCurrent._lbltotalstarcount.getText();
	}

	/** The numbers on the page's two slots. */
	private static String slotLabels() {
		// Joins the two slot numbers with a comma; the first page gives "1,2".
		return stickerbookpage.mostCurrent._lblpagenum[0].getText() + "," + stickerbookpage.mostCurrent._lblpagenum[1].getText();
	}

	private void tap(Object wrapper) {
		view(wrapper).performClick();
		host.run(100);
	}

	/** A horizontal swipe across the page by dx pixels. */
	private void swipe(float dx) {
		View page = view(stickerbookpage.mostCurrent._pnltotal);
		// The gesture is centred on the page: for a width W and dx = -0.3W, it starts at x = 0.65W
		// and ends at 0.35W. A negative dx drags to the left, which the tests show turns forward.
		float x = page.getWidth() / 2f - dx / 2, y = page.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// All three events share the down time t, and their event times step 50 ms apart, so the
		// move is a single short drag.
		page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
		host.run(100);
	}

	/** The SweetAlert that shows. */
	private static SweetAlertDialog dialog() {
		// Fails the test unless a dialog was opened and is still showing.
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d);
		assertTrue(d.isShowing());
		return (SweetAlertDialog) d;
	}

	/** Taps a button of the SweetAlert that shows. */
	private void answer(int buttonId) {
		dialog().findViewById(buttonId).performClick();
		// The 1000 ms run lets the dialog close and the book finish its reaction to the answer.
		host.run(1000);
	}

	@Test
	public void arrowsAndSwipesTurnPagesUpToTheLastSticker() throws Exception {
		// With 20 stars and no owned stickers, both slots offer a get button and the back arrow is
		// hidden on the first page.
		open(20);
		stickerbookpage c = stickerbookpage.mostCurrent;
		assertEquals("20", starLabel());
		assertEquals("1,2", slotLabels());
		assertFalse(shown(c._imgchangepage[0]));
		assertTrue(shown(c._imgget[0]) && shown(c._imgget[1]));
		tap(c._imgchangepage[1]);
		assertEquals("3,4", slotLabels());
		assertTrue(shown(c._imgchangepage[0]));
		// A drag of 30% of the width turns the page; the 10% drag after it is too short and leaves
		// the page as it was.
		swipe(-view(c._pnltotal).getWidth() * 0.3f);
		assertEquals("5,6", slotLabels());
		swipe(view(c._pnltotal).getWidth() * 0.3f);
		assertEquals("3,4", slotLabels());
		swipe(-view(c._pnltotal).getWidth() * 0.1f);
		assertEquals("3,4", slotLabels());
		for (int i = 0; i < 10; i++)
			if (shown(c._imgchangepage[1]))
				tap(c._imgchangepage[1]);
		// the last page holds sticker 15 (the 15th, index 14) alone; the forward arrow is hidden
		assertEquals(7, stickerbookpage._intselectedpage);
		// The loop taps forward at most ten times while the arrow shows, which reaches the last
		// page.
		assertFalse(shown(c._imgchangepage[1]));
		assertTrue(shown(c._imgget[0]) && shown(c._imgquestionmark[0]));
		// The second slot of the last page is empty, so none of its get, question-mark or sticker
		// views show.
		assertFalse(shown(c._imgget[1]) || shown(c._imgquestionmark[1]) || shown(c._imgsticker[1]));
		// A forward swipe on the last page does not move past it.
		swipe(-view(c._pnltotal).getWidth() * 0.3f);
		assertEquals(7, stickerbookpage._intselectedpage);
	}

	@Test
	public void starsBuyAStickerOnlyWhenEnoughAndConfirmed() throws Exception {
		// 150 stars are enough for one sticker; the second opening below must behave like the
		// first.
		open(150);
		// a second opening of the book works as the first did
		host.back(stickerbookpage.mostCurrent);
		host.open(menu, stickerbookpage.class);
		host.run(1500);
		stickerbookpage c = stickerbookpage.mostCurrent;
		tap(c._imgget[0]);
		assertEquals(SweetAlertDialog.NORMAL_TYPE, dialog().getAlertType());
		answer(cn.pedant.SweetAlert.R.id.cancel_button);
		// Cancelling the confirm dialog spends nothing and leaves the get button in place.
		assertEquals("150", starLabel());
		assertTrue(shown(c._imgget[0]));

		tap(c._imgget[1]);
		answer(cn.pedant.SweetAlert.R.id.confirm_button);
		assertTrue(shown(c._imgsticker[1]) && shown(c._imgshare[1]));
		assertFalse(shown(c._imgget[1]) || shown(c._imgquestionmark[1]));
		// Buying the second slot's sticker spent all 150 stars, both on the label and in the saved
		// count.
		assertEquals("0", starLabel());
		assertEquals(0, cpublic._getstarcount(c.activityBA));

		// with 0 stars the next sticker is refused with a warning and the no-stars voice
		tap(c._imgget[0]);
		// With 0 stars the dialog is a warning rather than the normal confirm type, and the
		// no-stars voice is the last clip loaded.
		assertEquals(SweetAlertDialog.WARNING_TYPE, dialog().getAlertType());
		assertTrue(clips.lastIs("guide/nogem.mp3"));
		answer(cn.pedant.SweetAlert.R.id.confirm_button);
		assertEquals("0", starLabel());
		assertTrue(shown(c._imgget[0]));
		// The owned list holds only index 1, the sticker bought above; the refused one was not
		// added.
		assertEquals("[1]", cpublic._getmysticker(c.activityBA).getObject().toString());
	}

	@Test
	public void shareSendsTheOwnedStickerAsAReadableImage() throws Exception {
		// Owning sticker index 0 makes the first slot show its share button.
		Activity book = open(20, 0);
		stickerbookpage c = stickerbookpage.mostCurrent;
		assertTrue(shown(c._imgshare[0]));
		// with the storage permission refused nothing is shared
		tap(c._imgshare[0]);
		// The share first asks for the storage permission; refusing it gives a toast and starts no
		// activity.
		host.answerPermission(book, "android.permission.WRITE_EXTERNAL_STORAGE", false);
		assertEquals("No permission!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		tap(c._imgshare[0]);
		host.answerPermission(book, "android.permission.WRITE_EXTERNAL_STORAGE", true);
		host.run(500);
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(sent);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/*", sent.getType());
		// The receiver needs read permission on the content URI, or it could not open the image.
		assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		Bitmap image;
		try (InputStream in = book.getContentResolver().openInputStream(uri)) {
			image = BitmapFactory.decodeStream(in);
		}
		// the page with sticker 1 (index 0) drawn into its frame
		Bitmap sticker = BitmapFactory.decodeStream(book.getAssets().open("sticker/sticker_0.webp"));
		// The pixel at (64, 64) of the asset is compared with the point at 49.4% and 50.1% of the
		// shared image, where the sticker sits. A point at 5% from the corner must differ, so the
		// image is not one flat colour.
		int w = image.getWidth(), h = image.getHeight();
		assertTrue(near(sticker.getPixel(64, 64), image.getPixel((int) (w * 0.494), (int) (h * 0.501))));
		assertFalse(near(sticker.getPixel(64, 64), image.getPixel(w / 20, h / 20)));
	}

	private static boolean near(int a, int b) {
		// Sums the absolute red, green and blue differences and ignores alpha. For example,
		// (100,100,100) against (110,110,110) gives 30, which counts as near.
		return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 40;
	}
}
