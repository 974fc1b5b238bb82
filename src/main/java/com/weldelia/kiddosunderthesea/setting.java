/*
 * A full-screen Android settings screen that toggles music and sound, picks one of five languages,
 * opens the about screen and sells an ad-removal item, with rising bubbles drawn over it.
 * Lifecycle callbacks feed a BA event runtime: onCreate builds the root layout, WaitForLayout
 * polls until it has a size, and afterFirstLayout runs the globals initializers, then raises
 * activity_create and activity_resume, which reach the underscore-prefixed static handlers by
 * name. Those handlers share state through static fields and through mostCurrent, so they expect
 * mostCurrent to be non-null while they run. Billing work runs as ResumableSub state machines that
 * suspend at WaitFor and continue when the billing wrapper raises the matching completion event.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class setting extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler below reads its views and module references through
	 * it.
	 */
	public static setting mostCurrent;
	/**
	 * Process-wide flag reset to false in onCreate, so the WaitForLayout poll runs
	 * afterFirstLayout for a new instance exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, by the first onCreate in the process, and reused by later instances. It holds
	 * the sub table that event names are resolved against.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime created in afterFirstLayout. It is still null while the first layout is
	 * pending, which onResume checks before posting a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so two settings screens do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Reset to false by _process_globals and by _activity_create, and set true by the music, sound
     * and language handlers after they change a setting.
     */
    public static boolean _blsettingchanged = false;
    /**
     * Key handed to VerifyPurchase in ResumableSub_HandleAdsPurchase to check the signature of
     * non-test purchases.
     */
    public static String _googleplaykey = "";
    /**
     * These dialog and toast strings are filled in _activity_create only for the two languages it
     * tests; for any other language they keep the empty values from _globals. _purchasedone shows
     * _spurchasesucceed.
     */
    public static String _ssweetnosupporttitle = "";
    public static String _ssweetconfirmtext = "";
    public static String _salreadypurchased = "";
    public static String _spurchasesucceed = "";
    public static boolean _bisbillingsupported = false;
    /**
     * Asset folder prefix for the current language, built in _activity_create and reused by
     * _setcurrentsetting's bitmaps and the item images.
     */
    public static String _sfilename = "";
    /**
     * Sets the length of _pnllanguage. _activity_create tags indexes 0 to 4 by hand, so this count
     * and those five setTag calls must change together.
     */
    public static int _language_count = 0;
    public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
    /**
     * Seconds since the previous frame, recomputed at the start of every _surface_draw.
     */
    public static double _secs = 0;
    public BillingClientWrapper _billing = null;
    public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
    /**
     * Flag panels whose tags hold the language id each one selects. _setcurrentsetting matches
     * these tags against the current language.
     */
    public anywheresoftware.b4a.objects.PanelWrapper[] _pnllanguage = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgselectedflag = null;
    /**
     * The four setting buttons. Each tag is its index, and _pnlsettingitems_click picks the action
     * from it: 0 music, 1 sound, 2 about, 3 ad removal.
     */
    public anywheresoftware.b4a.objects.PanelWrapper[] _pnlsettingitems = null;
    /**
     * Two images per toggle: index 0 is shown while the matching mute flag is true, index 1 while
     * it is false.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpmusic = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpsound = null;
    /**
     * Transparent overlay that raises the Surface_Draw event handled by _surface_draw. Drawing is
     * started and stopped by the resume and pause handlers.
     */
    public flm.b4a.accelerview.AcceleratedSurface _mysurface = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdroid = null;
    /**
     * The bubbles as main_2._typflake records. _createflakes rebuilds it, and _surface_draw moves
     * and draws each entry on every frame.
     */
    public anywheresoftware.b4a.objects.collections.List _lstflakes = null;
    public flm.b4a.accelerview.ImageUtils _iu = null;
    public b4a.example.dateutils _dateutils = null;
    /**
     * Module references that the handlers read for shared settings (_starter), helpers (_cpublic,
     * _localized) and activities to start (_about).
     */
    public starter _starter = null;
    public main_2 _main = null;
    public bubblegame _bubblegame = null;
    public jewelrygame _jewelrygame = null;
    public lobsterchefgame _lobsterchefgame = null;
    public anchorgame _anchorgame = null;
    public mixingcolorgame _mixingcolorgame = null;
    public painting _painting = null;
    public walkietalkie _walkietalkie = null;
    public dressupgame _dressupgame = null;
    public memorygame _memorygame = null;
    public stickerbookpage _stickerbookpage = null;
    public connectdotsgame _connectdotsgame = null;
    public directiongame _directiongame = null;
    public about _about = null;
    public addownloader _addownloader = null;
    public adverdatadownloader _adverdatadownloader = null;
    public cpublic _cpublic = null;
    public firebasemessaging _firebasemessaging = null;
    public localized _localized = null;
    public notificationlauncher _notificationlauncher = null;
    public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA and loads the sub table from this
		// class. Later instances reuse it and finish the older instance that onPause remembered,
		// unless that is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.setting");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (setting).");
				previous.finish();
			}
		}
		// Marked paused until afterFirstLayout has raised create and resume, so events raised
		// earlier are not treated as coming from a running activity.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, or Android throws. That is why the
		// window flags come before the layout is attached.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the previous instance's activity BA from the shared slot. afterFirstLayout
		// publishes the new one once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared for the new instance so its WaitForLayout does not return at once on a flag left
		// set by an earlier instance.
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// If the starter helper returns true, the layout poll is scheduled here after 5 ms;
		// otherwise the poll is left to the helper, which received the same runnable.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and hands over to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused, which clears mostCurrent, before its first layout; the
			// poll then stops without creating anything.
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet. The runnable reposts itself and
			// checks again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps these
			// pixel sizes from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have become current while this one waited for layout. The stale one
		// does nothing.
		if (this != mostCurrent)
			return;
		// The activity-level BA wraps the laid-out root. It is published only as a weak reference,
		// so the shared process BA does not keep this activity alive.
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.setting");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Only in the runtime's shell mode: SHELL is raised on the very first creation, CREATE
		// passes the runtime objects, and the activity wrapper is rebound afterwards.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Order matters. main_2's process globals come first, then the "globals" event runs
		// _globals, which creates the arrays and wrappers that _activity_create indexes; raising
		// create first would find them null.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as FirstTime and then cleared, so every later instance in the same
		// process receives false.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Code in activity_create can move focus to another instance. If mostCurrent changed,
		// resume is skipped for this one.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (setting) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Rebuilds the options menu through reflection on API 11 and later, so items added during
		// create appear. A failure is only printed.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Looks up the main_2 class under the app's package name and invokes its static
 * initializeProcessGlobals. Any reflective failure is wrapped in a RuntimeException, which aborts
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use. Items keep the order they were added in and become
		// real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that reports it handled the menu ends the method with true. With no queued
			// items, returning false shows no menu.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later an item flagged addToBar is passed to
				        // setShowAsAction with 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the click event matches the lowercased
			// sub names in the table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed; any other id falls
    // back to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler sub exists, so no event is dispatched when
       // none is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * One listener per menu item. It raises eventName_click with the item's title as the sender
	 * and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return setting.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Plugin hooks see the key first. The activity_keypress lookup is cached in onKeySubExist
		// after the first key press.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event runs later from
			// a posted HandleKeyDelayed. Whether that later call finishes the activity depends on
			// the event's result.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event synchronously. Only a true result consumes the key;
				// otherwise the system handles it.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event result decides the outcome. Null or true consumes the key. False with Back
			// finishes the activity, and false with any other key returns false, so the caller
			// hands it to the system.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown without Back handling: the hook, then a cached existence
		// check, then activity_keyup, whose null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Ignored until afterFirstLayout has created _activity, and ignored for an instance that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
	        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else 
	        BA.LogInfo("** Activity (setting) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing() as UserClosed, so handlers can tell a closing
        // screen from one going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // The activity is marked paused and mostCurrent is released only when dontPause is not
        // set.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being backgrounded is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once the activity is destroyed, there is no instance left for the next onCreate to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Becomes current again before anything else. The Msgbox dismiss flag is reset because
		// onPause dismissed any boxes.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted to the handler rather than raised here, and only after the
        // first layout. During the first start, afterFirstLayout raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Runs only if this instance is still current; a pause or a newer instance in the
            // meantime cancels the resume.
            setting current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (setting) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, then to the hooks, which receive only the request
		// and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates this activity's wrappers and
		// arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult
            // event is raised per permission, carrying the permission and whether it was granted.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlflags = null;
anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hscml = null;
int _myscalex = 0;
// Builds the whole screen: a full-screen background panel, the title, a flag strip, the selection
// marker and four setting buttons. Then billing, the current state and the bubbles are set up, in
// that order.
_blsettingchanged = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// The dialog strings are chosen by comparing the numeric language with the parsed
// _localized_persian and _localized_english constants; any other language leaves them empty.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
_ssweetnosupporttitle = "\u062e\u0637\u0627 \u062f\u0631 \u062e\u0631\u06cc\u062f \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc";
_ssweetconfirmtext = "\u0628\u0633\u062a\u0646";
_salreadypurchased = "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0628\u0633\u062a\u0647 \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f";
_spurchasesucceed = "\u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f";
 }else if(mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_english)) { 
_ssweetnosupporttitle = "In-app Billing error";
_ssweetconfirmtext = "OK";
_salreadypurchased = "You already own this item";
_spurchasesucceed = "Your purchase has completed successfully";
 };
// For a language name N the folder is "localized/N/setting", so the title loads from
// "localized/N/setting/title_setting.webp".
_sfilename = "localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/"+"setting";
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain.Initialize(mostCurrent.activityBA,"");
// The background is sampled at the device layout's full width and height. The main panel covers
// 100% by 100% of the activity.
_pnlmain.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtitle.Initialize(mostCurrent.activityBA,"");
_imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Images are requested at a third of the screen width and height, which is smaller than the
// full-screen background request.
_imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/title_setting.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlmain.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.2),mostCurrent.activityBA));
{
// Loads the two states of each toggle: item_0_0 and item_0_1 for music, item_1_0 and item_1_1 for
// sound. The loop bound follows _bmpmusic's length, so _bmpsound must be at least as long.
final int step27 = 1;
final int limit27 = (int) (mostCurrent._bmpmusic.length-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
mostCurrent._bmpmusic[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/item_0_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmpsound[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/item_1_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
 }
};
_pnlflags = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlflags.Initialize(mostCurrent.activityBA,"");
_pnlflags.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/flag_holder.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlmain.AddView((android.view.View)(_pnlflags.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.2),mostCurrent.activityBA));
_hscml = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_hscml.Initialize(mostCurrent.activityBA,(int) (0),"");
_pnlflags.AddView((android.view.View)(_hscml.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.2),mostCurrent.activityBA));
// Start x of the first flag. Each flag is 13.4% wide and x advances 15% per flag, so the five
// flags start near 1.8, 16.8, 31.8, 46.8 and 61.8 percent of the screen width.
_myscalex = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.8),mostCurrent.activityBA);
{
final int step50 = 1;
final int limit50 = (int) (mostCurrent._pnllanguage.length-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
mostCurrent._pnllanguage[_i].Initialize(mostCurrent.activityBA,"pnlLanguage");
mostCurrent._pnllanguage[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/flag_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlflags.AddView((android.view.View)(mostCurrent._pnllanguage[_i].getObject()),_myscalex,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.1),mostCurrent.activityBA));
_myscalex = (int) (_myscalex+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
 }
};
// Fixed tag order: panel i shows asset flag_i.webp and selects the starter language written here.
// Swapping a tag without swapping its image mislabels a flag.
mostCurrent._pnllanguage[(int) (0)].setTag((Object)(mostCurrent._starter._lang_persian));
mostCurrent._pnllanguage[(int) (1)].setTag((Object)(mostCurrent._starter._lang_english));
mostCurrent._pnllanguage[(int) (2)].setTag((Object)(mostCurrent._starter._lang_armenian));
mostCurrent._pnllanguage[(int) (3)].setTag((Object)(mostCurrent._starter._lang_french));
mostCurrent._pnllanguage[(int) (4)].setTag((Object)(mostCurrent._starter._lang_russian));
mostCurrent._imgselectedflag.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgselectedflag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgselectedflag.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting/flag_selected.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The marker starts over flag 0, 1% of the height higher. It is 14.4% wide against a flag's 13.4%,
// and _setcurrentsetting places it 0.5% to the left, which leaves a 0.5% margin on each side.
_pnlflags.AddView((android.view.View)(mostCurrent._imgselectedflag.getObject()),mostCurrent._pnllanguage[(int) (0)].getLeft(),(int) (mostCurrent._pnllanguage[(int) (0)].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.6),mostCurrent.activityBA));
{
final int step68 = 1;
final int limit68 = (int) (mostCurrent._pnlsettingitems.length-1);
_i = (int) (0) ;
for (;_i <= limit68 ;_i = _i + step68 ) {
mostCurrent._pnlsettingitems[_i].Initialize(mostCurrent.activityBA,"pnlSettingItems");
mostCurrent._pnlsettingitems[_i].setTag((Object)(_i));
// Button i sits at 10% + 20%×i of the width and is 20% wide, so the four fill 10% to 90%; for i =
// 2 it starts at 50%. Each tag is the index i.
_pnlmain.AddView((android.view.View)(mostCurrent._pnlsettingitems[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)*_i)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.4),mostCurrent.activityBA));
 }
};
// Buttons 2 and 3 get fixed images here. Buttons 0 and 1 are painted by _setcurrentsetting from
// the toggle bitmaps loaded above.
mostCurrent._pnlsettingitems[(int) (2)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/item_2.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._pnlsettingitems[(int) (3)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename+"/item_3.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// Billing setup starts the purchase restore. _setcurrentsetting needs the bitmaps and tags set
// above, and the bubble overlay is added last, so it lies over the rest.
_initbillingmanager();
_setcurrentsetting();
_createbubble();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
// Stops the bubble loop if the surface was initialized. Exceptions are stored as the last
// exception and logged, not rethrown.
if (mostCurrent._mysurface.IsInitialized()) { 
mostCurrent._mysurface.StopRegularDraw();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("275628552",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
try { 
// On the first start, create has already run _createbubble, so the surface is initialized here and
// drawing begins. Before that call, IsInitialized keeps this a no-op.
if (mostCurrent._mysurface.IsInitialized()) { 
mostCurrent._mysurface.StartRegularDraw(mostCurrent.activityBA,(int) (16));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("275563016",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
String _sku = "";
// A failed result is ignored. With an empty list the bound is -1 and the loop does not run.
if (_result.getIsSuccess()) { 
_p = new BillingClientWrapper.PurchaseWrapper();
{
final int step101 = 1;
final int limit101 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit101 ;_i = _i + step101 ) {
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i)));
_sku = _p.getSku();
// The item id is stored base64-encoded in the starter. Only that item is processed; any other one
// is logged.
if ((_sku).equals(mostCurrent._cpublic._frombase64(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
_handleadspurchase(_p);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("276414984","Unexpected product...",0);
 };
 }
};
 };
return "";
}
public static String  _btaboutclick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
return "";
}
public static String  _btmusicclick() throws Exception{
// Stores the negation of the current music flag through _cpublic, then repaints the buttons. Sound
// follows the same pattern.
mostCurrent._cpublic._setmusicsetting(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute));
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
return "";
}
public static String  _btremoveadclick() throws Exception{
_startinapppurchasegoogleplay();
return "";
}
public static String  _btsoundclick() throws Exception{
mostCurrent._cpublic._setsoundsetting(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute));
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
return "";
}
/**
 * These do no work of their own. The results of these billing events are consumed by the WaitFor
 * calls in the resumable subs below.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
public static void  _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _skudetails) throws Exception{
}
public static void  _consumeadsproduct(anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
// The resumable sub runs until its first WaitFor and returns; the rest continues when
// billing_consumecompleted arrives.
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
public static String  _createbubble() throws Exception{
try { 
// The overlay spans the whole activity and is added after the other views, so the bubbles draw on
// top. Draw events go to the handler named Surface.
mostCurrent._mysurface.Initialize(mostCurrent.activityBA,"Surface",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mysurface.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mysurface.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bmpdroid = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bubble.webp");
// Bubbles are generated only after bubble.webp has loaded, because their heights come from its
// aspect ratio.
_createflakes((int) (20));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("275694090",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _createflakes(int _numbers) throws Exception{
int _i = 0;
main_2._typflake _jajaj = null;
try { 
// Drawing is halted while the list is rebuilt, so _surface_draw never reads a half-built list.
// Restarting is left to _activity_resume.
mostCurrent._mysurface.StopRegularDraw();
if (mostCurrent._lstflakes.IsInitialized()) { 
mostCurrent._lstflakes.Clear();
 }else {
mostCurrent._lstflakes.Initialize();
 };
{
final int step28 = 1;
final int limit28 = _numbers;
_i = (int) (1) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_jajaj = new main_2._typflake();
_jajaj.Initialize();
// Rnd excludes its upper bound, so widths run from 5 to 54 px.
_jajaj.width = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))+5);
// The height keeps the bitmap's aspect ratio: for a 100×120 image and a width of 30, the height is
// 1.2 × 30 = 36.
_jajaj.height = (int) ((mostCurrent._bmpdroid.getHeight()/(double)mostCurrent._bmpdroid.getWidth())*_jajaj.width);
// x keeps the whole bubble on screen horizontally. y starts at the bottom edge, so every bubble
// rises into view.
_jajaj.x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_jajaj.width)));
_jajaj.y = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Rising speed is 80 to 229 px per second, rotation starts at -90 to 89 degrees, and spin is -45
// to 44 degrees per second.
_jajaj.speed = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (150))+80);
_jajaj.rotation = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (180))-90);
_jajaj.rotationspeed = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (90))-45);
// Each bubble gets its own scaled copy, so no resizing happens per frame.
_jajaj.bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpdroid,_jajaj.width,_jajaj.height,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._lstflakes.Add((Object)(_jajaj));
 }
};
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("275759660",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _globals() throws Exception{
// Creates every wrapper and array that _activity_create fills in. It must run before create,
// through the "globals" event in afterFirstLayout.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._billing = new BillingClientWrapper();
_googleplaykey = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
_ssweetnosupporttitle = "";
_ssweetconfirmtext = "";
_salreadypurchased = "";
_spurchasesucceed = "";
_bisbillingsupported = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
_sfilename = "";
_language_count = (int) (5);
mostCurrent._pnllanguage = new anywheresoftware.b4a.objects.PanelWrapper[_language_count];
{
int d0 = mostCurrent._pnllanguage.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnllanguage[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._imgselectedflag = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Four setting buttons and two bitmaps per toggle. These lengths drive the loops in
// _activity_create and the fixed indexes used elsewhere.
mostCurrent._pnlsettingitems = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnlsettingitems.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlsettingitems[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._bmpmusic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpmusic.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpmusic[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpsound = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpsound.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpsound[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._mysurface = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._bmpdroid = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lstflakes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
_secs = 0;
return "";
}
public static void  _handleadspurchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
// Starts the purchase check. It returns at the first WaitFor if the purchase still needs
// acknowledging.
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
public static String  _initbillingmanager() throws Exception{
try { 
// Connects the billing wrapper under the "billing" event prefix, then restores earlier purchases.
// Errors are logged by message only.
mostCurrent._billing.Initialize(processBA,"billing");
_restorepurchases();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("275890694",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _nosupport_oncancel() throws Exception{
try { 
// Both dialog buttons just close the alert. A failure is logged.
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("276218372",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _nosupport_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("276283909",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _nosupport_ondismiss() throws Exception{
return "";
}
public static String  _pnllanguage_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _selectedpanel = null;
int _lang = 0;
_selectedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the flag panel that was clicked, and its tag holds the language id set in
// _activity_create.
_selectedpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lang = (int)(BA.ObjectToNumber(_selectedpanel.getTag()));
// Picking the language already active does nothing, so no setting is stored and no redraw happens.
if (_lang!=mostCurrent._starter._intlanguage) { 
mostCurrent._cpublic._setlanguagesetting(mostCurrent.activityBA,_lang);
_blsettingchanged = anywheresoftware.b4a.keywords.Common.True;
_setcurrentsetting();
 };
return "";
}
public static String  _pnlsettingitems_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _selectedpanel = null;
int _item = 0;
_selectedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_selectedpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_item = (int)(BA.ObjectToNumber(_selectedpanel.getTag()));
// The tag is the button index from _activity_create. Any value outside 0 to 3 matches no case and
// is ignored.
switch (_item) {
case 0: {
_btmusicclick();
 break; }
case 1: {
_btsoundclick();
 break; }
case 2: {
_btaboutclick();
 break; }
case 3: {
_btremoveadclick();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process with the process globals, so a change flag never carries over from an
// earlier run.
_blsettingchanged = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _purchasedone() throws Exception{
// Shows the localized success text, or an empty toast when the language was neither of the two
// handled in create.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_spurchasesucceed),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
public static String  _setcurrentsetting() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._pnllanguage.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The marker moves to the flag whose tag equals the current language. If none matches, it stays
// where it was.
if (((int) BA.ObjectToNumber(mostCurrent._pnllanguage[_i].getTag())==mostCurrent._starter._intlanguage)) { 
mostCurrent._imgselectedflag.setLeft((int) (mostCurrent._pnllanguage[_i].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)));
 };
 }
};
// Mute true shows image 0 and false shows image 1, for both sound (button 1) and music (button 0).
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlsettingitems[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpsound[(int) (0)].getObject()));};
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlsettingitems[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpsound[(int) (1)].getObject()));};
if (mostCurrent._starter._music_mute==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlsettingitems[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpmusic[(int) (0)].getObject()));};
if (mostCurrent._starter._music_mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlsettingitems[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpmusic[(int) (1)].getObject()));};
mostCurrent._cpublic._inittypeface2(mostCurrent.activityBA);
return "";
}
public static void  _startbuy(String _skey) throws Exception{
ResumableSub_StartBuy rsub = new ResumableSub_StartBuy(null,_skey);
rsub.resume(processBA, null);
}
public static String  _startinapppurchasegoogleplay() throws Exception{
try { 
// With an empty stored key no purchase starts. Otherwise the key is decoded from base64 before
// being passed on.
if (!mostCurrent._starter._skeyremoveads.equals("")) { 
_startbuy(mostCurrent._cpublic._frombase64(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads));}
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("276021766",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _surface_draw(flm.b4a.accelerview.AcceleratedCanvas _cvs) throws Exception{
int _i = 0;
main_2._typflake _jajaj = null;
try { 
// ElapsedTimeSinceLastDraw is in milliseconds. Dividing by 1000 gives seconds, so a 20 ms frame
// gives 0.02.
_secs = mostCurrent._mysurface.ElapsedTimeSinceLastDraw()/(double)1000;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstflakes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_jajaj = (main_2._typflake)(mostCurrent._lstflakes.Get(_i));
// Movement scales with frame time: at 100 px/s and 0.02 s a bubble rises 2 px, whatever the frame
// rate.
_jajaj.y = (float) (_jajaj.y-_jajaj.speed*_secs);
// bubble left the top of the screen: restart it from the bottom
if (_jajaj.y<-_jajaj.height) { 
_jajaj.y = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// Rotation advances at the same time-based rate, in degrees per second.
_jajaj.rotation = (float) (_jajaj.rotation+_jajaj.rotationspeed*_secs);
// Rotates about the bubble's centre: shift by minus half the size, rotate, then draw at x plus
// half and y plus half. ShiftRight by 1 halves with rounding down, so a width of 25 gives 12.
_cvs.MatrixSetTranslate((float) (-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_jajaj.width,(int) (1))),(float) (-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_jajaj.height,(int) (1))));
_cvs.MatrixPostRotate(_jajaj.rotation);
_cvs.DrawBitmapWithMatrixAt(_jajaj.bmp,(int) (_jajaj.x+anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_jajaj.width,(int) (1))),(int) (_jajaj.y+anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_jajaj.height,(int) (1))),anywheresoftware.b4a.keywords.Common.False);
 }
};
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("275825175",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * State machine for consuming the ad-removal item. parent is null when it is created, but
 * parent.mostCurrent names a static field, which Java resolves without dereferencing parent.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(setting parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
setting parent;
anywheresoftware.b4a.objects.collections.List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group6;
int index6;
int groupLen6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state. The "if (true) break" lines leave the switch so the loop
    // dispatches that state, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//for
this.state = 12;
_p = new BillingClientWrapper.PurchaseWrapper();
group6 = _purchases;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 13;
if (true) break;

case 3:
this.state = 4;
_p = (BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group6.Get(index6)));
 if (true) break;

case 4:
//if
this.state = 11;
// Only purchases of the decoded ad-removal item are consumed; any other goes straight on to the
// next index.
if ((_p.getSku()).equals(parent.mostCurrent._cpublic._frombase64(parent.mostCurrent.activityBA,parent.mostCurrent._starter._skeyremoveads))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Object sandBox = (Object) (mostCurrent._billing.Consume(setting.processBA,_p.getPurchaseToken(),""));
this.state = 15;
// The sub suspends here with state 15. When billing_consumecompleted arrives, resume reads the
// result from result[0] in that case.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", setting.processBA, this, sandBox);
this.state = 15;
return;
case 15:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
 if (true) break;

case 7:
//if
this.state = 10;
// Success is only logged. A failed consume moves on to the next purchase with nothing recorded.
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("276611589","consumed",0);
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 14;
;
 if (true) break;

case 12:
this.state = -1;
;
 if (true) break;

case 13:
//for
this.state = 12;
if (index6 < groupLen6)
this.state = 3;
if (true) break;

case 14:
this.state = 13;
index6++;
if (true) break;
}
}
}
}
/**
 * Verifies and acknowledges one purchase, then records the ad removal and tells the user.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(setting parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
setting parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// A purchase that is not in the purchased state ends the sub at once, without registering
// anything.
if (_p.getPurchaseState()!=_p.STATE_PURCHASED) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 10;
// Ids that start with "android.test" skip the signature check; every other id must pass
// VerifyPurchase with _googleplaykey, or the sub logs and stops.
if (_p.getSku().startsWith("android.test")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (mostCurrent._billing.VerifyPurchase(_p,parent.mostCurrent._googleplaykey)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("276480517","Invalid purchase",0);
 if (true) return ;
 };
 if (true) break;

case 10:
//if
this.state = 13;
// Only unacknowledged purchases are acknowledged. The sub waits in state 14 for
// billing_acknowledgecompleted, whose result is logged.
if (anywheresoftware.b4a.keywords.Common.Not(_p.getIsAcknowledged())) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Object sandBox = (Object) (mostCurrent._billing.AcknowledgePurchase(setting.processBA,_p.getPurchaseToken(),""));
this.state = 14;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", setting.processBA, this, sandBox);
this.state = 14;
return;

case 13:
this.state = -1;
;
// Registration, the log and the toast run after the acknowledgement step whether or not it
// succeeded, since its result is only logged.
parent.mostCurrent._cpublic._doregister(parent.mostCurrent.activityBA,_p.getSku());
anywheresoftware.b4a.keywords.Common.LogImpl("276480528","AdsRemoved",0);
_purchasedone();
 if (true) break;

case 14:
this.state = 13;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("276480523","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
 if (true) break;
}
}
}
}
/**
 * Connects if needed, queries in-app purchases and hands the list to _consumeadsproduct. A failure
 * at either step ends the sub without a message.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(setting parent) {
this.parent = parent;
}
setting parent;
BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ConnectIfNeeded's returned object is what WaitFor waits on. State 9 then reads the connection
// result.
Object sandBox = (Object) (mostCurrent._billing.ConnectIfNeeded(setting.processBA));
this.state = 9;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", setting.processBA, this, sandBox);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
//if
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Object sandBox2 = (Object) (mostCurrent._billing.QueryPurchases(setting.processBA,"inapp"));
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", setting.processBA, this, sandBox2);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
if (true) break;

case 4:
//if
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// _consumeadsproduct starts its own resumable sub, so this one finishes without waiting for the
// consumes.
_consumeadsproduct(_purchases);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Runs at create time: connects, queries in-app purchases and passes each ad-removal purchase to
 * _handleadspurchase, so an earlier purchase is applied again.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(setting parent) {
this.parent = parent;
}
setting parent;
BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Object sandBox = (Object) (mostCurrent._billing.ConnectIfNeeded(setting.processBA));
this.state = 19;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", setting.processBA, this, sandBox);
this.state = 19;
return;
case 19:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
//if
this.state = 18;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Object sandBox2 = (Object) (mostCurrent._billing.QueryPurchases(setting.processBA,"inapp"));
this.state = 20;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", setting.processBA, this, sandBox2);
this.state = 20;
return;
case 20:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
anywheresoftware.b4a.keywords.Common.LogImpl("275956228","Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 4:
//if
this.state = 17;
// A failed query leads through states 16, 17 and 18 to the end without touching purchases.
if (_result.getIsSuccess()) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
_p = new BillingClientWrapper.PurchaseWrapper();
group13 = _purchases;
index13 = 0;
// States 21 and 22 form the loop, testing and incrementing index13; states 9 to 15 handle one
// purchase.
groupLen13 = group13.getSize();
this.state = 21;
if (true) break;

case 9:
this.state = 10;
_p = (BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group13.Get(index13)));
 if (true) break;

case 10:
//if
this.state = 15;
if ((_p.getSku()).equals(parent.mostCurrent._cpublic._frombase64(parent.mostCurrent.activityBA,parent.mostCurrent._starter._skeyremoveads))) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
// Each matching purchase starts its own resumable check and the loop goes on without waiting for
// it.
_handleadspurchase(_p);
 if (true) break;

case 15:
this.state = 22;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

case 21:
//for
this.state = 16;
if (index13 < groupLen13)
this.state = 9;
if (true) break;

case 22:
this.state = 21;
index13++;
if (true) break;
}
}
}
}
/**
 * Launches the billing flow for one item id. The purchase outcome later arrives through
 * _billing_purchasesupdated, not through this sub.
 */
public static class ResumableSub_StartBuy extends BA.ResumableSub {
public ResumableSub_StartBuy(setting parent,String _skey) {
this.parent = parent;
this._skey = _skey;
}
setting parent;
String _skey;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
anywheresoftware.b4a.objects.collections.List _skudetails = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
//try
this.state = 26;
// catchState 25 makes an exception thrown in any later state jump to the logging state. States 25
// and 26 reset it to 0, after which exceptions propagate.
this.catchState = 25;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 25;
;
if (true) break;

case 4:
//if
this.state = 23;
// Without a network connection the user gets a short toast and nothing else runs.
if (parent.mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
this.state = 6;
}else {
this.state = 22;
}if (true) break;

case 6:
this.state = 7;
Object sandBox = (Object) (mostCurrent._billing.ConnectIfNeeded(setting.processBA));
this.state = 27;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", setting.processBA, this, sandBox);
this.state = 27;
return;
case 27:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 7:
//if
this.state = 20;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Object sandBox2 = (Object) (mostCurrent._billing.QuerySkuDetails(setting.processBA,"inapp",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_skey})));
_sf = (Object) (sandBox2);
this.state = 28;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_skuquerycompleted", setting.processBA, this, sandBox2);
this.state = 28;
return;
case 28:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (anywheresoftware.b4a.objects.collections.List) result[1];
;
if (true) break;

case 10:
//if
this.state = 19;
// The flow starts only when the detail query succeeds and returns exactly one item. Zero or more
// than one leads to the error toast.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// LaunchBillingFlow returns its result directly, so no WaitFor is needed at this step.
_result = mostCurrent._billing.LaunchBillingFlow(setting.processBA,(BillingClientWrapper.SkuDetailsWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.SkuDetails)(_skudetails.Get((int) (0)))));
 if (true) break;

case 13:
//if
this.state = 18;
// On success the sub returns with state 18 set and is never resumed, so the error toast is
// skipped. A failed launch falls through to the toast.
if (_result.getIsSuccess()) { 
this.state = 15;
;}if (true) break;

case 15:
// billing flow started: done
this.state = 18;
return;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 23;
;
// Reached after a failed connection, a failed or ambiguous detail query, or a failed launch.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Internet Connection"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 23:
this.state = 26;
;
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("276087319",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e) {
            // Outside the protected block the exception is rethrown. Inside it, the exception is
            // stored and the loop continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            setting.processBA.setLastException(e);
        }
    }
}
}
}
