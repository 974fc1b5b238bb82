/*
 * Drives the settings screen opened from the menu and checks each choice three ways: on the
 * screen, in the files under the internal directory (setting.dat for choices, reg.dat for the
 * purchase), and in a game opened afterwards. Some tests also restart the app to show that a
 * choice is read back. Each test gets a fresh AppHost from setUp. The purchase tests set up a fake
 * store before tapping the fourth settings item: they fill BillingClientWrapper's purchase list
 * and, for a paid purchase, a signature verifier. The helpers open a screen and then run the clock
 * long enough for its opening work to finish before the asserts look.
 */
package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The settings screen opened from the menu: language, music, sound, about, the remove-ads purchase, the bubbles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SettingTest {
	/**
	 * Not final because restart replaces it with a new host that launches the app again.
	 */
	private AppHost host;
	/** Where every clip a MediaPlayer was given lies: the file (the app's package for assets) and the offset. */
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
	public void flagTapChangesLanguageKeptAndSpokenByAGame() throws Exception {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		Object typefaceBefore = main_2._typeface1;
		// Index 3 of the flag panels is the flag that the asserts below show selects French.
		View french = setting.mostCurrent._pnllanguage[3].getObject();
		host.tap(s, french, 200);
		assertEquals(starter._lang_french, starter._intlanguage);
		// The choice is kept as the flag's index written as text, so the fourth flag saves "3".
		assertEquals("3", savedSettings().Get("language"));
		// The selected-flag marker is placed half a percent of the screen width to the left of the
		// chosen flag.
		assertEquals(french.getLeft() - anywheresoftware.b4a.keywords.Common.PerXToCurrent(0.5f, setting.mostCurrent.activityBA),
				setting.mostCurrent._imgselectedflag.getLeft());
		// Changing the language also swaps the menu's shared typeface.
		assertNotEquals(typefaceBefore, main_2._typeface1);
		host.back(s);
		// The game picks its guide voice from the folder of the chosen language, so only the
		// French clip plays.
		openGame(menu);
		assertTrue(clips.played("content/french/sound/guide/anchor.mp3"));
		assertFalse(clips.played("content/english/sound/guide/anchor.mp3"));

		// After the restart, the language comes only from what the first run saved in setting.dat.
		restart();
		assertEquals(starter._lang_french, starter._intlanguage);
	}

	@Test
	@Config(qualifiers = "ru-w800dp-h480dp-land")
	public void withNoSavedChoiceTheDeviceLanguageDecides() {
		// With the Russian locale and no setting.dat, the language is taken from the device, and
		// the launch itself does not create the file.
		host.launch();
		assertEquals(starter._lang_russian, starter._intlanguage);
		assertFalse(File.Exists(File.getDirInternal(), "setting.dat"));
	}

	@Test
	public void musicAndSoundTogglesAreKeptAndFollowedByAGame() throws Exception {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		// Bitmap index 1 is shown while music and sound are on, which is how the app starts; index
		// 0 is shown once they are muted.
		assertSame(setting.mostCurrent._bmpmusic[1].getObject(), background(0));
		assertSame(setting.mostCurrent._bmpsound[1].getObject(), background(1));
		host.tap(s, setting.mostCurrent._pnlsettingitems[0].getObject(), 200);
		host.tap(s, setting.mostCurrent._pnlsettingitems[1].getObject(), 200);
		assertTrue(starter._music_mute);
		assertTrue(starter._mute);
		assertSame(setting.mostCurrent._bmpmusic[0].getObject(), background(0));
		assertSame(setting.mostCurrent._bmpsound[0].getObject(), background(1));
		// The saved values are the mute flags as text, so "true" means silenced.
		assertEquals("true", savedSettings().Get("music"));
		assertEquals("true", savedSettings().Get("sound"));
		host.back(s);

		openGame(menu);
		// The game reads the same flags, so neither its background music nor its guide clip
		// starts.
		assertFalse(anchorgame.mostCurrent._mediabg.IsPlaying());
		assertFalse(clips.played("content/english/sound/guide/anchor.mp3"));

		restart();
		assertTrue(starter._music_mute);
		assertTrue(starter._mute);
	}

	@Test
	public void aGameWithMusicAndSoundOnPlaysBoth() throws Exception {
		main_2 menu = host.launch();
		openGame(menu);
		assertTrue(anchorgame.mostCurrent._mediabg.IsPlaying());
		assertTrue(clips.played("content/english/sound/guide/anchor.mp3"));
	}

	@Test
	public void aboutOpensAndBackReturns() {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		host.tap(s, setting.mostCurrent._pnlsettingitems[2].getObject(), 200);
		// next returns the activity that the settings screen started, and that activity must be
		// the about screen.
		Activity a = host.next(s);
		assertEquals(about.class, a.getClass());
		assertTrue(AppHost.views(a.getWindow().getDecorView()).stream()
				.anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Version")));
		host.back(a);
		// Back finishes only the about screen; the settings screen under it stays.
		assertTrue(a.isFinishing());
		assertFalse(s.isFinishing());
	}

	@Test
	public void purchaseIsRefusedAndAdsKeepShowing() throws Exception {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		// With an empty store list, the purchase finds nothing to buy: no reg.dat is written, the
		// item is not registered, and no toast shows.
		host.tap(s, setting.mostCurrent._pnlsettingitems[3].getObject(), 200);
		host.run(500);
		assertFalse(File.Exists(File.getDirInternal(), "reg.dat"));
		assertFalse(cpublic._isregistered(setting.mostCurrent.activityBA, starter._skeyremoveads));
		assertNull(ShadowToast.getTextOfLatestToast());
		host.back(s);
		// showsAd looks for a TextView reading exactly "Ad" in the game's views.
		assertTrue(showsAd(openGame(menu)));
	}

	@Test
	public void purchaseFaults() throws Exception {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		// A store that reports the item bought, but whose signature does not verify against the app's key.
		BillingClientWrapper.storePurchases.add(new Purchase("remove_ads", "token-1", 1, false));
		// The run afterwards gives the purchase flow time to query the store and answer.
		host.tap(s, setting.mostCurrent._pnlsettingitems[3].getObject(), 200);
		host.run(500);
		assertFalse(File.Exists(File.getDirInternal(), "reg.dat"));
		assertNull(ShadowToast.getTextOfLatestToast());
		// Offline: the store is not asked.
		BillingClientWrapper.storePurchases.clear();
		// The network is marked as disconnected, so the next tap ends with the offline toast and
		// the store is never queried.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
		host.tap(s, setting.mostCurrent._pnlsettingitems[3].getObject(), 200);
		host.run(500);
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPaidPurchaseFromTestCodeRemovesAdsAndIsRestored() throws Exception {
		main_2 menu = host.launch();
		Activity s = openSettings(menu);
		BillingClientWrapper.storePurchases.add(new Purchase("remove_ads", "token-1", 1, false));
		// This verifier accepts any purchase and key, so the store's purchase counts as paid.
		BillingClientWrapper.verifier = (p, key) -> true;
		host.tap(s, setting.mostCurrent._pnlsettingitems[3].getObject(), 200);
		host.run(500);
		assertTrue(cpublic._isregistered(setting.mostCurrent.activityBA, starter._skeyremoveads));
		assertEquals("Your purchase has completed successfully", ShadowToast.getTextOfLatestToast());
		// The purchase is acknowledged on the fake store's own Purchase object, so the flag can be
		// read straight back from the list.
		assertTrue(BillingClientWrapper.storePurchases.get(0).isAcknowledged());
		host.back(s);
		assertFalse(showsAd(openGame(menu)));
		host.back(anchorgame.mostCurrent);
		// Every opening restores the owned purchase (and registers it once more, as its code does).
		openSettings(menu);
		// reg.dat is read as a list: the purchase wrote one entry and reopening the settings added
		// a second.
		assertEquals(2, File.ReadList(File.getDirInternal(), "reg.dat").getSize());
	}

	@Test
	public void bubblesRiseWhileTheScreenShows() {
		Activity s = openSettings(host.launch());
		main_2._typflake f = (main_2._typflake) setting.mostCurrent._lstflakes.Get(0);
		// The screen keeps 20 bubbles, and this test follows only the first one.
		assertEquals(20, setting.mostCurrent._lstflakes.getSize());
		// Put mid-screen, so that it can't pass the top and re-enter at the bottom meanwhile.
		f.y = 300;
		// Running for 100 ms makes the bubble rise, so its y drops below 300.
		host.run(100);
		assertTrue(f.y < 300);
		host.back(s);
		// After back, the bubble's position is recorded; 300 ms more must leave it unchanged, so
		// the animation stops when the screen goes.
		float y = f.y;
		host.run(300);
		assertEquals(y, f.y, 0f);
	}

	// ---- helpers

	private Activity openSettings(main_2 menu) {
		Activity s = host.open(menu, setting.class);
		// The 500 ms run lets the screen finish building its items and bitmaps before the tests
		// read them.
		host.run(500);
		return s;
	}

	private Activity openGame(main_2 menu) {
		Activity g = host.open(menu, anchorgame.class);
		// The 2000 ms run gives the game time to start its background music and the guide clip
		// that the tests look for.
		host.run(2000);
		return g;
	}

	private static Object background(int item) {
		// Returns the Bitmap itself, so that assertSame can compare it by identity with the
		// wrapper's music or sound bitmaps.
		return ((android.graphics.drawable.BitmapDrawable) setting.mostCurrent._pnlsettingitems[item].getObject().getBackground()).getBitmap();
	}

	private static Map savedSettings() throws Exception {
		return File.ReadMap(File.getDirInternal(), "setting.dat");
	}

	private static boolean showsAd(Activity game) {
		// Walks every view under the game's decor view.
		return AppHost.views(game.getWindow().getDecorView()).stream()
				.anyMatch(v -> v instanceof TextView && "Ad".contentEquals(((TextView) v).getText()));
	}

	/** The app's process ends (its screens go) and the app starts again, on the files the last run saved. */
	private void restart() {
		// The loop goes from the newest activity to the oldest; only the newest one (the top
		// screen) is paused, and every one is then stopped and destroyed.
		for (int i = host.activities.size() - 1; i >= 0; i--) {
			org.robolectric.android.controller.ActivityController<? extends Activity> c = host.activities.get(i);
			if (i == host.activities.size() - 1)
				c.pause();
			c.stop().destroy();
		}
		host.run(100);
		// A new AppHost launches as a new process, so the starter's create runs again and reads
		// the saved files.
		host = new AppHost();
		host.launch();
	}
}
