// Stand-in for the B4A runtime's BA, written from this project's callers: a module's context that maps sub names to methods, raises events by name, and resumes Sleep/WaitFor subs on the main thread.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Three kinds of BA:
 * - a module's process BA, new BA(context, null, null, pkg, cls) + loadHtSubs(moduleClass): static subs;
 * - an activity BA, new BA(activity, layout, processBA, pkg, cls): raises into its processBA's subs, vg = layout;
 * - a class module's BA, new BA(parentBA, instance, htSubs, cls): invokes the subs on the instance.
 * Sub "_activity_create" is found as "activity_create". Events raised while the module's process BA is paused
 * (setActivityPaused(true)) reach no sub unless raiseEvent2's allowDuringPause is true. A ResumableSub that
 * waits (Common.WaitFor) for an event is resumed by the next matching raise, before the sub of that name.
 * A Sleep or WaitFor of an activity that is paused when it comes due is held and resumed after the activity
 * resumes; one whose activity has finished or been replaced is dropped.
 */
public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static Locale cul = Locale.US;
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public Context context;
	public Activity activity;
	public Service service;
	public BA processBA;
	public ViewGroup vg;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;

	private final Object instance;
	private boolean paused;
	private Exception lastException;
	private final HashMap<String, ArrayList<Waiting>> waitFors = new HashMap<String, ArrayList<Waiting>>();
	private final ArrayList<Runnable> held = new ArrayList<Runnable>();

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.instance = null;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context instanceof Service)
			service = (Service) context;
		applicationContext = context.getApplicationContext();
		if (processBA != null) {
			htSubs = processBA.htSubs;
			sharedProcessBA = processBA.sharedProcessBA;
		} else {
			sharedProcessBA = new SharedProcessBA();
		}
	}

	public BA(BA parentBA, B4AClass.ImplB4AClass instance, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.service = parentBA.service;
		this.vg = parentBA.vg;
		this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.instance = instance;
		this.htSubs = htSubs;
	}

	/** Holds the current activity BA of an activity module (set by the activity once laid out). */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ActivityObject {
	}

	private static class Waiting {
		final ResumableSub rsub;
		final BA ba;
		final Object sender;
		final Activity owner;

		Waiting(ResumableSub rsub, BA ba, Object sender, Activity owner) {
			this.rsub = rsub;
			this.ba = ba;
			this.sender = sender;
			this.owner = owner;
		}
	}

	// ---- subs and events

	public void loadHtSubs(Class<?> moduleClass) {
		htSubs = new HashMap<String, Method>();
		for (Method m : moduleClass.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/** The BA whose subs and waiting subs an event goes to: an activity BA hands on to its process BA. */
	private BA eventBA() {
		return instance == null && processBA != null ? processBA : this;
	}

	public boolean subExists(String sub) {
		BA t = eventBA();
		return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA t = eventBA();
		String name = event.toLowerCase(cul);
		Object previousSender = senderHolder.get();
		senderHolder.set(sender);
		try {
			t.resumeWaiting(name, sender, params);
			if (!allowDuringPause && isActivityPaused())
				return null;
			Method m = t.htSubs == null ? null : t.htSubs.get(name);
			if (m == null)
				return null;
			return t.invoke(m, params);
		} finally {
			senderHolder.set(previousSender);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	private Object invoke(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, args);
		} catch (InvocationTargetException e) {
			throw unchecked(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Fits an event argument to the sub's parameter type (Integer to float, a raw object to its wrapper ...). */
	private static Object convert(Object v, Class<?> type) {
		if (type.isPrimitive()) {
			if (v instanceof Number) {
				Number n = (Number) v;
				if (type == int.class) return n.intValue();
				if (type == float.class) return n.floatValue();
				if (type == double.class) return n.doubleValue();
				if (type == long.class) return n.longValue();
				if (type == short.class) return n.shortValue();
				if (type == byte.class) return n.byteValue();
			}
			if (v == null) {
				if (type == boolean.class) return false;
				if (type == char.class) return (char) 0;
				return convert(0, type);
			}
			return v;
		}
		if (v == null || type.isInstance(v))
			return v;
		if (type == String.class)
			return ObjectToString(v);
		if (AbsObjectWrapper.class.isAssignableFrom(type)) {
			try {
				return AbsObjectWrapper.ConvertToWrapper(type.getDeclaredConstructor().newInstance(), v);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return v;
	}

	private static RuntimeException unchecked(Throwable t) {
		if (t instanceof Error)
			throw (Error) t;
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		return new RuntimeException(t);
	}

	// ---- Sleep / WaitFor support (used by Common)

	/** Registers rsub to be resumed by the next raise of event on this module whose sender is senderFilter (null = any). */
	public void waitFor(String event, ResumableSub rsub, Object senderFilter) {
		BA t = eventBA();
		String name = event.toLowerCase(cul);
		ArrayList<Waiting> list = t.waitFors.get(name);
		if (list == null) {
			list = new ArrayList<Waiting>();
			t.waitFors.put(name, list);
		}
		list.add(new Waiting(rsub, this, senderFilter, ownerActivity()));
	}

	private void resumeWaiting(String name, Object sender, Object[] params) {
		ArrayList<Waiting> list = waitFors.get(name);
		if (list == null || list.isEmpty())
			return;
		final ArrayList<Waiting> ready = new ArrayList<Waiting>();
		for (Iterator<Waiting> it = list.iterator(); it.hasNext();) {
			Waiting w = it.next();
			if (w.sender == null || w.sender == sender) {
				ready.add(w);
				it.remove();
			}
		}
		final Object[] result = params == null ? new Object[0] : params;
		Runnable resume = new Runnable() {
			public void run() {
				for (Waiting w : ready)
					resumeWhenActive(w.rsub, w.ba, w.owner, result);
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper())
			resume.run();
		else
			handler.post(resume);
	}

	/** This BA when it belongs to an activity, else its module's current activity BA (null when there is none). */
	public BA activityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> ref = sharedProcessBA == null ? null : sharedProcessBA.activityBA;
		return ref == null ? null : ref.get();
	}

	/** The activity that a sub waiting on this BA belongs to (null for a service). */
	public Activity ownerActivity() {
		BA a = activityBA();
		return a == null ? null : a.activity;
	}

	/**
	 * Resumes rsub unless it belongs to an activity (owner) that is not running: a sub of a paused activity is held
	 * until its module resumes; one of an activity that is finishing or no longer its module's current one is dropped.
	 */
	public static void resumeWhenActive(final ResumableSub rsub, final BA ba, final Activity owner, final Object[] result) {
		if (owner != null) {
			BA p = ba.processBA != null ? ba.processBA : ba;
			if (p.ownerActivity() != owner)
				return;
			if (p.paused) {
				if (!owner.isFinishing())
					p.held.add(new Runnable() {
						public void run() {
							resumeWhenActive(rsub, ba, owner, result);
						}
					});
				return;
			}
		}
		resumeSub(rsub, ba, result);
	}

	/** Runs rsub.resume; an exception goes to setLastException and, when catchState is set, to that state. */
	public static void resumeSub(ResumableSub rsub, BA ba, Object[] result) {
		while (true) {
			try {
				rsub.resume(ba, result);
				return;
			} catch (Exception e) {
				ba.setLastException(e);
				if (rsub.catchState == 0) {
					Log.e("B4A", "Error in resumable sub " + rsub.getClass().getName(), e);
					throw unchecked(e);
				}
				rsub.state = rsub.catchState;
			}
		}
	}

	// ---- state

	/** The class module instance of a class module's BA, else null. */
	public Object getClassInstance() {
		return instance;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
		if (value)
			return;
		// Held subs resume after the activity_resume that follows this call.
		for (Runnable r : held)
			handler.post(r);
		held.clear();
	}

	/** Whether the module (its process BA) is paused. */
	public boolean isActivityPaused() {
		return (processBA != null ? processBA : this).paused;
	}

	public void setLastException(Exception e) {
		(processBA != null ? processBA : this).lastException = e;
	}

	public Exception getLastException() {
		return (processBA != null ? processBA : this).lastException;
	}

	public boolean runHook(String hook, ContextWrapper target, Object[] args) {
		return false;
	}

	/** Nothing in this app waits for an activity result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	// ---- conversions

	public static String ObjectToString(Object o) {
		if (o instanceof Double)
			return NumberToString((Double) o);
		if (o instanceof Float) {
			float f = (Float) o;
			return f == (long) f ? Long.toString((long) f) : Float.toString(f);
		}
		return String.valueOf(o);
	}

	/** Integral values print without ".0". */
	public static String NumberToString(double d) {
		if (d == (long) d)
			return Long.toString((long) d);
		return String.valueOf(d);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	/** Index of the first candidate equal to value (numbers compare by value), or -1. */
	public static int switchObjectToInt(Object value, Object... candidates) {
		for (int i = 0; i < candidates.length; i++) {
			Object c = candidates[i];
			if (value instanceof Number && c instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) c).doubleValue())
					return i;
			} else if (value == null ? c == null : value.equals(c)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
		return Enum.valueOf(enumClass, name);
	}

	/** "[field=value, ...]" of a user type's instance fields. */
	public static String TypeToString(Object o, boolean unused) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
				continue;
			try {
				f.setAccessible(true);
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static void LogInfo(String message) {
		Log.i("B4A", String.valueOf(message));
	}
}
