package com.weldelia.kiddosunderthesea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part that Android plays on a device: it starts activities and services that the app
 * asks for, lets every media clip "play" with a duration, and runs the main looper's clock.
 */
public class AppHost {
	public final List<Service> services = new ArrayList<>();
	public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

	public AppHost() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowLog.stream = System.out;
	}

	/** Starts the launcher, as a tap on the app's icon does, and runs until its screen is built. */
	public main_2 launch() {
		return (main_2) start(new Intent(RuntimeEnvironment.getApplication(), main_2.class));
	}

	public Activity start(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
			activities.add(c);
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
		}
		startServices();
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

	public void back(Activity a) {
		a.onKeyDown(4, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4));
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
}
