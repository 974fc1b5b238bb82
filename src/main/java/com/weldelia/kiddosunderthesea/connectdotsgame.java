/*
 * Runs a connect-the-dots game screen. After the first layout pass it builds a full-screen
 * background, a centred dotted picture and a full-screen ARConnectView on top, whose numbered
 * points are placed in screen percentages. It then loads sounds and, when allowed, bottom ads. A
 * finished drawing swaps in the completed picture, plays sounds, raises a win counter shown as a
 * score image and picks a new random picture; every fifth win opens a reward overlay and a
 * rewarded video instead, and the third win may show an interstitial. Android callbacks are
 * relayed through processBA to the lowercase event methods, which all reach their views through
 * mostCurrent, so _globals must run before _activity_create and both before any game method.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can queue menu items and raise events on this activity;
 * the static members are shared by every instance in the process, and the instance members are
 * rebuilt for each new instance.
 */
public class connectdotsgame extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static game method reads its views through it, so those
	 * methods may only run while it is non-null.
	 */
	public static connectdotsgame mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
	 * marked active.
	 */
	public static boolean dontPause;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. Each onCreate resets it to false
	 * so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * two copies do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it,
     * so it outlives any single activity.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It is created only in afterFirstLayout, so it
     * is null until the first layout pass is done; onResume uses that to tell a first start from a
     * return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem before the options menu is built; null when none
     * were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Lazily cached answer to whether an activity_keypress handler exists; null means it has not
	 * been asked yet. onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	 
/**
 * Index of the picture in play, 0 to 8. It picks the asset pair connectdotgame/N_0.webp (dotted)
 * and N_1.webp (finished) and the point set in _getpoints.
 */
public static int _intselectedimage = 0;
/**
 * Copy of the FirstTime flag from activity_create, read again by the guide-voice sequence.
 */
public static boolean _blfirsttime = false;
/**
 * This field and the sound ids below it hold values returned by the sound pool's Load in
 * _initsounds, and those values are passed back to Play.
 */
public static int _intclick = 0;
public static int _intmove = 0;
public static int _intwin = 0;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned when the level-complete sound starts. It is kept so _pnlgiftinner_click can
 * stop that sound if the child taps the reward early.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
/**
 * Wins since the last reward, 0 to 5. It also names the score image score/N.webp shown at top
 * right.
 */
public static int _intwincounter = 0;
/**
 * Ad ids stored per zone by _tapsell_onadavailable and cleared by _tapsell_onexpiring. The
 * matching show methods do nothing until an id has arrived.
 */
public static String _adidtapsellfullbanner = "";
public static String _adidtapsellvideo = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdotted = null;
public ir.torrovik.connectview.wrapper.ARConnectView _cv = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosunderthesea.adshelper _ads = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladvideo = null;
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
public com.weldelia.kiddosunderthesea.walkietalkie _walkietalkie = null;
public com.weldelia.kiddosunderthesea.dressupgame _dressupgame = null;
public com.weldelia.kiddosunderthesea.memorygame _memorygame = null;
public com.weldelia.kiddosunderthesea.stickerbookpage _stickerbookpage = null;
public com.weldelia.kiddosunderthesea.starter _starter = null;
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
 * Delegates to main_2's initializeProcessGlobals by reflection, building the class name from the
 * application package name. Any lookup or invocation failure is rethrown unchecked, so creation
 * fails instead of going on without process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in a process builds processBA, loads its handler table from this
        // class and records the display density used for layout scaling. A later instance instead
        // finishes any earlier one still held in previousOne, unless that earlier one is itself.
        if (processBA == null) {		
		    processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.connectdotsgame");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (connectdotsgame).");
				p.finish();
			}
        }
        // The activity is marked paused here, and afterFirstLayout marks it active once
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title and fullscreen window features are set before setContentView, because
		// Android accepts requestFeature only before content is added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the shared weak reference to the previous activityBA. Until afterFirstLayout
        // stores a new one, nothing is routed to an old instance's views.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so the WaitForLayout poll does not stop early because of a value left by an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted to run 5 ms later;
        // otherwise this method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * size into the layout params and calls afterFirstLayout once. It stops without doing anything
	 * if layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing the layout params to the measured height and width gives later
			// percentage-based positions a settled size to work from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters: _globals allocates the view wrappers that
	 * _activity_create fills in, and resume must come after both.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; in that case this
        // one builds nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.connectdotsgame");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the shell gets a SHELL event on the first creation and then a CREATE
        // event carrying the new BA objects, and the activity wrapper is reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.connectdotsgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (connectdotsgame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after activity_create, so every later instance receives FirstTime
		// false.
		isFirst = false;
		// If activity_create caused another instance to become current, resume is skipped for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (connectdotsgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so the menu is
        // rebuilt from menuItems. Failures are only printed.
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
		for (final B4AMenuItem bmi : menuItems) {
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
			// Clicks are raised as the item's event name, lowercased with BA.cul, followed by
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // An item id equal to this constant is treated as the action-bar home button and raised as
        // activity_actionbarhomeclick. Every other id goes to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Always returns true, so the menu is shown whatever the hook decides.
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    /**
     * onStart and onStop only forward to hooks; no event method is raised for them.
     */
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when such a handler
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a clicked menu item to its _click event with the item title as sender, and always
	 * reports the click as handled.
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
     * Returns this class. _initadmobvideo and _showadmobvideo pass it to the ads helper together
     * with the RewardAd prefix.
     */
    public static Class<?> getObject() {
		return connectdotsgame.class;
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, 
        android.content.Intent data) {
		// The result goes to processBA first. The hook afterwards receives only the request and
		// result codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and resets every per-instance field before
     * activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, pairing its name with true when the
     * matching grant result is 0 and with false otherwise. Each event is queued through
     * raiseEventFromDifferentThread.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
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
 * A hook returning true consumes the key. Otherwise, when an activity_keypress handler exists,
 * Back on API 18 and up is deferred to a posted HandleKeyDelayed and reported as handled at once.
 * Other keys are handled right away and reach Android only when the handler returns false.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Returning true here stops Android's default Back handling. The handler's decision is
			// applied later, when the posted runnable runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress for one key. A null or true result counts as consumed. A false
	 * result for Back finishes the activity directly, because Android's own Back handling was
	 * already skipped.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (connectdotsgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (connectdotsgame) Pause event (activity is not paused). **");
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume. It runs only if the instance it was created for is still current, then
     * marks processBA active and raises activity_resume. The weak reference keeps a queued message
     * from holding a finished activity in memory.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
		    connectdotsgame mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (connectdotsgame) Resume **");
		    // mostCurrent is read again after logging; if it changed in between, the event is
		    // skipped.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the dotted picture for _intselectedimage into _imgdotted and returns that picture's dots
 * as a List of int[2] pixel positions, in the order they must be joined. Each case also sets
 * _lastpoint to the picture's pixel width and height, which the final SetLayout uses to centre
 * _imgdotted. An index outside 0 to 8 matches no case, so the empty list is returned and
 * _lastpoint stays {0, 0}.
 */
public static anywheresoftware.b4a.objects.collections.List  _getpoints() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int[] _lastpoint = null;

_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// the last entry holds the size of the dotted picture, used to center it
_lastpoint = new int[(int) (2)];
;
// The bitmap is sampled to the device layout width and height, so it is decoded no larger than the
// screen needs.
mostCurrent._imgdotted.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"connectdotgame/"+BA.NumberToString(_intselectedimage)+"_0.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
switch (_intselectedimage) {
case 0: {
// Picture 0 has 19 dots. PerXToCurrent and PerYToCurrent turn each percentage into pixels of the
// current activity, so positions scale with the screen: a dot at (50, 50) lands at the screen
// centre on any device.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.47),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.36),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82.19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.66),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.77),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82.08),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.09),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90.83),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (91.25),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.02),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.5),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.38),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82.03),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.02),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.02),mostCurrent.activityBA)})});
// Picture 0 is shown 87.2% wide and 93.6% high, the same size _createui first gives _imgdotted;
// the SetLayout below still moves it to the centre.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93.6),mostCurrent.activityBA)};
 break; }
case 1: {
// Picture 1 has 14 dots. List order is the joining order and becomes the 1-based labels in
// _fillpage, so the first pair is labelled 1.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.36),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.16),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.83),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.19),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.01),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.61),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.27),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80.89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71.38),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.77),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58.78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82.08),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.44),mostCurrent.activityBA)})});
// Picture 1 is shown 68.9% wide and 79.9% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.9),mostCurrent.activityBA)};
 break; }
case 2: {
// Picture 2 has 17 dots, starting at the far left, 10% across.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.55),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.5),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.67),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.55),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.61),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.55),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.54),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.83),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81.13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.91),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.58),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.3),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.08),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.22),mostCurrent.activityBA)})});
// Picture 2 is shown 82.1% wide and 71.1% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71.1),mostCurrent.activityBA)};
 break; }
case 3: {
// Picture 3 has 13 dots.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.25),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.86),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50.32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.08),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.83),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.72),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.86),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71.25),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82.08),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.66),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.3),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.02),mostCurrent.activityBA)})});
// Picture 3 is shown 84.5% wide and 93.9% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93.9),mostCurrent.activityBA)};
 break; }
case 4: {
// Picture 4 has 18 dots and reaches furthest towards both sides, from 2.357% to 97.72% across.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.61),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.25),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.88),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.3),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97.72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91.46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.86),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81.54),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.86),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.58),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.13),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.13),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.02),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.83),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.5),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.83),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.357),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.8),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.44),mostCurrent.activityBA)})});
// Picture 4 is shown 97.3% wide and 88.9% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.9),mostCurrent.activityBA)};
 break; }
case 5: {
// Picture 5 has 17 dots.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.3),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.58),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.5),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.58),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.08),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.63),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57.31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.91),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.37),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.69),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.16),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.55),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.05),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.77),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.08),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.47),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.05),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.09),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.66),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.91),mostCurrent.activityBA)})});
// Picture 5 is shown 66.9% wide and 96.1% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96.1),mostCurrent.activityBA)};
 break; }
case 6: {
// Picture 6 has 18 dots.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67.08),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.13),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.16),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.63),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90.41),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94.02),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.38),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.27),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.44),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66.94),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.02),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.19),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.38),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.69),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.08),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.91),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.72),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.66),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.57),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.69),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.36),mostCurrent.activityBA)})});
// Picture 6 is shown 62.1% wide and 92.9% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.9),mostCurrent.activityBA)};
 break; }
case 7: {
// Picture 7 has the fewest dots, 10, starting near the top at 8.194% down.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.194),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58.86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.77),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.04),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.94),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.77),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.05),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.19),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.8),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.72),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.36),mostCurrent.activityBA)})});
// Picture 7 is shown 61.3% wide and 91.1% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (91.1),mostCurrent.activityBA)};
 break; }
case 8: {
// Picture 8 has 19 dots.
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.11),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50.97),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.5),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.67),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.52),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.11),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82.92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.58),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.38),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.08),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.83),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.36),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.66),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64.55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.19),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93.05),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.01),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82.36),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.33),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59.86),mostCurrent.activityBA)}),(Object)(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.02),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.05),mostCurrent.activityBA)})});
// Picture 8 is shown 89.3% wide and 90% high.
_lastpoint = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)};
 break; }
}
;
// The image is centred: left = (full width − image width) / 2 and top = (full height − image
// height) / 2. For picture 0 on a 1920×1080 screen the size is about 1674×1010, so left ≈ (1920 −
// 1674) / 2 = 123 and top ≈ (1080 − 1010) / 2 = 35.
mostCurrent._imgdotted.SetLayout((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lastpoint[(int) (0)])/(double)2)),(int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_lastpoint[(int) (1)])/(double)2)),_lastpoint[(int) (0)],_lastpoint[(int) (1)]);
return _list;
}
/**
 * Runs once per instance, after globals. The device layout values are read first because every
 * later bitmap sample and the score image sizes depend on them. Sounds are loaded before the UI so
 * the first picture can already play its click sound. The guide voice starts only on the first
 * creation in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
_initsounds();
_createui();
_showbottomads();
if (_firsttime) { 
_playguidesound();};
return "";
}
/**
 * Stops the guide voice on every pause, logging instead of failing if the player cannot stop. The
 * sound pool and player are released only when the user is closing the activity, so a plain pause
 * keeps the loaded sounds for resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("248824325",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._mpguidevoice.Release();
};
return "";
}
/**
 * No work on resume; the views and loaded sounds survive the pause as they were.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Banner load failures are ignored; the banner slot stays as it is.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
/**
 * Called after each win, once the counter has been raised. At 5 the counter goes back to 0, the
 * reward overlay opens and a rewarded video is tried, and no new picture starts until the overlay
 * is tapped. At 3, Rnd(0, 10) < 3 holds for 0, 1 or 2 out of ten values, so an interstitial is
 * tried about 30% of the time. On every count but 5 the next picture starts at once.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();};
 };
_replay();
 };
return "";
}
/**
 * Fired by the view with prefix ConnectView when the last dot is joined. It starts the celebration
 * sequence below, which returns control at its first Sleep.
 */
public static void  _connectview_onfinish() throws Exception{
ResumableSub_ConnectView_OnFinish rsub = new ResumableSub_ConnectView_OnFinish(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the win sequence: reset the view, show the finished picture, play the win
 * sound, wait 1 s, play praise, wait 1 s, then count the win. Each case stores the next state
 * before its work, and Sleep resumes this object at the state set just after it.
 */
public static class ResumableSub_ConnectView_OnFinish extends BA.ResumableSub {
public ResumableSub_ConnectView_OnFinish(com.weldelia.kiddosunderthesea.connectdotsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.connectdotsgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The view's finished flag is cleared before the view is hidden, so the next picture's points
// start on a fresh state; hiding it keeps touches off the completed drawing.
_connectviewfinished();
parent.mostCurrent._cv.setVisible(anywheresoftware.b4a.keywords.Common.False);
// show the finished picture in place of the dotted one
parent.mostCurrent._imgdotted.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"connectdotgame/"+BA.NumberToString(parent._intselectedimage)+"_1.webp",parent.mostCurrent._lv.Width,parent.mostCurrent._lv.Height).getObject()));
if (true) break;

case 1:
state = 4;
// The win sound is played only when not muted: state 3 plays it, otherwise state 4 is reached
// directly.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 3;
}if (true) break;

case 3:
state = 4;
parent.mostCurrent._sp.Play(parent._intwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
state = -1;
;
// The first one-second pause lets the win sound and finished picture show before the spoken
// praise.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 5;
return;
case 5:
this.state = -1;
;
_playpositiveresponse();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 6;
return;
case 6:
this.state = -1;
;
// About two seconds after the finish, the counter is increased, its image refreshed, and either
// the reward or the next picture is chosen.
parent._intwincounter = (int) (parent._intwincounter+1);
_updatecounter();
_checkgiftwin();
 if (true) break;

            }
        }
    }
}
/**
 * Fired by the view for each point reached. It plays the tap sound unless muted, whatever the
 * point index.
 */
public static String  _connectview_onnext(int _pointindex) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
/**
 * SetField2 reaches the field by name, so if ARConnectView has no field called finished the call
 * throws.
 */
public static String  _connectviewfinished() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
// reset the view's internal "finished" flag so it accepts the next picture
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(mostCurrent._cv.getObject());
_reflector.SetField2("finished",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
/**
 * Opens the reward overlay: plays the level-complete sound unless muted, keeping its stream id,
 * then dims the whole screen with a panel holding a tappable picture and awards 10 stars. Any
 * failure is logged, and the overlay may then be left partly built.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftinner = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));};
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 in black dims the game behind the overlay while leaving it faintly visible.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new anywheresoftware.b4a.objects.PanelWrapper();
// Only the inner panel has a handler here, _pnlgiftinner_click; the outer panel's event prefix
// ignore has no handler in this class.
_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
// The picture path depends on the language name returned by localized, and the bitmap is sampled
// to half the layout width.
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Stars are saved as soon as the overlay appears, before the child taps it.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("249348630",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the screen from the back: a full-screen background panel, the dotted picture inside it,
 * then the connect view covering the whole panel. The score image and the first picture follow.
 * Failures while building are logged, and the counter and first page are still set up afterwards.
 */
public static String  _createui() throws Exception{
try {
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"connectdotgame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgdotted.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgdotted.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Initial placement only; _getpoints resizes and centres _imgdotted for each picture.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdotted.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93.6),mostCurrent.activityBA));
// The event prefix ConnectView routes the view's callbacks to _connectview_onfinish and
// _connectview_onnext.
mostCurrent._cv.Initialize(mostCurrent.activityBA,"ConnectView");
// A font that cannot be set is logged and skipped, so the rest of the view is still configured.
try {
mostCurrent._cv.setFontPath("fontawesome.ttf");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("248496657",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._cv.setTextSize(55);
mostCurrent._cv.setLabelTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
mostCurrent._cv.setLineStroke((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._cv.setPointSize(30);
mostCurrent._cv.setActiveColor((int) (0xff046c1a));
mostCurrent._cv.setNextColor((int) (0xffed0b6d));
mostCurrent._cv.setFinishedColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cv.setLineColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cv.setDefColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The connect view is added after _imgdotted, so lines and dots draw above the picture. It covers
// the whole panel, matching the full-screen percentages used for the points.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._cv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("248496675",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The score image is added to the activity itself, after pnltotal, so it sits above the game
// panel.
_initwincounter();
_fillpage();
return "";
}
/**
 * Chooses the next picture, asks _getpoints for its dots, which also swaps and re-centres the
 * dotted image, and loads them into the connect view as numbered points.
 */
public static String  _fillpage() throws Exception{
ir.torrovik.connectview.wrapper.ARPointList _points1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _index = 0;
int[] _arr = null;
int _next = 0;

// pick a picture that differs from the current one
for (_next = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9)); _next == _intselectedimage; _next = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9))) {
 }
// Rnd(0, 9) gives 0 to 8, matching the cases in _getpoints. The loop repeats until the index
// differs from the current one, so a picture never repeats twice in a row. Because _globals resets
// the index to 0, the first picture of each new instance is one of 1 to 8.
_intselectedimage = _next;
_points1 = new ir.torrovik.connectview.wrapper.ARPointList();
_points1.Initialize();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// The freshly initialised list is replaced by the result of _getpoints.
_list1 = _getpoints();
{
final int step22 = 1;
final int limit22 = (int) (_list1.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit22 ;_index = _index + step22 ) {
// Each entry is copied into _arr, and only x and y at indexes 0 and 1 are used.
_arr = new int[(int) (0)];
{
int[] in = (int[])(_list1.Get(_index));
_arr = new int[in.length];
for (int i=0;i<in.length;i++) {
_arr[i] = in[i];
}
}
;
// Every point gets the same glyph from the font set in _createui and a 1-based number label, so
// list index 0 is shown as 1.
_points1.addPoint(_arr[(int) (0)],_arr[(int) (1)],BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))),BA.NumberToString((_index+1)));
 }
};
// The view hidden by the win sequence is shown again before the new point list is handed over.
mostCurrent._cv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cv.setPoints((java.util.List)(_points1.getObject()));
return "";
}
/**
 * Raised before activity_create on every new instance. It recreates every view and ad wrapper and
 * zeroes the static counters, so the win count and sound ids start again from 0 whenever the
 * activity is recreated.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
_intselectedimage = 0;
mostCurrent._imgdotted = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cv = new ir.torrovik.connectview.wrapper.ARConnectView();
_blfirsttime = false;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intclick = 0;
_intmove = 0;
_intwin = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclickgift = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = 0;
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosunderthesea.adshelper();
mostCurrent._tapseladfullbanner = new ir.tapsell.sdk.b4a.Tapsell();
_adidtapsellfullbanner = "";
mostCurrent._tapseladvideo = new ir.tapsell.sdk.b4a.Tapsell();
_adidtapsellvideo = "";
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._adiveryinterstitial = new com.adivery.b4a.AdiveryInterstitialAd();
mostCurrent._adiveryrewardedvideo = new com.adivery.b4a.AdiveryRewardedAd();
return "";
}
/**
 * Initialises the Adivery SDK with the starter's token and turns off its logging. Failures are
 * logged only.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("249741829",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the Adivery interstitial with the event prefix adiveryInterstitial;
 * _showadiveryinterstitial shows it only once it reports loaded.
 */
public static String  _initadiveryinterstitial() throws Exception{
try {
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("250200580",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the rewarded ad with the prefix MyRewarded, so its reward arrives in
 * _myrewarded_adrewarded.
 */
public static String  _initadiveryvideo() throws Exception{
try {
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("250724868",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the AdMob interstitial with the event prefix interstitialAdmob and starts loading it at
 * once; _interstitialadmob_adclosed loads the next one after each showing.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("250331654",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initialises the ads helper against processBA and fetches a rewarded video whose callbacks use
 * the RewardAd prefix on this class.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,connectdotsgame.getObject(),"RewardAd");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("250987013",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The pool is created for up to 5 simultaneous streams and the guide player is prepared. The five
 * effects are then loaded from assets in a fixed order. If one load throws, the error is logged
 * and the ids after it keep their reset value of 0.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/button_tap.mp3");
_intwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win_1.mp3");
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("248365580",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initialises the Tapsell full-screen instance and requests an ad for its zone. The ad id arrives
 * later through _tapsell_onadavailable.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("249938439",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same request flow as the full-screen banner, but for the video zone.
 */
public static String  _inittapsellvideo() throws Exception{
try {
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("250593799",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows score/N.webp for the current counter at the top right, 92.5% from the left and 5.8% wide,
 * sampled to a sixth of the layout width and a quarter of its height.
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
anywheresoftware.b4a.keywords.Common.LogImpl("249152008",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so a later third win can show it without
 * waiting.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Nothing is done when the rewarded ad loads; it is shown only when the child asks for it.
 */
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
/**
 * Reward callback for the MyRewarded prefix: grants 5 stars.
 */
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Starts the guide-voice sequence, which returns control at its first Sleep.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the guide voice. catchState 17 marks the whole body as a try region, so any
 * exception jumps to the logging state instead of propagating. The voice plays only on the first
 * creation, when not muted and when the screen is on.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.connectdotsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.connectdotsgame parent;
String _ssound = "";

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
state = 18;
this.catchState = 17;
state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 17;
// The player is initialised again before each load.
parent.mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
state = 15;
// Each condition that fails jumps past the nested steps to the state that closes its block, ending
// at state 18.
if (parent._blfirsttime) { 
state = 6;
}if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 9;
}if (true) break;

case 9:
state = 10;
if (true) break;

case 10:
state = 13;
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) { 
state = 12;
}if (true) break;

case 12:
state = 13;
// The path is built from cpublic's per-language sounds folder plus guide/connectdot.mp3 and loaded
// from assets.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/connectdot.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// The sequence waits one second after loading before playing.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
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
anywheresoftware.b4a.keywords.Common.LogImpl("248431122",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e0) {
            // catchState 0 means no try region is active, so the exception propagates. Otherwise
            // it is recorded and the loop continues at the catch state.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
/**
 * Starts the praise sequence, which returns control at its Sleep.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Same try-region pattern with catch state 9: unless muted, load the praise file, wait 100 ms,
 * then play.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.connectdotsgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.connectdotsgame parent;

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
state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 9;
if (true) break;

case 4:
state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// The file name comes from cpublic, and the player is reused without being initialised again.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("249086473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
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
 * Handles a tap on the reward picture. It stops the level-complete stream and plays the gift click
 * unless muted, removes the overlay, shows the reset score and starts the next picture. The
 * removal and the new round run even if the sound step fails.
 */
public static String  _pnlgiftinner_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("249414152",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
// Both the inner panel and the overlay are detached; the next fifth win builds them again in
// _creategiftpnl.
mostCurrent._pnlgift.RemoveView();
// _checkgiftwin already reset the counter to 0, so this shows score/0.webp and plays the counter
// sound.
_updatecounter();
_replay();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts the next round by filling the page with a new random picture.
 */
public static String  _replay() throws Exception{
_fillpage();
return "";
}
/**
 * Rewarded-video load results for the RewardAd prefix need no action here.
 */
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Reward callback for the RewardAd prefix: grants 5 stars, the same as the MyRewarded path.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Places a 320×50 dp banner at the bottom. place "left" uses the first banner id and any other
 * value the second. With a 1920 px wide screen at density 2, 320 dp is 640 px, so "center" gives
 * left = (1920 − 640) / 2 = 640 and "right" gives 1280.
 */
public static String  _showadiverybannerad(String _place) throws Exception{
int _left = 0;
try {
if (_place.equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_left = 0;
switch (BA.switchObjectToInt(_place,"left","center","right")) {
case 0: {
_left = (int) (0);
 break; }
case 1: {
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
// Top edge = full height − 50 dp, which pins the banner to the bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("249807383",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try {
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("250266118",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try {
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("250921478",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Places an AdMob banner at the bottom. "left" and "right" use a fixed 320×50 dp banner. "center",
 * the only value _showbottomads passes, spans the full width with a smart banner whose height
 * comes from cpublic.
 */
public static String  _showadmobbannerad(String _place) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
int _width = 0;
int _height = 0;
int _left = 0;
try {
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_width = 0;
_height = 0;
_left = 0;
switch (BA.switchObjectToInt(_place,"left","center","right")) {
case 0: {
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
_left = (int) (0);
 break; }
case 1: {
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_SMART_BANNER);
_left = (int) (0);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
 break; }
}
;
// Top edge = full height − banner height, so the banner sits flush with the bottom.
mostCurrent._activity.AddView((android.view.View)(_adview.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),_width,_height);
_adview.LoadAd();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("249610788",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// The interstitial is shown only when it is both initialised and loaded; otherwise nothing
// happens.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("250397190",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// If no rewarded video is ready, a new fetch starts and nothing is shown this time.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,connectdotsgame.getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("251052552",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads are set up only when the remove-ads key is not registered and the internet check passes.
// Then the centre banner is shown and the interstitial and rewarded video start loading.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("249479748",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Guards the interstitial with the same remove-ads and internet checks as the bottom banner.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("249872922",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a new Tapsell instance and a 320×50 dp panel at the bottom, positioned as in the Adivery
 * banner, then asks the SDK to fill the panel.
 */
public static String  _showtapsellbannerad(String _place) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tap = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _left = 0;
try {
_tap = new ir.tapsell.sdk.b4a.Tapsell();
_tap.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_left = 0;
switch (BA.switchObjectToInt(_place,"left","center","right")) {
case 0: {
_left = (int) (0);
 break; }
case 1: {
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),_left,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tap.fillBannerAd((android.view.ViewGroup)(_pnl.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("249545241",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
// The ad is shown only after _tapsell_onadavailable has stored an id for this zone.
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellfullbanner.equalsIgnoreCase(""))) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("250135048",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same guard as the full-screen banner, using the video zone's id.
 */
public static String  _showtapsellvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellvideo.equalsIgnoreCase(""))) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("250659335",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Guards the rewarded video with the remove-ads and internet checks before trying to show it.
 */
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("250528281",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The zone is compared case-insensitively with the starter's zone ids, and the ad id goes to the
 * matching field. Other zones are ignored.
 */
public static String  _tapsell_onadavailable(String _zone,String _tapsellad) throws Exception{
try {
if (_zone.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _tapsellad;
 }else {
if (_zone.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = _tapsellad;
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("250003979",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the stored id for an expiring zone, so the show method skips it until a new ad arrives.
 */
public static String  _tapsell_onexpiring(String _zone,String _tapsellad) throws Exception{
try {
if (_zone.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else {
if (_zone.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("250069512",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Refreshes the score image for the current counter, then plays the counter sound unless muted.
 * The two steps sit in separate try blocks, so a missing image does not stop the sound.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("249217541",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("249217549",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
