/*
 * Runs a dress-up matching game in an Android activity hosted by the B4A runtime. A random target
 * outfit is shown on a tilted sample panel, and the player picks items category by category from a
 * horizontal scroller until every worn item matches. The lifecycle methods at the top create a
 * process-wide BA, wait for the first layout, then raise the "globals", "activity_create" and
 * "activity_resume" events that reach the underscore-prefixed static subs below. Those subs share
 * state through static fields and the mostCurrent instance. Each pick flows through
 * _setselectedclothe into the _checkwin state machine; a full match runs _win, the gift overlay
 * and finally _replay.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.glide.Hitex_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class dressupgame extends Activity implements B4AActivity{
	/**
	 * Holds the instance currently in front. Every static sub reaches its views through it.
	 * onPause clears it unless dontPause is set, and the delayed callbacks WaitForLayout and
	 * ResumeMessage compare against it to tell whether their instance is still current.
	 */
	public static dressupgame mostCurrent;
	/**
	 * Set by WaitForLayout once the layout reports a nonzero width, and reset by each onCreate so
	 * that every new instance waits again. WaitForLayout checks it first, so a runnable that is
	 * still posted stops after the layout pass has been handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * that event's firstTime argument and cleared right afterwards, so later instances in the same
	 * process receive false and, for example, skip the spoken introduction.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept for later instances. Events and
	 * hooks go through it, while the per-instance activityBA only exists after the first layout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent, and it logs that the activity is not paused.
     */
    public static boolean dontPause;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one instance stays alive, and the weak reference lets that instance be
     * collected in the meantime.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// The process BA is built with the application context rather than this activity, so
			// it can outlive this instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.dressupgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The previous instance is finished only if it is still reachable and is not this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dressupgame).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or ResumeMessage clears the flag once the
        // activity is ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's weak activityBA so that nothing reaches the old activity's
        // BA before afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout started below does real work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, WaitForLayout is posted to run 5 ms later, and it
        // keeps polling from there.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has real dimensions, and returns at once if another instance became
	 * current meanwhile. It creates the per-activity BA bound to the layout, publishes it weakly
	 * to the shared process BA and wraps the activity. It then initializes the process globals
	 * through main_2 and this class's globals, and raises activity_create with isFirst. Only if
	 * this instance is still current afterwards does it unpause the process, raise activity_resume
	 * and ask the options menu to rebuild.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.dressupgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation, then CREATE with the BA objects,
        // and the wrapper is re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.dressupgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals first, then _globals allocates every wrapper, and
        // only then can activity_create use them, for example _lstitemspercat.Initialize.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (dressupgame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance can become current while activity_create runs. This re-check keeps the
		// replaced instance from being resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dressupgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that the call does not need that
        // API level at compile time. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items registered before the options menu is built. The list is created lazily, so
	 * it stays null when none are added, and onCreateOptionsMenu then returns false.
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
			// The event name is lower-cased with the runtime's culture, like every other event
			// name raised in this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
	 * Listener bound to one menu item's event name. The item title is passed as the sender of the
	 * raised event.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity class. _initadmobvideo and _showadmobvideo pass it to
     * _ads._fetchrewardedvideoad together with the "RewardAd" event prefix.
     */
    public static Class<?> getObject() {
		return dressupgame.class;
	}
    /**
     * Caches the subExists lookups on the first key event instead of repeating them on every
     * press. Null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
	 * Raises activity_keypress for one key code, either directly or as a posted Runnable that uses
	 * kc. A null or true result counts as consumed. On the back key, a false result makes it call
	 * finish() itself, because the default back handling was already bypassed. For other keys,
	 * false hands the key back to the system.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dressupgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dressupgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing remembers this instance, so that the next onCreate can finish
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
        // mostCurrent is restored here, after onPause may have cleared it, so the static subs
        // reach this instance again.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. By the time it runs, another instance may be current or the activity may
     * have paused again, so it unpauses the process and raises activity_resume only when
     * mostCurrent is still the activity it was made for. It holds that activity weakly so that a
     * pending message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dressupgame) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which reaches the _globals sub below and allocates every wrapper, array
     * and game static for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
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
     * Calls initializeProcessGlobals on the main_2 class of the app package through reflection.
     * Any failure, such as a missing class or method or an exception inside it, is wrapped in a
     * RuntimeException and propagates out of afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
     * the measured width and height and calls afterFirstLayout once. It stops early if the layout
     * was already handled or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		@Override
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

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svclothes = null;
/**
 * Six sample-outfit image views, one per category, on the tilted target panel. _imgsamplehead and
 * _imgsamplecoatback hold the extra layers for categories 0 and 4.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgsampleclothe = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsamplehead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsamplecoatback = null;
/**
 * Worn item views on the character, indexed by category. _imghead and _imgcoatback are the extra
 * layers that _setselectedclothe fills for categories 0 and 4.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgfinalclothes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcoatback = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Target item per category. _fillpage picks each one from 0 up to that category's item count minus
 * one.
 */
public static int[] _intselectedclothe = null;
/**
 * Item worn per category, or -1 until the player picks one. _checkwin compares it position by
 * position with _intselectedclothe.
 */
public static int[] _intcurrentclothe = null;
/**
 * Category whose thumbnails _svclothes currently lists. _imgchangecat_click keeps it within 0 to
 * 5.
 */
public static int _intselectedcategory = 0;
public main_2 _main = null;
public bubblegame _bubblegame = null;
public jewelrygame _jewelrygame = null;
public lobsterchefgame _lobsterchefgame = null;
public anchorgame _anchorgame = null;
public mixingcolorgame _mixingcolorgame = null;
public painting _painting = null;
public walkietalkie _walkietalkie = null;
public memorygame _memorygame = null;
public stickerbookpage _stickerbookpage = null;
public connectdotsgame _connectdotsgame = null;
public directiongame _directiongame = null;
public Hitex_Glide _glide = null;
/**
 * Two category buttons with their arrows. Tag 0 moves to the previous category and tag 1 to the
 * next.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgchangecat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgarrow = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmousehead = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglanter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcounter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgscrollablehint = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animhint = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstamp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbusted = null;
/**
 * Number of matching categories found by the last check. A rise plays the correct sound, and the
 * value also indexes _bmpcounter.
 */
public static int _intcorrectcount = 0;
/**
 * Lantern bitmaps indexed by the lantern tag. Index 1 goes with the lantern-on sound and index 0
 * with lantern-off.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmplanter = null;
/**
 * Seven counter images, counter_0 to counter_6, one for each possible number of matches among the
 * six categories.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpcounter = null;
/**
 * Item count per category, filled in activity_create. It sets the random target ranges and the
 * number of thumbnails in the scroller.
 */
public anywheresoftware.b4a.objects.collections.List _lstitemspercat = null;
/**
 * Set when the outfit is complete. While it is true, item taps are ignored, and _replay clears it
 * at the end of a new round's setup.
 */
public static boolean _blwin = false;
/**
 * Copy of activity_create's firstTime. The introduction clip plays only while it is true.
 */
public static boolean _blfirsttime = false;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool sample ids returned by _initsounds and later passed to _sp.Play.
 */
public static int _intlanteron = 0;
public static int _intlanteroff = 0;
public static int _intmouse = 0;
public static int _intslam = 0;
public static int _intclick = 0;
public static int _intchangecatsound = 0;
public static int _intcorrectsound = 0;
public static int _intpirate = 0;
/**
 * Player for spoken guide clips, loaded from the language-specific sounds path.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id of the level-complete sound, kept so that _pnlgiftinner_click can stop it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public ir.tapsell.sdk.b4a.Tapsell _tapseladfullbanner = null;
/**
 * Ad id stored by _tapsell_onadavailable and cleared by _tapsell_onexpiring. While it is empty,
 * the matching show method does nothing.
 */
public static String _adidtapsellfullbanner = "";
public ir.tapsell.sdk.b4a.Tapsell _tapseladvideo = null;
public static String _adidtapsellvideo = "";
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public com.adivery.b4a.AdiveryInterstitialAd _adiveryinterstitial = null;
public com.adivery.b4a.AdiveryRewardedAd _adiveryrewardedvideo = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public cpublic _cpublic = null;
public firebasemessaging _firebasemessaging = null;
public localized _localized = null;
public notificationlauncher _notificationlauncher = null;
public setting _setting = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
/**
 * Runs after _globals has allocated everything. It reads the device layout values, which set
 * bitmap sample sizes throughout, fills the per-category item counts, loads the sounds, builds the
 * UI and requests ads. _createui reads _lstitemspercat, so the list has to be filled first. The
 * introduction starts only on the first creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstitemspercat.Initialize();
// number of items available in each clothes category
mostCurrent._lstitemspercat.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (10),(int) (10),(int) (10),(int) (10)}));
_initsounds();
_createui();
_showbottomads();
if (_firsttime) { 
_playguidesound();};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Any failure while stopping or releasing the audio is logged, so the pause always completes.
mostCurrent._mpguidevoice.Stop();
// When the user closes the activity, its audio is released; the next creation sets it up again.
if (_userclosed) {
mostCurrent._mpguidevoice.Release();
mostCurrent._sp.Release();
}
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("236175877",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Nothing needs restoring on resume: sounds and views kept from create stay in place.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the scroll hint once its translate animation, including the repeats, has finished.
 */
public static String  _animhint_animationend() throws Exception{
mostCurrent._imgscrollablehint.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bannerad_failedtoreceivead(String _adunitid) throws Exception{
return "";
}
/**
 * Opens the gift overlay. With a one-in-three chance, because Rnd(0,3) gives 0, 1 or 2, it also
 * tries to show a rewarded video.
 */
public static String  _checkgiftwin() throws Exception{
_creategiftpnl();
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))==0) { 
_showvideo();
 };
return "";
}
/**
 * Starts a fresh ResumableSub_CheckWin for every pick. It runs synchronously until it either
 * finishes or reaches its Sleep.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
// Counts the categories that match the wanted outfit, updates the counter and plays feedback sounds.
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(dressupgame parent) {
this.parent = parent;
}
dressupgame parent;
int limit3;
int step3;
/**
 * Per-run counters: matching categories, and categories that have any item at all.
 */
int _intcalcurrentcount = 0;
int _intcountcatsset = 0;
int _i = 0;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_intcalcurrentcount = (int) (0);
_intcountcatsset = (int) (0);
break;

case 1:
this.state = 13;
this.step3 = 1;
// Loops over the six categories. States 50 and 51 test and advance the index, and states 3 to 12
// form the body.
this.limit3 = (int) (_intselectedclothe.length-1);
_i = (int) (0);
this.state = 50;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// A category still at -1 never matches, since every target is 0 or more.
if (_intselectedclothe[_i]==_intcurrentclothe[_i]) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_intcalcurrentcount = (int) (_intcalcurrentcount+1);
break;

case 7:
this.state = 12;
// Counts categories that have any item, right or wrong. This count decides whether the
// wrong-answer voice may play.
if (_intcurrentclothe[_i]!=-1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_intcountcatsset = (int) (_intcountcatsset+1);
break;

case 12:
this.state = 51;
break;

case 13:
this.state = 14;
// The counter image index equals the match count, 0 to 6, which stays inside the seven counter
// bitmaps.
mostCurrent._imgcounter.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcounter[_intcalcurrentcount].getObject()));
break;

case 14:
this.state = 21;
// The sound plays only when the matches grow. Swapping a correct item for a wrong one lowers the
// stored count without any sound.
if (_intcalcurrentcount>_intcorrectcount) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
mostCurrent._sp.Play(_intcorrectsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 22;
_intcorrectcount = _intcalcurrentcount;
break;

case 22:
this.state = 49;
// All six categories match the target.
if (_intcorrectcount==_intselectedclothe.length) { 
this.state = 24;
}else {
this.state = 30;
}
break;

case 24:
this.state = 25;
// Set before the wait so that item taps during the pause and the win sequence are ignored.
_blwin = anywheresoftware.b4a.keywords.Common.True;
break;

case 25:
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
// Picks dressup_correct_0 or dressup_correct_1 at random from the language-specific sounds folder.
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/dressup_correct_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpguidevoice.Play();
break;

case 28:
this.state = 49;
// The 1 s wait happens even when muted. The run continues at state 52, which starts the win
// sequence.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 52;
return;

case 30:
this.state = 31;
break;

case 31:
this.state = 48;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 47;
// The wrong-answer voice plays only when every category has an item but at least one differs, and
// then only one time in three.
if (_intcountcatsset==_intselectedclothe.length) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 46;
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))==0) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 45;
// dressup_wrong_1 plays when the head in category 0 is wrong; dressup_wrong_2 plays when the head
// is right but another category is wrong.
if (_intselectedclothe[(int) (0)]!=_intcurrentclothe[(int) (0)]) { 
this.state = 42;
}else {
this.state = 44;
}
break;

case 42:
this.state = 45;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/dressup_wrong_1.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpguidevoice.Play();
break;

case 44:
this.state = 45;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/dressup_wrong_2.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpguidevoice.Play();
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 48;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = -1;
break;

case 50:
this.state = 13;
if (this.step3 > 0 && _i <= this.limit3 || this.step3 < 0 && _i >= this.limit3) this.state = 3;
break;

case 51:
this.state = 50;
_i = _i+0 + this.step3 ;
break;

case 52:
this.state = 49;
// Starts the stamp animation after the pause.
dressupgame._win();
break;
            }
        }
    }
}
/**
 * Plays the level-complete sound unless muted and keeps its stream id. It then covers the whole
 * activity with a black panel at alpha 200 of 255, holding the localized gem image at 25.5% to
 * 74.5% of the width, and awards 10 stars. A failure part-way is logged and skips the remaining
 * steps, including the award.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftinner = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));};
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
_pnlgiftinner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("237486614",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _createstamp() throws Exception{
// Builds the hidden "busted" image near the centre and the stamp. The stamp is placed at 70% x and
// 100% y, with its top at the bottom edge and so off screen, from where _win slides it in and
// back.
mostCurrent._imgbusted.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgbusted.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgbusted.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/busted.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._imgbusted.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgstamp.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgstamp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgstamp.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/stamp.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgbusted.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgstamp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49.4),mostCurrent.activityBA));
return "";
}
/**
 * Builds the full-screen background panel, the thumbnail scroller along the top, and the two
 * category buttons with their arrows. It then calls _setpage, _setobject, _setcatimages and
 * _createstamp in that order. _setpage ends in _fillpage, which fills _svclothes, so the scroller
 * is initialized first. The closing _setselectedclothe needs _imghead from _setpage and the
 * counter views from _setobject.
 */
public static String  _createui() throws Exception{
int _i = 0;
int _coffset = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._svclothes.Initialize(mostCurrent.activityBA,(int) (0),"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._svclothes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._imgchangecat.length-1);
_i = (int) (0) ;
// Button i sits at 1.4% + 86.5%×i of the width, so the previous button is at 1.4% and the next at
// 87.9%. The arrows sit at 4.6% and 91.1%.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._imgchangecat[_i].Initialize(mostCurrent.activityBA,"imgChangeCat");
mostCurrent._imgchangecat[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgchangecat[_i].setTag((Object)(_i));
_coffset = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.4),mostCurrent.activityBA);
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgchangecat[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.5),mostCurrent.activityBA)*_i+_coffset),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
mostCurrent._imgarrow[_i].Initialize(mostCurrent.activityBA,"imgChangeCat");
mostCurrent._imgarrow[_i].setTag((Object)(_i));
mostCurrent._imgarrow[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgarrow[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/arrow_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgarrow[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.5),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.4),mostCurrent.activityBA));
 }
};
_setpage();
_setobject();
_setcatimages();
_createstamp();
// start with a head item that differs from the wanted one
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get((int) (0)))));
// The loop ends because category 0 has 5 items. Since the head differs and every other slot is -1,
// the _checkwin run by _setselectedclothe finds 0 matches: no sound plays, the counter stays at 0
// and no win can start.
while (_i==_intselectedclothe[(int) (0)]) {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get((int) (0)))));
 }
_setselectedclothe(_i);
// Stays hidden until _imgchangecat_click shows it on arriving at category 1.
mostCurrent._imgscrollablehint.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgscrollablehint.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgscrollablehint.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/scroll_hint.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)6)).getObject()));
mostCurrent._imgscrollablehint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgscrollablehint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
// Slides the hint left by 10% of the width over 800 ms and repeats it twice.
// _animhint_animationend then hides it.
mostCurrent._animhint.InitializeTranslate(mostCurrent.activityBA,"animHint",(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(float) (0));
mostCurrent._animhint.setDuration((long) (800));
mostCurrent._animhint.setRepeatCount((int) (2));
mostCurrent._animhint.setRepeatMode((int) (2));
return "";
}
/**
 * Rebuilds the scroller for _intselectedcategory. It removes the old thumbnails, scrolls back to
 * the start, picks a size per category, and adds one holder panel per item. Each holder's image is
 * loaded through Glide from dressupgame/thumbs/<category>_<item>.webp. The holder tag carries the
 * item index that _pnlholderclothe_click puts on.
 */
public static String  _fillclothesscroll() throws Exception{
int _l = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int[] _widthheight = null;
int _coffset = 0;
mostCurrent._svclothes.getPanel().RemoveAllViews();
mostCurrent._svclothes.ScrollToNow((int) (0));
_l = (int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get(_intselectedcategory)));
_widthheight = new int[(int) (2)];
_coffset = (int) (0);
// Each of categories 0 to 5 has its own thumbnail size. Category 0 also starts at an offset of
// 5.15% of the screen height, and any other category value leaves both sizes at 0.
switch (BA.switchObjectToInt(_intselectedcategory,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.6),mostCurrent.activityBA);
_coffset = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.15),mostCurrent.activityBA);
 break; }
case 1: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.3),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.3),mostCurrent.activityBA);
_coffset = (int) (0);
 break; }
case 2: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.6),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.6),mostCurrent.activityBA);
_coffset = (int) (0);
 break; }
case 3: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.1),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA);
_coffset = (int) (0);
 break; }
case 4: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.4),mostCurrent.activityBA);
_coffset = (int) (0);
 break; }
case 5: {
_widthheight[(int) (0)] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.8),mostCurrent.activityBA);
_widthheight[(int) (1)] = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA);
_coffset = (int) (0);
 break; }
}
{
final int step42 = 1;
final int limit42 = (int) (_l-1);
for (int _i = (int) (0) ;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42))  ) {
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (10)));
_pnlholder.Initialize(mostCurrent.activityBA,"pnlHolderClothe");
_pnlholder.setTag((Object)(_i));
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/thumbs/"+BA.NumberToString(_intselectedcategory)+"_"+BA.NumberToString(_i)+".webp").Into(_img);
_pnlholder.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_widthheight[(int) (0)],_widthheight[(int) (1)]);
mostCurrent._svclothes.getPanel().AddView((android.view.View)(_pnlholder.getObject()),_coffset,(int) (0),_widthheight[(int) (0)],_widthheight[(int) (1)]);
// The next x is the previous x plus the holder's width plus a 2% gap. Example: 1000 px wide in
// category 1 gives width 133 and gap 20, so items sit at 0, 153, 306 and so on. After 10 items
// _coffset is 1530.
_coffset = (int) (_coffset+_pnlholder.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 }
};
// The final offset becomes the inner panel width, so the scroller can reach the last thumbnail.
mostCurrent._svclothes.getPanel().setWidth(_coffset);
mostCurrent._svclothes.getPanel().Invalidate();
return "";
}
/**
 * Chooses a new random target per category, from 0 to the count minus one (0 to 4 for the five
 * heads), and resets every worn slot to -1. It then draws the target on the sample panel and
 * rebuilds the scroller.
 */
public static String  _fillpage() throws Exception{
int _i = 0;
int _cnt = 0;
{
final int step2 = 1;
final int limit2 = (int) (_intselectedclothe.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_cnt = (int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get(_i)));
_intselectedclothe[_i] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cnt);
_intcurrentclothe[_i] = (int) (-1);
 }
};
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._imgsampleclothe.length-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
// Sample layers load from dressupgame/clothes/<category>_<item>.webp. The head and coat-back
// layers below use the 00_ and 40_ prefixes with the targets of categories 0 and 4.
mostCurrent._imgsampleclothe[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/"+BA.NumberToString(_i)+"_"+BA.NumberToString(_intselectedclothe[_i])+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }
};
mostCurrent._imgsamplehead.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/00_"+BA.NumberToString(_intselectedclothe[(int) (0)])+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._imgsamplecoatback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/40_"+BA.NumberToString(_intselectedclothe[(int) (4)])+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_fillclothesscroll();
return "";
}
public static String  _globals() throws Exception{
// Reached through initializeGlobals on every new instance, before activity_create. It allocates
// each wrapper and array and resets the game statics, sound ids and stored ad ids. The array sizes
// have to agree with their use: 6 per-category slots to match the six item counts, 2 category
// buttons and arrows, 2 lantern and 7 counter bitmaps.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svclothes = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_intselectedclothe = new int[(int) (6)];
mostCurrent._imgsampleclothe = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = mostCurrent._imgsampleclothe.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgsampleclothe[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._imgsamplehead = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsamplecoatback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfinalclothes = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = mostCurrent._imgfinalclothes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgfinalclothes[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._imghead = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcoatback = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intcurrentclothe = new int[(int) (6)];
_intselectedcategory = 0;
mostCurrent._glide = new Hitex_Glide();
mostCurrent._imgchangecat = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgchangecat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgchangecat[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._imgarrow = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgarrow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgarrow[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._imgmousehead = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglanter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgscrollablehint = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animhint = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._imgstamp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbusted = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmplanter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmplanter.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmplanter[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
mostCurrent._bmpcounter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._bmpcounter.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpcounter[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
mostCurrent._lstitemspercat = new anywheresoftware.b4a.objects.collections.List();
_intcorrectcount = (int) (0);
_blwin = anywheresoftware.b4a.keywords.Common.False;
_blfirsttime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intlanteron = 0;
_intlanteroff = 0;
_intmouse = 0;
_intslam = 0;
_intclick = 0;
_intchangecatsound = 0;
_intcorrectsound = 0;
_intpirate = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclickgift = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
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
 * The sender's tag identifies the button: 0 steps back and 1 steps forward, each only within 0 to
 * 5, and the scroller is rebuilt on each change. The change sound plays even at a boundary where
 * nothing changes. Example: in category 0, tapping next moves to 1, refills the thumbnails and may
 * play the head hint. The button images are refreshed in every case.
 */
public static String  _imgchangecat_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _simg = null;
int _tag = 0;
_simg = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tag = (int) (BA.ObjectToNumber(_simg.getTag()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intchangecatsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
if (_tag==0) { 
if (_intselectedcategory>0) { 
_intselectedcategory = (int) (_intselectedcategory-1);
_fillclothesscroll();
 };
 }else if(_tag==1) { 
if (_intselectedcategory<_intselectedclothe.length-1) { 
_intselectedcategory = (int) (_intselectedcategory+1);
_fillclothesscroll();
 };
_playhintwounds();
// On arriving at category 1, the scroll hint is shown and its animation started.
if (_intselectedcategory==1 && _intselectedclothe[(int) (1)]!=-1) { 
mostCurrent._imgscrollablehint.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animhint.Start((android.view.View)(mostCurrent._imgscrollablehint.getObject()));
 };
 };
_setcatimages();
return "";
}
/**
 * The tag holds 0 or 1, and 1 minus the tag flips it. For example, tag 0 becomes 1, which shows
 * _bmplanter[1] and plays the lantern-on sound; the next tap returns to 0 with lantern-off. The
 * tap comes from the overlay made in _setobject, but the state lives on the visible _imglanter.
 */
public static String  _imglanter_click() throws Exception{
int _img = 0;
try {
_img = (int) (1-(double)(BA.ObjectToNumber(mostCurrent._imglanter.getTag())));
mostCurrent._imglanter.setBitmap((android.graphics.Bitmap)(mostCurrent._bmplanter[_img].getObject()));
mostCurrent._imglanter.setTag((Object)(_img));
if (_img==1) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intlanteron,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intlanteroff,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("236438039",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the mouse sound and rotates the head about its centre between 0 and -10 degrees for 200
 * ms, repeated 3 times, using a new animation object for each tap.
 */
public static String  _imgmousehead_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aniplus = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intmouse,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_aniplus = new anywheresoftware.b4a.objects.AnimationWrapper();
_aniplus.InitializeRotateCenter(mostCurrent.activityBA,"animRotate",(float) (0),(float) (-10),(android.view.View)(mostCurrent._imgmousehead.getObject()));
_aniplus.setDuration((long) (200));
_aniplus.setRepeatCount((int) (3));
_aniplus.setRepeatMode((int) (2));
_aniplus.Start((android.view.View)(mostCurrent._imgmousehead.getObject()));
return "";
}
/**
 * Initializes the SDK with the starter's token and turns its logging off. Like every _init and
 * _show ad sub here, it logs errors instead of rethrowing them.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("237879813",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryinterstitial() throws Exception{
try {
// Callbacks for this interstitial use the adiveryInterstitial event prefix.
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("238338564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryvideo() throws Exception{
try {
// Rewarded callbacks use the MyRewarded prefix, and _myrewarded_adrewarded pays for them.
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("238862852",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the first interstitial at once so that _showadmobfullscreenbanner can show it when it is
 * ready. _interstitialadmob_adclosed loads the next one.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("238469638",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
// Initializes the ads helper, then fetches a rewarded video whose rewarded event reaches
// _rewardad_rewarded through the RewardAd prefix.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,dressupgame.getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("239124997",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a SoundPool with at most 5 streams and the guide player, then loads each effect and
 * keeps its sample id. The pirate sound is one of pirate_0 to pirate_7 at random, and _win loads
 * another after each win. If a load throws, the later ids keep the 0 set in _globals.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intlanteron = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/lantern_on.mp3");
_intlanteroff = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/lantern_off.mp3");
_intmouse = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mouse.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intchangecatsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/put.mp3");
_intcorrectsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
_intpirate = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pirate_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)))+".mp3");
_intslam = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/slam.mp3");
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("235979282",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
// Requests an ad for the full-screen zone. The id, once available, arrives in
// _tapsell_onadavailable.
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("238076423",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try {
// Same flow as the full-screen request, but for the video zone.
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("238731783",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loads the next interstitial as soon as one is closed, so another can be shown later.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
// Awards 5 stars when the rewarded video from the MyRewarded source completes.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
public static void  _playguidesound() throws Exception{
// Starts the introduction sub, which runs synchronously until its 1 s sleep.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
// Plays the spoken introduction once, shortly after the first start.
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(dressupgame parent) {
this.parent = parent;
}
dressupgame parent;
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
                break;
            case 1:
                this.state = 18;
                this.catchState = 17;
                this.state = 3;
                break;

            case 3:
                this.state = 4;
                this.catchState = 17;
mostCurrent._mpguidevoice.Initialize();
break;

case 4:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 14;
if ((mostCurrent._cpublic._isscreenon(mostCurrent.activityBA))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
if (_blfirsttime) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/dressup.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
mostCurrent._mpguidevoice.Play();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("236044819",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 18:
this.state = -1;
this.catchState = 0;
break;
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
 * Plays dressup_wrong_0 unless muted, when the player is on category 1 while the worn head differs
 * from the target, including no head yet (-1).
 */
public static String  _playhintwounds() throws Exception{
String _ssound = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intselectedcategory==1 && _intselectedclothe[(int) (0)]!=_intcurrentclothe[(int) (0)]) { 
_ssound = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/dressup_wrong_0.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
mostCurrent._mpguidevoice.Play();
 };
 };
return "";
}
/**
 * Stops the level-complete stream by its id and plays a click. Then, whether or not the sound
 * calls failed, it removes the overlay with its children and starts a new round.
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
anywheresoftware.b4a.keywords.Common.LogImpl("237552136",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_replay();
return "";
}
public static String  _pnlholderclothe_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _simg = null;
// Ignored while a win is in progress. Otherwise the holder's tag, the item index set in
// _fillclothesscroll, is put on in the current category.
if (_blwin==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_simg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_setselectedclothe((int) (BA.ObjectToNumber((_simg.getTag()))));};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Resets the counter and returns to category 0, refreshes the scroller and buttons, and draws a
 * new target through _fillpage, which rebuilds the scroller again. It clears every worn layer and
 * puts on a random head that differs from the new target, so the round starts with zero matches
 * and _checkwin stays silent. _blwin is cleared last.
 */
public static String  _replay() throws Exception{
int _i = 0;
_intcorrectcount = (int) (0);
mostCurrent._imgcounter.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcounter[_intcorrectcount].getObject()));
_intselectedcategory = (int) (0);
_fillclothesscroll();
_setcatimages();
_fillpage();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._imgfinalclothes.length-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._imgfinalclothes[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
mostCurrent._imgcoatback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get((int) (0)))));
while (_i==_intselectedclothe[(int) (0)]) {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (BA.ObjectToNumber(mostCurrent._lstitemspercat.Get((int) (0)))));
 }
_setselectedclothe(_i);
_blwin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rewardad_failedtoreceivead(String _adunitid) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _amount) throws Exception{
// Awards 5 stars for a video from the ads helper's RewardAd source.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * The left button and arrow show only above category 0, with cat_<c-1>. The right ones show only
 * below category 5, with cat_<c+1>. Example: in category 2 they show cat_1 and cat_3; in category
 * 5 only the left one shows. Each side has its own try, so a failing image on one side does not
 * affect the other.
 */
public static String  _setcatimages() throws Exception{
try {
if (_intselectedcategory>0) { 
mostCurrent._imgchangecat[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgarrow[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgchangecat[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/cat_"+BA.NumberToString((_intselectedcategory-1))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }else {
mostCurrent._imgchangecat[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgarrow[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("236700174",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (_intselectedcategory<mostCurrent._imgsampleclothe.length-1) { 
mostCurrent._imgchangecat[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgarrow[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgchangecat[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/cat_"+BA.NumberToString((_intselectedcategory+1))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }else {
mostCurrent._imgchangecat[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgarrow[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("236700187",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the 2 lantern and 7 counter bitmaps. It then builds the mouse head, lantern and counter
 * images, each without an event name, and adds a separate touch area carrying the click event
 * after each image so that it lies on top. The lantern starts at tag 0 and the counter at
 * counter_0.
 */
public static String  _setobject() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmousehead = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imglanter = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._bmplanter.length-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._bmplanter[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/lanter_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
 }
};
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._bmpcounter.length-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._bmpcounter[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/counter_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)6),mostCurrent._lv.Height);
 }
};
mostCurrent._imgmousehead.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgmousehead.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgmousehead.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/mouse.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)6)).getObject()));
// transparent touch area that raises the imgMouseHead click event
_imgmousehead = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgmousehead.Initialize(mostCurrent.activityBA,"imgMouseHead");
mostCurrent._imglanter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imglanter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imglanter.setBitmap((android.graphics.Bitmap)(mostCurrent._bmplanter[(int) (0)].getObject()));
mostCurrent._imglanter.setTag((Object)(0));
// transparent touch area that raises the imgLanter click event
_imglanter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imglanter.Initialize(mostCurrent.activityBA,"imgLanter");
mostCurrent._imgcounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgcounter.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcounter[(int) (0)].getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgmousehead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA));
// The mouse touch area, 8.6%×10.6% from x 22%, is larger than the 5.4%×6.9% image at x 25% and
// covers it. The lantern's touch area covers only part of its image.
mostCurrent._pnltotal.AddView((android.view.View)(_imgmousehead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imglanter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imglanter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.2),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA));
return "";
}
/**
 * Builds the target poster: a left panel holding sample layers in the order coat back, categories
 * 0 to 4, head, category 5, tilted by 3 degrees. The localized wanted image goes below it. A
 * full-screen panel holds the worn layers in that same order, so layers overlap alike on both. It
 * ends with _fillpage to draw the first target.
 */
public static String  _setpage() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltotal1 = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlfinalclothe = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwanted = null;
_pnltotal1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltotal1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(_pnltotal1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.4),mostCurrent.activityBA));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgsampleclothe.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
mostCurrent._imgsampleclothe[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsampleclothe[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 }
};
mostCurrent._imgsamplehead.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsamplehead.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgsamplecoatback.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsamplecoatback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Added first so it is drawn behind everything. It shares its rectangle with category 4, as the
// head layer shares category 0's.
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsamplecoatback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.2),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.6),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.2),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.4),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.2),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsamplehead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.6),mostCurrent.activityBA));
_pnltotal1.AddView((android.view.View)(mostCurrent._imgsampleclothe[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.2),mostCurrent.activityBA));
// The rotation is applied to the container, so all sample layers tilt together.
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnltotal1.getObject())),(float) (3));
_imgwanted = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwanted.Initialize(mostCurrent.activityBA,"");
_imgwanted.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgwanted.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/wanted.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgwanted.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.9),mostCurrent.activityBA));
_pnlfinalclothe = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfinalclothe.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(_pnlfinalclothe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step39 = 1;
final int limit39 = (int) (mostCurrent._imgfinalclothes.length-1);
_i = (int) (0) ;
for (;(step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ;_i = ((int)(0 + _i + step39))  ) {
mostCurrent._imgfinalclothes[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgfinalclothes[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 }
};
mostCurrent._imghead.Initialize(mostCurrent.activityBA,"");
mostCurrent._imghead.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgcoatback.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcoatback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgcoatback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.7),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.9),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.7),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.2),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.5),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.7),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imghead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.9),mostCurrent.activityBA));
_pnlfinalclothe.AddView((android.view.View)(mostCurrent._imgfinalclothes[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
_fillpage();
return "";
}
/**
 * Calls the view's setRotation(float), in degrees, through JavaObject reflection.
 */
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _obj,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_obj.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_degrees)});
return "";
}
/**
 * Shows item _iclothe of the current category on the character from clothes/<c>_<item>.webp.
 * Categories 0 and 4 also load the extra layer clothes/<c>0_<item>.webp; for example, head item 3
 * loads 0_3 and 00_3. It then records the choice and re-checks the outfit.
 */
public static String  _setselectedclothe(int _iclothe) throws Exception{
mostCurrent._imgfinalclothes[_intselectedcategory].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/"+BA.NumberToString(_intselectedcategory)+"_"+BA.NumberToString(_iclothe)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
if (_intselectedcategory==0) { 
mostCurrent._imghead.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/"+BA.NumberToString(_intselectedcategory)+"0_"+BA.NumberToString(_iclothe)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }else if(_intselectedcategory==4) { 
mostCurrent._imgcoatback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dressupgame/clothes/"+BA.NumberToString(_intselectedcategory)+"0_"+BA.NumberToString(_iclothe)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 };
_intcurrentclothe[_intselectedcategory] = _iclothe;
_checkwin();
return "";
}
/**
 * "left" selects the first banner token and every other position the second. The x position is 0
 * for left, (width minus 320 dip)/2 for center and width minus 320 dip for right, with the 320×50
 * dip banner on the bottom edge. Example: 1920 px at density 3 gives 320 dip = 960 px, so center x
 * = 480 and y = height - 150.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _windex = 0;
try {
if ((_position).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_windex = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_windex = (int) (0);
 break; }
case 1: {
_windex = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_windex = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_windex,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("237945367",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try {
// Shows the interstitial only when it is loaded; otherwise nothing happens.
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("238404102",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try {
// Shows the rewarded video only when it is loaded, with no new request made here.
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("239059462",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left and right use a standard 320×50 dip banner. Center spans the full width, takes its height
 * from _cpublic._getadmobheight, uses the smart banner size and keeps x at 0. The view is added at
 * the bottom edge before the ad loads.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
int _bannerwidth = 0;
int _bannerheight = 0;
int _windex = 0;
try {
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerwidth = 0;
_bannerheight = 0;
_windex = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_bannerwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
_windex = (int) (0);
 break; }
case 1: {
_bannerwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_bannerheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_SMART_BANNER);
 break; }
case 2: {
_windex = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_bannerwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
 break; }
}
mostCurrent._activity.AddView((android.view.View)(_adview.getObject()),_windex,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),_bannerwidth,_bannerheight);
_adview.LoadAd();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("237748772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows only an interstitial that is both initialized and reported ready.
if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("238535174",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// Shows a rewarded video if one is available; otherwise it fetches one so that a later call can
// show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,dressupgame.getObject(),"RewardAd");
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("239190536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Runs only when remove-ads is not registered and internet is available. It places a centered
// bottom banner and prepares the interstitial and the rewarded video in advance.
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
anywheresoftware.b4a.keywords.Common.LogImpl("237617732",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// Same registration and internet checks as _showbottomads, then shows the interstitial if one is
// ready.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("238010906",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a 320×50 dip placeholder panel at the bottom, using the same x rule as the other
 * banners, and asks the SDK to fill it.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapsellbanner = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltapselbanner = null;
int _windex = 0;
try {
_tapsellbanner = new ir.tapsell.sdk.b4a.Tapsell();
_tapsellbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnltapselbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltapselbanner.Initialize(mostCurrent.activityBA,"");
_windex = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0: {
_windex = (int) (0);
 break; }
case 1: {
_windex = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_windex = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
mostCurrent._activity.AddView((android.view.View)(_pnltapselbanner.getObject()),_windex,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsellbanner.fillBannerAd(_pnltapselbanner.getObject(),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("237683225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
// Shows only once an ad id has arrived through _tapsell_onadavailable.
if (!_adidtapsellfullbanner.equalsIgnoreCase("")) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("238273032",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try {
// Video counterpart of the full-screen show, guarded by its own stored id.
if (!_adidtapsellvideo.equalsIgnoreCase("")) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("238797319",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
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
anywheresoftware.b4a.keywords.Common.LogImpl("238666265",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onadavailable(String _descriptor,String _adid) throws Exception{
try {
// Compares the descriptor, ignoring case, with the starter's zone tokens to learn which ad became
// available. Descriptors that match neither are ignored.
if (_descriptor.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _adid;
 }else if(_descriptor.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = _adid;
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("238141963",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onexpiring(String _descriptor,String _adid) throws Exception{
try {
// Clears the stored id so that an expiring ad is not shown.
if (_descriptor.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else if(_descriptor.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("238207496",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _win() throws Exception{
// Starts the win sequence, which runs until its first Sleep.
ResumableSub_Win rsub = new ResumableSub_Win(null);
rsub.resume(processBA, null);
}
// Stamp animation shown when the outfit is complete, followed by the gift panel.
public static class ResumableSub_Win extends BA.ResumableSub {
public ResumableSub_Win(dressupgame parent) {
this.parent = parent;
}
dressupgame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
mostCurrent._imgstamp.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA),mostCurrent._imgstamp.getWidth(),mostCurrent._imgstamp.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (700));
this.state = 9;
return;
case 9:
this.state = 1;
break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._sp.Play(_intslam,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 10;
return;
case 10:
this.state = 5;
mostCurrent._imgbusted.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgstamp.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._imgstamp.getWidth(),mostCurrent._imgstamp.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 5;
break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
mostCurrent._sp.Play(_intpirate,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
break;

case 8:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 12;
return;
case 12:
this.state = -1;
mostCurrent._imgbusted.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Loads another random pirate clip for the next win.
_intpirate = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pirate_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)))+".mp3");
_checkgiftwin();
break;
            }
        }
    }
}
}
