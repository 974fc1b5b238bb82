/*
 * Delivers push messages to the firebasemessaging service as intents carrying title and body
 * extras, then checks the notifications posted, the activities started and the files left behind.
 * A title of JSON carries a Base64 JSON body that describes the notification. The notification's
 * style, action buttons and tap target follow from that body's fields, and the body is also saved
 * as a record in noticication.dat. A title of SILENT carries a link, opened only after
 * FirstRun.dat is old enough and not again right away. Any other title posts a plain notification
 * with ID 1. A local HTTP server supplies the big picture and records each request's User-Agent.
 */
package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Push messages, delivered as FCM delivers them: an intent to the firebasemessaging service whose extras are the data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class FirebaseMessagingTest {
	private AppHost host;
	private Application app;
	private HttpServer server;
	/** The User-Agent of each request the server got. */
	private final List<String> requests = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		host = new AppHost();
		app = RuntimeEnvironment.getApplication();
		host.launch();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only /picture.png is served; any other path, such as /missing.png, matches no context
		// and gets a 404 from the HTTP server.
		server.createContext("/picture.png", ex -> {
			requests.add(ex.getRequestHeaders().getFirst("User-Agent"));
			// A 64 by 48 image, so the notification's picture can be checked by its size.
			byte[] png = png(64, 48);
			ex.sendResponseHeaders(200, png.length);
			try (OutputStream o = ex.getResponseBody()) {
				o.write(png);
			}
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void jsonPushWithPictureAndButtons() throws Exception {
		push("JSON", json("ID", "7", "ContentTitle", "Hello", "ContentText", "New game", "SummaryText", "sum", "Priority", "1",
				"BigPicture", url("/picture.png"), "BigContentTitle", "not shown", "Ticker", "tick",
				"Action1Title", "Open", "Action1Tag", "https://example.com/a",
				"Action2Title", "", "Action2Tag", "https://example.com/b",
				"Action3Title", "More", "Action3Tag", "https://example.com/c"));
		Notification n = waitForNotification(7);
		assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New game", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
		Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
		assertEquals(64, picture.getWidth());
		assertEquals(48, picture.getHeight());
		assertTrue(requests.get(0).startsWith("Mozilla/5.0"));
		assertEquals(2, n.actions.length);
		assertEquals("Open", n.actions[0].title.toString());
		assertEquals("More", n.actions[1].title.toString());
		assertEquals("DEFAULT", n.getChannelId());
		assertEquals(android.graphics.drawable.Icon.TYPE_BITMAP, n.getSmallIcon().getType());
		assertNotNull(n.getLargeIcon());

		RandomAccessFile raf = new RandomAccessFile();
		// The pushed fields come back as one record read from position 0; Priority "1" is stored
		// as the number 1.
		raf.Initialize(File.getDirInternal(), "noticication.dat", true);
		firebasemessaging._notificationbigpicturestructure saved = (firebasemessaging._notificationbigpicturestructure) raf.ReadObject(0);
		raf.Close();
		assertEquals("7", saved.ID);
		assertEquals(url("/picture.png"), saved.BigPicture);
		assertEquals(1, saved.Priority);
		assertEquals("More", saved.Action3Title);
	}

	@Test
	public void anActionButtonOpensItsLinkAndCancelsTheNotification() throws Exception {
		push("JSON", json("ID", "9", "ContentTitle", "Hi", "ContentText", "t", "Action1Title", "Open", "Action1Tag", "https://example.com/a"));
		Notification n = waitForNotification(9);
		assertEquals(1, n.actions.length);
		// Sending the button's intent must cancel notification 9 and open the button's tag as an
		// ACTION_VIEW link.
		n.actions[0].actionIntent.send();
		host.run(300);
		assertNull(shadowOf(manager()).getNotification(9));
		Intent view = nextActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/a", view.getDataString());
	}

	@Test
	public void aTapOnAJsonPushOpensTheActivityThatItNames() throws Exception {
		push("JSON", json("ID", "4", "ContentTitle", "Play", "ContentText", "t", "Activity", "memorygame", "ActivityParameter", "p"));
		// Activity names the class that a tap opens, and ActivityParameter travels as the
		// Notification_Tag extra.
		Intent tap = shadowOf(waitForNotification(4).contentIntent).getSavedIntent();
		assertEquals(memorygame.class.getName(), tap.getComponent().getClassName());
		assertEquals("p", tap.getStringExtra("Notification_Tag"));
	}

	@Test
	public void jsonPushWithBigContentTitleShowsBigText() throws Exception {
		// With no BigPicture, a non-empty BigContentTitle chooses the big-text style and becomes
		// the expanded text.
		push("JSON", json("ID", "3", "ContentTitle", "Title", "ContentText", "text", "SummaryText", "sum", "BigContentTitle", "The long text"));
		Notification n = waitForNotification(3);
		assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
		assertEquals("The long text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals(0, n.actions == null ? 0 : n.actions.length);
	}

	@Test
	public void pushFaults() throws Exception {
		// A body that is not JSON posts nothing and leaves no record.
		push("JSON", Base64.getEncoder().encodeToString("{\"ID\":\"5\",".getBytes(StandardCharsets.UTF_8)));
		host.run(500);
		assertEquals(0, manager().getActiveNotifications().length);
		assertFalse(File.Exists(File.getDirInternal(), "noticication.dat"));
		// A picture the server does not have: the notification still shows, without the picture style.
		push("JSON", json("ID", "6", "ContentTitle", "T", "ContentText", "x", "BigPicture", url("/missing.png")));
		Notification n = waitForNotification(6);
		// When the picture download fails, the notification still appears but without a style
		// template.
		assertNull(n.extras.getString(Notification.EXTRA_TEMPLATE));
		// A SILENT push once remove-ads is registered does nothing.
		cpublic._doregister(firebasemessaging.processBA, "remove_ads");
		push("SILENT", "https://example.com/promo1");
		host.run(300);
		assertFalse(File.Exists(File.getDirInternal(), "FirstRun.dat"));
		assertNull(nextActivity());
	}

	@Test
	public void silentPushOpensItsLinkAfterSixDaysAndAtMostEverySixHours() throws Exception {
		String link = "https://example.com/promo1";
		// The first SILENT push only records the first-run time and opens nothing.
		push("SILENT", link);
		host.run(300);
		assertTrue(File.Exists(File.getDirInternal(), "FirstRun.dat"));
		assertNull(nextActivity());
		// Seven days later:
		File.WriteString(File.getDirInternal(), "FirstRun.dat", String.valueOf(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
		push("SILENT", link);
		host.run(300);
		Intent view = nextActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(link, view.getDataString());
		// The link's Base64 names the file that remembers when it was last opened.
		String throttle = Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8));
		assertTrue(File.Exists(File.getDirInternal(), throttle));
		// Again within six hours: nothing.
		push("SILENT", link);
		host.run(300);
		assertNull(nextActivity());
	}

	@Test
	public void anyOtherTitlePostsAPlainNotificationThatOpensTheMenu() throws Exception {
		push("News", "A new game is here");
		host.run(300);
		// Non-JSON, non-SILENT titles always use notification ID 1, and a tap opens main_2.
		Notification n = shadowOf(manager()).getNotification(1);
		assertEquals("News", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("A new game is here", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(main_2.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void theTokenIsSavedAndTheTopicsSubscribed() throws Exception {
		String pkg = app.getPackageName();
		// Topics are the package name, the package name plus its versionCode, and the package name
		// plus .googleplay.
		assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.containsAll(
				List.of(pkg, pkg + "." + app.getPackageManager().getPackageInfo(pkg, 0).versionCode, pkg + ".googleplay")));
		push("News", "x");
		host.run(300);
		// The token is written to fcm_token.dat once the service has handled a message.
		assertEquals(firebasemessaging._fm.getToken(), File.ReadString(File.getDirInternal(), "fcm_token.dat"));
	}

	// ---- helpers

	private void push(String title, String body) {
		// ACTION_RECEIVE with title and body extras is how the service receives a message here.
		Intent i = new Intent(app, firebasemessaging.class).setAction(FirebaseNotificationsService.ACTION_RECEIVE);
		i.putExtra("title", title).putExtra("body", body);
		app.startService(i);
		host.run(100);
	}

	/** The Base64 of the JSON payload the sender makes: every key the app reads, "" (Priority 0) unless given. */
	private static String json(String... keysAndValues) throws Exception {
		org.json.JSONObject o = new org.json.JSONObject();
		for (String k : new String[] {"BigContentTitle", "SummaryText", "ID", "BigPicture", "AutoCancel", "Action1Title", "Action1Tag",
				"Action2Title", "Action2Tag", "Action3Title", "Action3Tag", "SetCustomLight", "CustomVibrate", "Ticker", "ContentInfo",
				"ContentText", "ContentTitle", "Priority", "LargeIcon", "Activity", "PushType", "ActivityParameter"})
			o.put(k, k.equals("Priority") ? "0" : "");
		for (int i = 0; i < keysAndValues.length; i += 2)
			o.put(keysAndValues[i], keysAndValues[i + 1]);
		// The service expects the JSON as Base64 text in the body extra.
		return Base64.getEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	private NotificationManager manager() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Runs the clock (and lets the download thread work) until the notification is posted. */
	private Notification waitForNotification(int id) throws InterruptedException {
		// The picture comes from a real socket on another thread, so the wait uses real time
		// instead of only the looper clock.
		assertTrue("timed out", host.awaitInRealTime(5000, () -> shadowOf(manager()).getNotification(id) != null));
		return shadowOf(manager()).getNotification(id);
	}

	private Intent nextActivity() {
		// Returns null when no activity has been started since the last call, which the
		// silent-push checks rely on.
		return shadowOf(app).getNextStartedActivity();
	}

	private static byte[] png(int w, int h) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A blank ARGB_8888 bitmap; PNG is lossless, so the quality argument of 100 has no effect.
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
