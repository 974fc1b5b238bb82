/*
 * Runs a walkie-talkie play screen. Four digit keys build a code of up to three digits, shown in
 * three display slots. Sending the code plays a recorded message and then a reply, while two
 * signal animations take turns. A scrollable guide lists every three-digit code that the four
 * digits can form, and each row can play its message or dial itself. The Android lifecycle methods
 * pass through processBA, which raises named events such as activity_create and activity_resume;
 * these land in the static underscore subs below. Those subs share the views, sounds and lists
 * held on mostCurrent, so they only work while an instance is current and its layout has been
 * created.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class walkietalkie extends Activity implements B4AActivity{
	/**
	 * The instance that lifecycle callbacks and the static subs act on. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set. Several guards compare it with
	 * this, so a stale instance stops early.
	 */
	public static walkietalkie mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width and fixed the layout size. Each onCreate
	 * resets it, so the poll runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances. It is created only on the first onCreate,
	 * while it is still null, and reused afterwards. Later creates therefore take the branch that
	 * finishes the previous instance instead.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing, so that a new onCreate
     * can finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the key-press sub, looked up on the first key event only;
     * null means not yet checked, and the next field does the same for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static Class<?> getObject() {
		return walkietalkie.class;
	}
	/**
	 * On first use this builds the process runtime, loads its sub table and sets the device scale;
	 * otherwise it finishes a lingering previous instance. It then sets the window features and an
	 * empty BALayout, and defers the rest to afterFirstLayout once the layout has a size. The
	 * runtime is marked paused before any hook runs, so no resume event can fire before creation
	 * completes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.walkietalkie");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (walkietalkie).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Title and fullscreen features are requested before setContentView below, because
        	// Android rejects requestFeature once content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the old activity runtime reference, so nothing reaches a previous layout until
		// afterFirstLayout stores a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll posted from here, 5 ms
        // later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
		    BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls on the main handler every 5 ms until the layout reports a width. It then pins the
	 * layout params to the measured width and height and calls afterFirstLayout once. It returns
	 * early if that has already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity runtime and the activity wrapper, runs the process globals and then
	 * the activity globals, raises activity_create with isFirst, and then raises the first resume.
	 * The second mostCurrent check covers an activity_create that replaced this instance; in that
	 * case the resume is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.walkietalkie");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter, so views made during this creation are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.walkietalkie", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses the wrappers that _globals constructs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (walkietalkie) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (walkietalkie) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later, so the menu
        // is rebuilt from any items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items for onCreateOptionsMenu. The list is created lazily, so a screen that never
	 * adds items keeps it null and gets no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when an activity_actionbarhomeclick sub
	 * exists, then lets a hook take over if it returns true. It returns false when no items were
	 * added, which shows no menu. Otherwise each collected item becomes a menu entry whose click
	 * raises the item's lower-cased event name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are passed to setShowAsAction through reflection;
				        // any failure is printed and the item still gets its listener.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button id raises activity_actionbarhomeclick and consumes the selection. Any other
  * item falls back to the platform, because menu entries report clicks through their own
  * listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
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
       // Focus changes are raised only when a sub exists to receive them.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Keeps one menu item's lower-cased event name and raises name_click with the item title as
	 * sender; it always reports the click as consumed.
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
    /**
     * A hook returning true consumes the key first. If an activity_keypress sub exists, Back on
     * API 18 or later is posted to the handler and reported as consumed at once, so the sub's
     * answer arrives afterwards. Other keys wait for the sub's answer, and only an answer of false
     * lets the platform handle them.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either later through run, with kc set before posting, or at once
	 * through runDirectly. A null or true result counts as consumed. False on Back finishes the
	 * activity here, since the posted path has already told the platform the key was handled.
	 * False on any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown but with no deferred Back path: a null or true activity_keyup
     * result consumes the key, while false or a missing sub hands it to the platform.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while creation is unfinished, with _activity still null, or for an instance
     * that is no longer current. Otherwise it dismisses any message box and raises activity_pause
     * with isFinishing as the user-closed flag. Unless dontPause is set, it then marks the runtime
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (walkietalkie) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (walkietalkie) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. It raises activity_resume only through a posted
     * ResumeMessage, and only when activityBA exists; on the first resume afterFirstLayout raises
     * it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it unpauses the runtime and raises activity_resume only
     * if that activity is still mostCurrent, so a resume posted for an instance that was replaced
     * or paused in between is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (walkietalkie) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// The runtime sees the result first, and hooks then receive the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and rebuilds every view, list and player
	 * field on the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether its grant
     * result equals 0, the value of PackageManager.PERMISSION_GRANTED. Each event is sent as if
     * from another thread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Reflectively calls initializeProcessGlobals on the main_2 class of this package. Any
     * failure, including a missing class, is rethrown unchecked and so aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Four digit keys laid out as a 2 by 2 grid. Each key's tag holds its digit, 0 to 3, which indexes
 * _intdial and _bmponscreen.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblbuttons = null;
/**
 * Two action keys: tag 0 clears the display and tag 1 sends the dialed code.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblactionbuttons = null;
/**
 * Three display slots, one per dialed digit, filled by _updatescreen.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgscreencode = null;
/**
 * One display bitmap per digit, with the index equal to the digit, loaded in _activity_create.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmponscreen = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcommunication = null;
public flm.b4a.animationplus.AnimationDrawable _animlight = null;
public flm.b4a.animationplus.AnimationDrawable[] _animsignal = null;
/**
 * Digits dialed so far, oldest first; _updatecurrentcode keeps it at three or fewer.
 */
public anywheresoftware.b4a.objects.collections.List _lstcurrentcode = null;
/**
 * Maps a code string such as "230" to its guide row number, which is also the name of its message
 * sound files.
 */
public anywheresoftware.b4a.objects.collections.Map _mpcodetosound = null;
/**
 * Number of distinct digits. The guide loops from 0 to _codes_count - 1 for each of the three
 * positions, giving 4 × 4 × 4 = 64 rows.
 */
public static int _codes_count = 0;
public static boolean _blfirsttime = false;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids for the four dial tones, indexed by digit; the next field holds the action-key tap
 * sound.
 */
public static int[] _intdial = null;
public static int _intdialaction = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediamessage = null;
/**
 * Set when _activity_pause pauses a playing message, so _activity_resume knows to continue it.
 */
public boolean _mediamessagepaused = false;
/**
 * SoundPool ids for the radio noise played after the sent message (index 0) and after the reply
 * (index 1).
 */
public static int[] _intnoise = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosunderthesea.adshelper _ads = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner = null;
/**
 * Ad id last reported for the full-screen zone, with the video zone's id two fields below. Empty
 * means no ad is ready, and the matching show sub checks for that before showing.
 */
public static String _adidtapsellfullbanner = "";
public ir.tapsell.sdk.b4a.Tapsell _tapseladvideo = null;
public static String _adidtapsellvideo = "";
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public com.adivery.b4a.AdiveryInterstitialAd _adiveryinterstitial = null;
public com.adivery.b4a.AdiveryRewardedAd _adiveryrewardedvideo = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosunderthesea.main_2 _main = null;
public com.weldelia.kiddosunderthesea.bubblegame _bubblegame = null;
public com.weldelia.kiddosunderthesea.jewelrygame _jewelrygame = null;
public com.weldelia.kiddosunderthesea.lobsterchefgame _lobsterchefgame = null;
public com.weldelia.kiddosunderthesea.anchorgame _anchorgame = null;
public com.weldelia.kiddosunderthesea.mixingcolorgame _mixingcolorgame = null;
public com.weldelia.kiddosunderthesea.painting _painting = null;
public com.weldelia.kiddosunderthesea.dressupgame _dressupgame = null;
public com.weldelia.kiddosunderthesea.memorygame _memorygame = null;
public com.weldelia.kiddosunderthesea.stickerbookpage _stickerbookpage = null;
public com.weldelia.kiddosunderthesea.starter _starter = null;
public com.weldelia.kiddosunderthesea.connectdotsgame _connectdotsgame = null;
public com.weldelia.kiddosunderthesea.directiongame _directiongame = null;
public com.weldelia.kiddosunderthesea.about _about = null;
public com.weldelia.kiddosunderthesea.addownloader _addownloader = null;
public com.weldelia.kiddosunderthesea.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosunderthesea.cpublic _cpublic = null;
public com.weldelia.kiddosunderthesea.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosunderthesea.localized _localized = null;
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;

/**
 * Reads the screen size into _lv first, because every bitmap sample size and the guide layout
 * derive from it. The map is initialized before _createui, since _createguidebook fills it while
 * building rows. The four display bitmaps code_0 to code_3 are decoded at one fifth of the screen
 * width and height. The guide voice is queued only on the first creation in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstcurrentcode.Initialize();
mostCurrent._mpcodetosound.Initialize();
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._bmponscreen.length-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ; _i = ((int)(0 + _i + step5)) ) {
mostCurrent._bmponscreen[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/code_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
 }
};
_initsounds();
_createui();
_showbottomads();
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_playguidesound();
 };
return "";
}
/**
 * Each step sits in its own try block, so a failure in one is recorded and logged while the later
 * steps still run. Background music pauses only when music is not muted and it is playing. The
 * guide voice always stops. The pool and all three players are released only when the user closed
 * the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && mostCurrent._mediabg.IsPlaying()) { 
mostCurrent._mediabg.Pause();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("228114952",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mediabg.Release();
mostCurrent._mpguidevoice.Release();
mostCurrent._mediamessage.Release();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("228114958",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (mostCurrent._mediamessage.IsPlaying()) { 
mostCurrent._mediamessage.Pause();
mostCurrent._mediamessagepaused = true;
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("228114964",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the looping background music at volume 0.2 on both channels when music is not muted, it
 * is not already playing and the screen is on. It then continues a message that _activity_pause
 * had paused, clearing the flag before playing.
 */
public static String  _activity_resume() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediabg.IsPlaying()) && mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
mostCurrent._mediabg.SetVolume((float) (0.2),(float) (0.2));
mostCurrent._mediabg.Play();
 };
if (mostCurrent._mediamessagepaused) { 
mostCurrent._mediamessagepaused = false;
mostCurrent._mediamessage.Play();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("228049421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
/**
 * Empties the dialed digits and redraws, which blanks all three slots.
 */
public static String  _clearscreen() throws Exception{
mostCurrent._lstcurrentcode.Clear();
_updatescreen();
return "";
}
/**
 * Builds the guide panel in the right part of the screen, with a scroll view holding one row per
 * code. Row n sits at 2.6%Y + n × 17%Y and is 12.8%Y tall, leaving a gap between rows. After 64
 * rows the scroll panel height comes to about 2.6 + 64 × 17 = 1090.6%Y, subject to the rounding of
 * each PerYToCurrent call. Each row also registers its code in _mpcodetosound.
 */
public static String  _createguidebook() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlguide = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _srclist = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpcodes = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpplaysound = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpselectcode = null;
int _intheight = 0;
int _i = 0;
int _b = 0;
anywheresoftware.b4a.objects.collections.List _lsttag = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlorange = null;
String _stag = "";
anywheresoftware.b4a.objects.LabelWrapper _lblcode = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcode = null;
int _j = 0;
int _pos = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblplaysound = null;
anywheresoftware.b4a.objects.LabelWrapper _lblselectcode = null;
_pnlguide = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlguide.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(_pnlguide.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.7),mostCurrent.activityBA));
_srclist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_srclist.Initialize(mostCurrent.activityBA,(int) (0));
_pnlguide.AddView((android.view.View)(_srclist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.25),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.7),mostCurrent.activityBA));
_bmpcodes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = _bmpcodes.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmpcodes[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
{
final int step6 = 1;
final int limit6 = (int) (_bmpcodes.length-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((int)(0 + _i + step6)) ) {
// The four small digit images notecode_0 to notecode_3 are decoded once and shared by all 64 rows,
// each at a tenth of the screen width and an eighth of its height.
_bmpcodes[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/notecode_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)8));
 }
};
_bmpplaysound = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpselectcode = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpplaysound.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/note_play.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)8));
_bmpselectcode.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/note_select.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)8));
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA);
_b = (int) (0);
// one guide row per three-digit code
{
final int step18 = 1;
final int limit18 = (int) (_codes_count-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ; _i = ((int)(0 + _i + step18)) ) {
{
final int step19 = 1;
final int limit19 = (int) (_codes_count-1);
for (_j = (int) (0) ; (step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19) ; _j = ((int)(0 + _j + step19)) ) {
{
final int step20 = 1;
final int limit20 = (int) (_codes_count-1);
for (int _k = (int) (0) ; (step20 > 0 && _k <= limit20) || (step20 < 0 && _k >= limit20) ; _k = ((int)(0 + _k + step20)) ) {
_lsttag = new anywheresoftware.b4a.objects.collections.List();
_lsttag.Initialize();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (197),(int) (191),(int) (139)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0));
_pnlorange = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlorange.Initialize(mostCurrent.activityBA,"");
_pnlorange.setBackground(_cd.getObject());
// The select label later receives this list of the row's three digits, which _lblselectcode_click
// dials one by one.
_lsttag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_i,_j,_k}));
_stag = "";
// The key joins the digits without separators. For example, i=2, j=3, k=0 gives "230", which maps
// to row 2×16 + 3×4 + 0 = 44, since _b counts rows in i, j, k order.
_stag = BA.NumberToString(_i)+BA.NumberToString(_j)+BA.NumberToString(_k);
mostCurrent._mpcodetosound.Put((Object)(_stag),(Object)(_b));
_lblcode = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcode.Initialize(mostCurrent.activityBA,"");
_lblcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (83),(int) (70),(int) (64)));
_lblcode.setTextSize((float) (20));
_lblcode.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Row numbers are shown one-based, so row 44 reads "45-".
_lblcode.setText(BA.ObjectToCharSequence(BA.NumberToString((_b+1))+"-"));
_lblcode.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblcode.setTypeface(mostCurrent._main._typeface1.getObject());
_imgcode = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imgcode.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgcode[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
{
final int step36 = 1;
final int limit36 = (int) (_imgcode.length-1);
for (_pos = (int) (0) ; (step36 > 0 && _pos <= limit36) || (step36 < 0 && _pos >= limit36) ; _pos = ((int)(0 + _pos + step36)) ) {
_imgcode[_pos].Initialize(mostCurrent.activityBA,"");
_imgcode[_pos].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The three digit images in a row sit at 4.7%X + pos × 5.1%X, that is 4.7, 9.8 and 14.9 percent of
// the screen width inside the row.
_pnlorange.AddView((android.view.View)(_imgcode[_pos].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.1),mostCurrent.activityBA)*_pos),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.4),mostCurrent.activityBA));
 }
};
_imgcode[(int) (0)].setBitmap((android.graphics.Bitmap)(_bmpcodes[_i].getObject()));
_imgcode[(int) (1)].setBitmap((android.graphics.Bitmap)(_bmpcodes[_j].getObject()));
_imgcode[(int) (2)].setBitmap((android.graphics.Bitmap)(_bmpcodes[_k].getObject()));
_lblplaysound = new anywheresoftware.b4a.objects.LabelWrapper();
_lblplaysound.Initialize(mostCurrent.activityBA,"lblPlaySound");
_lblplaysound.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpplaysound.getObject()));
// The play label's tag is the row number, which names the send sound file played by
// _lblplaysound_click.
_lblplaysound.setTag((Object)(_b));
_lblselectcode = new anywheresoftware.b4a.objects.LabelWrapper();
_lblselectcode.Initialize(mostCurrent.activityBA,"lblSelectCode");
_lblselectcode.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpselectcode.getObject()));
_lblselectcode.setTag((Object)(_lsttag.getObject()));
_pnlorange.AddView((android.view.View)(_lblcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_pnlorange.AddView((android.view.View)(_lblplaysound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
_pnlorange.AddView((android.view.View)(_lblselectcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
_srclist.getPanel().AddView((android.view.View)(_pnlorange.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
_intheight = (int) (_intheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
_b = (int) (_b+1);
// Fits the row label's text to its height without going above the size 20 set when the label was
// made. It is called after AddView has given the label its height, which the fitting measures
// against.
_settextsize(_lblcode,_lblcode.getText());
 }
};
 }
};
 }
};
// The scroll panel takes the running total as its height, so every row can be scrolled into view.
_srclist.getPanel().setHeight(_intheight);
return "";
}
/**
 * Builds the main panel with its background. It then adds a full-screen communication overlay
 * after the main panel, so the overlay lies on top; the overlay stays hidden until a code is sent.
 * The overlay uses the ignore event prefix, so taps on it raise _ignore_click, which does nothing.
 * The guide is built last, by _createguidebook.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _imglight = null;
int _j = 0;
int _b = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglamp = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlcommunication.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlcommunication.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/back_2.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlcommunication.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imglight = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = _imglight.length;
for (int i0 = 0;i0 < d0;i0++) {
_imglight[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_j = 0;
// signal animations for the sending and the receiving walkie-talkie
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._animsignal.length-1);
for (_j = (int) (0) ; (step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10) ; _j = ((int)(0 + _j + step10)) ) {
mostCurrent._animsignal[_j].Initialize();
// Each signal animation starts with a 10 ms off frame, followed by three 300 ms frames signal_j_0
// to signal_j_2 and a closing 300 ms off frame. Index 0 runs while the sent message plays and
// index 1 while the reply plays.
mostCurrent._animsignal[_j].AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/off.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)10)).getObject()),(int) (10));
{
final int step12 = 1;
final int limit12 = (int) (2);
for (_b = (int) (0) ; (step12 > 0 && _b <= limit12) || (step12 < 0 && _b >= limit12) ; _b = ((int)(0 + _b + step12)) ) {
mostCurrent._animsignal[_j].AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/signal_"+BA.NumberToString(_j)+"_"+BA.NumberToString(_b)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)4)).getObject()),(int) (300));
 }
};
mostCurrent._animsignal[_j].AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/off.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)10)).getObject()),(int) (300));
_imglight[_j].Initialize(mostCurrent.activityBA,"");
_imglight[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imglight[_j].setBackground((android.graphics.drawable.Drawable)(mostCurrent._animsignal[_j].getObject()));
 }
};
// The two signal lights sit at different places on the overlay: index 0 at 23.3%X, 48.6%Y and
// index 1 at 69.7%X, 4.3%Y.
mostCurrent._pnlcommunication.AddView((android.view.View)(_imglight[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._pnlcommunication.AddView((android.view.View)(_imglight[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcommunication.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_bmp[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/light.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)10));
_bmp[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/off.webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)10));
mostCurrent._animlight.Initialize();
// One-shot, so the light halts on its last frame, which is an off frame; the key handler calls
// Stop and then Start to replay it on each press. The loop adds six on/off pairs of 150 ms and 100
// ms, giving 12 frames over 1.5 s.
mostCurrent._animlight.setOneShot(anywheresoftware.b4a.keywords.Common.True);
// blinking light, played once per key press
{
final int step36 = 1;
final int limit36 = (int) (5);
for (_b = (int) (0) ; (step36 > 0 && _b <= limit36) || (step36 < 0 && _b >= limit36) ; _b = ((int)(0 + _b + step36)) ) {
mostCurrent._animlight.AddFrame((android.graphics.Bitmap)(_bmp[(int) (0)].getObject()),(int) (150));
mostCurrent._animlight.AddFrame((android.graphics.Bitmap)(_bmp[(int) (1)].getObject()),(int) (100));
 }
};
_imglamp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglamp.Initialize(mostCurrent.activityBA,"");
_imglamp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imglamp.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animlight.getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imglamp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA));
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._imgscreencode.length-1);
for (_b = (int) (0) ; (step45 > 0 && _b <= limit45) || (step45 < 0 && _b >= limit45) ; _b = ((int)(0 + _b + step45)) ) {
mostCurrent._imgscreencode[_b].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgscreencode[_b].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Display slots step 5.8%X apart starting at 26.8%X, so they sit at 26.8, 32.6 and 38.4 percent.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgscreencode[_b].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA)*_b),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA));
 }
};
{
final int step53 = 1;
final int limit53 = (int) (mostCurrent._lblbuttons.length-1);
for (_b = (int) (0) ; (step53 > 0 && _b <= limit53) || (step53 < 0 && _b >= limit53) ; _b = ((int)(0 + _b + step53)) ) {
mostCurrent._lblbuttons[_b].Initialize(mostCurrent.activityBA,"lblButtons");
mostCurrent._lblbuttons[_b].setTag((Object)(_b));
// Each key takes the bt_ image matching its index and the lblButtons event prefix; its tag is its
// digit.
mostCurrent._lblbuttons[_b].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/bt_"+BA.NumberToString(_b)+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)10)).getObject()));
 }
};
// Keys 0 and 1 form the top row at 45%Y and keys 2 and 3 the bottom row at 57.1%Y, in columns at
// 26.2%X and 36.6%X.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblbuttons[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblbuttons[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblbuttons[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblbuttons[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
{
final int step81 = 1;
final int limit81 = (int) (mostCurrent._lblactionbuttons.length-1);
for (_b = (int) (0) ; (step81 > 0 && _b <= limit81) || (step81 < 0 && _b >= limit81) ; _b = ((int)(0 + _b + step81)) ) {
mostCurrent._lblactionbuttons[_b].Initialize(mostCurrent.activityBA,"lblActionButtons");
mostCurrent._lblactionbuttons[_b].setTag((Object)(_b));
mostCurrent._lblactionbuttons[_b].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"walkitalkigame/actionbt_"+BA.NumberToString(_b)+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)8)).getObject()));
// Action keys sit at 23.3%X + b × 16.8%X, that is 23.3 and 40.1 percent, at 68.9%Y below the digit
// keys.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblactionbuttons[_b].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.8),mostCurrent.activityBA)*_b),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.3),mostCurrent.activityBA));
 }
};
_createguidebook();
return "";
}
/**
 * Creates fresh, uninitialized wrappers for every per-instance field and sets the array sizes that
 * the other subs loop over. These are four digit keys, two action keys, three display slots, four
 * display bitmaps, two signal animations, four dial ids and two noise ids. Static fields such as
 * _codes_count, _intdial and the stored ad ids are reset here too, so each new instance starts
 * from the same values.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._lblbuttons = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._lblbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblbuttons[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lblactionbuttons = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblactionbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblactionbuttons[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._imgscreencode = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgscreencode.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgscreencode[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._bmponscreen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = mostCurrent._bmponscreen.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmponscreen[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._pnlcommunication = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._animlight = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._animsignal = new flm.b4a.animationplus.AnimationDrawable[(int) (2)];
{
int d0 = mostCurrent._animsignal.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._animsignal[i0] = new flm.b4a.animationplus.AnimationDrawable();
}
}
;
mostCurrent._lstcurrentcode = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mpcodetosound = new anywheresoftware.b4a.objects.collections.Map();
_codes_count = (int) (4);
_blfirsttime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intdial = new int[(int) (4)];
;
_intdialaction = 0;
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mediamessage = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intnoise = new int[(int) (2)];
;
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosunderthesea.adshelper();
mostCurrent._tapseladfullbanner = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._adidtapsellfullbanner = "";
mostCurrent._tapseladvideo = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._adidtapsellvideo = "";
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._adiveryinterstitial = new com.adivery.b4a.AdiveryInterstitialAd();
mostCurrent._adiveryrewardedvideo = new com.adivery.b4a.AdiveryRewardedAd();
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Initializes the ad SDK with the starter's token and turns its logging off; a failure is only
 * recorded and logged.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("229294597",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the interstitial with the adiveryInterstitial event prefix and the starter's
 * full-screen token.
 */
public static String  _initadiveryinterstitial() throws Exception{
try {
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("229753348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the rewarded video with the MyRewarded prefix, which matches the _myrewarded_ subs
 * below.
 */
public static String  _initadiveryvideo() throws Exception{
try {
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("230277636",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the interstitial with the interstitialAdmob prefix and requests its first ad;
 * _interstitialadmob_adclosed requests the next one after each close.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("229884422",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ads helper and asks it for a rewarded video, passing this class and the RewardAd
 * prefix, which match the _rewardad_ subs below.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,walkietalkie.getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("230539781",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up a pool of five streams, then loads the four dial tones dial_0 to dial_3 into _intdial,
 * the tap sound, the looping background track and the two noises. The message player gets the
 * mediaMessage prefix, so its completion raises mediamessage_complete, which _startcommunication
 * waits for. One try block covers every load, so an early failure leaves the later ids at their
 * default of 0.
 */
public static String  _initsounds() throws Exception{
int _i = 0;
try {
mostCurrent._sp.Initialize((int) (5));
{
final int step3 = 1;
final int limit3 = (int) (_intdial.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
_intdial[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/dial_"+BA.NumberToString(_i)+".wav");
 }
};
_intdialaction = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/button_tap.mp3");
mostCurrent._mediabg.Initialize();
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/connection.ogg");
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
_intnoise[(int) (0)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/walkie_talkie_0.mp3");
_intnoise[(int) (1)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/walkie_talkie_1.mp3");
mostCurrent._mediamessage.Initialize2(processBA,"mediaMessage");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("227918359",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the client with the shared token, turns debug mode off and requests an ad for the
 * full-screen zone; _tapsell_onadavailable stores the id it reports.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("229491207",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same as the full-screen setup but for the video zone.
 */
public static String  _inittapsellvideo() throws Exception{
try {
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("230146567",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests a fresh interstitial each time one closes, so a later _showadmobfullscreenbanner can
 * find one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Runs the click as a resumable sub so that the 10 ms press effect can sleep without blocking. The
 * parent is null, but parent.mostCurrent, parent._intdialaction and parent._clearscreen are
 * static. Java resolves static members through a null reference without dereferencing it.
 */
public static void  _lblactionbuttons_click() throws Exception{
ResumableSub_lblActionButtons_Click rsub = new ResumableSub_lblActionButtons_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblActionButtons_Click extends BA.ResumableSub {
public ResumableSub_lblActionButtons_Click(com.weldelia.kiddosunderthesea.walkietalkie parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.walkietalkie parent;
anywheresoftware.b4a.objects.LabelWrapper _osender = null;
int _inttag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the click, and its tag selects the action.
_osender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = 0;
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 1:
this.state = 4;
// The tap sound plays only when sound is not muted: state 3 plays it, and state 4 follows either
// way.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intdialaction,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
this.state = 5;
// press the button down briefly
_osender.setTop((int) (_osender.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Sleep schedules this sub to resume in 10 ms. The state set before returning makes it continue at
// case 15, which lifts the label back up.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 15;
return;
case 15:
this.state = 5;
;
_osender.setTop((int) (_osender.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 if (true) break;

case 5:
this.state = 14;
if (_inttag==0) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 14;
parent._clearscreen();
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// Sending needs exactly three digits. After dialing only 1 and 2 the size is 2, so the press ends
// after the tap effect.
if (parent.mostCurrent._lstcurrentcode.getSize()==3) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_startcommunication();
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same resumable structure as the action keys, except that the tone played is the dial tone
 * indexed by the key's digit tag.
 */
public static void  _lblbuttons_click() throws Exception{
ResumableSub_lblButtons_Click rsub = new ResumableSub_lblButtons_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblButtons_Click extends BA.ResumableSub {
public ResumableSub_lblButtons_Click(com.weldelia.kiddosunderthesea.walkietalkie parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.walkietalkie parent;
anywheresoftware.b4a.objects.LabelWrapper _osender = null;
int _inttag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.LabelWrapper();
_osender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = 0;
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intdial[_inttag],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
this.state = -1;
// press the button down briefly
_osender.setTop((int) (_osender.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = -1;
;
_osender.setTop((int) (_osender.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// Stop before Start rewinds the one-shot light, so each press replays it from the first frame.
parent.mostCurrent._animlight.Stop();
parent.mostCurrent._animlight.Start();
// The digit is added only after the press effect ends, 10 ms after the tap.
_updatecurrentcode(_inttag);
if (true) break;

            }
        }
    }
}
/**
 * Plays the sent message of one guide row. It pauses the guide voice and any current message, then
 * loads walkie/send/<tag>.mp3 under the folder that _getfilepath returns for the current language;
 * row 44 plays walkie/send/44.mp3. No reply plays here and the overlay stays hidden.
 */
public static String  _lblplaysound_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblbutton = null;
int _intselect = 0;
String _sfile = "";
try {
_stopmediahelp();
mostCurrent._mediamessage.Pause();
_lblbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intselect = (int) (BA.ObjectToNumber(_lblbutton.getTag()));
_sfile = "";
_sfile = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"walkie/send/"+BA.NumberToString(_intselect)+".mp3";
mostCurrent._mediamessage.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfile);
mostCurrent._mediamessage.Play();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("228377102",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the display, enters the row's three digits one after another without delay, then waits
 * 500 ms so they are visible before sending. A tag of [2,3,0] fills the slots with 2, 3 and 0 and
 * then sends the code "230".
 */
public static void  _lblselectcode_click() throws Exception{
ResumableSub_lblSelectCode_Click rsub = new ResumableSub_lblSelectCode_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblSelectCode_Click extends BA.ResumableSub {
public ResumableSub_lblSelectCode_Click(com.weldelia.kiddosunderthesea.walkietalkie parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.walkietalkie parent;
anywheresoftware.b4a.objects.LabelWrapper _osender = null;
anywheresoftware.b4a.objects.collections.List _lsttag = null;
int _i = 0;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.LabelWrapper();
_osender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lsttag = new anywheresoftware.b4a.objects.collections.List();
_lsttag = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_osender.getTag()));
_clearscreen();
if (true) break;

case 1:
// dial the digits of the selected code
this.state = 4;
step4 = 1;
// The loop over the tag list is spread over states: state 5 tests the bound, state 3 dials digit
// _i, and state 6 increments, after which state 4 is reached.
limit4 = (int) (_lsttag.getSize()-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 5:
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
this.state = 6;
_updatecurrentcode((int) (BA.ObjectToNumber(_lsttag.Get(_i))));
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
case 7:
this.state = -1;
;
_startcommunication();
if (true) break;

            }
        }
    }
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
/**
 * A rewarded ad passes 5 to _savestar, as _rewardad_rewarded does below.
 */
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Initializes the guide player on every call. Only on the first creation, when sound is not muted
 * and the screen is on, does it load guide/walkie.mp3 for the current language, wait 1 s and play
 * it. Any exception moves to state 17, which logs it, and state 18 ends the sub.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.walkietalkie parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.walkietalkie parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 15;
if (parent._blfirsttime==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (parent.mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_ssound = parent.mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/walkie.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("227983889",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;
            }
        }
        catch (Exception e0) {
			// A catchState of 0 means no handler is active, so the exception propagates. Otherwise
			// the sub records the exception and resumes at the handler state on the next loop
			// pass.
			if (this.catchState == 0)
				throw e0;
			this.state = this.catchState;
			processBA.setLastException(e0);
        }
        }
    }
}
/**
 * This screen has no process-level variables, so the sub returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Passes 5 to _savestar whenever the rewarded video reports a reward.
 */
public static String  _rewardad_rewarded(Object _type) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Binary search for the largest text size whose measured multi-line height, plus vertical padding,
 * fits the label. The size is first set to 72, and the step starts at the size read back. Each
 * pass halves the step, measures at the current size, and then moves the size down if it was too
 * tall or up otherwise. The loop runs while the step exceeds 0.5, and keeps going while the text
 * is still too tall until the step reaches 0.01.
 */
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
int _ifontsize = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _vpadding = 0;
int _vpadding2 = 0;
float _change = 0f;
int _measuredlableheight = 0;
try {
_ifontsize = (int) (_lbl.getTextSize());
_su = new anywheresoftware.b4a.objects.StringUtils();
_vpadding = mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))))+mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))));
_vpadding2 = (int) (_lbl.getHeight()*0.15);
// The 15% height allowance is subtracted only when the wrapped object is not a TextView; a label
// wraps a TextView, so its padding stays as read.
_vpadding = _vpadding-(_lbl.getObjectOrNull() instanceof android.widget.TextView ? 0 : _vpadding2);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (72));
_change = _lbl.getTextSize();
_measuredlableheight = (int) (_vpadding+_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
// halve the step each pass, growing or shrinking the text to fit the label height
while (_change>0.5 || (_measuredlableheight>_lbl.getHeight() && _change>0.01)) {
_change = (float) (_change/(double)2);
_measuredlableheight = (int) (_vpadding+_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
if (_measuredlableheight>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_change));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_change));
 };
 }
;
// The size read before the search is the ceiling; a result above it is set back, so short text
// keeps its given size.
if (_lbl.getTextSize()>_ifontsize) { 
_lbl.setTextSize((float) (_ifontsize));};
return "";
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("228966956",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Picks banner unit 1 for "left" and unit 2 for any other value, then places a 320 × 50 dip banner
 * along the bottom edge. On a screen 1080 px wide at density 3, 320 dip is 960 px, so "center"
 * gives a left of (1080 − 960) / 2 = 60 and "right" gives 120. An unmatched position leaves left
 * at 0.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _intleft = 0;
try {
if (_position.equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_intleft = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_intleft = (int) (0);
 break; }
case 1: {
_intleft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_intleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_intleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("229360151",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try {
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("229818886",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try {
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("230474246",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * "left" and "right" use a 320 × 50 dip standard banner. "center" uses a smart banner across the
 * full width, with its height taken from _getadmobheight. The top is 100%Y minus the chosen
 * height, so the banner sits on the bottom edge. An unmatched position leaves every size at 0.
 */
public static String  _showadmobbannerad(String _btnposition) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
int _intwidth = 0;
int _intleft = 0;
int _intheight = 0;
try {
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_intwidth = 0;
_intleft = 0;
_intheight = 0;
switch (BA.switchObjectToInt(_btnposition,"left","center","right")) {
case 0: {
_intwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_intheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_intleft = (int) (0);
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ad.SIZE_BANNER);
 break; }
case 1: {
_intwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_intheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_intleft = (int) (0);
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ad.SIZE_SMART_BANNER);
 break; }
case 2: {
_intleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_intwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_intheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ad.SIZE_BANNER);
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_ad.getObject()),_intleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_intheight),_intwidth,_intheight);
_ad.LoadAd();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("229163556",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when it was initialized and reports an ad ready; otherwise nothing
 * happens.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try {
if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("229949958",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a loaded rewarded video, or otherwise requests one so that a later call can show it.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,walkietalkie.getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("230605320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when the remove-ads key is not registered and a connection is present. In
 * that case the centered banner goes up, and the interstitial and the rewarded video are requested
 * in advance.
 */
public static String  _showbottomads() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("229032516",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Applies the same remove-ads and connection check before showing the interstitial.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("229425690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a fresh client and an empty 320 × 50 dip panel at the bottom, placed by position like
 * the other banners, and asks the SDK to fill that panel with a banner.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
anywheresoftware.b4a.objects.PanelWrapper _ladspnl = null;
int _intleft = 0;
try {
_tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tapsell.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_ladspnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ladspnl.Initialize(mostCurrent.activityBA,"");
_intleft = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_intleft = (int) (0);
 break; }
case 1: {
_intleft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_intleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_ladspnl.getObject()),_intleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsell.fillBannerAd((android.view.ViewGroup)(_ladspnl.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("229098009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows an ad only when _tapsell_onadavailable has stored an id and _tapsell_onexpiring has not
 * cleared it since.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellfullbanner.equalsIgnoreCase(""))) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("229687816",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellvideo.equalsIgnoreCase(""))) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("230212103",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Applies the same remove-ads and connection check before showing the rewarded video.
 */
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("230081049",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the exchange as a resumable sub. It shows the overlay, joins the dialed digits into a code
 * and looks up its row number. It then plays send/<row>.mp3 with signal 0 running, waits for
 * completion, plays noise 0 and pauses 500 ms. Next it plays receive/<row>.mp3 with signal 1,
 * waits again, plays noise 1, pauses 500 ms and clears the display. Whether it finishes or fails,
 * state 10 fades the overlay out over 500 ms.
 */
public static void  _startcommunication() throws Exception{
ResumableSub_StartCommunication rsub = new ResumableSub_StartCommunication(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_StartCommunication extends BA.ResumableSub {
public ResumableSub_StartCommunication(com.weldelia.kiddosunderthesea.walkietalkie parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.walkietalkie parent;
int limit5;
int step5;
String _scode = "";
int _i = 0;
String _sfile = "";
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_stopmediahelp();
parent.mostCurrent._pnlcommunication.setVisible(anywheresoftware.b4a.keywords.Common.True);
_scode = "";
if (true) break;

case 4:
// build the code string from the dialed digits
this.state = 7;
step5 = 1;
limit5 = (int) (parent.mostCurrent._lstcurrentcode.getSize()-1);
_i = (int) (0) ;
this.state = 11;
if (true) break;

case 6:
this.state = 12;
// Digits [2,3,0] produce the string "230".
_scode = _scode+BA.ObjectToString(parent.mostCurrent._lstcurrentcode.Get(_i));
 if (true) break;

case 7:
// play the sent message, then the reply
this.state = 10;
// A code that is not in the map falls back to "0", which plays the first row's message; "230"
// yields 44 and the file walkie/send/44.mp3.
_sfile = BA.ObjectToString(parent.mostCurrent._mpcodetosound.GetDefault((Object)(_scode),(Object)("0")));
_ssound = parent.mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"walkie/send/"+_sfile+".mp3";
parent.mostCurrent._mediamessage.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
parent.mostCurrent._mediamessage.Play();
parent.mostCurrent._animsignal[(int) (0)].Start();
// WaitFor suspends the sub until the message player raises mediamessage_complete, the event name
// formed from the prefix the player was given in _initsounds; execution resumes at state 13.
anywheresoftware.b4a.keywords.Common.WaitFor("mediamessage_complete", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 10;
;
parent.mostCurrent._sp.Play(parent._intnoise[(int) (0)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.mostCurrent._animsignal[(int) (0)].Stop();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 14;
return;
case 14:
this.state = 10;
;
parent.mostCurrent._animsignal[(int) (1)].Start();
_ssound = parent.mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"walkie/receive/"+_sfile+".mp3";
parent.mostCurrent._mediamessage.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
parent.mostCurrent._mediamessage.Play();
anywheresoftware.b4a.keywords.Common.WaitFor("mediamessage_complete", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 10;
;
parent.mostCurrent._animsignal[(int) (1)].Stop();
parent.mostCurrent._sp.Play(parent._intnoise[(int) (1)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 16;
return;
case 16:
this.state = 10;
;
_clearscreen();
 if (true) break;

case 11:
this.state = 7;
// The digit loop runs through states 11, 6 and 12; once _i passes the last index it continues at
// state 7.
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 6;
if (true) break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step5)) ;
if (true) break;

// Handler state: it logs the last exception and moves to state 10, so the overlay still fades out.
case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("228901421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
parent.mostCurrent._pnlcommunication.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
        catch (Exception e0) {
			if (this.catchState == 0)
				throw e0;
			this.state = this.catchState;
			processBA.setLastException(e0);
        }
        }
    }
}
/**
 * Carries the name of the completion event that _startcommunication waits for, and does nothing
 * itself.
 */
public static void  _mediamessage_complete() throws Exception{
}
/**
 * Pauses the guide voice rather than stopping it, and only while it is playing.
 */
public static String  _stopmediahelp() throws Exception{
try {
if (mostCurrent._mpguidevoice.IsPlaying()) { 
mostCurrent._mpguidevoice.Pause();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("228835850",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stores the id under whichever zone matches, comparing case-insensitively; ids for any other zone
 * are ignored.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
try {
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = _adid;
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = _adid;
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("229556747",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the stored id for the matching zone, so the matching show sub skips it until a new id
 * arrives.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
try {
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = "";
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = "";
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("229622280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Drops the oldest digits until two remain and then appends the new one, so the list acts as a
 * sliding window of three digits. For example, [1,2,3] plus 0 becomes [2,3,0], and [1] plus 0
 * becomes [1,0].
 */
public static String  _updatecurrentcode(int _intcode) throws Exception{
// keep at most the last three digits
while (mostCurrent._lstcurrentcode.getSize()>2) {
mostCurrent._lstcurrentcode.RemoveAt((int) (0));
 }
;
mostCurrent._lstcurrentcode.Add((Object)(_intcode));
_updatescreen();
return "";
}
/**
 * Blanks all three slots first, so slots beyond the current count are emptied. It then shows slot
 * i with the bitmap of digit i. Digits must lie between 0 and 3 to index _bmponscreen, and the
 * list never holds more digits than there are slots.
 */
public static String  _updatescreen() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imgscreencode.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
mostCurrent._imgscreencode[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstcurrentcode.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ; _i = ((int)(0 + _i + step4)) ) {
mostCurrent._imgscreencode[_i].setBitmap((android.graphics.Bitmap)(mostCurrent._bmponscreen[(int) (BA.ObjectToNumber(mostCurrent._lstcurrentcode.Get(_i)))].getObject()));
 }
};
return "";
}
}
