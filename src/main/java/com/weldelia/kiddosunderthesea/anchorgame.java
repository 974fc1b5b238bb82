/*
 * Runs a tracing game screen on the B4A activity framework: three pattern images each get a
 * transparent drawing layer, and a similarity handler per layer reports how closely the child's
 * strokes match the pattern. The lifecycle callbacks wait for the first layout, then raise
 * globals, activity_create and activity_resume through processBA, which reach the static
 * underscore methods. A score above the tolerance ticks that slot, and three ticks run a delayed
 * level completion that raises the win counter. Every fifth win opens a gift panel and tries a
 * rewarded video. Game state lives in static fields and on mostCurrent, so the handlers assume
 * mostCurrent is the live instance.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.adivery.b4a.AdiveryInterstitialAd;
import com.adivery.b4a.AdiveryRewardedAd;

import flm.b4a.accelerview.AcceleratedSurface;
import flm.b4a.accelerview.ImageUtils;
import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.torrovik.drawingsimilarity.ARDrawView;
import ir.torrovik.drawingsimilarity.ARDrawingHandler;
import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;

public class anchorgame extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * game methods reach every view and player through it, so they only work while an instance is
	 * current.
	 */
	public static anchorgame mostCurrent;
	/**
	 * Stops WaitForLayout from polling again once the layout has a size. onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed on as FirstTime and
	 * then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Filled on the first key press so subExists is looked up once per instance. Null means the
     * lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing, so the next onCreate can finish it
     * and leave one live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * One flag per slot, set once a tracing scores above _tolorence. _checkwin needs all three
     * flags, and _replay clears them.
     */
    public static boolean[] _blisdrawn = null;
/**
 * Similarity threshold, set to 0.5 in _globals. A result must be strictly greater, so 0.5 fails
 * and 0.51 passes.
 */
public static float _tolorence = 0f;
/**
 * Levels completed since the last gift. It selects the score/N.webp image and reaches 5 before
 * _checkgiftwin resets it.
 */
public static int _intwincounter = 0;
/**
 * Index of the next tone in _intcorrectsound, so successive correct slots play tone_0, tone_1 and
 * tone_2. Level completion resets it to 0.
 */
public static int _intcorrect = 0;
public static boolean _blfirsttime = false;
public static int[] _intcorrectsound = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned by the sound pool when the gift panel opens, kept so pnlGiftInner_click can
 * stop that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
/**
 * Ad ids stored by _tapsell_onadavailable and emptied by _tapsell_onexpiring. The show methods act
 * only while an id is stored.
 */
public static String _adidtapsellfullbanner = "";
public static String _adidtapsellvideo = "";
/**
 * Seconds since the last surface frame, recomputed at the start of each _surface_draw.
 */
public static double _secs = 0;
public Common __c = null;
public LayoutValues _lv = null;
public ARDrawView[] _drawview = null;
public ImageViewWrapper[] _imgdrawview = null;
public ARDrawingHandler[] _handle = null;
public PanelWrapper _pnltotal = null;
public ImageViewWrapper[] _imggroup1 = null;
public ImageViewWrapper[] _imgtick = null;
public CanvasWrapper.BitmapWrapper _bmptick = null;
public CanvasWrapper.BitmapWrapper _bmpdelete = null;
public SoundPoolWrapper _sp = null;
public MediaPlayerWrapper _mediabg = null;
public MediaPlayerWrapper _mpguidevoice = null;
public PanelWrapper _pnlgift = null;
public ImageViewWrapper _imgwincounter = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public Tapsell _tapseladfullbanner = null;
public Tapsell _tapseladvideo = null;
public Adivery _adivery = null;
public AdiveryBannerAd _adiverybanner = null;
public AdiveryInterstitialAd _adiveryinterstitial = null;
public AdiveryRewardedAd _adiveryrewardedvideo = null;
public AcceleratedSurface _mysurface = null;
public CanvasWrapper.BitmapWrapper _bmpdroid = null;
/**
 * Bubble records built by _createflakes and moved on each frame by _surface_draw.
 */
public List _lstflakes = null;
public ImageUtils _iu = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosunderthesea.main_2 _main = null;
public com.weldelia.kiddosunderthesea.bubblegame _bubblegame = null;
public com.weldelia.kiddosunderthesea.jewelrygame _jewelrygame = null;
public com.weldelia.kiddosunderthesea.lobsterchefgame _lobsterchefgame = null;
public com.weldelia.kiddosunderthesea.mixingcolorgame _mixingcolorgame = null;
public com.weldelia.kiddosunderthesea.painting _painting = null;
public com.weldelia.kiddosunderthesea.walkietalkie _walkietalkie = null;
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
     * Returns this activity class. _initadmobvideo and _showadmobvideo pass it to the rewarded
     * video helper together with the RewardAd event prefix.
     */
    public static Class<?> getObject() {
		return anchorgame.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA is built only once. Later instances reuse it and instead finish any
		// instance left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.anchorgame");
            processBA.loadHtSubs(this.getClass());
            // Device density goes to BALayout so dip-based sizes scale to this screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (anchorgame).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView below, so this
        // step must stay ahead of it.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity BA until afterFirstLayout stores the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether the wait starts here. WaitForLayout is posted after 5
        // ms only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured
	 * width and height into the layout params, so percent-based sizes use fixed numbers, and runs
	 * afterFirstLayout once.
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
	 * Builds the per-activity BA and its wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters because _globals allocates the arrays and
	 * wrappers that _activity_create fills.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.anchorgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.anchorgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from main_2 through reflection. Then this screen's _globals resets
        // its static game state, so each new instance starts with zero wins and cleared slots.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (anchorgame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass FirstTime as false and skip the
		// guide voice.
		isFirst = false;
		// activity_create may have started or finished another activity, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anchorgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called through reflection to
        // rebuild the menu after create added items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected lazily here and turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // Enables the action bar home button only when a handler for it exists. Reflection
            // keeps this code running below API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has already built the menu itself.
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
			        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item on the
			        // action bar when it fits.
			        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA culture so they match the handler names, for
			// example an event named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is routed to activity_actionbarhomeclick instead of the default
        // handling.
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
    @Override
    protected void onStart() {
        super.onStart();
		processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
		processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's <event>_click with the item title as sender, and always reports the click
	 * as consumed.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true takes the key before any activity_keypress handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled on a later message loop turn and
			// reported as consumed at once, so runDirectly decides whether to finish only after
			// onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, so their result can decide whether the default
				// handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on back
		 * finishes the activity. A false result on any other key returns false, so the caller
		 * falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Uses the same lookup caching as key down. A null or true result from activity_keyup
		// consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before the first layout finished, so there is
        // nothing to notify.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (anchorgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (anchorgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and drops mostCurrent, which stops the static
        // game methods from reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that pauses without finishing is remembered so a new instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume on a later message loop turn, and only if the instance it was built
	 * for is still mostCurrent. The weak reference keeps the posted message from holding a strong
	 * reference to the activity.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			anchorgame mc = mostCurrent;
			//skip if the activity was GCed or another activity is now current
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (anchorgame) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA before the onactivityresult hook. The hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and reallocates the per-instance wrappers
	 * and arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 equals PackageManager.PERMISSION_GRANTED, so each permission raises
            // activity_permissionresult once with its name and a granted flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Runs main_2's process globals through reflection on the package name. Any failure, including
     * a missing class, becomes a RuntimeException that aborts startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_click() throws Exception{
return "";
}
/**
 * Reads the layout values first because the later steps size bitmaps from _lv. Sounds load before
 * the UI, then the bottom ads are shown, and the guide voice plays only on the first create of the
 * process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
_initsounds();
_createui();
_showbottomads();
if (_firsttime) { 
_playguidesound();
 };
return "";
}
/**
 * Each stop sits in its own try, so a failure in one still lets the others run. Errors are logged,
 * not thrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("212648453",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._mysurface.StopRegularDraw();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("212648459",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
// Background music follows _music_mute, which is separate from the _mute flag that gates effects
// and voices.
if (anywheresoftware.b4a.keywords.Common.Not(starter._music_mute) && mostCurrent._mediabg.IsPlaying()) { 
mostCurrent._mediabg.Pause();};
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("212648470",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Players are released only when the user is leaving. On a plain pause they are kept for resume.
if (_userclosed) { 
try { 
mostCurrent._mpguidevoice.Release();
mostCurrent._mediabg.Release();
mostCurrent._sp.Release();
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("212648470",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Restarts the bubble frames. Music resumes at 0.4 volume only when it is not muted, not already
 * playing and the screen is on.
 */
public static String  _activity_resume() throws Exception{
try { 
//about 60 frames per second
mostCurrent._mysurface.StartRegularDraw(mostCurrent.activityBA,16);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("212582917",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._music_mute) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediabg.IsPlaying()) && cpublic._isscreenon(mostCurrent.activityBA)) { 
mostCurrent._mediabg.SetVolume((float) (0.4),(float) (0.4));
mostCurrent._mediabg.Play();};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("212582932",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
/**
 * Win 5 resets the counter, opens the gift panel and tries a rewarded video, and leaves the next
 * round to pnlGiftInner_click. On other wins a new round starts at once. On win 3, Rnd(0,10)
 * yields 0 to 9 and only 0, 1 and 2 pass, so an interstitial is tried with a 3 in 10 chance.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
_replay();
 };
return "";
}
/**
 * The slot index comes from the handleN event that fired. A pass on an undrawn slot sets its flag,
 * shows the tick, plays a tone and checks for a win. A repeat pass on a drawn slot does nothing. A
 * result at or below the tolerance shows the delete mark.
 */
public static String  _checksimilarityresult(int _drawid,float _percent) throws Exception{
if (_percent>_tolorence) { 
if (_blisdrawn[_drawid]==anywheresoftware.b4a.keywords.Common.False) { 
_blisdrawn[_drawid] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imgtick[_drawid].setBitmap((android.graphics.Bitmap)(mostCurrent._bmptick.getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
// The Play arguments are left and right volume 1, priority 1, no loop and normal rate. The tone
// index is _intcorrect before the increment, so it runs 0 to 2 within a round.
mostCurrent._sp.Play(_intcorrectsound[_intcorrect],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_intcorrect = (int) (_intcorrect+1);
_checkwin();
 };
 }else {
mostCurrent._imgtick[_drawid].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpdelete.getObject()));
 };
return "";
}
/**
 * Fires once all three flags are set. _checksimilarityresult calls it only after setting a new
 * flag, so a level completes once per round.
 */
public static String  _checkwin() throws Exception{
if (_blisdrawn[(int) (0)] && _blisdrawn[(int) (1)] && _blisdrawn[(int) (2)]) { 
_levelcomplete();
 };
return "";
}
/**
 * Adds the transparent accelerated surface from 21.5% down over the lower 78.5% of the screen,
 * then loads the bubble bitmap. The bitmap must be loaded before _createflakes runs, because the
 * bubble heights use its aspect ratio.
 */
public static String  _createbubble() throws Exception{
try { 
// The Surface event prefix sends each frame to _surface_draw.
mostCurrent._mysurface.Initialize(mostCurrent.activityBA,"Surface",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mysurface.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mysurface.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.5),mostCurrent.activityBA));
mostCurrent._bmpdroid = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main/bubble.webp");
_createflakes((int) (20));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("212779530",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stops the draw loop before rebuilding the list, so no frame reads a half-filled list.
 * _activity_resume restarts drawing.
 */
public static String  _createflakes(int _count) throws Exception{
int _i = 0;
com.weldelia.kiddosunderthesea.main_2._typflake _one = null;
try { 
mostCurrent._mysurface.StopRegularDraw();
if (mostCurrent._lstflakes.IsInitialized()) { 
mostCurrent._lstflakes.Clear();
 }else {
mostCurrent._lstflakes.Initialize();
 };
{
final int step14 = 1;
final int limit14 = _count;
_i = (int) (1) ;
// Runs for i = 1 to count inclusive, so a count of 20 makes 20 bubbles.
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_one = new com.weldelia.kiddosunderthesea.main_2._typflake();
_one.Initialize();
// The Rnd upper bound is exclusive, so width is 5 to 54 px. Height keeps the bitmap aspect, for
// example a 100x120 bitmap at width 30 gives 36.
_one.width = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))+5);
_one.height = (int) ((mostCurrent._bmpdroid.getHeight()/(double)mostCurrent._bmpdroid.getWidth())*_one.width);
// x lies between 0 and the screen width minus the bubble width, so each bubble starts fully inside
// the width.
_one.x = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_one.width));
//bubbles start at the bottom edge and rise
_one.y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// Speed is 80 to 229 px per second. Rotation starts between -90 and 89 degrees and turns by -45 to
// 44 degrees per second.
_one.speed = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (150))+80);
_one.rotation = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (180))-90);
_one.rotationspeed = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (90))-45);
// Each bubble gets its own prescaled bitmap, so drawing needs no per-frame scaling.
_one.bmp = (CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), ImageUtils.CreateScaledBitmap(mostCurrent._bmpdroid,_one.width,_one.height,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._lstflakes.Add((Object)(_one));
 }
};
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("212845100",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlinner = null;
try { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
// The stream id is kept so the click handler can stop this sound.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The dim panel raises ignore events, whose handler is empty, so taps outside the inner image do
// nothing.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Black at alpha 200 of 255 dims the game beneath.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlinner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
// The artwork comes from the folder for the current language and is sampled to half the screen
// width.
_pnlinner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
// 25.5% + 49% + 25.5% = 100%, so the inner image is centred horizontally.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Passes 10 to cpublic._savestar each time the gift panel opens.
cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("213238294",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the screen from the bottom up: the background panel, the bubble surface on top of it,
 * three bobbing ships, the sea image, then the drawing layers. The tick icons and the counter are
 * added to the activity after the surface, so they sit above it.
 */
public static String  _createui() throws Exception{
int _i = 0;
AnimationPlusWrapper _at = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdown = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_createbubble();
_imgdown = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdown.Initialize(mostCurrent.activityBA,"");
_imgdown.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgdown.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/sea.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The tick and delete bitmaps are sampled to a fifth of the screen, which is enough for the small
// tick views.
mostCurrent._bmptick.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/tick.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
mostCurrent._bmpdelete.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/delete.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._imggroup1.length-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
//gentle endless bobbing of each ship
_at = new AnimationPlusWrapper();
// Moves from y 1 dip to 5 dip. Repeat count -1 repeats forever and mode 2 reverses each pass, so
// the ship rocks up and down. Each ship gets a duration of 1500 to 2499 ms, so the ships drift out
// of step.
_at.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_at.setDuration(anywheresoftware.b4a.keywords.Common.Rnd((int) (1500),(int) (2500)));
_at.setRepeatCount((int) (-1));
_at.setRepeatMode((int) (2));
_at.SetInterpolator((int) (5));
mostCurrent._imggroup1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggroup1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Tick views raise imgTick events and carry their slot index as the tag, which _imgtick_click
// reads back.
mostCurrent._imgtick[_i].Initialize(mostCurrent.activityBA,"imgTick");
mostCurrent._imgtick[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgtick[_i].setTag((Object)(_i));
// Ships start at 1.7% + 31.8% × i, which gives 1.7%, 33.5% and 65.3% of the width.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imggroup1[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// Ticks sit at 2%, 36% and 70% across and 85% down.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtick[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
_at.Start((android.view.View)(mostCurrent._imggroup1[_i].getObject()));
 }
};
// The sea image covers from 16.7% down to the bottom. Because it is added after the ships, it
// overlaps their lower part.
mostCurrent._pnltotal.AddView((android.view.View)(_imgdown.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.3),mostCurrent.activityBA));
// The drawing layers come after the sea, so they sit above it.
_initdrawview();
_initwincounter();
return "";
}
/**
 * Allocates three entries per slot array. Indexes 0 to 2 match the three handler events, _checkwin
 * and the three correct tones, so changing the slot count means changing all of them.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new LayoutValues();
mostCurrent._drawview = new ARDrawView[(int) (3)];
{
final int d0 = mostCurrent._drawview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._drawview[i0] = new ARDrawView();
}
}
;
mostCurrent._imgdrawview = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
final int d0 = mostCurrent._imgdrawview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgdrawview[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._handle = new ARDrawingHandler[(int) (3)];
{
final int d0 = mostCurrent._handle.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._handle[i0] = new ARDrawingHandler();
}
}
;
_blisdrawn = new boolean[(int) (3)];
;
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imggroup1 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
final int d0 = mostCurrent._imggroup1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggroup1[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgtick = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
final int d0 = mostCurrent._imgtick.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgtick[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_tolorence = (float) (0.5);
mostCurrent._bmptick = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpdelete = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_intwincounter = 0;
_intcorrect = 0;
_blfirsttime = false;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intcorrectsound = new int[(int) (3)];
;
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclickgift = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosunderthesea.adshelper();
mostCurrent._tapseladfullbanner = new ir.tapsell.sdk.b4a.Tapsell();
_adidtapsellfullbanner = "";
mostCurrent._tapseladvideo = new ir.tapsell.sdk.b4a.Tapsell();
_adidtapsellvideo = "";
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._adiveryinterstitial = new com.adivery.b4a.AdiveryInterstitialAd();
mostCurrent._adiveryrewardedvideo = new com.adivery.b4a.AdiveryRewardedAd();
mostCurrent._mysurface = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._bmpdroid = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lstflakes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
_secs = 0;
return "";
}
public static String  _handle0_onsimilarityresult(float _percent) throws Exception{
_checksimilarityresult((int) (0),_percent);
return "";
}
public static String  _handle1_onsimilarityresult(float _percent) throws Exception{
_checksimilarityresult((int) (1),_percent);
return "";
}
public static String  _handle2_onsimilarityresult(float _percent) throws Exception{
_checksimilarityresult((int) (2),_percent);
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
public static String  _imgtick_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _index = 0;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_index = (int) (BA.ObjectToNumber(_iv.getTag()));
// Only an undrawn slot can be wiped, so a child can clear a failed attempt and trace again while
// finished slots stay ticked.
if (_blisdrawn[_index]==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._drawview[_index].clear();
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * Sets up the Adivery library with the token from starter and turns its logging off.
 */
public static String  _initadiverybanner() throws Exception{
try { 
Adivery.Initialize(mostCurrent.activityBA,starter._adiverytoken);
Adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("213631493",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryinterstitial() throws Exception{
try { 
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("214090244",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryvideo() throws Exception{
try { 
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",starter._adiveryrewardedtoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("214614532",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("214221318",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,anchorgame.getObject(),"RewardAd");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("214876677",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Places the three pattern images and lays a drawing view and a similarity handler over each one.
 */
public static String  _initdrawview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
int _i = 0;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
// A full-screen child panel holds the pattern images and their drawing layers together.
mostCurrent._pnltotal.AddView((android.view.View)(_panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgdrawview.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
mostCurrent._imgdrawview[_i].Initialize(mostCurrent.activityBA,"f");
 }
};
// Pattern images sit at 0.3%, 32% and 69.7% across, each 27% wide and 65.8% tall, starting 12.2%
// down.
_panel1.AddView((android.view.View)(mostCurrent._imgdrawview[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.8),mostCurrent.activityBA));
_panel1.AddView((android.view.View)(mostCurrent._imgdrawview[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.8),mostCurrent.activityBA));
_panel1.AddView((android.view.View)(mostCurrent._imgdrawview[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.8),mostCurrent.activityBA));
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._drawview.length-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
//a drawing layer over each pattern image, compared by a similarity handler
mostCurrent._drawview[_i].Initialize(processBA);
mostCurrent._drawview[_i].setPenColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._drawview[_i].setPenSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Each drawing layer takes the exact bounds of its pattern image, so the strokes line up with the
// pattern beneath.
_panel1.AddView((android.view.View)(mostCurrent._drawview[_i].getObject()),mostCurrent._imgdrawview[_i].getLeft(),mostCurrent._imgdrawview[_i].getTop(),mostCurrent._imgdrawview[_i].getWidth(),mostCurrent._imgdrawview[_i].getHeight());
// The event prefixes handle0, handle1 and handle2 route results to the matching
// _handleN_onsimilarityresult.
mostCurrent._handle[_i].Initialize(processBA,"handle"+BA.NumberToString(_i),mostCurrent._imgdrawview[_i].getObject(),mostCurrent._drawview[_i].getObject());
mostCurrent._handle[_i].setNegativePunishment((float) (0.01));
mostCurrent._handle[_i].setTargetColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._handle[_i].setThreshold((int) (12));
 }
};
// Patterns are chosen only after the handlers exist, because _setimagetodraw calls setupImage on
// each one.
_setimagetodraw();
return "";
}
/**
 * The sound pool allows up to 5 streams at once. The effect ids loaded here feed the Play calls in
 * _checksimilarityresult, _creategiftpnl, _pnlgiftinner_click and _updatecounter.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
_intcorrectsound[(int) (0)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/tone_0.mp3");
_intcorrectsound[(int) (1)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/tone_1.mp3");
_intcorrectsound[(int) (2)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/tone_2.mp3");
mostCurrent._mediabg.Initialize();
mostCurrent._mpguidevoice.Initialize();
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/underwater.mp3");
// Looping keeps the underwater track playing until it is paused.
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("211665426",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests a full-screen ad for its zone. The id arrives later through _tapsell_onadavailable.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try { 
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("213828103",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try { 
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("214483463",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows score/N.webp for the current win count at the top right. _updatecounter later swaps the
 * bitmap on this same view.
 */
public static String  _initwincounter() throws Exception{
try { 
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("213041672",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads after each close so the next show has an ad ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Starts the resumable sub. The call returns at the first Sleep, so the caller continues at once.
 */
public static void  _levelcomplete() throws Exception{
ResumableSub_LevelComplete rsub = new ResumableSub_LevelComplete(null);
rsub.resume(processBA, null);
}
//waits, plays a positive response, then counts the win
public static class ResumableSub_LevelComplete extends BA.ResumableSub {
public ResumableSub_LevelComplete(com.weldelia.kiddosunderthesea.anchorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.anchorgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each Sleep stores the next state and returns, and the framework calls resume again after
        // the delay to enter the matching case. State -1 ends the sub. The positive response plays
        // 1 s after the third tick, and the counter rises 1 s later.
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
_playpositiveresponse();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 2;
return;
case 2:
this.state = -1;
// Resetting _intcorrect here restarts the tone sequence for the next round.
_intcorrect = (int) (0);
_intwincounter = (int) (_intwincounter+1);
// The counter shows the new count before _checkgiftwin may reset it, so the fifth win shows
// score/5 until the gift panel is closed.
_updatecounter();
_checkgiftwin();
if (true) break;

            }
        }
    }
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
// A rewarded video passes 5 to cpublic._savestar, the same amount as _rewardad_rewarded.
cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
public static void  _playguidesound() throws Exception{
// Starts the sub, which returns to the caller at its first Sleep.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
//on first start, plays the spoken guide after a short delay
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.anchorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.anchorgame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        // catchState 17 covers states 3 to 19, so an exception there is logged at case 17 instead
        // of propagating. Once catchState is back to 0, exceptions are rethrown.
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 17;
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
state = 15;
// The guide plays only on the first create, when not muted and when the screen is on. Each failed
// test jumps straight to the closing states.
if (_blfirsttime) { 
this.state = 6;
}if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
state = 10;
if (true) break;

case 10:
state = 13;
if (cpublic._isscreenon(mostCurrent.activityBA)) { 
this.state = 12;
}if (true) break;

case 12:
state = 13;
// The path is the language folder returned by cpublic plus guide/anchor.mp3. Playback starts 1 s
// after loading.
_ssound = cpublic._getfilepath(mostCurrent.activityBA,starter._intlanguage,"sounds")+"guide/anchor.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("211730964",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            state = catchState;
            processBA.setLastException(e0);
        }
    }
}
}
public static void  _playpositiveresponse() throws Exception{
// Starts the sub, which returns to _levelcomplete's state machine at its first Sleep.
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
//loads and plays a random positive response unless muted
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.anchorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.anchorgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 9;
if (true) break;

case 4:
state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
state = 7;
// The response file named by cpublic is loaded into the guide player, so it replaces any guide
// voice loaded before. Playback starts 100 ms later.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("212976137",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            state = catchState;
            processBA.setLastException(e0);
        }
    }
}
}
/**
 * Stops the level-complete sound by its stored stream id and plays a click, unless muted. It then
 * removes the overlay and its children, redraws the counter, which now shows 0 after
 * _checkgiftwin's reset, and starts a new round.
 */
public static String  _pnlgiftinner_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("213303816",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_replay();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Clears each drawing layer, its drawn flag and its tick, then picks new patterns. It runs after
 * wins that bring no gift and after the gift panel closes.
 */
public static String  _replay() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._drawview.length-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._drawview[_i].clear();
_blisdrawn[_i] = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgtick[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_setimagetodraw();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _item) throws Exception{
cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
public static String  _setimagetodraw() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _index = 0;
JavaObject _javaobject = null;
JavaObject _scaletype = null;
int _i = 0;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
//pick three distinct pattern numbers
while (_map1.getSize()<3) {
// Rnd(0,9) gives 0 to 8. Map keys are unique, so repeats are absorbed and the loop ends with three
// distinct values, for example draws of 4, 4, 7, 1 keep 4, 7 and 1.
_map1.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9))),(Object)(1));
 }
;
try { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._imgdrawview.length-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Slot i takes the i-th map key as its pattern number and loads anchorgame/pattern_N.webp.
_index = (int) (BA.ObjectToNumber(_map1.GetKeyAt(_i)));
_javaobject = new JavaObject();
_javaobject = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._imgdrawview[_i].getObject());
_scaletype = new JavaObject();
_scaletype.InitializeStatic("android.widget.ImageView.ScaleType");
// FIT_XY stretches the pattern to the exact view bounds, which the drawing layer above shares, so
// strokes and pattern align.
_javaobject.RunMethod("setScaleType",new Object[]{_scaletype.GetField("FIT_XY")});
_javaobject.RunMethod("setImageBitmap",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/pattern_"+BA.NumberToString(_index)+".webp").getObject())});
// setupImage runs after the new bitmap is set, so the handler works on the current pattern.
mostCurrent._handle[_i].setupImage();
// The ship picture is chosen independently from ship_0 to ship_2 for each slot, so ships may
// repeat.
mostCurrent._imggroup1[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anchorgame/ship_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3)))+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 }
};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("211927581",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The left alignment uses banner token 1, and any other alignment uses token 2. The 320×50 dip
 * banner sits at the bottom. For centre, left = (width − 320 dip) / 2, so a 1280 px screen at
 * density 2 gives (1280 − 640) / 2 = 320.
 */
public static String  _showadiverybannerad(String _align) throws Exception{
int _left = 0;
try { 
if ((_align).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",starter._adiverybanner1,AdiveryBannerAd.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",starter._adiverybanner2,AdiveryBannerAd.BANNER);
 };
_left = 0;
switch (BA.switchObjectToInt(_align,"left","center","right")) {
case 0:
_left = (int) (0);
 break;
case 1:
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("213697047",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try { 
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("214155782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try { 
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("214811142",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Centre uses a full-width smart banner whose height comes from cpublic, while left and right use
 * 320×50 dip. Any other alignment matches no case and leaves the banner uninitialised with zero
 * size.
 */
public static String  _showadmobbannerad(String _align) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _admobh = 0;
int _admobw = 0;
int _left = 0;
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
try { 
_admobh = 0;
_admobw = 0;
_left = 0;
switch (BA.switchObjectToInt(_align,"left","center","right")) {
case 0:
_admobh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_admobw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_left = (int) (0);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
case 1:
_admobw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_admobh = cpublic._getadmobheight(mostCurrent.activityBA);
_left = (int) (0);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
 break;
case 2:
_admobh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_admobw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break;
}
;
// Top is the screen height minus the banner height, so the banner touches the bottom edge.
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_admobh),_admobw,_admobh);
_bannerad.LoadAd();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("213500452",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
// Shows the ad only when it is initialised and ready, otherwise the call does nothing.
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("214286854",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try { 
// Shows a loaded rewarded video, otherwise requests one so that a later call can show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,anchorgame.getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("214942216",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads run only if the remove-ads key is not registered and internet is available. The banner shows
 * now, while the interstitial and the rewarded video are loaded for later.
 */
public static String  _showbottomads() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads)) && cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("213369412",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try { 
// Uses the same remove-ads and internet check as _showbottomads.
if (anywheresoftware.b4a.keywords.Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads)) && cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("213762586",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses a fresh Tapsell instance and an empty 320×50 dip panel at the bottom, aligned as in
 * _showadiverybannerad, and asks the library to fill that panel.
 */
public static String  _showtapsellbannerad(String _align) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tmptapsell = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _left = 0;
try { 
_tmptapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tmptapsell.initialize(mostCurrent.activityBA,starter._tapselltoken);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_left = 0;
switch (BA.switchObjectToInt(_align,"left","center","right")) {
case 0:
_left = (int) (0);
 break;
case 1:
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tmptapsell.fillBannerAd((android.view.ViewGroup)(_pnl.getObject()),starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("213434905",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try { 
// Shows the ad only after _tapsell_onadavailable has stored an id for this zone.
if (!_adidtapsellfullbanner.equalsIgnoreCase("")) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("214024712",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try { 
if (!_adidtapsellvideo.equalsIgnoreCase("")) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("214548999",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { 
// Uses the same remove-ads and internet check before trying the rewarded video.
if (anywheresoftware.b4a.keywords.Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads)) && cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("214417945",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Moves each bubble by speed × elapsed seconds, so motion does not depend on frame rate: at 16 ms,
 * a bubble with speed 100 rises 1.6 px. y decreases as the bubble rises.
 */
public static String  _surface_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _i = 0;
com.weldelia.kiddosunderthesea.main_2._typflake _one = null;
try { 
_secs = mostCurrent._mysurface.ElapsedTimeSinceLastDraw()/(double)1000;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstflakes.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_one = (com.weldelia.kiddosunderthesea.main_2._typflake)(mostCurrent._lstflakes.Get(_i));
_one.y = (float) (_one.y-(_one.speed*_secs));
//restart at the bottom once the bubble left the top
if (_one.y<(0-_one.height)) { 
_one.y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
 };
// Rotation accumulates the same way, for example 40 degrees per second over 0.5 s adds 20 degrees.
_one.rotation = (float) (_one.rotation+(_one.rotationspeed*_secs));
//rotate around the bitmap centre
_canvas.MatrixSetTranslate((float) (-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_one.width,(int) (1))),(float) (-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_one.height,(int) (1))));
_canvas.MatrixPostRotate(_one.rotation);
// Shifting right by one halves the size, so a width of 31 gives 15. Drawing at x + w/2, y + h/2
// with the matrix centred on the bitmap keeps the unrotated top-left at (x, y).
_canvas.DrawBitmapWithMatrixAt(_one.bmp,(int) (_one.x+anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_one.width,(int) (1))),(int) (_one.y+anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_one.height,(int) (1))),anywheresoftware.b4a.keywords.Common.False);
 }
};
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("212910615",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
try { 
// Zone ids are compared ignoring case, and an id for any other zone is ignored.
if (_zoneid.equalsIgnoreCase(starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _adid;
 }else 
if (_zoneid.equalsIgnoreCase(starter._tapsellvideo)) { 
_adidtapsellvideo = _adid;
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("213893643",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
try { 
// Emptying the stored id stops the show method from using an expired ad.
if (_zoneid.equalsIgnoreCase(starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else 
if (_zoneid.equalsIgnoreCase(starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("213959176",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads score/N.webp for the current count into the counter view, then plays the counter sound
 * unless muted. The two steps have separate try blocks, so a missing image still lets the sound
 * play.
 */
public static String  _updatecounter() throws Exception{
try { 
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("213107205",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("213107213",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
