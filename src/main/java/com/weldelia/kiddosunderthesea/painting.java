/*
 * Runs the painting screen: an Android activity holding two full-screen surfaces, a free-drawing
 * canvas and a pattern-coloring view, behind sliding left and right menus. Android lifecycle
 * callbacks are passed to the framework's BA dispatcher, which raises events handled by the static
 * underscore-prefixed subs below. Widgets are built only after the first layout pass gives the
 * root view a nonzero size. State lives in static fields reached through mostCurrent, so each
 * handler assumes a current instance exists and _globals has already run. Saving asks for storage
 * permission, renders the active surface to a JPEG and confirms in a dialog, while the ad helpers
 * place banners and full-screen ads on demand.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class painting extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Static handlers and posted runnables read it, and several
	 * return early when it is null or has changed, so a replaced instance does not run UI code.
	 */
	public static painting mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero width and called afterFirstLayout. Each onCreate
	 * resets it, so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed to the
	 * create handler as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created by the first onCreate and reused by later instances
	 * together with the handler table loaded from this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It is null until afterFirstLayout, and onResume
	 * uses that to tell a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so
     * that only one painting screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
        /**
         * Lazy cache of whether an activity_keypress handler exists, filled on the first key
         * press; null means not yet checked.
         */
        private Boolean onKeySubExist = null;
        /**
         * Same lazy cache for the activity_keyup handler.
         */
        private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal;
public anywheresoftware.b4a.keywords.LayoutValues _lv;
public anywheresoftware.b4a.objects.PanelWrapper _pnldraw;
public fabricviewwrapper.fabricViewWrapper _fv;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpattern;
public ir.torrovik.paintview.wrapper.ARPaintView _paintview;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenuleft;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenuright;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgeraser;
/**
 * Brush images, one for each entry of _lstcolors; _globals allocates 18 and each image's tag holds
 * its own index.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgbrush;
public de.donmanfred.SweetAlertDialogWrapper _sweet;
public static String _sfilename = "";
/**
 * Brush colors, where index i belongs to _imgbrush[i], so both must keep the same length.
 */
public anywheresoftware.b4a.objects.collections.List _lstcolors;
/**
 * Number of coloring pattern files; pattern indices run from 0 to this value minus one.
 */
public static int _intpaintingcount = 0;
public static int _intselectedcolor = 0;
public static int _intselectedpattern = 0;
/**
 * 0 while the free-drawing canvas is shown and 1 while the pattern view is shown; _saveimage reads
 * it to choose which surface to export.
 */
public static int _intmode = 0;
public static boolean _blfirsttime = false;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp;
/**
 * Sound ids returned by _sp.Load in _initsounds; they stay zero until that runs.
 */
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intpenselect = 0;
public static int _intclick = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob;
public adshelper _ads;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner;
public ir.tapsell.sdk.b4a.Tapsell _tapseladvideo;
/**
 * Ad ids delivered by the Tapsell availability event. An empty string means no ad is ready for
 * that zone, and the show methods check for it.
 */
public static String _adidtapsellfullbanner = "";
public static String _adidtapsellvideo = "";
public com.adivery.b4a.Adivery _adivery;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner;
public com.adivery.b4a.AdiveryInterstitialAd _adiveryinterstitial;
public com.adivery.b4a.AdiveryRewardedAd _adiveryrewardedvideo;
public b4a.example.dateutils _dateutils;
public main_2 _main;
public bubblegame _bubblegame;
public jewelrygame _jewelrygame;
public lobsterchefgame _lobsterchefgame;
public anchorgame _anchorgame;
public mixingcolorgame _mixingcolorgame;
public walkietalkie _walkietalkie;
public dressupgame _dressupgame;
public memorygame _memorygame;
public stickerbookpage _stickerbookpage;
public starter _starter;
public connectdotsgame _connectdotsgame;
public directiongame _directiongame;
public about _about;
public addownloader _addownloader;
public adverdatadownloader _adverdatadownloader;
public cpublic _cpublic;
public firebasemessaging _firebasemessaging;
public localized _localized;
public notificationlauncher _notificationlauncher;
public setting _setting;
public httputils2service _httputils2service;

/**
 * Looks up main_2 in this app's package by name and invokes its static initializeProcessGlobals.
 * Any reflection failure is wrapped in a RuntimeException, so a missing class or method stops
 * activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Returns this class object, which is passed to the rewarded-ad helper together with the event
 * prefix RewardAd.
 */
public static Class<?> getObject() {
		return painting.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds the process dispatcher, loads its handler table
		// and records the screen density used for scaling. Later instances only retire the
		// previous paused one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.painting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skipped when the weak link has been cleared or points at this same instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (painting).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so this step has to come before
		// the layout is installed below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the old per-activity dispatcher link; afterFirstLayout installs a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the posted WaitForLayout polls this new layout instead of trusting a flag left
		// by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether layout waiting starts here. When it returns true,
        // polling begins after 5 ms; otherwise this method schedules nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into the layout params and builds the UI once. It stops quietly if the layout was already
	 * handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity dispatcher and the root wrapper, runs the globals and the create
	 * handler, then raises resume. It is reached only from WaitForLayout, and only the current
	 * instance proceeds.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.painting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity dispatcher.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the created objects are announced to the shell before the regular create
        // sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.painting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: process globals first, then this activity's _globals, which
        // allocates every wrapper that _activity_create and _createui use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (painting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished this activity or let another become current, so
		// resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (painting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and above, so the
        // menu is rebuilt from items added during create. Failures are printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            // Reflection is used, and where it fails the exception is printed and creation
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the platform value for showing the item in the action bar when
				        // there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the framework culture, so the raised eventName_click
			// matches the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button only raises activity_actionbarhomeclick. Other items get default
        // handling here because each one already has its own click listener.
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
		    // Returns true after the hook in every case, so the menu stays available.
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
       // Focus changes are forwarded only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance. After that, the cached existence check decides whether the
        // app's key handler sees the key at all.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is handled in a posted runnable and reported as
            // consumed right away. Other keys run the handler synchronously, so its answer decides
            // whether default handling follows.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress and maps its answer. Null or true consumes the key; false on back
     * finishes the activity here; false on any other key lets onKeyDown fall through to the
     * default.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same pattern as key down but without the back-key case: a null or true answer from
        // activity_keyup consumes the key.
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
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored for an instance whose create never finished or that is no longer current, so a
        // replaced instance cannot raise a second pause.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (painting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (painting) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed; when that is true, _activity_pause
        // releases the sound resources.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the activity is marked paused and static handlers see mostCurrent as
        // null until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that may come back is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak link is cleared so that a later onCreate does not act on this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current first so that posted work and static handlers see this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was created for is
     * still current, and checks again after clearing the pause flag.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            painting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (painting) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to the dispatcher first; the hook receives only the two codes, not the data
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below to allocate this instance's wrappers and
	 * reset the static state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// One event per permission; 0 means granted
		for (int i = 0;i < permissions.length;i++) {
			// Each event carries the pair permission and granted; _saveimage waits on this event
			// and reads the two values as result[0] and result[1].
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Runs after _globals. It reads the device layout values, fills the brush colors, loads the
 * sounds, builds the UI and plays the spoken guide only on the first create in the process. The
 * order matters: _createui samples bitmaps using _lv, draws a random color from _lstcolors and
 * plays sounds loaded by _initsounds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstcolors.Initialize();
// One color per brush image
mostCurrent._lstcolors = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-15592942,-855310,-9404513,-9499392,-5308383,-1310706,-1020916,-1138677,-1125109,-7549411,-14692835,-16013536,-16722461,-16737821,-16756253,-11534131,-7143188,-714110});
_initsounds();
_createui();
if (_firsttime) { 
_playguidesound();
 };
return "";
}
/**
 * The guide voice stops on every pause. The sound pool and player are released only when the user
 * is closing, because a plain pause can resume and reuse them. Errors are logged, not rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("220578309",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Cancelling the save prompt only closes it.
 */
public static String  _asktosave_oncancel() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("219922948",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Confirming closes the prompt and starts the save. _saveimage runs even if the dismiss throws,
 * because the call sits outside the try.
 */
public static String  _asktosave_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("219988484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_saveimage();
return "";
}
public static String  _asktosave_ondismiss() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
/**
 * Tag 1 means the left menu is open, so this button toggles it. The tag is written by _openmenu
 * and _closemenu.
 */
public static String  _btdrawerleft_click() throws Exception{
try { 
if ((mostCurrent._pnlmenuleft.getTag()).equals((Object)(1))) { 
_closemenu(anywheresoftware.b4a.keywords.Common.True);
 }else {
_openmenu(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("219333128",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same toggle for the right menu, passing False to select the right side.
 */
public static String  _btdrawerright_click() throws Exception{
try { 
if ((mostCurrent._pnlmenuright.getTag()).equals((Object)(1))) { 
_closemenu(anywheresoftware.b4a.keywords.Common.False);
 }else {
_openmenu(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("219398664",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Replaces the pattern with the next one in the cycle and switches to coloring mode. The click
 * sound plays only when sound is not muted.
 */
public static String  _changepattern_click() throws Exception{
try { 
_initpaintview();
_setpaintmood(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("219595273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Wipes the free-drawing canvas; any error is logged.
 */
public static String  _cleandrawpage() throws Exception{
try { 
mostCurrent._fv.cleanPage();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("219791877",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Switches to free drawing and wipes it, so a clear always ends on an empty drawing canvas even
 * when pattern mode was showing.
 */
public static String  _clearpage_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
_setpaintmood(anywheresoftware.b4a.keywords.Common.False);
_cleandrawpage();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("219726347",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Slides a menu mostly off screen over 500 ms and tags it closed with 0. Left moves to x = -10% of
 * width; with its 12.6% width, the strip from 10% to 12.6% that holds its drawer button stays
 * visible. Right moves to x = 97.4%, showing only its first 2.6%, where its drawer button sits.
 * The whoosh-in sound plays after the move, even if the move failed.
 */
public static String  _closemenu(boolean _left) throws Exception{
try { 
if (_left) { 
mostCurrent._pnlmenuleft.setTag((Object)(0));
mostCurrent._pnlmenuleft.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA)),mostCurrent._pnlmenuleft.getTop(),mostCurrent._pnlmenuleft.getWidth(),mostCurrent._pnlmenuleft.getHeight());
 }else {
mostCurrent._pnlmenuright.setTag((Object)(0));
mostCurrent._pnlmenuright.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(97.4f,mostCurrent.activityBA)),mostCurrent._pnlmenuright.getTop(),mostCurrent._pnlmenuright.getWidth(),mostCurrent._pnlmenuright.getHeight());
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("219529744",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
 };
return "";
}
/**
 * Builds the whole screen: a white root panel, the drawing and pattern panels stacked on it, both
 * menus with their icons, the scrolling brush column and the eraser. It then slides the starting
 * brush out, opens the left menu, scrolls the brushes and starts in pattern mode.
 */
public static String  _createui() throws Exception{
int _rnd = 0;
int _y = 0;
int _ii = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _cameraicon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _fileicon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _patternicon = null;
anywheresoftware.b4a.objects.ButtonWrapper _btdrawerright = null;
anywheresoftware.b4a.objects.ButtonWrapper _btdrawerleft = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _svbrushes = null;
// Rnd includes the lower bound and excludes the upper one, so with 18 colors the start index is 13
// to 17. The same index later picks the brush image that slides out.
_rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (13),mostCurrent._lstcolors.getSize());
_intselectedcolor = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstcolors.Get(_rnd)));
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"pnlTotal");
mostCurrent._pnltotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpattern.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlpattern.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlpattern.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldraw.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldraw.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnldraw.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both panels cover the whole root. The pattern panel is added after the drawing panel, so it sits
// above it, and _setpaintmood keeps exactly one of them visible.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnldraw.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlpattern.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// These two need pnldraw and pnlpattern initialized above, because each adds its view into one of
// them.
_initfv();
_initpaintview();
mostCurrent._pnldraw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenuleft.Initialize(mostCurrent.activityBA,"");
// Menu backgrounds are sampled at a sixth of the screen width and the full height to limit bitmap
// size.
mostCurrent._pnlmenuleft.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/menu_left.webp",(int) (mostCurrent._lv.Width/(double)6),mostCurrent._lv.Height).getObject()));
// Tag 0 marks a menu as closed; the drawer buttons read it to decide between opening and closing.
mostCurrent._pnlmenuleft.setTag((Object)(0));
mostCurrent._pnlmenuright.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmenuright.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/menu_right.webp",(int) (mostCurrent._lv.Width/(double)6),mostCurrent._lv.Height).getObject()));
mostCurrent._pnlmenuright.setTag((Object)(0));
// The left menu starts at -9.5% of width and is 12.6% wide, so 3.1% shows; _openmenu at the end of
// this method moves it to x = 0.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlmenuleft.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94.6),mostCurrent.activityBA));
// The right menu starts at 97.4%, so only its 2.6% drawer strip shows.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlmenuright.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.3),mostCurrent.activityBA));
_cameraicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_fileicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_patternicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btdrawerright = new anywheresoftware.b4a.objects.ButtonWrapper();
_btdrawerright.Initialize(mostCurrent.activityBA,"btDrawerRight");
_btdrawerright.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Event names given here send clicks to _savepage_click, _clearpage_click and
// _changepattern_click.
_fileicon.Initialize(mostCurrent.activityBA,"SavePage");
_fileicon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/save.webp").getObject()));
_fileicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_cameraicon.Initialize(mostCurrent.activityBA,"ClearPage");
_cameraicon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/clear.webp").getObject()));
_cameraicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_patternicon.Initialize(mostCurrent.activityBA,"ChangePattern");
_patternicon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/pattern.webp").getObject()));
_patternicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlmenuright.AddView((android.view.View)(_btdrawerright.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlmenuright.AddView((android.view.View)(_fileicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.3),mostCurrent.activityBA));
mostCurrent._pnlmenuright.AddView((android.view.View)(_cameraicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.3),mostCurrent.activityBA));
mostCurrent._pnlmenuright.AddView((android.view.View)(_patternicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.3),mostCurrent.activityBA));
_btdrawerleft = new anywheresoftware.b4a.objects.ButtonWrapper();
_btdrawerleft.Initialize(mostCurrent.activityBA,"btDrawerLeft");
_btdrawerleft.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_svbrushes = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_svbrushes.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._pnlmenuleft.AddView((android.view.View)(_btdrawerleft.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._pnlmenuleft.AddView((android.view.View)(_svbrushes.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.4),mostCurrent.activityBA));
// Brush column layout: the first brush sits at 2.2% of height and each next one 11.4% lower. Each
// brush is 16.6% wide but placed at -9.5%, so only 7.1% shows inside the 10% wide scroll view
// until selection slides it to -7.6%.
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA);
{
final int step42 = 1;
final int limit42 = (int) (mostCurrent._imgbrush.length-1);
_ii = (int) (0) ;
for (;_ii <= limit42 ;_ii = _ii + step42 ) {
// All brushes share the imgBrush event; the tag set below is how _imgbrush_click knows which one
// was pressed.
mostCurrent._imgbrush[_ii].Initialize(mostCurrent.activityBA,"imgBrush");
mostCurrent._imgbrush[_ii].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Images are loaded from files 0.webp to 17.webp and sampled at half the width and a fifth of the
// height.
mostCurrent._imgbrush[_ii].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/brush/"+anywheresoftware.b4a.BA.NumberToString(_ii)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
mostCurrent._imgbrush[_ii].setTag((Object)(_ii));
_svbrushes.getPanel().AddView((android.view.View)(mostCurrent._imgbrush[_ii].getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.4),mostCurrent.activityBA));
 }
};
// The inner panel height equals y after the loop, 2.2% + 18 × 11.4% = 207.4% of screen height, so
// the column has to scroll.
_svbrushes.getPanel().setHeight(_y);
mostCurrent._imgeraser.Initialize(mostCurrent.activityBA,"erase");
mostCurrent._imgeraser.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/eraser.webp").getObject()));
mostCurrent._imgeraser.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The eraser starts retracted at -2%. _erase_click moves it to 0.4%, and selecting a brush pulls
// it back.
mostCurrent._pnlmenuleft.AddView((android.view.View)(mostCurrent._imgeraser.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
// Slide the randomly selected brush out
mostCurrent._imgbrush[_rnd].SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA)),mostCurrent._imgbrush[_rnd].getTop(),mostCurrent._imgbrush[_rnd].getWidth(),mostCurrent._imgbrush[_rnd].getHeight());
_openmenu(anywheresoftware.b4a.keywords.Common.True);
// The scroll runs as a resumable sub, so this call returns at once and the scroll happens after a
// short sleep.
_scroll(_svbrushes);
_setpaintmood(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Switches from drawing to erasing: 3% wide white strokes on the canvas, a near-white color on the
 * pattern view, every brush retracted and the eraser slid out. The pattern view gets RGB
 * 254,254,254 instead of pure white, which _initpaintview registers as both a replacer and a
 * forbidden color.
 */
public static String  _erase_click() throws Exception{
int _id = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._fv.setDrawColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paintview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (254),(int) (254)));
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._imgbrush.length-1);
_id = (int) (0) ;
for (;_id <= limit8 ;_id = _id + step8 ) {
mostCurrent._imgbrush[_id].SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)),mostCurrent._imgbrush[_id].getTop(),mostCurrent._imgbrush[_id].getWidth(),mostCurrent._imgbrush[_id].getHeight());
 }
};
mostCurrent._imgeraser.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),mostCurrent._imgeraser.getTop(),mostCurrent._imgeraser.getWidth(),mostCurrent._imgeraser.getHeight());
 } 
       catch (Exception e20) {
			processBA.setLastException(e20); 
anywheresoftware.b4a.keywords.Common.LogImpl("220447251",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allocates every wrapper this activity uses and resets the static state. It runs on each create,
 * so values such as the chosen pattern are drawn again for each instance.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnldraw = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fv = new fabricviewwrapper.fabricViewWrapper();
mostCurrent._pnlpattern = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paintview = new ir.torrovik.paintview.wrapper.ARPaintView();
mostCurrent._pnlmenuleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenuright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgeraser = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Eighteen brush slots, matching the 18 colors set in _activity_create and the brush files 0 to
// 17.
mostCurrent._imgbrush = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (18)];
{
int d0 = mostCurrent._imgbrush.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbrush[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._sfilename = "";
mostCurrent._lstcolors = new anywheresoftware.b4a.objects.collections.List();
_intpaintingcount = (int) (15);
_intselectedcolor = (int) (0);
// Rnd excludes the upper bound, so this gives 0 to 14. _initpaintview advances the value before
// loading, so the first pattern shown is this value plus one, modulo 15.
_intselectedpattern = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_intpaintingcount);
_intmode = (int) (0);
_blfirsttime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = (int) (0);
_intwhooshout = (int) (0);
_intpenselect = (int) (0);
_intclick = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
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
 * Both buttons of the saved-confirmation dialog only close it.
 */
public static String  _imagesaved_oncancel() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("220250628",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("220316164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_ondismiss() throws Exception{
return "";
}
/**
 * Finds the pressed brush through the event sender's tag and takes the color at that index. It
 * retracts all brushes and the eraser, slides the chosen brush out and applies the color to both
 * surfaces, so switching modes keeps it. Example: tapping the brush tagged 4 selects _lstcolors
 * index 4 and moves _imgbrush[4] to -7.6%.
 */
public static String  _imgbrush_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _id = 0;
int _i = 0;
try { 
// Resets the stroke width to 1% of screen width, undoing the wider eraser stroke.
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_id = 0;
_id = (int) (BA.ObjectToNumber(_img.getTag()));
_intselectedcolor = (int) (BA.ObjectToNumber(mostCurrent._lstcolors.Get(_id)));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._imgbrush.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._imgbrush[_i].SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)),mostCurrent._imgbrush[_i].getTop(),mostCurrent._imgbrush[_i].getWidth(),mostCurrent._imgbrush[_i].getHeight());
 }
};
mostCurrent._imgeraser.SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._imgeraser.getTop(),mostCurrent._imgeraser.getWidth(),mostCurrent._imgeraser.getHeight());
mostCurrent._imgbrush[_id].SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA)),mostCurrent._imgbrush[_id].getTop(),mostCurrent._imgbrush[_id].getWidth(),mostCurrent._imgbrush[_id].getHeight());
mostCurrent._fv.setDrawColor(_intselectedcolor);
mostCurrent._paintview.setColor(_intselectedcolor);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intpenselect,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); 
anywheresoftware.b4a.keywords.Common.LogImpl("219660824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the Adivery SDK with the starter's token and turns its logging off.
 */
public static String  _initadiverybanner() throws Exception{
try { 
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("220971525",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares an interstitial under the event prefix adiveryInterstitial; _showadiveryinterstitial
 * shows it only once it reports loaded.
 */
public static String  _initadiveryinterstitial() throws Exception{
try { 
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("221430276",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The rewarded video uses the prefix MyRewarded, so its reward arrives in _myrewarded_adrewarded.
 */
public static String  _initadiveryvideo() throws Exception{
try { 
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("221954564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the interstitial and starts loading it at once; _interstitialadmob_adclosed reloads it
 * after each showing.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("221561350",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ad helper with the process dispatcher and fetches a rewarded video whose events
 * use the prefix RewardAd, handled by the _rewardad_ subs.
 */
public static String  _initadmobvideo() throws Exception{
try { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("222216709",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up the free-drawing view with a white background, a 1% stroke and the current color, and
 * places it at full size in pnldraw. It is called once, from _createui.
 */
public static String  _initfv() throws Exception{
mostCurrent._fv.Initialize(processBA,"FV");
mostCurrent._fv.setBackgroundMode(0);
mostCurrent._fv.setDrawBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._fv.setDrawColor(_intselectedcolor);
mostCurrent._pnldraw.AddView((android.view.View)(mostCurrent._fv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the pattern view. It first removes the old view and clears the panel, logging and
 * skipping each step that fails. It then builds a fresh view, sets its color rules, loads the next
 * pattern and adds the view at full size.
 */
public static String  _initpaintview() throws Exception{
try { 
try { 
if (mostCurrent._paintview.IsInitialized()) { 
mostCurrent._paintview.RemoveView();
 };
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
anywheresoftware.b4a.keywords.Common.LogImpl("219267594",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlpattern.RemoveAllViews();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); 
anywheresoftware.b4a.keywords.Common.LogImpl("219267600",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._paintview.Initialize(mostCurrent.activityBA);
// White, black and transparent are registered as replacer colors, and black and white as forbidden
// colors; the eraser color in _erase_click is chosen to differ from pure white.
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._paintview.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paintview.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Cycle to the next coloring pattern
_intselectedpattern = (int) (_intselectedpattern+1);
// The modulo keeps the index in 0 to 14: after pattern 14 comes 15 % 15 = 0.
_intselectedpattern = (int) (_intselectedpattern%_intpaintingcount);
mostCurrent._paintview.loadImage("painting/pattern/"+anywheresoftware.b4a.BA.NumberToString(_intselectedpattern)+".webp");
// Zoom is limited to between 1x and 10x.
mostCurrent._paintview.setMaxMinZoom((float) (1),(float) (10));
mostCurrent._paintview.setColor(_intselectedcolor);
mostCurrent._pnlpattern.AddView((android.view.View)(mostCurrent._paintview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); 
anywheresoftware.b4a.keywords.Common.LogImpl("219267621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The pool plays up to 5 sounds at once. Its returned ids feed every Play call in this file, each
 * with volume 1 on both channels, priority 1, no loop and rate 1.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_in.mp3");
_intwhooshout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_out.mp3");
_intpenselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("218874381",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the Tapsell SDK and requests a full-screen ad for its zone; the ad id arrives later
 * in _tapsell_onadavailable.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try { 
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("221168135",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same as the full-screen request, but for the video zone; its id is stored in _adidtapsellvideo
 * when it arrives.
 */
public static String  _inittapsellvideo() throws Exception{
try { 
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("221823495",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads right after closing, so the next _showadmobfullscreenbanner finds an ad ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
/**
 * The reward from this rewarded video is passed to cpublic's _savestar with the amount 5, the same
 * as in _rewardad_rewarded.
 */
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Slides a menu into view over 500 ms, tags it open and plays the whoosh-out sound. Left moves to
 * x = 0. Right moves to 87.4% of width plus one pixel: on a 1000 px screen that is 875, so its 126
 * px width ends at 1001.
 */
public static String  _openmenu(boolean _left) throws Exception{
try { 
if (_left) { 
mostCurrent._pnlmenuleft.setTag((Object)(1));
mostCurrent._pnlmenuleft.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._pnlmenuleft.getTop(),mostCurrent._pnlmenuleft.getWidth(),mostCurrent._pnlmenuleft.getHeight());
 }else {
mostCurrent._pnlmenuright.setTag((Object)(1));
mostCurrent._pnlmenuright.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.4),mostCurrent.activityBA)+1),mostCurrent._pnlmenuright.getTop(),mostCurrent._pnlmenuright.getWidth(),mostCurrent._pnlmenuright.getHeight());
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("219464203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intwhooshout,1,1,(int) (1),(int) (0),1);
 };
return "";
}
/**
 * Starts the guide-voice coroutine. The call returns at its first sleep, and the rest continues
 * later through the dispatcher.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the guide voice. Each case sets the next state, a return after Sleep suspends
 * it, and resume re-enters at the saved state. Exceptions while catchState is 17 jump there, are
 * logged and end the sub; with catchState 0 they are rethrown.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(painting parent) {
this.parent = parent;
}
painting parent;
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
this.state = 18;
this.catchState = 17;
this.state = 3;
this.catchState = 17;
;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
parent.mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 15;
// The voice plays only on the first create, when sound is not muted and the screen is on. Any
// failed check skips ahead to state 15 and ends.
if (_blfirsttime) { 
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
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The path is cpublic's language-specific sounds folder plus guide/painting.mp3, loaded from the
// assets.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/painting.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// Short pause before the guide voice starts
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
// Resumes here after the 1000 ms sleep and starts playback.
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
if (true) break;

// Error path: logs the stored exception and then finishes normally.
case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("218939922",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e0) {
            // catchState 0 means no handler is active, so the exception propagates. Otherwise the
            // loop continues at the handler state with the exception recorded.
            if (this.catchState == 0) {
                throw e0;
            }
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * The reward from the helper-based rewarded video adds the same amount as _myrewarded_adrewarded.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Starts the save coroutine, which suspends while the permission request is answered.
 */
public static void  _saveimage() throws Exception{
ResumableSub_SaveImage rsub = new ResumableSub_SaveImage(null);
rsub.resume(processBA, null);
}
/**
 * State machine that saves the visible artwork as a JPEG under the external storage root. States 3
 * and 29 request write permission and wait for activity_permissionresult, states 6 to 12 render
 * and write the file, and states 15 to 21 scan it and confirm. Errors while scanning or showing
 * the dialog go to state 23 and are logged; earlier errors go to 27, which logs the message and
 * ends.
 */
public static class ResumableSub_SaveImage extends BA.ResumableSub {
public ResumableSub_SaveImage(painting parent) {
this.parent = parent;
}
painting parent;
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _brect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _mediascannerconnection = null;
Object _ia = null;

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
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
// The file name is the current time in milliseconds plus .jpg, so saves made at different
// milliseconds get distinct names and earlier images remain.
parent.mostCurrent._sfilename = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+".jpg";
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Suspends until the permission event arrives; its two values are the permission name and whether
// it was granted.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 4:
this.state = 25;
// When permission is denied, the sub goes straight to state 25 and ends without saving or showing
// a message.
if (_result) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is bound to the activity's own view, and the target rect is the full size of the root
// panel, so the chosen surface is stretched over that area before export.
_canvas.Initialize((android.view.View)(parent.mostCurrent._activity.getObject()));
_brect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_brect.Initialize((int) (0),(int) (0),parent.mostCurrent._pnltotal.getWidth(),parent.mostCurrent._pnltotal.getHeight());
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 7:
this.state = 12;
// The mode set by _setpaintmood selects the source: 0 uses the free-drawing bitmap, any other
// value uses a snapshot of the pattern panel.
if (_intmode==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Free drawing: take the drawing view's bitmap
_bm.Initialize2((android.graphics.Bitmap)(parent.mostCurrent._fv.getCanvasBitmap()));
 if (true) break;

case 11:
this.state = 12;
// Pattern coloring: snapshot the pattern panel
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent.mostCurrent._pnlpattern.getObject()));
_bm.Initialize2((android.graphics.Bitmap)(_v.Snapshot().getObject()));
 if (true) break;

case 12:
this.state = 13;
;
// A null source rect draws the whole bitmap, scaled into _brect.
_canvas.DrawBitmap((android.graphics.Bitmap)(_bm.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_brect.getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._sfilename,anywheresoftware.b4a.keywords.Common.False);
try {
// Written as a quality-100 JPEG. The finally block closes the stream even when writing fails; such
// an error then goes to catchState 27, and nothing after it runs.
_canvas.getBitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
} finally {
_out.Close();
}
if (true) break;

case 13:
this.state = 24;
this.catchState = 23;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 23;
// Let the media scanner index the saved image
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_mediascannerconnection = new anywheresoftware.b4j.object.JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// The listener is created through reflection and raises ScanCompleted, which _scancompleted_event
// receives and ignores.
_ia = _mediascannerconnection.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
_mediascannerconnection.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._sfilename)},new String[]{"image/jpeg"},_ia});
parent.mostCurrent._sweet.Initialize(mostCurrent.activityBA,"ImageSaved");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeSuccess());
if (true) break;

case 16:
this.state = 21;
// The success dialog text follows the app language, Persian or English. For any other language
// setting no dialog is shown, though the file has already been saved.
if (parent.mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(parent.mostCurrent._localized._localized_persian)) { 
this.state = 18;
}else {
if (parent.mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(parent.mostCurrent._localized._localized_english)) { 
this.state = 20;
}}
if (true) break;

case 18:
this.state = 21;
parent.mostCurrent._sweet.withConfirmText("\u0628\u0627\u0634\u0647").withContentText("\u0639\u06a9\u0633 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f").withTitleText("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sweet.withConfirmText("Ok").withContentText("Image saved successfully").withTitleText("Saved").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 if (true) break;

case 21:
this.state = 24;
;
if (true) break;

case 23:
this.state = 24;
this.catchState = 27;
anywheresoftware.b4a.keywords.Common.LogImpl("220119620",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 24:
this.state = 25;
this.catchState = 27;
;
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
// The outer handler logs only the exception message.
anywheresoftware.b4a.keywords.Common.LogImpl("220119626",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e0) {
            if (this.catchState == 0) {
                throw e0;
            }
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Plays the click, then opens a yes/no dialog under the AskToSave prefix, so its buttons reach
 * _asktosave_onconfirm and _asktosave_oncancel. The text is Persian when that language is set and
 * English otherwise.
 */
public static String  _savepage_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
 };
try { 
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"AskToSave");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
mostCurrent._sweet.withConfirmText("\u0628\u0644\u0647").withCancelText("\u062e\u06cc\u0631").withContentText("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0639\u06a9\u0633 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f\u061f").withTitleText("\u0630\u062e\u06cc\u0631\u0647 \u0639\u06a9\u0633").showCancelButton(anywheresoftware.b4a.keywords.Common.True).show();
 }else {
mostCurrent._sweet.withConfirmText("Yes").withCancelText("No").withContentText("Do you want to save this image?").withTitleText("Save Image").showCancelButton(anywheresoftware.b4a.keywords.Common.True).show();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); 
anywheresoftware.b4a.keywords.Common.LogImpl("219857425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Completion callback of the media scan; it returns Null and does nothing with the path.
 */
public static Object  _scancompleted_event(String _path,Object[] _result) throws Exception{
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Runs the brush-column scroll as a coroutine that sleeps 50 ms and then scrolls to the end.
 */
public static void  _scroll(anywheresoftware.b4a.objects.ScrollViewWrapper _svbrushes) throws Exception{
ResumableSub_scroll rsub = new ResumableSub_scroll(null,_svbrushes);
rsub.resume(processBA, null);
}
public static class ResumableSub_scroll extends BA.ResumableSub {
public ResumableSub_scroll(painting parent,anywheresoftware.b4a.objects.ScrollViewWrapper _svbrushes) {
this.parent = parent;
this._svbrushes = _svbrushes;
}
painting parent;
anywheresoftware.b4a.objects.ScrollViewWrapper _svbrushes;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Wait for the layout before scrolling to the end
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
;
// FullScroll with True jumps to the bottom of the brush column.
_svbrushes.FullScroll(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Switches between pattern coloring (mode 1) and free drawing (mode 0). It shows one panel, hides
 * the other and reapplies the selected color to the surface that becomes visible, so a color
 * picked in one mode carries over to the other.
 */
public static String  _setpaintmood(boolean _pattern) throws Exception{
if (_pattern) { 
_intmode = (int) (1);
mostCurrent._pnlpattern.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldraw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paintview.setColor(_intselectedcolor);
 }else {
_intmode = (int) (0);
mostCurrent._pnlpattern.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldraw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fv.setDrawColor(_intselectedcolor);
 };
return "";
}
/**
 * Adds a 320 by 50 dip Adivery banner along the bottom edge. Left uses one placement token, and
 * center and right share a second. The x position is 0, (width - 320 dip) / 2 when centered, or
 * width - 320 dip; for example, 1080 px wide at density 2 gives 640 px and a centered x of 220. An
 * unrecognized position keeps x at 0.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _left = 0;
try { 
if ((_position).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_left = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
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
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("221037079",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try { 
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("221495814",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try { 
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("222151174",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds an AdMob banner at the bottom. Left and right use a standard 320 by 50 dip banner at x 0 or
 * flush right. Center uses a smart banner across the full width, with its height from cpublic's
 * _getadmobheight.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
int _left = 0;
int _width = 0;
int _height = 0;
try { 
_banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_left = 0;
_width = 0;
_height = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_left = (int) (0);
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
case 1:
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_SMART_BANNER);
_left = (int) (0);
 break;
case 2:
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
}
;
// The top is screen height minus banner height, so the banner's bottom edge lines up with the
// screen's.
mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),_width,_height);
_banner.LoadAd();
 } 
       catch (Exception e32) {
			processBA.setLastException(e32); 
anywheresoftware.b4a.keywords.Common.LogImpl("220840484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows only when the interstitial was initialized and has finished loading; otherwise nothing
 * happens.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("221626886",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a loaded rewarded video, or starts fetching one so that a later call can show it.
 */
public static String  _showadmobvideo() throws Exception{
try { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("222282248",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ad setup runs only when the remove-ads key is not registered and the internet check passes. It
 * then places a centered banner and preloads the interstitial and the rewarded video.
 */
public static String  _showbottomads() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("220709444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same gate as _showbottomads before showing the interstitial.
 */
public static String  _showfullscreenbanner() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("221102618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a 320 by 50 dip container at the bottom, positioned like the other banners, and asks
 * Tapsell to fill it for the banner zone.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
int _left = 0;
ir.tapsell.sdk.b4a.Tapsell _tapsellbanner = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbannerad = null;
try { 
_left = 0;
_tapsellbanner = new ir.tapsell.sdk.b4a.Tapsell();
_tapsellbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnlbannerad = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbannerad.Initialize(mostCurrent.activityBA,"");
switch (BA.switchObjectToInt(_position,"left","center","right")) {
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
mostCurrent._activity.AddView((android.view.View)(_pnlbannerad.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsellbanner.fillBannerAd((android.view.ViewGroup)(_pnlbannerad.getObject()),mostCurrent._starter._tapsellbannertoken,1);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); 
anywheresoftware.b4a.keywords.Common.LogImpl("220774937",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows only after _tapsell_onadavailable has stored an id for the full-screen zone.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
try { 
if ((mostCurrent._adidtapsellfullbanner).equals("") == false) { 
mostCurrent._tapseladfullbanner.showAd(mostCurrent._adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("221364744",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows only after _tapsell_onadavailable has stored an id for the video zone.
 */
public static String  _showtapsellvideo() throws Exception{
try { 
if ((mostCurrent._adidtapsellvideo).equals("") == false) { 
mostCurrent._tapseladvideo.showAd(mostCurrent._adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("221889031",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same gate as the banners before showing a rewarded video.
 */
public static String  _showvideo() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("221757977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Zone ids are compared ignoring case, with the full-screen zone checked first. An id for any
 * other zone is dropped.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
try { 
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = _adid;
 }else 
{ 
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = _adid;
 }}
;
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("221233675",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clearing the stored id stops the show methods from using an expired ad.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
try { 
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = "";
 }else 
{ 
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = "";
 }}
;
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("221299208",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
