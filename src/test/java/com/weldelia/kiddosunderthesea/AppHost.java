package com.weldelia.kiddosunderthesea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part that Android plays on a device: it starts activities and services that the app
 * asks for, lets every media clip "play" with a duration, and runs the main looper's clock.
 */
public class AppHost {
	public final List<Service> services = new ArrayList<>();
	public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

	/** Every static field of the app's and the runtime's classes, with its value before the app first ran in this JVM. */
	private static Map<Field, Object> startValues;
	private static Application lastApplication;

	/** A new app process: the app's and the runtime's static state as before their first start. */
	public AppHost() {
		freshProcess();
		ShadowMediaPlayer.setMediaInfoProvider(source -> clip());
		ShadowLog.stream = System.out;
	}

	/**
	 * Robolectric gives each test a new Application but keeps the classes loaded, so the app's static
	 * state (each module's processBA, mostCurrent, isFirst, process globals, the runtime's starter
	 * flags and handler, ...) would outlive its process. The first host in a JVM records the start
	 * values of every static field of the classes built from src/main/java and stubs/; each later host
	 * puts them back (a final collection gets its start contents back). The store stand-in's purchases
	 * live outside the app: they empty only with a new test (a new Application), so a test fills them
	 * after creating its first host.
	 */
	static void freshProcess() {
		Application app = RuntimeEnvironment.getApplication();
		boolean newTest = app != lastApplication;
		lastApplication = app;
		if (startValues == null) {
			startValues = new HashMap<>();
			for (Class<?> c : appClasses()) {
				Field[] fields;
				try {
					fields = c.getDeclaredFields();
				} catch (Throwable e) {
					continue; // a class whose field types can't load (a library the app leaves out) never ran
				}
				for (Field f : fields)
					if (Modifier.isStatic(f.getModifiers()) && c != BillingClientWrapper.class)
						record(f);
			}
		} else {
			for (Map.Entry<Field, Object> e : startValues.entrySet())
				restore(e.getKey(), e.getValue());
		}
		if (newTest) {
			BillingClientWrapper.storePurchases.clear();
			BillingClientWrapper.verifier = null;
		}
		try { // Glide's singleton holds the last process's context
			Field glide = com.bumptech.glide.Glide.class.getDeclaredField("glide");
			glide.setAccessible(true);
			glide.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void record(Field f) {
		try {
			f.setAccessible(true);
			Object v = f.get(null);
			if (!Modifier.isFinal(f.getModifiers()))
				startValues.put(f, v);
			else if (v instanceof Collection)
				startValues.put(f, new ArrayList<>((Collection<?>) v));
			else if (v instanceof Map)
				startValues.put(f, new LinkedHashMap<>((Map<?, ?>) v));
		} catch (ReflectiveOperationException | RuntimeException e) {
			// a field that can't be opened holds no state of the app's
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void restore(Field f, Object v) {
		try {
			if (!Modifier.isFinal(f.getModifiers())) {
				f.set(null, v);
			} else if (v instanceof Collection) {
				Collection c = (Collection) f.get(null);
				c.clear();
				c.addAll((Collection) v);
			} else {
				Map m = (Map) f.get(null);
				m.clear();
				m.putAll((Map) v);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The classes compiled from src/main/java and stubs/ (nested ones too), found beside main_2.class. */
	private static List<Class<?>> appClasses() {
		List<Class<?>> out = new ArrayList<>();
		try {
			java.io.File self = new java.io.File(main_2.class.getResource("main_2.class").toURI());
			Path root = self.toPath().getParent().getParent().getParent().getParent();
			List<Path> files;
			try (Stream<Path> walk = Files.walk(root)) {
				files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path f : files) {
				String name = root.relativize(f).toString().replace(".class", "");
				String top = name.split("\\$")[0];
				if (!new java.io.File("src/main/java/" + top + ".java").exists() && !new java.io.File("stubs/" + top + ".java").exists())
					continue;
				try {
					out.add(Class.forName(name.replace('/', '.'), true, AppHost.class.getClassLoader()));
				} catch (Throwable e) {
					// a class that can't load holds no state
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return out;
	}

	/**
	 * A clip that plays 300 ms. Robolectric's own end of clip restarts a looping player twice (its
	 * restart and the event handler each post the next end), so the ends of a looping clip double on
	 * every loop and soon flood the main looper; this end restarts a looping clip once.
	 */
	static ShadowMediaPlayer.MediaInfo clip() {
		ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(300, 0);
		info.events.clear();
		info.scheduleEventAtOffset(300, (mp, shadow) -> {
			shadow.doStop();
			if (!mp.isLooping()) {
				shadow.invokeCompletionListener();
				return;
			}
			shadow.setCurrentPosition(0);
			new Handler(Looper.getMainLooper()).post(() -> {
				if (shadow.getState() == ShadowMediaPlayer.State.STARTED)
					shadow.doStart();
			});
		});
		return info;
	}

	/** Starts the launcher, as a tap on the app's icon does, and runs until its screen is built. */
	public main_2 launch() {
		return (main_2) start(new Intent(RuntimeEnvironment.getApplication(), main_2.class));
	}

	public Activity start(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// As Android does: the activity on top pauses, the new one shows, then the one below stops.
			ActivityController<? extends Activity> below = activities.isEmpty() ? null : activities.get(activities.size() - 1);
			if (below != null)
				below.pause();
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
			activities.add(c);
			if (below != null)
				below.stop();
			run(500);
			return c.get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the clock for ms, creating every service the app starts on the way. */
	public void run(long ms) {
		long step = 10;
		for (long t = 0; t < ms; t += step) {
			startServices();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			finishActivities();
		}
		startServices();
		shadowOf(Looper.getMainLooper()).idle();
		finishActivities();
	}

	/**
	 * Android's part when activities finish (Back, Activity.Finish): the one on top pauses, the one
	 * below it comes back (restart, resume), then each finished one stops and is destroyed.
	 */
	void finishActivities() {
		List<ActivityController<? extends Activity>> done = new ArrayList<>();
		for (ActivityController<? extends Activity> c : activities)
			if (c.get().isFinishing())
				done.add(c);
		if (done.isEmpty())
			return;
		ActivityController<? extends Activity> top = activities.get(activities.size() - 1);
		activities.removeAll(done);
		if (done.contains(top)) {
			top.pause();
			if (!activities.isEmpty())
				activities.get(activities.size() - 1).restart().resume();
			top.stop();
		}
		for (ActivityController<? extends Activity> c : done)
			c.destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void startServices() {
		Application app = RuntimeEnvironment.getApplication();
		Intent i;
		while ((i = shadowOf(app).getNextStartedService()) != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
				Service running = null;
				for (Service s : services)
					if (s.getClass() == cls)
						running = s;
				if (running == null) {
					running = Robolectric.buildService(cls, i).create().get();
					services.add(running);
				}
				running.onStartCommand(i, 0, 0);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The activity that the app asked for last, started as Android would. */
	public Activity next(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		return i == null ? null : start(i);
	}

	/** Presses Back on a; when a finishes, it goes and the activity below it comes back. */
	public void back(Activity a) {
		// Down, then up: a screen without activity_keypress finishes on the key's up, as on a device.
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4));
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 4));
		run(300);
	}

	/** The menu's entries: the views whose tag is the module class that a tap starts. */
	public static List<View> menuEntries(Activity menu) {
		List<View> out = new ArrayList<>();
		for (View v : views(menu.getWindow().getDecorView()))
			if (v.getTag() instanceof Class)
				out.add(v);
		return out;
	}

	/** Taps the menu entry that starts cls and starts that screen, as Android would. */
	public Activity open(Activity menu, Class<?> cls) {
		for (View v : menuEntries(menu))
			if (v.getTag() == cls) {
				v.performClick();
				run(100);
				return next(menu);
			}
		throw new AssertionError("no menu entry for " + cls);
	}

	/** Every view below root, depth first. */
	public static List<View> views(View root) {
		List<View> out = new ArrayList<>();
		out.add(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				out.addAll(views(((ViewGroup) root).getChildAt(i)));
		return out;
	}

	// ---- a player's gestures

	/** A finger down and up on the middle of v, given to a's window as a player's tap; then the clock runs ms. */
	public void tap(Activity a, View v, long ms) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		tap(a, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f, ms);
	}

	/** A finger down and up at (x, y) of a's window, as a player's tap; then the clock runs ms. */
	public void tap(Activity a, float x, float y, long ms) {
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		run(ms);
	}

	/**
	 * A finger presses the middle of v, moves it in four 20 ms steps until that middle lies over the middle of to
	 * (a rectangle in frame's coordinates), and lifts; then the clock runs ms.
	 */
	public void drag(Activity a, View v, View frame, Rect to, long ms) {
		int[] at = new int[2], origin = new int[2];
		v.getLocationInWindow(at);
		frame.getLocationInWindow(origin);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		float dx = origin[0] + to.exactCenterX() - x, dy = origin[1] + to.exactCenterY() - y;
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int s = 1; s <= 4; s++) {
			a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * s, MotionEvent.ACTION_MOVE, x + dx * s / 4, y + dy * s / 4, 0));
			run(20);
		}
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		run(ms);
	}

	/** One touch event of a gesture that began at down, sent to a's window at (x, y) now. */
	public static void touch(Activity a, long down, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		a.dispatchTouchEvent(e);
		e.recycle();
	}

	/**
	 * Runs the clock 10 ms at a time with 10 ms of real time between, so that work on other threads (Glide's
	 * decoding, a download, a worker's result) can come in, until done or ms have passed; returns done.
	 */
	public boolean awaitInRealTime(long ms, BooleanSupplier done) {
		for (long k = 0; k < ms / 10 && !done.getAsBoolean(); k++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			run(10);
		}
		return done.getAsBoolean();
	}

	/** Answers the request for permission that a has just made as the system does: grants it or not, and hands a the answer. */
	public void answerPermission(Activity a, String permission, boolean grant) {
		Intent shown = shadowOf(a).getNextStartedActivity(); // the system's request dialog
		org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
		if (shown == null || !shown.getAction().equals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS)
				|| !r.requestedPermissions[0].equals(permission))
			throw new AssertionError("no request for " + permission);
		if (grant)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
		Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grant ? 0 : -1});
		shadowOf(a).receiveResult(shown, Activity.RESULT_OK, answer);
		run(100);
	}

	/**
	 * After the fifth win: the gift shows and has given 10 stars, the rewarded video that it offers (watched to its
	 * end) adds 5, and a tap on shell (then ms of the clock) closes the gift.
	 */
	public void takeGift(Activity game, View gift, View shell, int starsBefore, long ms) throws Exception {
		org.junit.Assert.assertNotNull(gift.getParent());
		org.junit.Assert.assertEquals(starsBefore + 10, stars());
		run(600); // the rewarded video offered with the gift, watched to its end
		org.junit.Assert.assertEquals(starsBefore + 15, stars());
		tap(game, shell, ms);
		org.junit.Assert.assertNull(gift.getParent());
	}

	// ---- what the app did

	/** The view that a B4A wrapper holds. */
	public static View view(Object wrapper) {
		return (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject();
	}

	/** The stars saved in star.sc (20, the start, before the first save). */
	public static int stars() throws Exception {
		java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "star.sc");
		return f.exists() ? (int) Double.parseDouble(new String(Files.readAllBytes(f.toPath())).trim()) : 20;
	}

	/** The generated code catches most exceptions and only logs them: any B4A line but the lifecycle is a fault. */
	public static void assertNoLoggedErrors() {
		List<String> errors = new ArrayList<>();
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			if (!l.msg.startsWith("*"))
				errors.add(l.msg);
		org.junit.Assert.assertEquals(new ArrayList<String>(), errors);
	}

	/** The B4A log lines that report a caught exception. */
	public static List<String> loggedExceptions() {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			if (l.msg.contains("Exception"))
				out.add(l.msg);
		return out;
	}

	/**
	 * Listens, every 10 ms of the clock from now on, whether the player in the field is playing
	 * (a frame loop can move the clock on while a screen first shows, so a later look may miss a clip).
	 */
	public static boolean[] listen(Supplier<MediaPlayerWrapper> player) {
		boolean[] heard = {false};
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				MediaPlayerWrapper p = player.get();
				heard[0] |= p != null && p.IsPlaying();
				if (!heard[0])
					h.postDelayed(this, 10);
			}
		});
		return heard;
	}

	/** Whether every pixel of b is 0 (transparent). */
	public static boolean blank(Bitmap b) {
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if (b.getPixel(x, y) != 0)
					return false;
		return true;
	}

	/** Whether the bitmap shown is the asset's image. */
	public static boolean showsAsset(Bitmap shown, String asset) {
		try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			return BitmapFactory.decodeStream(in).sameAs(shown);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * From now on notes where each clip that a MediaPlayer is given lies: the file (the app's package for
	 * assets) and the offset, in order. DataSource.reset() ends it.
	 */
	public static Clips recordClips() {
		Clips clips = new Clips();
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			String key = where(fd, offset);
			clips.add(key);
			return key;
		});
		return clips;
	}

	/** The clips that MediaPlayers were given, in order (see recordClips). */
	public static class Clips extends ArrayList<String> {
		/** Whether a MediaPlayer was given this asset. */
		public boolean played(String asset) throws Exception {
			return contains(clip(asset));
		}

		/** Whether the last clip given is content/<some language>/sound/<name>. */
		public boolean lastIs(String name) throws Exception {
			String last = get(size() - 1);
			for (String lang : new String[] {"persian", "english", "armenian", "french", "russian"})
				if (clip("content/" + lang + "/sound/" + name).equals(last))
					return true;
			return false;
		}

		private static String clip(String asset) throws Exception {
			try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
				return where(afd.getFileDescriptor(), afd.getStartOffset());
			}
		}
	}

	/** The file an open descriptor reads and the offset: assets lie inside the app's package. */
	private static String where(FileDescriptor fd, long offset) {
		try {
			Field f = FileDescriptor.class.getDeclaredField("fd");
			f.setAccessible(true);
			return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + f.getInt(fd))) + "@" + offset;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
