/*
 * Runs a bubble-popping round for a children's game. Android lifecycle callbacks build the B4A
 * runtime objects and raise named events (globals, activity_create, activity_resume,
 * activity_pause) that reach the static underscore methods below. _setgame picks a target item,
 * and _fillgame places twelve bubbles below the screen, six showing the target. Two timers then
 * launch the bubbles one at a time and refill the wave. Tapping a target pops it, and five pops
 * end the round through the CheckWin resumable sub. All state is static or reached through
 * mostCurrent, so handlers assume a laid-out current instance.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Screen Activity for the bubble game; it implements B4AActivity so the runtime can hand it menu
 * items through addMenuItem.
 */
public class bubblegame extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; every static handler reaches views and wrappers through it, so they depend
	 * on it being non-null.
	 */
	public static bubblegame mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout; it stops further polling and is reset by each
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, and passed to
	 * activity_create as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate in the process and reused by
	 * later instances; it dispatches events and runs hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this layout; it stays null until afterFirstLayout,
	 * which lets onResume tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and read by onCreateOptionsMenu; null means no menu
     * items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the runtime as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; it stays null until the first
     * key press and is then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbubbles = null;
public static anywheresoftware.b4a.objects.Timer _tmwave = null;
public static anywheresoftware.b4a.objects.Timer _tmtimebetweenbubbles = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkidholder = null;
public static int _intcountincat = 0;
/**
 * The twelve bubble panels allocated in _globals; each one holds the item image as child 0 and the
 * bubble image as child 1, and its tag is 1 for the target item and -1 for any other item.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlbubbleholder = null;
public static String _ssubfoldername = "";
public static int _intselecteditem = 0;
/**
 * Five pop indicators, one for each target pop a win needs; they show _bmppopedcounter[0] while
 * empty and [1] once filled.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgpopedcounter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmppopedcounter = null;
/**
 * Count of target bubbles popped in the current round, from 0 to 5; before each increment it also
 * indexes the next indicator to fill.
 */
public static int _intpoppedbubble = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbubble = null;
/**
 * Count of bubbles launched in the current wave; the launch timer stops launching when it reaches
 * the number of panels, 12.
 */
public static int _intbubbleanimstart = 0;
/**
 * Rebuilt on each target tap from the four _bmppop frames and played once on the tapped bubble.
 */
public flm.b4a.animationplus.AnimationDrawable _animatedpop = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpselectedbubble = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmppop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgselectedbubble = null;
/**
 * Indices of bubbles not yet launched in the current wave; _startballoonemove refills it with
 * 0..11 and each launch tick removes one random index.
 */
public anywheresoftware.b4a.objects.collections.List _lstrandom = null;
/**
 * Delay in milliseconds between two bubble launches (600 from _globals); it also sets the wave
 * timer interval.
 */
public static int _time_between_bubbles = 0;
/**
 * Duration in milliseconds of one bubble's rise across the screen (5000 from _globals).
 */
public static int _bubble_speed = 0;
/**
 * Set only when activity_pause stopped a running wave timer, so activity_resume restarts the timer
 * just in that case.
 */
public static boolean _blpausedtimer = false;
/**
 * True from the fifth target pop until the next _setgame; while it is true, bubble taps are
 * ignored.
 */
public static boolean _blwin = false;
/**
 * Pixel width at [0] and height at [1] of the item image for the current category; _setcategory
 * fills it, and it is used to center items inside bubbles and inside the speech bubble.
 */
public static int[] _arrselectedsize = null;
/**
 * Category index 0 (colors), 1 (numbers) or 2 (shapes); it starts random in _globals and each
 * _setcategory switches to a different one.
 */
public static int _intselectedcat = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids returned by Load in _initsounds; the Play calls use them to pick the effect.
 */
public static int _intbubblepop = 0;
public static int _intwrong = 0;
public static int _intkidin = 0;
public static int _intkidiout = 0;
public static int _intcorrect = 0;
/**
 * Sound id of the spoken name of the current target item; each _setgame loads it again for the new
 * item.
 */
public static int _intselecteditemsound = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned when the level-complete sound starts, kept so that tapping the gift can stop
 * that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Rounds won since the last gift, from 0 to 5; it selects the score image and triggers the gift
 * panel when it reaches 5.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosunderthesea.adshelper _ads = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner = null;
/**
 * Ad id that Tapsell_onAdAvailable reports for the full-screen zone; an empty string means nothing
 * is ready, and Tapsell_onExpiring empties it again.
 */
public static String _adidtapsellfullbanner = "";
public ir.tapsell.sdk.b4a.Tapsell _tapseladvideo = null;
/**
 * Ad id reported for the video zone, handled like _adidtapsellfullbanner.
 */
public static String _adidtapsellvideo = "";
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public com.adivery.b4a.AdiveryInterstitialAd _adiveryinterstitial = null;
public com.adivery.b4a.AdiveryRewardedAd _adiveryrewardedvideo = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosunderthesea.main_2 _main = null;
public com.weldelia.kiddosunderthesea.jewelrygame _jewelrygame = null;
public com.weldelia.kiddosunderthesea.lobsterchefgame _lobsterchefgame = null;
public com.weldelia.kiddosunderthesea.anchorgame _anchorgame = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, loads this class's event subs and
		// records the display density used to scale layouts. Later creations instead finish a
		// still-living previous instance, so only one copy of this screen remains.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.bubblegame");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bubblegame).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout raises activity_resume, so no
        // resume logic runs against a screen with no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below; Android rejects a feature
		// request made after content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to an older activity runtime until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is unknown until the first layout pass, so WaitForLayout polls for it;
        // when the starter helper returns true, the first poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Posts itself again every 5 ms while the layout width is still 0, then fixes the layout
	 * params to the measured size and runs afterFirstLayout exactly once. It stops early if layout
	 * has already been handled or no instance is current.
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
	 * Builds the per-activity runtime and wrapper, then raises globals, activity_create and
	 * activity_resume in that order; activity_create reads the objects that _globals allocates.
	 * The mostCurrent checks stop an instance that was replaced meanwhile from going on.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.bubblegame");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the fresh view tree of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity first, and the activity wrapper
        // is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.bubblegame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bubblegame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current; in that case this
		// one stops before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bubblegame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection, so
        // onCreateOptionsMenu runs again with any items added during create.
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
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * Enables the action-bar home button only when a handler for it exists. A hook that returns
	 * true takes over menu building. With no collected items it returns false and no menu shows;
	 * otherwise each item is added with its icon, placed in the action bar when asked on API 11+,
	 * and wired to raise its event name plus _click.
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
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the platform gives the action-bar home button; the tap is forwarded as
    // activity_actionbarhomeclick and consumed.
    if (item.getItemId() == 16908332) {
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
       // The lookup avoids raising an event no handler exists for; hasFocus is passed through.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the lowercased event name plus _click from the UI thread, with the item title as the
	 * sender, and always reports the click as handled.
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
     * Returns this class itself; the rewarded-video helper is given it so that its RewardAd events
     * come back here.
     */
    public static Class<?> getObject() {
		return bubblegame.class;
	}
    /**
     * Raises activity_keypress and returns true, meaning the key was consumed, when the handler
     * returns null or true. A false result on Back finishes the activity, and any other key goes
     * back to the caller unhandled.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is posted to the handler and reported as handled at once, so the
            // keypress event runs after this callback returns; other keys run synchronously and
            // reach the default handling only if not consumed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching as onKeySubExist; a null or true result from activity_keyup consumes the
		// key.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if creation never reached afterFirstLayout, or if a newer instance is
        // already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the activity goes away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (bubblegame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bubblegame) Pause event (activity is not paused). **");
        // UserClosed is passed as isFinishing, so activity_pause can release media only when the
        // user is really leaving.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
    @Override 
	public void onResume() {
		super.onResume();
        // Resume is posted rather than raised at once, so it runs after the platform callback
        // finishes and only if this instance is still current then.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so an instance replaced in the meantime is not resumed.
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
            BA.LogInfo("** Activity (bubblegame) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // Lets runtime objects waiting for a result receive it first, then gives hooks the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and allocates this instance's objects; it
		// must run before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with its name and a granted flag;
        // granted means a result of 0, PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
/**
 * Runs the main_2 module's process globals through reflection on the package name; any failure is
 * rethrown as a RuntimeException, which stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Sets up sounds, timers and bitmaps before _createui, because _createui leads into _setgame and
 * _fillgame, which use _bmpbubble, _lstrandom and both timers. Bitmaps are sampled to about a
 * third of the screen (pop frames and bubble) or a fifth (indicator icons) to limit memory use.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsounds();
// the wave timer fires once all bubbles of a wave have been launched
_tmwave.Initialize(processBA,"tmWave",_time_between_bubbles*(mostCurrent._pnlbubbleholder.length-1));
_tmtimebetweenbubbles.Initialize(processBA,"tmTimeBetweenBubbles",_time_between_bubbles);
// Loads the four pop frames pop_0 to pop_3 that each target tap animates.
for (_i = 0; _i <= mostCurrent._bmppop.length-1; _i++) {
mostCurrent._bmppop[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/pop_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
}
mostCurrent._bmpbubble.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/bubble.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmppopedcounter[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/counter_0.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
mostCurrent._bmppopedcounter[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/counter_1.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
// The list must exist before _startballoonemove clears and refills it.
mostCurrent._lstrandom.Initialize();
_createui();
// Runs last, so ads are added on top of the game layers.
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Each step has its own try block, so a failure in one, such as an uninitialized player, still
// lets the later steps run; errors are only logged.
try {
// Only a running wave timer is stopped and flagged, so resume never starts a timer that was idle
// before the pause.
if (_tmwave.IsInitialized() && _tmwave.getEnabled()) { 
_tmwave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_blpausedtimer = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2720905",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && mostCurrent._mediabg.IsPlaying()) { 
mostCurrent._mediabg.Pause();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2720917",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// The guide voice always stops; when the user is leaving, the sound pool and both players are also
// released.
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mediabg.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2720923",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the wave timer only when pause had stopped it, then clears the flag so a second resume
// does nothing.
if (_blpausedtimer==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmwave.IsInitialized() && _tmwave.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmwave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_blpausedtimer = anywheresoftware.b4a.keywords.Common.False;
 };
 };
try {
// Background music restarts at 40% volume only when music is not muted, the screen is on and the
// player is not already playing.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediabg.IsPlaying())) { 
mostCurrent._mediabg.SetVolume((float) (0.4),(float) (0.4));
mostCurrent._mediabg.Play();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2655384",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Banner load failures are ignored.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
/**
 * Called by CheckWin after a won round has incremented the counter. At 5 it resets the counter,
 * shows the gift panel and a rewarded video, and the next round starts only when the gift is
 * tapped (_pnlgiftinner_click calls _replay). Any other count starts a new round at once.
 */
public static String  _checkgiftwin() throws Exception{
// every fifth win shows the gift panel
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3) { 
// Rnd(0, 10) returns 0 to 9, so the values 0, 1 and 2 give a 3-in-10 chance of a full-screen ad on
// the third win.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_replay();
 };
return "";
}
/**
 * Starts the CheckWin resumable sub; it runs synchronously up to its first Sleep, and the runtime
 * calls resume again when the sleep ends.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case runs one step and sets the next state, the loop goes on until state -1
 * returns, and at a Sleep it stores the state to continue from and returns to the runtime.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosunderthesea.bubblegame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.bubblegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
// Fills the indicator before the count goes up, so pops 1 to 5 fill indicators 0 to 4.
parent.mostCurrent._imgpopedcounter[parent._intpoppedbubble].setBitmap(parent.mostCurrent._bmppopedcounter[(int) (1)].getObject());
parent._intpoppedbubble = (int) (parent._intpoppedbubble+1);
 if (true) break;

case 1:
//if
state = 12;
// With fewer than five pops the sub jumps to state 12 and ends; only the fifth pop runs the win
// sequence.
if (parent._intpoppedbubble==5) { 
state = 3;
}if (true) break;

case 3:
//C
state = 4;
// _blwin blocks further taps, and both timers stop so no new bubbles rise during the celebration.
parent._blwin = anywheresoftware.b4a.keywords.Common.True;
parent._tmwave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._tmtimebetweenbubbles.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._intwincounter = (int) (parent._intwincounter+1);
_updatecounter();
 if (true) break;

case 4:
//if
state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
//C
state = 7;
parent.mostCurrent._sp.Play(parent._intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
//C
state = 8;
// After 2 s the praise plays and the kid panel slides back to -30% of the width, the off-screen
// spot _setgame also uses.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 13;
return;
case 13:
//C
this.state = 8;
_playpositiveresponse();
parent.mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),parent.mostCurrent._pnlkidholder.getTop(),parent.mostCurrent._pnlkidholder.getWidth(),parent.mostCurrent._pnlkidholder.getHeight());
 if (true) break;

case 8:
//if
state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 10;
}if (true) break;

case 10:
//C
state = 11;
parent.mostCurrent._sp.Play(parent._intkidiout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 11:
//C
state = 12;
// Clears the remaining bubbles, waits another 2 s, then lets _checkgiftwin choose between the gift
// and a new round.
parent.mostCurrent._pnlbubbles.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
//C
this.state = 12;
_checkgiftwin();
 if (true) break;

case 12:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Covers the screen with a translucent black panel (alpha 200 of 255) holding a localized gift
 * image; tapping the inner image raises pnlGiftInner_click. The outer panel uses the event name
 * ignore, for which this class has no handler. It also stores 10 stars through cpublic, and on
 * error the panel may be partly built.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The stream id is kept so that tapping the gift can stop this sound.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0x0),(int) (0x0),(int) (0x0)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnlGiftInner");
_pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// The inner panel spans 25.5% to 74.5% of the width (25.5 + 49) and 6.9% to 93.2% of the height,
// which centers it horizontally.
mostCurrent._pnlgift.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21900566",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds four full-screen layers, added from back to front: the background, the bubble layer, the
 * kid panel and a top panel with seaweed and pop indicators, so the later layers draw over rising
 * bubbles. It then starts the first round and adds the score image.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgkid = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgchat = null;
flm.b4a.animationplus.AnimationDrawable _drawable = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgseaweed = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._pnlbubbles.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlkidholder.Initialize(mostCurrent.activityBA,"");
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbubbles.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// the kid panel starts off screen to the left
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlkidholder.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_pnlbg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgkid = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgkid.Initialize(mostCurrent.activityBA,"");
_imgkid.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Rnd(0, 2) gives 0 or 1, so kid_0 or kid_1 is picked once per screen creation.
_imgkid.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kids/hint/kid_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
_imgchat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgchat.Initialize(mostCurrent.activityBA,"imgDialougBubble");
_imgchat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgchat.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/dilaoug.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
_drawable = new flm.b4a.animationplus.AnimationDrawable();
_imgseaweed = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgseaweed.Initialize(mostCurrent.activityBA,"");
_imgseaweed.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_pnlbg.AddView((android.view.View)(_imgseaweed.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.7),mostCurrent.activityBA));
// looping two-frame seaweed animation
_drawable.Initialize();
_drawable.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/seaweed_0.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject()),(int) (1000));
_drawable.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/seaweed_1.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject()),(int) (800));
_drawable.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgseaweed.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
_drawable.Start();
// Created and added here without a bitmap or a final position; _setgame sets both each round.
mostCurrent._imgselectedbubble.Initialize(mostCurrent.activityBA,"imgSelectedBubble");
mostCurrent._imgselectedbubble.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlkidholder.AddView((android.view.View)(_imgkid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.4),mostCurrent.activityBA));
mostCurrent._pnlkidholder.AddView((android.view.View)(_imgchat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.2),mostCurrent.activityBA));
mostCurrent._pnlkidholder.AddView((android.view.View)(mostCurrent._imgselectedbubble.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
// Indicator i sits at 2% + 4.5%·i of the width, so indicator 4 starts at 20% and ends at 23.3%.
for (_i = 0; _i <= mostCurrent._imgpopedcounter.length-1; _i++) {
mostCurrent._imgpopedcounter[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpopedcounter[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgpopedcounter[_i].setBitmap(mostCurrent._bmppopedcounter[(int) (0)].getObject());
_pnlbg.AddView((android.view.View)(mostCurrent._imgpopedcounter[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.6),mostCurrent.activityBA));
}
// _setgame needs the views above, and the score image is added after it so that it lies on top.
_setgame();
_initwincounter();
return "";
}
/**
 * Runs at round start and on each wave timer tick. It clears the bubble layer, rebuilds all twelve
 * panels, places each below the bottom edge in its own horizontal slot, then starts launching.
 * _intpoppedbubble is not reset here, so a new wave keeps the round's progress.
 */
public static String  _fillgame() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgfront = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
anywheresoftware.b4a.objects.collections.List _lstitems = null;
anywheresoftware.b4a.objects.collections.List _lstrandompos = null;
int _random = 0;
int _i = 0;
mostCurrent._pnlbubbles.RemoveAllViews();
// all items of the category except the selected one
_lstitems = new anywheresoftware.b4a.objects.collections.List();
_lstitems.Initialize();
for (_i = 0; _i <= _intcountincat-1; _i++) {
_lstitems.Add((Object)(_i));
}
// Removes by position, and positions equal values because the list holds 0..count-1, so the target
// never appears as a distractor. Example: 11 items with target 4 leave 0–3 and 5–10.
_lstitems.RemoveAt(_intselecteditem);
// free horizontal slots for the bubbles
_lstrandompos = new anywheresoftware.b4a.objects.collections.List();
_lstrandompos.Initialize();
_lstrandompos.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)}));
for (_i = 0; _i <= mostCurrent._pnlbubbleholder.length-1; _i++) {
mostCurrent._pnlbubbleholder[_i].Initialize(mostCurrent.activityBA,"pnlBubbleHolder");
_imgfront = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgfront.Initialize(mostCurrent.activityBA,"");
_imgfront.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgback.Initialize(mostCurrent.activityBA,"");
_imgback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgback.setBitmap(mostCurrent._bmpbubble.getObject());
// Centers the item in the 13.8% × 23.3% bubble; each offset is (bubble size − item size) / 2 on
// its axis.
mostCurrent._pnlbubbleholder[_i].AddView((android.view.View)(_imgfront.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA)-_arrselectedsize[(int) (0)])/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.3),mostCurrent.activityBA)-_arrselectedsize[(int) (1)])/(double)2),_arrselectedsize[(int) (0)],_arrselectedsize[(int) (1)]);
mostCurrent._pnlbubbleholder[_i].AddView((android.view.View)(_imgback.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.3),mostCurrent.activityBA));
// Draws one remaining slot and removes it, so no two bubbles share a slot; 12 slots for 12 panels
// leave the list empty after the loop.
_random = (int)(BA.ObjectToNumber(_lstrandompos.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstrandompos.getSize()))));
_lstrandompos.RemoveAt(_lstrandompos.IndexOf((Object)(_random)));
// bubbles start below the bottom edge
mostCurrent._pnlbubbles.AddView((android.view.View)(mostCurrent._pnlbubbleholder[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA)+_random*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.3),mostCurrent.activityBA));
// Panels 6 to 11 show the target and panels 0 to 5 a random other item; distractors are drawn with
// replacement, so one can repeat, and the random launch order mixes targets in.
if (_i>=6) { 
_imgfront.setBitmap(mostCurrent._bmpselectedbubble.getObject());
mostCurrent._pnlbubbleholder[_i].setTag((Object)(1)); // selected item
 }else {
_imgfront.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/"+_ssubfoldername+BA.ObjectToString(_lstitems.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstitems.getSize())))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
mostCurrent._pnlbubbleholder[_i].setTag((Object)(-1)); // other item
 };
}
_startballoonemove();
return "";
}
/**
 * Allocates this instance's objects and resets the game state; it is raised from afterFirstLayout
 * before activity_create. The array sizes fix the game: 12 bubble panels, 5 indicators, 2
 * indicator bitmaps and 4 pop frames.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnlbubbles = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlkidholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbubbleholder = new anywheresoftware.b4a.objects.PanelWrapper[(int) (12)];
{
int count = mostCurrent._pnlbubbleholder.length;
for (int i = 0;i < count;i++) {
mostCurrent._pnlbubbleholder[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._imgpopedcounter = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int count = mostCurrent._imgpopedcounter.length;
for (int i = 0;i < count;i++) {
mostCurrent._imgpopedcounter[i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._bmppopedcounter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int count = mostCurrent._bmppopedcounter.length;
for (int i = 0;i < count;i++) {
mostCurrent._bmppopedcounter[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpbubble = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._animatedpop = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._bmpselectedbubble = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmppop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int count = mostCurrent._bmppop.length;
for (int i = 0;i < count;i++) {
mostCurrent._bmppop[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imgselectedbubble = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intcountincat = 0;
_ssubfoldername = "";
_intselecteditem = 0;
_intpoppedbubble = 0;
_intbubbleanimstart = 0;
mostCurrent._lstrandom = new anywheresoftware.b4a.objects.collections.List();
// Launch gap of 600 ms and rise time of 5000 ms; the wave interval in activity_create is derived
// from the launch gap.
_time_between_bubbles = (int) (600);
_bubble_speed = (int) (5000);
_blpausedtimer = false;
_blwin = false;
_arrselectedsize = new int[(int) (2)];
;
// Random start category 0..2; _setcategory then always switches to one of the other two for the
// first round.
_intselectedcat = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intbubblepop = 0;
_intwrong = 0;
_intkidin = 0;
_intkidiout = 0;
_intcorrect = 0;
_intselecteditemsound = 0;
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclickgift = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = 0;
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
/**
 * Tapping the speech bubble replays the spoken name of the current target, unless sound is muted.
 */
public static String  _imgdialougbubble_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intselecteditemsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21572870",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiverybanner() throws Exception{
try {
// Initializes the Adivery SDK with the app token kept in starter, with logging off.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22293765",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryinterstitial() throws Exception{
try {
// Interstitial events come back under the prefix adiveryInterstitial.
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22752516",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryvideo() throws Exception{
try {
// Rewarded events come back under the prefix MyRewarded; _myrewarded_adrewarded grants the reward.
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23276804",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the AdMob interstitial and starts loading it; _interstitialadmob_adclosed loads the next
 * one after each showing.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22883590",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// The helper is given this class as its event target, so rewarded-video events arrive here as
// RewardAd_*.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,bubblegame.getObject(),"RewardAd");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23538949",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// SoundPool with up to 5 simultaneous streams; each Load returns an id that is stored for the
// later Play calls.
mostCurrent._sp.Initialize((int) (5));
_intbubblepop = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/bubble_pop.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/wrong_0.mp3");
_intcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_0.mp3");
_intkidin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_in.mp3");
_intkidiout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_out.mp3");
mostCurrent._mediabg.Initialize();
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/underwater.mp3");
// The background track loops until it is paused or released.
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
// The guide player uses the event prefix MP, so its completion raises mp_complete, which
// PlayGuideSound waits for.
mostCurrent._mpguidevoice.Initialize2(processBA,"MP");
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2524311",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
// Requests an ad for the full-screen zone; its id arrives later through Tapsell_onAdAvailable.
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22490375",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try {
// Same flow for the video zone, whose id is stored in _adidtapsellvideo.
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23145735",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows score/<count>.webp in the top-right corner; _updatecounter later swaps only the bitmap.
 */
public static String  _initwincounter() throws Exception{
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2851977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Starts loading the next interstitial, so one is ready for the next third-win chance.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Slides the kid panel from -30% to -8.8% of the width over 1 s, plays the whoosh-in sound unless
 * muted, then waits 500 ms before ending; callers do not wait for it.
 */
public static void  _kidout() throws Exception{
ResumableSub_KidOut rsub = new ResumableSub_KidOut(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine with the same layout as ResumableSub_CheckWin.
 */
public static class ResumableSub_KidOut extends BA.ResumableSub {
public ResumableSub_KidOut(com.weldelia.kiddosunderthesea.bubblegame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.bubblegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
// slide the kid panel into view
parent.mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.8),mostCurrent.activityBA),parent.mostCurrent._pnlkidholder.getTop(),parent.mostCurrent._pnlkidholder.getWidth(),parent.mostCurrent._pnlkidholder.getHeight());
if (true) break;

case 1:
//if
state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 3;
}if (true) break;

case 3:
//C
state = 4;
parent.mostCurrent._sp.Play(parent._intkidin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
//C
state = -1;
;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
// A finished rewarded video adds 5 stars.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * For the first three rounds of a gift cycle (win counter 0..2) it loads the localized guide for
 * the category, waits 1 s, plays it, waits for it to end, then plays the item name. From the third
 * win on, only the item name plays. Nothing plays when muted or when the screen is off.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.bubblegame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.bubblegame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
_ssound = "";
if (true) break;

case 1:
//try
state = 20;
// catchState names the state to jump to if a step throws; state 19 logs the error and ends the
// sub.
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
//C
state = 4;
this.catchState = 19;
if (true) break;

case 4:
//if
state = 17;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
//C
state = 7;
 if (true) break;

case 7:
//if
state = 16;
if (parent.mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
state = 9;
}if (true) break;

case 9:
//C
state = 10;
if (true) break;

case 10:
//if
// the spoken guide is played only for the first wins
state = 15;
if (parent._intwincounter<=(int) (2)) { 
state = 12;
}else {
state = 14;
}if (true) break;

case 12:
//C
state = 15;
// Path = the language's sound folder + guide/bubble_ + category index, e.g. guide/bubble_2.mp3 for
// shapes.
_ssound = parent.mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/bubble_"+BA.NumberToString(parent._intselectedcat)+".mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 21;
return;
case 21:
//C
this.state = 15;
parent.mostCurrent._mpguidevoice.Play();
// Suspends until the MP player raises mp_complete, then plays the item name.
anywheresoftware.b4a.keywords.Common.WaitFor("mp_complete", processBA, this, null);
this.state = 22;
return;
case 22:
//C
this.state = 15;
parent.mostCurrent._sp.Play(parent._intselecteditemsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 14:
//C
this.state = 15;
parent.mostCurrent._sp.Play(parent._intselecteditemsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 15:
//C
this.state = 16;
;
 if (true) break;

case 16:
//C
this.state = 17;
;
 if (true) break;

case 17:
//C
this.state = 20;
;
 if (true) break;

case 19:
//C
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("2589851",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 20:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; the completion event is handled by the WaitFor in PlayGuideSound.
 */
public static void  _mp_complete() throws Exception{
}
/**
 * Unless muted, loads a praise clip chosen by cpublic into the guide player, waits 100 ms and
 * plays it; errors are logged.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.bubblegame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.bubblegame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
if (true) break;

case 1:
//try
state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
state = 4;
this.catchState = 9;
if (true) break;

case 4:
//if
state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
//C
state = 7;
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
//C
this.state = 7;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
//C
this.state = 10;
;
 if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("21835017",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
    }
}
/**
 * Ignores taps once the round is won. On a target (tag 1) it disables the panel, plays the pop,
 * runs the four-frame 400 ms pop animation on the bubble image, fades the item out over 200 ms and
 * counts the pop through CheckWin. On any other item (tag -1) it only plays the wrong sound.
 */
public static String  _pnlbubbleholder_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgfront = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
if (_blwin==anywheresoftware.b4a.keywords.Common.False) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pnl, (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((int)(BA.ObjectToNumber(_pnl.getTag()))==1) { 
// Disabling the panel keeps a second tap on the same bubble from being counted again.
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// item image
_imgfront = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnl.GetView((int) (0)).getObject()));
// bubble image
_imgback = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intbubblepop,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// Reinitialized on each tap so the animation starts from frame 0; one-shot mode makes it stop
// after the last frame.
mostCurrent._animatedpop.Initialize();
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (0)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (1)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (2)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (3)].getObject()),(int) (100));
mostCurrent._animatedpop.setOneShot(anywheresoftware.b4a.keywords.Common.True);
_imgback.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animatedpop.getObject()));
mostCurrent._animatedpop.Start();
_imgfront.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_checkwin();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
 };
return "";
}
public static String  _pnlgiftinner_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Stops the level-complete sound by its stored stream id before the click sound plays.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21966088",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Removes the inner image and then the overlay itself, shows the reset score (0 after a gift) and
// starts a new round.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_replay();
return "";
}
/**
 * The two timers are process-level objects shared by all instances; activity_create initializes
 * them.
 */
public static String  _process_globals() throws Exception{
_tmwave = new anywheresoftware.b4a.objects.Timer();
_tmtimebetweenbubbles = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Starts a new round with a new category and item.
 */
public static String  _replay() throws Exception{
_setgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A finished AdMob rewarded video adds 5 stars, the same as the Adivery reward.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Draws again until the category differs from the last one; with three categories each draw
 * succeeds with chance 2/3. Each case sets the item count (colors 11, numbers 11, shapes 13), the
 * asset subfolder and the item image size in pixels.
 */
public static String  _setcategory() throws Exception{
int _cat = 0;
// pick a category different from the previous one
_cat = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
while (_cat==_intselectedcat) {
_cat = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
 }
;
_intselectedcat = _cat;
switch (_intselectedcat) {
case 0: {
_intcountincat = (int) (11);
mostCurrent._ssubfoldername = "colors/";
_arrselectedsize[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA);
_arrselectedsize[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.3),mostCurrent.activityBA);
 break; }
case 1: {
_intcountincat = (int) (11);
mostCurrent._ssubfoldername = "numbers/";
_arrselectedsize[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.2),mostCurrent.activityBA);
_arrselectedsize[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA);
 break; }
case 2: {
_intcountincat = (int) (13);
mostCurrent._ssubfoldername = "shapes/";
_arrselectedsize[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.2),mostCurrent.activityBA);
_arrselectedsize[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * The order matters: the category comes before the item because the item range depends on its
 * count, the item comes before its sound and bitmap, and the target bitmap exists before _fillgame
 * uses it. The pop count and _blwin are reset before new bubbles can be tapped, and the kid panel
 * is reset off screen before KidOut slides it in.
 */
public static String  _setgame() throws Exception{
int _i = 0;
mostCurrent._pnlkidholder.SetLayout(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._pnlkidholder.getTop(),mostCurrent._pnlkidholder.getWidth(),mostCurrent._pnlkidholder.getHeight());
for (_i = 0; _i <= mostCurrent._imgpopedcounter.length-1; _i++) {
mostCurrent._imgpopedcounter[_i].setBitmap(mostCurrent._bmppopedcounter[(int) (0)].getObject());
}
_setcategory();
_setitem();
try {
// Example path: the language's sound folder + colors/ + 4.mp3 when colors item 4 is the target.
_intselecteditemsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+_ssubfoldername+BA.NumberToString(_intselecteditem)+".mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2983059",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._bmpselectedbubble.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bubblegame/"+_ssubfoldername+BA.NumberToString(_intselecteditem)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
// center the target item inside the speech bubble
mostCurrent._imgselectedbubble.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.6),mostCurrent.activityBA)-_arrselectedsize[(int) (0)])/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.3),mostCurrent.activityBA)-_arrselectedsize[(int) (1)])/(double)2),_arrselectedsize[(int) (0)],_arrselectedsize[(int) (1)]);
mostCurrent._imgselectedbubble.setBitmap(mostCurrent._bmpselectedbubble.getObject());
_intpoppedbubble = (int) (0);
_blwin = anywheresoftware.b4a.keywords.Common.False;
_fillgame();
_kidout();
_playguidesound();
return "";
}
/**
 * Rnd(0, count) gives 0..count-1, and the loop avoids repeating the previous index even across
 * categories, since only the index is compared.
 */
public static String  _setitem() throws Exception{
int _item = 0;
// pick an item different from the previous one
_item = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_intcountincat);
while (_item==_intselecteditem) {
_item = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_intcountincat);
 }
;
_intselecteditem = _item;
return "";
}
/**
 * The left position uses the banner1 token and any other position banner2. The 320×50 dp banner
 * sits on the bottom edge at the left, centered at (width − 320 dp)/2, or at the right; an unknown
 * position gives x = 0.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _xpos = 0;
try {
if (_position.equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_xpos = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_xpos = (int) (0);
 break; }
case 1: {
_xpos = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_xpos = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_xpos,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22359319",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try {
// Shows the interstitial only when one has finished loading.
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22818054",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try {
// Shows the rewarded video only when one has finished loading.
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23473414",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The center position uses a full-width smart banner whose height comes from cpublic; left and
 * right use a fixed 320×50 dp banner. The banner sits on the bottom edge (y = screen height −
 * height), and an unknown position leaves the width and height at 0.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ads = null;
int _xpos = 0;
int _ypos = 0;
int _width = 0;
int _height = 0;
try {
_ads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_xpos = 0;
_ypos = 0;
_width = 0;
_height = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_ads.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ads.SIZE_BANNER);
_xpos = (int) (0);
 break; }
case 1: {
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_ads.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ads.SIZE_SMART_BANNER);
_xpos = (int) (0);
 break; }
case 2: {
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_ads.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_ads.SIZE_BANNER);
_xpos = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_width);
 break; }
}
;
_ypos = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height);
mostCurrent._activity.AddView((android.view.View)(_ads.getObject()),_xpos,_ypos,_width,_height);
_ads.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22162724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only when it exists and has finished loading.
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22949126",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// With no rewarded video ready, it requests one for the next gift instead.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,bubblegame.getObject(),"RewardAd");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23604488",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only when remove-ads is not registered and the device is online does it add the center banner
 * and preload the interstitial and the rewarded video.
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
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22031684",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// Same remove-ads and connectivity check as _showbottomads.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22424858",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds a 320×50 dp holder panel on the bottom edge, placed like the Adivery banner, and asks
 * Tapsell to fill it.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapseladbanner = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _xpos = 0;
try {
_tapseladbanner = new ir.tapsell.sdk.b4a.Tapsell();
_tapseladbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_xpos = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_xpos = (int) (0);
 break; }
case 1: {
_xpos = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_xpos = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),_xpos,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapseladbanner.fillBannerAd((android.view.ViewGroup)(_pnl.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22097177",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
// Shows only when a full-screen ad id has been stored and not yet expired.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adidtapsellfullbanner.equalsIgnoreCase(""))) { 
mostCurrent._tapseladfullbanner.showAd(mostCurrent._adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22686984",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try {
// Shows only when a video ad id has been stored and not yet expired.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adidtapsellvideo.equalsIgnoreCase(""))) { 
mostCurrent._tapseladvideo.showAd(mostCurrent._adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23211271",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
// Same remove-ads and connectivity check as _showbottomads.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23080217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _startballoonemove() throws Exception{
// bubbles are launched one by one in random order
mostCurrent._lstrandom.Clear();
// Resets the pool of indices to launch and the launch count; the first bubble rises after one 600
// ms interval, when the timer first ticks.
mostCurrent._lstrandom.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)}));
_intbubbleanimstart = (int) (0);
_tmtimebetweenbubbles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
try {
// Stores the ad id under the zone it belongs to; ids from other zones are ignored.
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = _adid;
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = _adid;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22555915",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
try {
// Clears the stored id of an expiring zone, so the show methods skip it.
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = "";
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = "";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22621448",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Disables itself first and enables itself again only after a launch. Timeline: launches at 600,
 * 1200, … 7200 ms; the 13th tick at 7800 ms finds all 12 launched and enables the wave timer,
 * which fires 6600 ms later at 14400 ms to refill.
 */
public static String  _tmtimebetweenbubbles_tick() throws Exception{
int _ti = 0;
_tmtimebetweenbubbles.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try {
if (_intbubbleanimstart<=mostCurrent._pnlbubbleholder.length-1) { 
_ti = 0;
// Picks a random index still in the pool and removes it, so every bubble rises once per wave.
_ti = (int)(BA.ObjectToNumber(mostCurrent._lstrandom.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstrandom.getSize()))));
mostCurrent._lstrandom.RemoveAt(mostCurrent._lstrandom.IndexOf((Object)(_ti)));
// float the bubble up past the top edge
mostCurrent._pnlbubbleholder[_ti].SetLayoutAnimated(_bubble_speed,mostCurrent._pnlbubbleholder[_ti].getLeft(),(int) (0-mostCurrent._pnlbubbleholder[_ti].getHeight()),mostCurrent._pnlbubbleholder[_ti].getWidth(),mostCurrent._pnlbubbleholder[_ti].getHeight());
_intbubbleanimstart = (int) (_intbubbleanimstart+1);
_tmtimebetweenbubbles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_tmwave.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmwave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21441819",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stops both timers and refills the wave; popped targets come back as fresh bubbles while the pop
 * count carries over.
 */
public static String  _tmwave_tick() throws Exception{
_tmwave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmtimebetweenbubbles.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_fillgame();
return "";
}
/**
 * Each step has its own try block, so a missing score image still lets the sound play.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2917509",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("2917517",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
