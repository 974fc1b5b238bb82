// Stand-in for the B4A runtime's Common keywords, written from this project's callers: layout sizes, logging, Sleep/WaitFor, CallSubDelayed, StartActivity and small helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Every member is static (generated code also reaches them through a Common field that is always null).
 * A "target" module (CallSubDelayed*, SubExists, IsPaused) is a module class as returned by a module's
 * getObject() (its static processBA field is used), a class module instance (its ba), or a BA.
 */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final double cPI = Math.PI;
	/** The display density, set by BALayout.setDeviceScale. */
	public static float Density = 1;

	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
	public static final anywheresoftware.b4a.keywords.Bit Bit = new anywheresoftware.b4a.keywords.Bit();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();

	private static final Random random = new Random();

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static String getLabelName() {
			Context c = BA.applicationContext;
			return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
		}

		@SuppressWarnings("deprecation")
		public static int getVersionCode() {
			try {
				return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	// ---- layout

	private static int layoutSize(BA ba, boolean width) {
		BA a = ba.activityBA();
		if (a != null && a.vg != null) {
			int size = width ? a.vg.getWidth() : a.vg.getHeight();
			if (size > 0)
				return size;
		}
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	/** percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100.0 * layoutSize(ba, true));
	}

	/** percent of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100.0 * layoutSize(ba, false));
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	// ---- bitmaps

	public static CanvasWrapper.BitmapWrapper LoadBitmap(Object dir, String fileName) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(Object dir, String fileName, int maxWidth, int maxHeight) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	// ---- events, resumable subs

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** Resumes rsub (rsub.resume(ba, null)) on the main thread after ms milliseconds, or once its activity resumes. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		final Activity owner = ba.ownerActivity();
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeWhenActive(rsub, ba, owner, null);
			}
		}, ms);
	}

	/** Resumes rsub with the event's arguments when event is next raised on ba's module by senderFilter (null = any sender). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		ba.waitFor(event, rsub, senderFilter);
	}

	private static BA targetBA(Object target) {
		if (target instanceof BA)
			return (BA) target;
		if (target instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) target).ba;
		if (target instanceof Class) {
			try {
				Field f = ((Class<?>) target).getDeclaredField("processBA");
				f.setAccessible(true);
				return (BA) f.get(null);
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
		return null;
	}

	private static void callSubDelayed(final BA ba, final Object target, final String sub, final Object... args) {
		// The caller is the sender: a class module instance (e.g. a job raising JobDone) can be a WaitFor filter.
		final Object sender = ba.getClassInstance();
		BA.handler.post(new Runnable() {
			public void run() {
				BA t = targetBA(target);
				if (t != null)
					t.raiseEvent(sender, sub, args);
			}
		});
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		callSubDelayed(ba, target, sub);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
		callSubDelayed(ba, target, sub, arg);
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, target, sub, arg1, arg2);
	}

	public static boolean SubExists(BA ba, Object target, String sub) {
		BA t = targetBA(target);
		return t != null && t.subExists(sub);
	}

	/** True when the target module is paused or was never started. */
	public static boolean IsPaused(BA ba, Object target) {
		BA t = targetBA(target);
		return t == null || t.isActivityPaused();
	}

	/** target: a module class (as returned by getObject()), an Intent, or a module name. */
	public static void StartActivity(BA ba, Object target) {
		BA a = ba.activityBA();
		Context ctx = a != null ? a.activity : BA.applicationContext;
		Intent intent;
		if (target instanceof Intent)
			intent = (Intent) target;
		else if (target instanceof Class)
			intent = new Intent(ctx, (Class<?>) target);
		else
			intent = new Intent().setClassName(ctx, BA.applicationContext.getPackageName() + "." + String.valueOf(target).toLowerCase(BA.cul));
		if (!(ctx instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	// ---- messages

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", String.valueOf(message));
	}

	public static void ToastMessageShow(Object message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, BA.ObjectToCharSequence(message),
				longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a message box on ba's activity (it does not block). */
	public static void Msgbox(Object message, Object title, BA ba) {
		BA a = ba.activityBA();
		if (a == null) {
			Log.i("B4A", title + ": " + message);
			return;
		}
		Msgbox.show(a.activity, BA.ObjectToCharSequence(title), BA.ObjectToCharSequence(message));
	}

	/** Nothing in this app shows a progress dialog, so there is none to hide. */
	public static void ProgressDialogHide() {
	}

	// ---- small helpers

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Cos(double radians) {
		return Math.cos(radians);
	}

	public static double Sin(double radians) {
		return Math.sin(radians);
	}

	/** A random int from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + (int) (random.nextDouble() * (max - min));
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		return nf.format(number);
	}

	/** The smart string $"${x}"$ with an empty format: numbers as NumberToString, others as their string. */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number)
			return BA.NumberToString(((Number) value).doubleValue());
		return BA.ObjectToString(value);
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(int[] values) {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.Initialize();
		for (int v : values)
			list.Add(v);
		return list;
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] values) {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.Initialize();
		for (Object v : values)
			list.Add(v);
		return list;
	}
}
