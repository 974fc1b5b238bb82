package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The download services, started as the app starts services, fetching from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DownloaderTest {
	private AppHost host;
	private Application app;
	private HttpServer server;
	/** The path and User-Agent of each request the server got. */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

	/** The screen a caller of adverdatadownloader names as its target (the caller is not in the app): it keeps what it is handed. */
	static class Receiver {
		/**
		 * Built by useReceiver, so that adverdatadownloader has a BA to raise its callback on.
		 */
		static BA processBA;
		static final List<String> got = new ArrayList<>();

		static void _gotdata(String text) {
			got.add(text);
		}
	}

	@Before
	public void setUp() throws Exception {
		host = new AppHost();
		app = RuntimeEnvironment.getApplication();
		host.launch();
		// Port 0 lets the system choose a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			requests.add(path + " " + ex.getRequestHeaders().getFirst("User-Agent"));
			byte[] body = ("body of " + path).getBytes(StandardCharsets.UTF_8);
			// Any path beginning with /missing gets a 404, and every other path gets a 200 whose
			// body names the path, so a test can tell which URL filled which file.
			ex.sendResponseHeaders(path.startsWith("/missing") ? 404 : 200, body.length);
			try (OutputStream o = ex.getResponseBody()) {
				o.write(body);
			}
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void addownloaderWritesEachBodyToItsFile() throws Exception {
		startService(addownloader.class);
		addownloader._download(map("a.txt", url("/a"), "b.txt", url("/b")));
		// c.txt asks for /a while a.txt is still fetching it, and the test expects this second
		// request to be dropped: only two requests arrive and c.txt is never written.
		addownloader._download(map("c.txt", url("/a")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> addownloader._ongoingtasks.getSize() == 0));
		assertEquals("body of /a", File.ReadString(File.getDirInternal(), "a.txt"));
		assertEquals("body of /b", File.ReadString(File.getDirInternal(), "b.txt"));
		assertFalse(File.Exists(File.getDirInternal(), "c.txt"));
		assertEquals(2, requests.size());
		// The downloader sends a User-Agent containing Mozilla/5.0, and the server records it next
		// to the path.
		assertTrue(requests.get(0), requests.get(0).contains("Mozilla/5.0"));
	}

	@Test
	public void adverdatadownloaderHandsEachTextToItsTarget() throws Exception {
		startService(adverdatadownloader.class);
		useReceiver();
		adverdatadownloader._download(map("x", url("/x"), "y", url("/y")));
		// z repeats /x, which is already in flight, so only two texts and two requests are
		// expected.
		adverdatadownloader._download(map("z", url("/x")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> Receiver.got.size() == 2));
		// Runs the looper a little longer so that any late third delivery would show up and fail
		// the list comparison.
		host.run(100);
		Collections.sort(Receiver.got);
		assertEquals(List.of("body of /x", "body of /y"), Receiver.got);
		assertEquals(2, requests.size());
	}

	@Test
	public void failures() throws Exception {
		// A failed file download is logged, writes nothing, and the URL can be asked for again.
		startService(addownloader.class);
		addownloader._download(map("m.txt", url("/missing")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> addownloader._ongoingtasks.getSize() == 0));
		assertFalse(File.Exists(File.getDirInternal(), "m.txt"));
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("404 ")));
		// Asking for the 404 URL again reaches the server a second time, which shows the failed
		// URL was cleared from the ongoing tasks.
		addownloader._download(map("m.txt", url("/missing")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> requests.size() == 2));
		// A failed text download hands nothing on; nor does a good one while the target is paused.
		startService(adverdatadownloader.class);
		useReceiver();
		adverdatadownloader._download(map("m", url("/missing2")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> adverdatadownloader._ongoingtasks.getSize() == 0));
		// While the target is marked paused, the later good download must not reach _gotdata.
		Receiver.processBA.setActivityPaused(true);
		adverdatadownloader._download(map("p", url("/p")));
		assertTrue("timed out", host.awaitInRealTime(5000, () -> adverdatadownloader._ongoingtasks.getSize() == 0));
		// Gives any queued callback the chance to run before the check that nothing was received.
		host.run(100);
		assertTrue(Receiver.got.isEmpty());
	}

	// ---- helpers

	private void startService(Class<?> cls) {
		app.startService(new Intent(app, cls));
		host.run(100);
	}

	private void useReceiver() {
		Receiver.got.clear();
		Receiver.processBA = new BA(app, null, null, app.getPackageName(), Receiver.class.getName());
		// Registers Receiver's underscore methods on its BA, so the callback named GotData below
		// can reach _gotdata.
		Receiver.processBA.loadHtSubs(Receiver.class);
		adverdatadownloader._targetactivity = Receiver.class;
		adverdatadownloader._callbackfunction = "GotData";
	}

	private static Map map(String... keysAndValues) {
		Map m = new Map();
		m.Initialize();
		// Arguments are read in key, value pairs; an odd count would fail on the missing value.
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
}
