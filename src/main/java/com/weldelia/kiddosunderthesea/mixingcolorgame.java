/*
 * Runs a color-mixing puzzle screen: each round picks two colors from the buckets on screen, shows
 * their averaged mix in the kid's speech bubble, and waits for the player to tap the two buckets
 * whose mix matches. The lifecycle methods at the top build the runtime context, wait for the
 * first layout, and then raise activity_create, activity_resume and activity_pause into the static
 * game routines further down. Game state sits in static counters and in fields of the instance
 * reached through mostCurrent, so those routines need a created and laid-out instance. A round
 * runs from _setgame into _fillgame, then bucket taps into _checkwin, and on a match into _win,
 * _checkgiftwin and _replay, which calls _setgame again. Resumable subs use Sleep to space out
 * animations and sounds, and the ad, sound and score helpers hang off that loop.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Instance fields hold this screen's views, collections and players, and static fields hold
 * counters and sound ids. Many statics, such as the level and the score, are still reset by
 * _globals each time an instance finishes its create step.
 */
public class mixingcolorgame extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause unless dontPause is set. The static game
	 * routines reach every view through it without a null check, so they need an instance that has
	 * been created and laid out.
	 */
	public static mixingcolorgame mostCurrent;
	/**
	 * Guards WaitForLayout so the create sequence runs once per onCreate; onCreate sets it back to
	 * false before polling starts.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first completed create in this process. It is passed to activity_create as
	 * the first-time flag, which gates the intro voice.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, so two copies of this screen are not left
     * running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * not asked yet; the first key event fills them in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built only on the first create in the process. Building it
		// loads this class's event handlers and records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.mixingcolorgame");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mixingcolorgame).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout completes the create and resume
        // sequence.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle and fullScreen are constants, so the title bar is always dropped and the
		// window is always full screen. requestFeature has to run before setContentView, which is
		// why both come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Until afterFirstLayout publishes the new activity BA, the shared process BA holds no
        // activity context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true; the same
        // runnable is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and runs afterFirstLayout. It returns quietly if the first layout has
	 * already been handled or no instance is current.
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
			// Copies the first measured height and width into the params, so later layout passes
			// keep the size seen at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, wraps the activity, runs the process and activity globals,
	 * then raises activity_create and, if this instance is still current, activity_resume.
	 * mostCurrent can change while activity_create runs, which is why the check is repeated before
	 * resuming.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.mixingcolorgame");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.mixingcolorgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals through main_2 come first, then this screen's globals,
        // and both come before activity_create, since _activity_create initializes collections
        // that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mixingcolorgame) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after activity_create has seen it, so only the first create in
        // the process reports the first-time flag as true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mixingcolorgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection because the method does not exist
        // below API 11; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added before the options menu is built; onCreateOptionsMenu turns each
	 * queued entry into a real MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for the
            // home click exists.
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
                    // Items flagged addToBar are asked to show in the action bar; others stay in
                    // the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lower-cased event name plus _click, matching the lower-case
			// form used for the other event names in this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one routed to activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
    // The hook may adjust the menu first, and the method always returns true so the menu can be
    // displayed.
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
       // The focus event is raised only when a handler for it exists, with hasFocus as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
 	/**
 	 * Binds one menu item to its event name. raiseEventFromUI passes the item title as the sender,
 	 * and the click is always reported as consumed.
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
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is still null while the create step waits for layout, so a pause in that
        // window raises no event.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one became current is ignored.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mixingcolorgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mixingcolorgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout do nothing for this
        // instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak reference is cleared on destroy, whatever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	 public void onResume() {
        super.onResume();
        // mostCurrent is restored before the resume message is posted, so the identity check
        // inside the message can pass.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting rather than raising directly lets activity_resume run after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When it runs it raises activity_resume only if that same instance
     * is still current, so a message queued for an instance that paused again or was replaced does
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mixingcolorgame mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mixingcolorgame) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// The result goes to the process BA first; the hook receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and allocates this instance's views, lists,
     * maps and wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override 
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
         // The two arrays run in parallel: one activity_permissionresult event is raised per
         // permission, with true when its grant result is 0, the granted value.
         for (int i = 0;i < permissions.length;i++) {
             Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
            
    }

/**
 * Finds main_2 by reflection from the package name and runs its process initializer. Any failure,
 * such as the class not being found, is rethrown unchecked and stops the create step.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
            /**
             * Passed to the ads helper when a rewarded video is fetched in _initadmobvideo and
             * _showadmobvideo.
             */
            public static Class<?> getObject() {
		return mixingcolorgame.class;
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key. Otherwise, when activity_keypress exists, the
        // back key on API 18 and up is handled after the current event through the handler, and
        // other keys are handled right away.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// For back, true is returned at once; the posted handler result then only decides
				// whether the activity finishes.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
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
	  * Runs activity_keypress. A null or true result consumes the key, a false result on back
	  * finishes the activity, and any other false result lets onKeyDown pass the key to the
	  * default handling.
	  */
	 private class HandleKeyDelayed implements Runnable {
		 int keyCode;
		public void run() {
			runDirectly(keyCode);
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
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown without the delayed back path: a hook or a null or true
        // activity_keyup result consumes the key.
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

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * One image per bucket on screen. _setgame replaces the array with one sized to the level's color
 * count, so its length matches the visible buckets.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcolorbucket = null;
/**
 * Full-screen overlay placed above the game panels. It is shown on each bucket tap and hidden
 * again by _checkwin, taking taps through the empty ignore handler while a guess is being judged.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlblock = null;
/**
 * Holds the kid picture and the speech bubble; it slides between x = -50%x and x = 0 to bring the
 * hint in and out.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlkidholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolors = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialougbubble = null;
/**
 * Level 0 to 2 in this file: 0 uses three fixed buckets, 1 uses four random ones and 2 uses five.
 * _win raises it at the third and sixth win, and _globals resets it.
 */
public static int _intlevel = 0;
/**
 * Color ids 0 to 5. An id doubles as an index into _lstallcolorshex and names the bucket picture
 * color_<id>.webp.
 */
public anywheresoftware.b4a.objects.collections.List _lstallcolors = null;
/**
 * Color values in the same order as the ids, so id n's value sits at index n.
 */
public anywheresoftware.b4a.objects.collections.List _lstallcolorshex = null;
/**
 * Ids of this round's buckets in left-to-right order; each bucket image carries its id as its tag.
 */
public anywheresoftware.b4a.objects.collections.List _lstbucket = null;
/**
 * Target pair: after _fillselectedmap it holds exactly two distinct ids as keys. The values are a
 * placeholder 1; only the keys matter.
 */
public anywheresoftware.b4a.objects.collections.Map _mpselectedcolors = null;
/**
 * Ids the player has tapped this round, used as a set, so tapping the same bucket twice leaves one
 * key. It is cleared when a round starts and after every judged guess.
 */
public anywheresoftware.b4a.objects.collections.Map _mpcurrentcolors = null;
/**
 * Wins since globals last ran; the level changes when it reaches 3 and 6.
 */
public static int _intwincount = 0;
/**
 * Wrong guesses since the last hint or win; the third one triggers a spoken hint and resets it.
 */
public static int _intwrongcount = 0;
/**
 * Large diamond paint view showing the player's current mix; it is wiped after every judged guess.
 */
public ir.torrovik.paintview.wrapper.ARPaintView _paintview = null;
/**
 * Small paint view in the bubble showing the target mix.
 */
public ir.torrovik.paintview.wrapper.ARPaintView _paintviewsmall = null;
public static boolean _blfirsttime = false;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * This and the following int fields up to _intclickgift hold sound ids returned by SoundPool loads
 * in _initsounds, except _intlevelcompleteplayid.
 */
public static int _intdialogappear = 0;
public static int _intcolorsound = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
public static int _intwin = 0;
public static int _intwrong = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned by Play for the level-complete sound, kept so _pnlgiftinner_click can stop
 * it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Score shown by _imgwincounter through the picture score/<n>.webp. _checkgiftwin resets it to 0
 * when it reaches 5, so it stays within 0 to 5.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosunderthesea.adshelper _ads = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner = null;
/**
 * Ad ids filled in by _tapsell_onadavailable and cleared by _tapsell_onexpiring; the show routines
 * skip an id while it is empty.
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
 * Order matters. _lv is read first because _createui sizes every bitmap from it, sounds are loaded
 * before any Play call, and the color lists and maps are filled before _createui because it ends
 * in _setgame and _fillgame, which pick from them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstallcolors.Initialize();
// The ids here and the color values on the next line are kept in parallel: each id indexes its own
// color value.
mostCurrent._lstallcolors.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)}));
mostCurrent._lstallcolorshex.Initialize();
mostCurrent._lstallcolorshex.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (-65536),(int) (-4864),(int) (-16758869),(int) (-16730880),(int) (-65365),(int) (-16716289)}));
mostCurrent._mpselectedcolors.Initialize();
mostCurrent._mpcurrentcolors.Initialize();
_initsounds();
_createui();
_showbottomads();
// The intro voice is started only on the first create in this process.
if (_firsttime) { 
_playguidesound();};
return "";
}
/**
 * The guide voice is always stopped, and when the user is leaving, the sound pool and both media
 * players are released. The music pause sits in its own try, so an error in the first block does
 * not skip it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mediabg.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("215597573",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// Background music is paused only when music is not muted and it is currently playing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && mostCurrent._mediabg.IsPlaying()) { 
mostCurrent._mediabg.Pause();};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("215597584",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the looping background music at 0.4 volume on both channels when music is not muted, it
 * is not already playing and the screen is on. Errors are only logged.
 */
public static String  _activity_resume() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediabg.IsPlaying()) && mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
mostCurrent._mediabg.SetVolume((float) (0.4),(float) (0.4));
mostCurrent._mediabg.Play();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("215532046",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Banner load failures are accepted without any action.
 */
public static String  _bannerad_failedtoreceivead(String _ad_errorcode) throws Exception{
return "";
}
/**
 * Called by _win after the score went up. At 5 the score resets to 0, the gift panel opens and a
 * rewarded video is tried, with no replay: the next round starts only when the gift is tapped. At
 * 3, Rnd(0,10) yields 0 to 9, so the values 0, 1 and 2 give a 3-in-10 chance of an interstitial
 * before the replay. Any other score just replays.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_replay();
 };
return "";
}
/**
 * Starts the resumable check, which runs at once up to its first Sleep and then continues from the
 * message queue.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine for judging a guess. state holds the next step, each Sleep records a resume state
 * and returns, and catchState names the step an exception jumps to inside the hint block. parent
 * is passed as null, and parent.mostCurrent is a static field read, so it still reaches the
 * current instance.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosunderthesea.mixingcolorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.mixingcolorgame parent;
boolean _blwin = false;
int _i = 0;
int _inthintcolor = 0;
String _ssound = "";
int step8;
int limit8;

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
this.state = 4;
// Fewer picks than the two target ids means only one distinct bucket has been tapped so far.
if (parent.mostCurrent._mpcurrentcolors.getSize()<parent.mostCurrent._mpselectedcolors.getSize()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Not all colors have been picked yet; wait for the next bucket tap.
return;

case 4:
this.state = 5;
// Resumes at state 47 after 500 ms. The win flag starts true there and is cleared by any mismatch
// below.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 47;
return;
case 47:
this.state = 5;
_blwin = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 5:
this.state = 18;
// Equal sizes are compared id by id; a larger set of picks goes to state 17 and counts as a loss.
if (parent.mostCurrent._mpcurrentcolors.getSize()==parent.mostCurrent._mpselectedcolors.getSize()) { 
this.state = 7;
}else {
this.state = 17;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 15;
step8 = 1;
// The loop runs _i from 0 to size - 1, so 0 and 1 for a pair; state 48 is the test and state 49
// the increment.
limit8 = (int) (parent.mostCurrent._mpselectedcolors.getSize()-1);
_i = (int) (0) ;
this.state = 48;
if (true) break;

case 48:
this.state = 15;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 10;
if (true) break;

case 49:
this.state = 48;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// Any target id the player did not pick clears the flag. Tap order does not matter because the
// check is by key: with target {2, 0}, picks {0, 2} win, while picks {0, 1} fail on id 2.
if (parent.mostCurrent._mpcurrentcolors.ContainsKey(parent.mostCurrent._mpselectedcolors.GetKeyAt(_i))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_blwin = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 14:
this.state = 49;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
_blwin = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 19;
// The big diamond is wiped after every judged guess, win or lose.
parent.mostCurrent._paintview.clear();
if (true) break;

case 19:
this.state = 46;
if (anywheresoftware.b4a.keywords.Common.Not(_blwin)) { 
this.state = 21;
}else {
this.state = 41;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._sp.Play(_intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._mpcurrentcolors.Clear();
// Misses add up across rounds until a hint or a win resets the count.
_intwrongcount = (int) (_intwrongcount+1);
if (true) break;

case 26:
this.state = 39;
// Errors in the hint block go to state 38, which logs them and carries on to the end instead of
// stopping the check.
this.catchState = 38;
this.state = 28;
if (true) break;

case 28:
this.state = 29;
this.catchState = 38;
if (true) break;

case 29:
this.state = 36;
// On the third miss (count 3 > 2) a random target id is spoken as a hint.
if (_intwrongcount>2) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// Rnd excludes its upper bound, so for a pair the index is 0 or 1.
_inthintcolor = (int) (BA.ObjectToNumber(parent.mostCurrent._mpselectedcolors.GetKeyAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),parent.mostCurrent._mpselectedcolors.getSize()))));
 if (true) break;

case 32:
this.state = 35;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
// The clip path is the language's sound folder plus the id; for target id 4 it ends in
// guide/mixcolor_hintcolor_4.mp3.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/mixcolor_hintcolor_"+BA.NumberToString(_inthintcolor)+".mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 35:
this.state = 36;
// State 35 is reached whether or not sound is muted, so the miss count resets after every third
// miss.
_intwrongcount = (int) (0);
 if (true) break;

case 36:
this.state = 39;
 if (true) break;

case 38:
this.state = 39;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("216187444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 39:
this.state = 46;
this.catchState = 0;
 if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent.mostCurrent._sp.Play(_intwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 45:
this.state = 46;
// Win path: clear the picks, fade the bubble out, and after 500 ms slide the kid panel to -50%x
// over one second, play a praise clip, wait two seconds and then score the win.
parent.mostCurrent._mpcurrentcolors.Clear();
parent.mostCurrent._pnldialougbubble.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 50;
return;
case 50:
this.state = 46;
parent.mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),parent.mostCurrent._pnlkidholder.getTop(),parent.mostCurrent._pnlkidholder.getWidth(),parent.mostCurrent._pnlkidholder.getHeight());
_playpositiveresponse();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 51;
return;
case 51:
this.state = 46;
// _win can start the next round through _checkgiftwin and _replay before state 46 hides the block
// overlay.
_win();
 if (true) break;

case 46:
this.state = -1;
// Both verdict paths end here, which lets the buckets take taps again.
parent.mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    catch (Exception e0) {
// Outside a try block catchState is 0 and the exception propagates to the caller.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
processBA.setLastException(e0);
    }
    }
}
}
/**
 * Builds the reward overlay: a full-screen black panel at alpha 200 of 255 with the gem picture
 * centred on it. It plays the level-complete sound, keeping its stream id, and saves 10 stars.
 * Taps on the dark area go to the empty ignore handler; only the inner picture leads on to the
 * next round.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftinner = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
// The gem picture comes from the folder of the current localized language.
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
// The inner picture is centred: left 25.5%x plus width 49%x leaves 25.5%x on the right, and top
// 6.9%y plus height 86.3%y leaves 6.8%y below.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
} 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("216711702",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the static scene, then the paint views, the score picture and the first round. Views
 * added later are drawn above earlier ones, so the order of the AddView calls sets the layering.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgkid = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdailougbubble = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdialougbubblesmall = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdimond = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mixcolorgame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlkidholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcolors.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlblock.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Layering follows add order: background, kid holder, bucket panel, and the block overlay above
// them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The kid holder starts 50%x off the left edge; _setgame slides it in.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlkidholder.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.7),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcolors.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlblock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgkid = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgkid.Initialize(mostCurrent.activityBA,"");
_imgkid.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Rnd(0,2) yields 0 or 1, which picks one of two kid pictures.
_imgkid.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kids/hint/kid_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
mostCurrent._pnldialougbubble.Initialize(mostCurrent.activityBA,"");
_imgdailougbubble = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdailougbubble.Initialize(mostCurrent.activityBA,"imgSelectedColor");
_imgdailougbubble.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgdailougbubble.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mixcolorgame/dilaoug.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_imgdialougbubblesmall = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdialougbubblesmall.Initialize(mostCurrent.activityBA,"imgSelectedColor");
_imgdialougbubblesmall.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgdialougbubblesmall.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mixcolorgame/dimond_small_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._pnlkidholder.AddView((android.view.View)(_imgkid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.4),mostCurrent.activityBA));
mostCurrent._pnlkidholder.AddView((android.view.View)(mostCurrent._pnldialougbubble.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA));
mostCurrent._pnldialougbubble.AddView((android.view.View)(_imgdailougbubble.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA));
// _initpaintview runs after the bubble panel exists and before the small diamond picture is added,
// so that picture lands above the small paint view in the same rectangle (7.2%x, 4.4%y, 7.8%x by
// 14.9%y).
_initpaintview();
mostCurrent._pnldialougbubble.AddView((android.view.View)(_imgdialougbubblesmall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
_imgdimond = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdimond.Initialize(mostCurrent.activityBA,"");
_imgdimond.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgdimond.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mixcolorgame/dimond_1.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
// Same rectangle as the big paint view and added after it, so this picture sits over the painted
// area.
mostCurrent._pnltotal.AddView((android.view.View)(_imgdimond.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.4),mostCurrent.activityBA));
// _setgame comes last because it needs the panels above and starts the first round.
_initwincounter();
_setgame();
return "";
}
/**
 * Starts the resumable round setup, which runs up to its Sleep and finishes 1.2 seconds later.
 */
public static void  _fillgame() throws Exception{
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
/**
 * Sets up a round: keeps the previous pair, draws a new one, computes its mix, then after 1.2 s
 * fades the bubble in, plays the pop sound and paints the target into the small diamond.
 */
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(com.weldelia.kiddosunderthesea.mixingcolorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.mixingcolorgame parent;
int _inttempcolor1 = 0;
int _inttempcolor2 = 0;
int _color1hex = 0;
int _color2hex = 0;
int _intselectedcolorhex = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._mpcurrentcolors.Clear();
_inttempcolor1 = (int) (-1);
_inttempcolor2 = (int) (-1);
if (true) break;

case 1:
this.state = 4;
// Only a complete previous pair is carried over. On the first round the -1 values match no id, so
// any pair is allowed.
if (parent.mostCurrent._mpselectedcolors.getSize()==2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_inttempcolor1 = (int) (BA.ObjectToNumber(parent.mostCurrent._mpselectedcolors.GetKeyAt((int) (0))));
_inttempcolor2 = (int) (BA.ObjectToNumber(parent.mostCurrent._mpselectedcolors.GetKeyAt((int) (1))));
 if (true) break;

case 4:
this.state = 5;
// Pick a new pair that differs from the previous round's pair.
_fillselectedmap(_inttempcolor1,_inttempcolor2);
// The ids index the value list: for target ids 1 and 3 the values at positions 1 and 3 are read
// and mixed.
_color1hex = (int) (BA.ObjectToNumber(parent.mostCurrent._lstallcolorshex.Get((int) (BA.ObjectToNumber(parent.mostCurrent._mpselectedcolors.GetKeyAt((int) (0)))))));
_color2hex = (int) (BA.ObjectToNumber(parent.mostCurrent._lstallcolorshex.Get((int) (BA.ObjectToNumber(parent.mostCurrent._mpselectedcolors.GetKeyAt((int) (1)))))));
_intselectedcolorhex = _mixcolors(_color1hex,_color2hex);
// Resumes at state 9 after 1200 ms, which spaces the new target from the previous round's
// animations.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1200));
this.state = 9;
return;
case 9:
this.state = 5;
parent.mostCurrent._pnldialougbubble.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._sp.Play(_intdialogappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 8:
this.state = -1;
// The target mix is handed to the small paint view at the point 3%x, 3%y, in the same way the tap
// handler colors the big one.
parent.mostCurrent._paintviewsmall.manualColor(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),_intselectedcolorhex,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Draws random bucket positions until two distinct ids are in the map, since a repeat only
 * overwrites its key. If the pair equals the previous one it starts over by recursion. It needs at
 * least two buckets; with three buckets there are three pairs, so excluding one still leaves two.
 */
public static String  _fillselectedmap(int _key1,int _key2) throws Exception{
mostCurrent._mpselectedcolors.Clear();
while (mostCurrent._mpselectedcolors.getSize()<2) {
int _i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstbucket.getSize());
mostCurrent._mpselectedcolors.Put(mostCurrent._lstbucket.Get(_i),(Object)(1));
 }
;
// Both previous ids present means the same pair in either order; -1 never matches an id.
if (mostCurrent._mpselectedcolors.ContainsKey((Object)(_key1)) && mostCurrent._mpselectedcolors.ContainsKey((Object)(_key2))) { 
_fillselectedmap(_key1,_key2);
 };
return "";
}
/**
 * Returns n distinct ids drawn from _lstallcolors in the order they were first drawn. n must not
 * be more than the six ids there, or the loop cannot finish; _setgame passes 4 or 5.
 */
public static anywheresoftware.b4a.objects.collections.List  _getrandomcolor(int _inttotalcolor) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mptemp = null;
anywheresoftware.b4a.objects.collections.List _lsttemp = null;
int _i = 0;
_mptemp = new anywheresoftware.b4a.objects.collections.Map();
_mptemp.Initialize();
// Map keys keep the picked colors unique.
while (_mptemp.getSize()<_inttotalcolor) {
_mptemp.Put(mostCurrent._lstallcolors.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstallcolors.getSize())),(Object)(1));
 }
;
_lsttemp = new anywheresoftware.b4a.objects.collections.List();
_lsttemp.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_mptemp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_lsttemp.Add(_mptemp.GetKeyAt(_i));
 }
};
return _lsttemp;
}
/**
 * Allocates fresh wrappers and collections for this instance and resets the static counters, so
 * level, score and miss count start at 0 on each create. The Initialize calls on these objects
 * come later, in _activity_create and _createui.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
// A placeholder array of three; _setgame replaces it with one sized for the level.
mostCurrent._imgcolorbucket = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgcolorbucket.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcolorbucket[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnlblock = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlkidholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcolors = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldialougbubble = new anywheresoftware.b4a.objects.PanelWrapper();
_intlevel = (int) (0);
mostCurrent._lstallcolors = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstallcolorshex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstbucket = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mpselectedcolors = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpcurrentcolors = new anywheresoftware.b4a.objects.collections.Map();
_intwincount = (int) (0);
_intwrongcount = (int) (0);
mostCurrent._paintview = new ir.torrovik.paintview.wrapper.ARPaintView();
mostCurrent._paintviewsmall = new ir.torrovik.paintview.wrapper.ARPaintView();
_blfirsttime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intdialogappear = (int) (0);
_intcolorsound = (int) (0);
_intwin = (int) (0);
_intwrong = (int) (0);
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intupdatecounter = (int) (0);
_intlevelcompleted = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclickgift = (int) (0);
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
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
 * Handler for the ignore event name used by the block and gift panels; it gives taps on them a
 * handler that does nothing.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Handles a tap on any bucket: it blocks input, plays the paint sound, adds the bucket's id to the
 * picks, paints the big diamond, and runs _checkwin, which hides the block again.
 */
public static String  _imgcolorbucket_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcolorbucket = null;
int _currectcolorid = 0;
int _inttempcolor1 = 0;
int _inttempcolor2 = 0;
int _mixedcolor = 0;
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intcolorsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_imgcolorbucket = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the tapped ImageView, and its tag is the color id set in _setgame.
_imgcolorbucket.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_currectcolorid = (int) (BA.ObjectToNumber(_imgcolorbucket.getTag()));
mostCurrent._mpcurrentcolors.Put((Object)(_currectcolorid),(Object)(1));
_inttempcolor1 = (int) (BA.ObjectToNumber(mostCurrent._lstallcolorshex.Get((int) (BA.ObjectToNumber(mostCurrent._mpcurrentcolors.GetKeyAt((int) (0)))))));
_mixedcolor = _inttempcolor1;
// With one pick the raw color is shown; from two picks on, the mix of the first two keys.
if (mostCurrent._mpcurrentcolors.getSize()>1) { 
_inttempcolor2 = (int) (BA.ObjectToNumber(mostCurrent._lstallcolorshex.Get((int) (BA.ObjectToNumber(mostCurrent._mpcurrentcolors.GetKeyAt((int) (1)))))));
_mixedcolor = _mixcolors(_inttempcolor1,_inttempcolor2);};
mostCurrent._paintview.manualColor(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_mixedcolor,anywheresoftware.b4a.keywords.Common.True);
_checkwin();
return "";
}
/**
 * Initializes the Adivery SDK with the token from starter and turns its logging off; errors are
 * only logged.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("217104901",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares an Adivery interstitial whose events use the adiveryInterstitial prefix.
 */
public static String  _initadiveryinterstitial() throws Exception{
try {
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("217563652",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares an Adivery rewarded ad whose events use the MyRewarded prefix, so a reward reaches
 * _myrewarded_adrewarded.
 */
public static String  _initadiveryvideo() throws Exception{
try {
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("218087940",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the interstitial with the token from starter and starts loading it;
 * _showadmobfullscreenbanner shows it once it is ready.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("217694726",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ads helper and fetches a rewarded video under the RewardAd prefix, so its reward
 * reaches _rewardad_rewarded.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("218350085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Configures both paint views with replacer and forbidden colors, loads their base diamond
 * pictures, limits zoom to 1 to 10, sets dark gray as the default color and turns touch off, so
 * only manualColor calls change them. The big view goes into the background panel, the small one
 * into the bubble.
 */
public static String  _initpaintview() throws Exception{
try {
mostCurrent._paintview.Initialize(mostCurrent.activityBA);
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paintview.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._paintview.addReplacerColor((int) (-11963155));
mostCurrent._paintview.addReplacerColor((int) (-13566208));
mostCurrent._paintview.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paintview.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._paintview.loadImage("mixcolorgame/dimond_0.webp");
mostCurrent._paintview.setMaxMinZoom((float) (1),(float) (10));
mostCurrent._paintview.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._paintview.setCanTouch(anywheresoftware.b4a.keywords.Common.False);
// Same rectangle as the big diamond picture added later in _createui, which is drawn over it.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._paintview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.4),mostCurrent.activityBA));
mostCurrent._paintviewsmall.Initialize(mostCurrent.activityBA);
mostCurrent._paintviewsmall.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paintviewsmall.addReplacerColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._paintviewsmall.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paintviewsmall.addForbiddenColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paintviewsmall.loadImage("mixcolorgame/dimond_small_0.webp");
mostCurrent._paintviewsmall.setMaxMinZoom((float) (1),(float) (10));
mostCurrent._paintviewsmall.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._paintviewsmall.setCanTouch(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldialougbubble.AddView((android.view.View)(mostCurrent._paintviewsmall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
} 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("216318514",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The pool allows up to 5 streams at once, and each Load returns the id later passed to Play. The
 * background track is set to loop. A failure midway leaves the later ids at 0 and is only logged.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intdialogappear = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/appear.mp3"));
_intcolorsound = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/paint.ogg"));
_intwin = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win_1.mp3"));
_intwrong = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/wrong_1.mp3"));
mostCurrent._mediabg.Initialize();
mostCurrent._mpguidevoice.Initialize();
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/underwater.mp3");
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
_intlevelcompleted = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3"));
_intclickgift = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3"));
_intupdatecounter = (int) (mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3"));
} 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("215400981",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("217301511",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try {
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("217956871",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Puts the score picture at the top right (92.5%x, 1%y). It is added after the block overlay, so
 * the overlay does not cover it.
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
anywheresoftware.b4a.keywords.Common.LogImpl("216515080",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The interstitial is reloaded after each close, so the next show can find it ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Splits each color into red, green and blue with masks and shifts, then averages each channel
 * with truncation; input alpha is ignored. Example: (255, 0, 0) with (0, 0, 255) gives (127, 0,
 * 127), since 255 / 2 = 127.5 truncates to 127.
 */
public static int  _mixcolors(int _cntr1,int _cntr2) throws Exception{
int _r1 = 0;
int _g1 = 0;
int _b1 = 0;
int _r2 = 0;
int _g2 = 0;
int _b2 = 0;
// Average the red, green and blue channels of both colors.
_r1 = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_cntr1,(int) (0xff0000)),(int) (16));
_g1 = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_cntr1,(int) (0xff00)),(int) (8));
_b1 = anywheresoftware.b4a.keywords.Common.Bit.And(_cntr1,(int) (0xff));
_r2 = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_cntr2,(int) (0xff0000)),(int) (16));
_g2 = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_cntr2,(int) (0xff00)),(int) (8));
_b2 = anywheresoftware.b4a.keywords.Common.Bit.And(_cntr2,(int) (0xff));
return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) ((_r1+_r2)/(double)2),(int) ((_g1+_g2)/(double)2),(int) ((_b1+_b2)/(double)2));
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
/**
 * A rewarded ad from the MyRewarded prefix is worth 5 stars.
 */
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Starts the resumable intro voice, which returns at its one-second Sleep.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Re-initializes the guide player. Only on the first run, with sound on and the screen on, it
 * loads the intro clip for the current language and plays it after one second. Any error inside
 * goes to state 17 and is logged.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.mixingcolorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.mixingcolorgame parent;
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
// parent is null here too; _blfirsttime is a static field, so the read still works.
if (parent._blfirsttime) { 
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
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/mixcolor.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
parent.mostCurrent._mpguidevoice.Play();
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
anywheresoftware.b4a.keywords.Common.LogImpl("215466515",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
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
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Loads a praise clip chosen by cpublic and plays it 100 ms later, only when sound is not muted;
 * errors are logged through state 9.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.mixingcolorgame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.mixingcolorgame parent;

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
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 7;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("216384009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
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
 * Gift tapped: the level-complete sound is stopped and a click sound played, the overlay is
 * removed, the score is redrawn (now 0, since _checkgiftwin reset it) and the next round starts.
 */
public static String  _pnlgiftinner_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("216777224",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Both the inner views and the overlay itself are removed; _creategiftpnl initializes a new panel
// the next time.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_replay();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _ad_errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A rewarded video from the RewardAd prefix is worth 5 stars, the same as the other rewarded path.
 */
public static String  _rewardad_rewarded(Object _rewardtype) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Starts a new round with the current level.
 */
public static String  _replay() throws Exception{
_setgame();
return "";
}
/**
 * Rebuilds the bucket row for the current level, slides the kid back in and starts the round
 * through _fillgame.
 */
public static String  _setgame() throws Exception{
int _intcolorcount = 0;
double _nextleft = 0;
int _w = 0;
int _i = 0;
mostCurrent._pnlcolors.RemoveAllViews();
mostCurrent._lstbucket.Initialize();
_intcolorcount = (int) (0);
// A level value outside 0 to 2 matches no case and leaves zero buckets.
switch (_intlevel) {
case 0:
_intcolorcount = (int) (3);
// Level 0 always uses ids 0, 1 and 2.
mostCurrent._lstbucket.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2)}));
 break;
case 1:
_intcolorcount = (int) (4);
mostCurrent._lstbucket = _getrandomcolor(_intcolorcount);
 break;
case 2:
_intcolorcount = (int) (5);
mostCurrent._lstbucket = _getrandomcolor(_intcolorcount);
 break;
}
;
mostCurrent._imgcolorbucket = new anywheresoftware.b4a.objects.ImageViewWrapper[_intcolorcount];
{
int d0 = mostCurrent._imgcolorbucket.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcolorbucket[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
// Spread the buckets evenly across the screen width.
_nextleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.2),mostCurrent.activityBA)*_intcolorcount;
// Example on a 1000 px wide screen with 3 buckets: 1000 - 172 × 3 = 484 px of spare width, split
// into 4 gaps of 121 px.
_w = (int) (_nextleft/(double)(_intcolorcount+1));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._imgcolorbucket.length-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
mostCurrent._imgcolorbucket[_i].Initialize(mostCurrent.activityBA,"imgColorBucket");
mostCurrent._imgcolorbucket[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The tag carries the color id, which _imgcolorbucket_click reads back.
mostCurrent._imgcolorbucket[_i].setTag(mostCurrent._lstbucket.Get(_i));
mostCurrent._imgcolorbucket[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mixcolorgame/color_"+BA.ObjectToString(mostCurrent._lstbucket.Get(_i))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// Left edge is gap + i × (bucket width + gap); with the numbers above, the buckets start at 121,
// 414 and 707 px, and the last one ends at 879, leaving 121 px on the right.
mostCurrent._pnlcolors.AddView((android.view.View)(mostCurrent._imgcolorbucket[_i].getObject()),(int) (_w+(_i*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.2),mostCurrent.activityBA)+_w))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.7),mostCurrent.activityBA));
 }
};
// Slides the kid holder back to x = 0 over one second, undoing both the start position and the win
// slide to -50%x.
mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pnlkidholder.getTop(),mostCurrent._pnlkidholder.getWidth(),mostCurrent._pnlkidholder.getHeight());
// _fillgame then draws the target pair from the new bucket list.
_fillgame();
return "";
}
/**
 * Picks the ad unit by side (left uses banner1, every other value banner2) and pins a 320 × 50 dip
 * view to the bottom edge. Example: a 1080 px screen at density 3 gives 960 px for 320 dip, so
 * center starts at (1080 - 960) / 2 = 60 and right at 120. An unknown position leaves the view at
 * 0.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _leftposition = 0;
try {
if ((_position).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_leftposition = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_leftposition = (int) (0);
 break;
case 1:
_leftposition = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_leftposition = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_leftposition,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
} 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("217170455",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only once it reports loaded; otherwise nothing happens.
 */
public static String  _showadiveryinterstitial() throws Exception{
try {
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
} 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("217629190",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the rewarded ad only once it reports loaded.
 */
public static String  _showadiveryrewardedvideo() throws Exception{
try {
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
} 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("218284550",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left and right get a fixed 320 × 50 dip banner in that corner; center gets a smart banner across
 * the full width, with its height from cpublic. The view sits on the bottom edge. An unknown
 * position matches no case and leaves a zero-size view.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _panelhight = 0;
int _panelwidth = 0;
int _leftposition = 0;
try {
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_panelhight = 0;
_panelwidth = 0;
_leftposition = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_panelhight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_panelwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_leftposition = (int) (0);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_bannerad.SIZE_BANNER);
 break;
case 1:
_panelhight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_leftposition = (int) (0);
_panelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_bannerad.SIZE_SMART_BANNER);
 break;
case 2:
_panelhight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_panelwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_leftposition = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_bannerad.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),_leftposition,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_panelhight),_panelwidth,_panelhight);
_bannerad.LoadAd();
} 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("216973860",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows only when the interstitial was initialized and has finished loading.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217760262",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a loaded rewarded video; otherwise it starts fetching one, so a later call may be able to
 * show it.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
} 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("218415624",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Skips every ad when the remove-ads key is registered or there is no connection. Otherwise it
 * shows the centered banner and preloads the interstitial and the rewarded video.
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
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("216842820",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same gating as _showbottomads before trying the interstitial.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217235994",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a Tapsell instance, reserves a 320 × 50 dip panel on the bottom edge at the requested
 * side (same position math as the Adivery banner), and asks Tapsell to fill it.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _mtapsell = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbanner = null;
int _leftposition = 0;
try {
_mtapsell = new ir.tapsell.sdk.b4a.Tapsell();
_mtapsell.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnlbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbanner.Initialize(mostCurrent.activityBA,"");
_leftposition = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_leftposition = (int) (0);
 break;
case 1:
_leftposition = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_leftposition = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_pnlbanner.getObject()),_leftposition,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_mtapsell.fillBannerAd((android.view.ViewGroup)(_pnlbanner.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
} 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("216908313",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the full-screen ad only while an id delivered by _tapsell_onadavailable is held.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
if (!mostCurrent._adidtapsellfullbanner.equalsIgnoreCase("")) { 
mostCurrent._tapseladfullbanner.showAd(mostCurrent._adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217498120",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same as the full-screen case, but for the video ad id.
 */
public static String  _showtapsellvideo() throws Exception{
try {
if (!mostCurrent._adidtapsellvideo.equalsIgnoreCase("")) { 
mostCurrent._tapseladvideo.showAd(mostCurrent._adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("218022407",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same gating as _showbottomads before trying the rewarded video.
 */
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217891353",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stores the ad id under the slot whose token matches, ignoring case; ids for any other token are
 * dropped.
 */
public static String  _tapsell_onadavailable(String _tapselltoken,String _adid) throws Exception{
try {
if (_tapselltoken.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = _adid;
 }else if(_tapselltoken.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = _adid;
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217367051",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the stored id for the matching token, so the show routines stop using an expiring ad.
 */
public static String  _tapsell_onexpiring(String _tapselltoken,String _adid) throws Exception{
try {
if (_tapselltoken.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
mostCurrent._adidtapsellfullbanner = "";
 }else if(_tapselltoken.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
mostCurrent._adidtapsellvideo = "";
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("217432584",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads score/<n>.webp for the current score and plays the counter sound. The two steps are in
 * separate try blocks, so a missing picture does not stop the sound.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
} 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("216580613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
} 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("216580621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Example: the sixth win makes _intwincount 6 and raises the level from 1 to 2, and later wins
 * keep level 2. _intwincounter climbs on its own from 1 to 5 and is reset at 5 by _checkgiftwin.
 * The miss count is cleared on every win.
 */
public static String  _win() throws Exception{
_intwrongcount = (int) (0);
_intwincount = (int) (_intwincount+1);
if (_intwincount==3 || _intwincount==6) { 
_intlevel = (int) (_intlevel+1);
 };
_intwincounter = (int) (_intwincounter+1);
_updatecounter();
_checkgiftwin();
return "";
}
}
