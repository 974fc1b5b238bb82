// Stand-in for the B4A runtime's ServiceHelper, written from this project's callers: a service's helper, and StarterHelper, which holds activities and services back until the starter service was created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * How the starter works here. The starter is the service class <package>.starter (package =
 * BA.applicationContext.getPackageName()); when no such class exists nothing waits. Until the starter's
 * onCreate has called StarterHelper.startFromServiceCreate, an activity's StarterHelper.startFromActivity and a
 * service's startFromServiceCreate ask for it with a plain context.startService(intent of the starter) and
 * return false; the activity's WaitForLayout runnable (and a service's create-and-start runnable, given to
 * addWaitForLayout) is kept. When the starter calls startFromServiceCreate (from its onCreate, as in the
 * service template of firebasemessaging.java; the boolean argument does not matter), the kept runnables are
 * posted to BA.handler, so they run after the starter's onCreate (and its service_create) has finished.
 * Nothing here creates the starter itself: on a device Android does on startService; under Robolectric the host
 * creates the services that were started (ShadowApplication's started services, with a ServiceController).
 * Services are started with a plain startService (no foreground start), so AutomaticForegroundNotification is
 * only kept.
 */
public class ServiceHelper {
	public Notification AutomaticForegroundNotification;
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to set up once per process. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		/** Runnables waiting for the starter. */
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
		/** Process BAs of services whose service_create waits for the starter. */
		private static final HashSet<BA> createWaiting = new HashSet<BA>();

		private static Class<?> starterClass() {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				return null;
			}
		}

		private static boolean starterReady() {
			return starterCreated || starterClass() == null;
		}

		private static void startStarter(Context context) {
			context.startService(new Intent(context, starterClass()));
		}

		/** true: the activity can go on (post its WaitForLayout now); false: it runs once the starter was created. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			if (starterReady())
				return true;
			waiting.add(waitForLayout);
			startStarter(activity);
			return false;
		}

		/** Called by every service's onCreate; true: raise service_create now. */
		public static boolean startFromServiceCreate(BA processBA, boolean unused) {
			Class<?> starter = starterClass();
			if (starter != null && processBA.service != null && processBA.service.getClass() == starter) {
				starterCreated = true;
				ArrayList<Runnable> ready = new ArrayList<Runnable>(waiting);
				waiting.clear();
				for (Runnable r : ready)
					BA.handler.post(r);
				return true;
			}
			if (starterReady())
				return true;
			createWaiting.add(processBA);
			startStarter(processBA.service != null ? processBA.service : BA.applicationContext);
			return false;
		}

		/**
		 * Called by every service's onStartCommand with its handleStart. false: the service's create waits for
		 * the starter, and the service then queues create-and-start with addWaitForLayout.
		 */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (createWaiting.remove(processBA))
				return false;
			if (starterReady())
				handleStart.run();
			else
				waiting.add(handleStart);
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterReady())
				BA.handler.post(r);
			else
				waiting.add(r);
		}

		/** A runnable leaves the waiting list when it is posted, so nothing is left to remove. */
		public static void removeWaitForLayout() {
		}

		/** The service's start intent; a receiver's broadcast travels in the extra "b4a_internal_intent" and is unwrapped. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper serviceHelper, BA processBA) {
			Intent i = intent;
			if (i != null && i.hasExtra("b4a_internal_intent"))
				i = i.getParcelableExtra("b4a_internal_intent");
			return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), i);
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<BA> unused) {
			context.startService(intent);
		}
	}
}
