/*
 * Runs a full-screen game screen in which the player drags food pieces into a jar to fill a
 * lobster's two-item order, and forwards the Android activity callbacks to the BA event runtime.
 * onCreate waits for the first layout, then afterFirstLayout runs _globals and _activity_create,
 * which load sounds, build the views, deal the first order and set up ads. Each dock or undock of
 * a floating food piece updates the shared count maps and the jar's layer stack, then runs the
 * CheckWin state machine, which reacts with sounds and lobster animations and, on an exact match,
 * shows the finished dish. Tapping the dish leads to _checkgiftwin, which deals a new round or, on
 * the fifth win, opens a gift panel whose tap deals the next round. Game state lives in static
 * fields or on mostCurrent, so the static handlers only work while an instance is current.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.adivery.b4a.AdiveryInterstitialAd;
import com.adivery.b4a.AdiveryRewardedAd;
import com.sylavio.particleview.Amir_ParticleView;
import com.glide.Hitex_Glide;

import flm.b4a.animationplus.AnimationDrawable;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class lobsterchefgame extends Activity implements B4AActivity{
	/**
	 * The instance that the static handlers read views and players from. onCreate and onResume set
	 * it, and onPause clears it unless dontPause is set.
	 */
	public static lobsterchefgame mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. Until then afterFirstLayout
	 * has not run for the newest instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that a later onCreate
     * can finish it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

/**
 * Caches subExists lookups, filled on the first key event so that later key events skip the
 * lookup.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Holds one flag per food type. While a flag is true, the next OnMove of a piece of that type
 * brings it to the top and clears the flag; After_Move sets it again, so the reorder happens once
 * per drag.
 */
public static boolean[] _blonmoveenable = null;
public static int _intfruittypes = 0;
/**
 * The food types placed on the two order rows, written by _setorder.
 */
public static int[] _intfoodtypeinbucket = null;
/**
 * Index of the topmost filled layer in _imglayerbucket, or -1 when the jar is empty. _addtobucket
 * raises it up to 5, _removefrombucket lowers it, and CheckWin's win path resets it.
 */
public static int _intlayerindex = 0;
/**
 * True from a completed order until _replay. While it is set, _after_dock ignores drops and
 * _pnlawardbig_click responds.
 */
public static boolean _blwon = false;
public LayoutValues _lv = null;
public static boolean _blfirsttime = false;
public PanelWrapper _pnltotal = null;
public CanvasWrapper.RectWrapper _rect = null;
public LabelWrapper[] _lblorder = null;
/**
 * _mporder maps each food type 0..4 to its ordered quantity (0 when not ordered), and _mpcurrent
 * maps it to how many pieces are in the jar. CheckWin pairs the two maps by position, so both must
 * keep the same key order.
 */
public Map _mporder = null;
public Map _mpcurrent = null;
/**
 * Sound ids returned by the sound pool loads in _initsounds. They stay 0 until those loads
 * succeed.
 */
public static int _intput = 0;
public static int _intcorrect = 0;
public static int _inthappy = 0;
public static int _intwrong = 0;
public static int _intwin = 0;
public CanvasWrapper.BitmapWrapper[] _bmpfood = null;
public PanelWrapper _pnlbucketfront = null;
public ImageViewWrapper[] _imgorderonballoon = null;
public PanelWrapper _pnlorder = null;
public PanelWrapper _pnlfoods = null;
/**
 * The draggable food pieces, one group of copies per food type, rebuilt by every _fillfoods call.
 */
public clsfloatingwindow[] _clsfood = null;
public ImageViewWrapper[] _imglayerbucket = null;
public ImageViewWrapper _imglobster = null;
public CanvasWrapper.BitmapWrapper[] _bmplobster = null;
public AnimationDrawable _animblink = null;
public AnimationDrawable _animclaphappy = null;
public AnimationDrawable _animclapsad = null;
public AnimationDrawable _animwin = null;
public Hitex_Glide _glide = null;
public PanelWrapper _pnlawardbig = null;
public ImageViewWrapper _imgawardbig = null;
public spinnerparticlesystem _particlesystem = null;
public Amir_ParticleView _particleview = null;
public PanelWrapper _pnlblock = null;
public SoundPoolWrapper _sp = null;
public MediaPlayerWrapper _mediabg = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id of the playing level-complete sound, kept so that _pnlgiftinner_click can stop that
 * sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
public MediaPlayerWrapper _mpguidevoice = null;
public PanelWrapper _pnlgift = null;
public ImageViewWrapper _imgwincounter = null;
/**
 * Number of orders completed since the last gift. At 3 an interstitial may be shown, and at 5 the
 * gift panel opens and the count resets to 0. Its value also names the image score/<n>.webp.
 */
public static int _intwincounter = 0;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public Tapsell _tapseladfullbanner = null;
/**
 * The Tapsell ad ids for the full-screen and video requests. _tapsell_onadavailable stores them,
 * _tapsell_onexpiring clears them, and the matching show method needs one to be stored.
 */
public static String _adidtapsellfullbanner = "";
public Tapsell _tapseladvideo = null;
public static String _adidtapsellvideo = "";
public Adivery _adivery = null;
public AdiveryBannerAd _adiverybanner = null;
public AdiveryInterstitialAd _adiveryinterstitial = null;
public AdiveryRewardedAd _adiveryrewardedvideo = null;
public dateutils _dateutils = null;
public main_2 _main = null;
public bubblegame _bubblegame = null;
public jewelrygame _jewelrygame = null;
public anchorgame _anchorgame = null;
public mixingcolorgame _mixingcolorgame = null;
public painting _painting = null;
public walkietalkie _walkietalkie = null;
public dressupgame _dressupgame = null;
public memorygame _memorygame = null;
public stickerbookpage _stickerbookpage = null;
public starter _starter = null;
public connectdotsgame _connectdotsgame = null;
public directiongame _directiongame = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public cpublic _cpublic = null;
public firebasemessaging _firebasemessaging = null;
public localized _localized = null;
public notificationlauncher _notificationlauncher = null;
public setting _setting = null;
public httputils2service _httputils2service = null;

	/**
	 * Builds the process-wide BA the first time, applies the full-screen window flags, installs an
	 * empty BALayout and starts waiting for its first layout. The game UI itself is built later,
	 * in afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Later creations reuse the existing process BA and instead finish any older instance that
		// was left paused but not finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.lobsterchefgame");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lobsterchefgame).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// these steps come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The shared activity BA stays null until afterFirstLayout stores a weak reference to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is also handed to startFromActivity. The poll is posted here, after 5 ms, only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the measured size into
	 * the layout params and runs afterFirstLayout once for the current instance, and stops quietly
	 * if another poll already finished or no instance is current.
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
	 * Creates the activity BA and wrapper, runs process globals and then _globals, raises
	 * activity_create and, if this is still the current instance, activity_resume. _globals must
	 * run first because _activity_create initializes the wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.lobsterchefgame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.lobsterchefgame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (lobsterchefgame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one is left paused
		// and does not raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lobsterchefgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the menu with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into real MenuItems.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Adds the collected items to the Android menu, each wired to raise <eventname>_click. A hook
	 * that returns true takes over menu creation entirely.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button, by reflection, only when an
            // activity_actionbarhomeclick handler exists. Failures are printed and ignored.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar are
				        // shown in the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased, and the click is raised with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // fall through to their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return lobsterchefgame.class;
	}
    /**
     * Lets hooks claim the key first, then routes it to activity_keypress when that handler
     * exists; otherwise Android handles it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, a back press is always consumed here and handled on the next
            // handler turn, where HandleKeyDelayed finishes the activity only if activity_keypress
            // returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                // the back key event is raised after the current event has been handled
                HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key, false for the back key
     * finishes the activity, and false for any other key lets Android handle it.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// activity_keyup consumes the key when it returns true or returns nothing.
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
		// setIntent makes later getIntent calls see the newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Raises activity_pause with whether the activity is finishing, then, unless dontPause is set,
	 * marks the process paused and drops mostCurrent so the static handlers stop using this
	 * instance.
	 */
	@Override
	public void onPause() {
		super.onPause();
        // Pauses that arrive before afterFirstLayout, or for an instance that has already been
        // replaced, are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (lobsterchefgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (lobsterchefgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so that the onCreate of a new instance can finish
        // this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and, if it was already fully created, posts
     * activity_resume to run after onResume returns.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler turn. It does nothing if the activity it was made
     * for is no longer current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            lobsterchefgame mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lobsterchefgame) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes results to the BA runtime so they reach whoever started the request, then runs the
	 * onactivityresult hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int grantResults[]) {
        // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED. One
        // activity_permissionresult event is raised per permission, carrying the name and whether
        // it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Runs main_2.initializeProcessGlobals through reflection. Any failure, a missing class
     * included, is rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * A tap anywhere on the activity dismisses a running particle effect. The tag is true only from
 * _showfinaldish starting the effect until _amir_ondismissend.
 */
public static String  _activity_click() throws Exception{
try{
		if (mostCurrent._particleview.IsInitialized() && mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals((Object)(true))) {
			mostCurrent._particlesystem._dismiss();
		};
		return "";
	}
	catch (Exception e1) {
			processBA.setLastException(e1);return "";
		}
}
/**
 * The order of steps matters: _lv must be set before _createui sizes bitmaps from it, and both
 * maps must be initialized before _createui calls _setorder. The guide intro plays only on the
 * first creation in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
		mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
		_blfirsttime = _firsttime;
		mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
		mostCurrent._mporder.Initialize();
		mostCurrent._mpcurrent.Initialize();
		_initsounds();
		_createui();
		_showbottomads();
		if (_firsttime) {
			_playguidesound();
		};
		return "";
	}
/**
 * Separate try blocks let the guide voice stop even if pausing the music fails. Only when the user
 * closed the screen are the sound pool and both players released; otherwise they stay loaded for
 * the next resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
		try {
			if (Common.Not(mostCurrent._starter._music_mute) && mostCurrent._mediabg.IsPlaying()) {
				mostCurrent._mediabg.Pause();
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("27864330",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		try {
			mostCurrent._mpguidevoice.Stop();
			if (_userclosed) {
				mostCurrent._sp.Release();
				mostCurrent._mediabg.Release();
				mostCurrent._mpguidevoice.Release();
			};
		}
		catch (Exception e10) {
			processBA.setLastException(e10);
			Common.LogImpl("27864337",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Music restarts at 40% volume only when music is not muted, it is not already playing and the
 * screen is on.
 */
public static String  _activity_resume() throws Exception{
		try {
			if (Common.Not(mostCurrent._starter._music_mute) && Common.Not(mostCurrent._mediabg.IsPlaying()) && mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) {
				mostCurrent._mediabg.SetVolume((float) (0.4),(float) (0.4));
				mostCurrent._mediabg.Play();
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("27798796",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Counts one more piece of the food, speaks the new count and shows that food's layer image on the
 * next layer up. Example: with the jar empty (index -1) and food 3 docked, _mpcurrent[3] goes from
 * 0 to 1, "1" is spoken and layer 0 gets layer_3.webp.
 */
public static String  _addtobucket(int _intfoodindex) throws Exception{
int _icurrent = 0;
		_icurrent = (int) (0);
		if (mostCurrent._mpcurrent.ContainsKey((Object)(_intfoodindex))) {
			_icurrent = (int) (BA.ObjectToNumber(mostCurrent._mpcurrent.Get((Object)(_intfoodindex))));
		};
		_playnumbersound((int) (_icurrent+1));
		mostCurrent._mpcurrent.Put((Object)(_intfoodindex),(Object)(_icurrent+1));
		// Layers fill from the bottom up, and the index is never raised past the last layer (5).
		if (_intlayerindex<mostCurrent._imglayerbucket.length-1) {
			_intlayerindex = (int) (_intlayerindex+1);};
		mostCurrent._imglayerbucket[_intlayerindex].setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/layer_"+BA.NumberToString(_intfoodindex)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
		return "";
	}
/**
 * Handles a piece dropped in the jar rect. The block panel comes to the front first so no new drag
 * starts while CheckWin runs, and CheckWin sends it back. Drops after a win are ignored.
 */
public static String  _after_dock(clsfloatingwindow _fw,CanvasWrapper.RectWrapper _r) throws Exception{
int _intfoodindex = 0;
		if (!_blwon) {
			mostCurrent._pnlblock.BringToFront();
			try {
				if (Common.Not(mostCurrent._starter._mute)) {
					mostCurrent._sp.Play(_intput,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
				// The tag holds the piece's food type, set in _fillfoods.
				_intfoodindex = (int) (BA.ObjectToNumber(_fw._gettag()));
				_addtobucket(_intfoodindex);
				// Dock number 1 is set on a counted piece, while _fillfoods and _after_undock use
				// -1. _close is then called before CheckWin runs.
				_fw._setdocknum((int) (1));
				_fw._close();
				_checkwin(_intfoodindex);
			}
			catch (Exception e14) {
				processBA.setLastException(e14);
				Common.LogImpl("28192024",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
			};
		};
		return "";
	}
/**
 * Sets the move flag for this food type again, so that the next drag of such a piece brings it to
 * the top once more.
 */
public static String  _after_move(clsfloatingwindow _fw) throws Exception{
		_blonmoveenable[(int) (BA.ObjectToNumber(_fw._gettag()))] = true;
		return "";
	}
public static String  _after_stick(clsfloatingwindow _p,int _dock) throws Exception{
		return "";
	}
/**
 * Reverses _after_dock for a piece dragged back out: its count drops, the top layer is cleared and
 * CheckWin runs again with the new counts.
 */
public static String  _after_undock(clsfloatingwindow _fw) throws Exception{
int _intfoodindex = 0;
		try {
			_intfoodindex = (int) (BA.ObjectToNumber(_fw._gettag()));
			_fw._setdocknum((int) (-1));
			_removefrombucket(_intfoodindex);
			_checkwin(_intfoodindex);
		}
		catch (Exception e9) {
			processBA.setLastException(e9);
			Common.LogImpl("28650763",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Raised through the "Amir" listener set in _initparticleview when a dismiss ends. Clearing the
 * tag keeps later taps from dismissing again, and rendering stops.
 */
public static String  _amir_ondismissend() throws Exception{
		try {
			mostCurrent._particleview.setTag((Object)(false));
			mostCurrent._particleview.StopRendering();
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("29109510",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
		return "";
	}
/**
 * Runs after the award panel is closed. On the fifth win the counter resets to 0, the gift panel
 * opens and a rewarded video is offered; the next round then starts only from _pnlgiftinner_click.
 * On the third win there is a 3-in-10 chance (Rnd over 0..9 below 3) of a full-screen ad before
 * _replay.
 */
public static String  _checkgiftwin() throws Exception{
		if (_intwincounter==5) {
			_intwincounter = (int) (0);
			_creategiftpnl();
			_showvideo();
		}else {
			if (_intwincounter==3) {
				if (Common.Rnd((int) (0),(int) (10))<3) {
					_showfullscreenbanner();
				};
			};
			_replay();
		};
		return "";
	}
/**
 * Starts CheckWin. It runs until its first Sleep and the rest continues later on the main thread,
 * so callers return before the outcome is known.
 */
public static void  _checkwin(int _inttag) throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null,_inttag);
rsub.resume(processBA, null);
}
/**
 * A state machine in which each case is one step: Common.Sleep schedules a later resume and
 * returns, and state picks the next step. parent is null, but every parent field it reads is
 * static, and Java resolves those from the class. The sub compares each food's count with its
 * order, backs out an overfilled food, and on an exact match plays the win sequence and shows the
 * dish.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(lobsterchefgame parent,int _inttag) {
this.parent = parent;
this._inttag = _inttag;
}
lobsterchefgame parent;
int _inttag;
/**
 * Starts true and is cleared by any food whose count differs from its order.
 */
boolean _blwin = false;
/**
 * The food types with a nonzero order, gathered during the scan and sorted to name the dish image.
 */
List _lstselectedfood = null;
int _i = 0;
int _intcurrent = 0;
int _intorder = 0;
String _ssound = "";
String _simagename = "";
int step5;
int limit5;
int step53;
int limit53;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_blwin = true;
// Stops the idle blink so that the reaction animations can take its place.
parent.mostCurrent._animblink.Stop();
_lstselectedfood = new List();
_lstselectedfood.Initialize();
if (true) break;

case 1:
//loop over all order entries
this.state = 33;
step5 = 1;
// The scan walks positions 0..size-1 of _mporder and reads _mpcurrent at the same position. This
// works because _setorder fills both maps with keys 0..4 in the same order.
limit5 = (int) (parent.mostCurrent._mporder.getSize()-1);
_i = (int) (0) ;
this.state = 52;
if (true) break;

case 3:
this.state = 4;
_intcurrent = (int) (BA.ObjectToNumber(parent.mostCurrent._mpcurrent.GetValueAt(_i)));
_intorder = (int) (BA.ObjectToNumber(parent.mostCurrent._mporder.GetValueAt(_i)));
if (true) break;

case 4:
this.state = 27;
// Example: for order {2:3}, a count {2:2} is unequal but not over, so only _blwin is cleared,
// while a count {2:4} is too much.
if (_intcurrent!=_intorder) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_blwin = false;
if (true) break;

case 7:
this.state = 26;
// A count above the order is a wrong add, and this includes any piece of a food that was not
// ordered (order 0).
if (_intcurrent>_intorder) {
this.state = 9;
;}else {
this.state = 25;
}if (true) break;

case 9:
this.state = 10;
// The short pause lets the drop sound start before the wrong sound.
Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 54;
return;
case 54:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._sp.Play(_intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 13:
this.state = 14;
// The sad clap is a one-shot animation, so it is stopped before being set and started again.
parent.mostCurrent._animclapsad.Stop();
parent.mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animclapsad.getObject()));
parent.mostCurrent._animclapsad.Start();
 if (true) break;

case 14:
this.state = 23;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 55;
return;
case 55:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
// Order 0 means the food was not asked for at all; otherwise one piece too many was added.
if (_intorder==0) {
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/lobster_wrong.mp3";
 if (true) break;

case 21:
this.state = 22;
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/lobster_toomuch.mp3";
 if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 23:
//too much of one food: take it out again and stop checking
this.state = 26;
// Backs out the piece just docked, so its count and the top layer both go down by one. The sub
// ends here, which skips the happy reaction and win steps for this drop.
_removefrombucket(_inttag);
parent.mostCurrent._pnlblock.SendToBack();
return;

case 25:
// Fewer pieces than ordered gives no feedback yet, and the scan goes on.
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 32;
// Ordered foods are collected whether or not their count is complete yet.
if (_intorder!=0) {
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
_lstselectedfood.Add(parent.mostCurrent._mporder.GetKeyAt(_i));
 if (true) break;

case 32:
this.state = 53;
 if (true) break;

case 33:
this.state = 34;
// Reached once the scan finds no overfilled food: a happy clap and the correct sound play, then
// about 1 s later the lobster goes back to blinking.
parent.mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animclaphappy.getObject()));
parent.mostCurrent._animclaphappy.Start();
Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 56;
return;
case 56:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 36;
;}if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._sp.Play(_intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 37:
this.state = 38;
Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 57;
return;
case 57:
this.state = 38;
parent.mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animblink.getObject()));
parent.mostCurrent._animblink.Start();
if (true) break;

case 38:
this.state = 51;
// A full match goes on to the win steps, and anything short of it ends the sub.
if (_blwin) {
this.state = 40;
}else {
this.state = 50;
}if (true) break;

case 40:
this.state = 41;
// Setting _blwon makes _after_dock ignore further drops and lets _pnlawardbig_click respond.
parent._blwon = true;
// Sorting makes the dish name independent of the balloon's row order; for example, foods 3 and 1
// become "13".
_lstselectedfood.Sort(true);
parent.mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animclaphappy.getObject()));
parent.mostCurrent._animclaphappy.Start();
Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 58;
return;
case 58:
this.state = 41;
// The order balloon fades out and every remaining piece is removed from the board.
parent.mostCurrent._pnlorder.SetVisibleAnimated((int) (200),false);
parent.mostCurrent._pnlfoods.RemoveAllViews();
if (true) break;

case 41:
//clear all bucket layers
this.state = 44;
step53 = 1;
// Clears all six jar layers, using _i again as the loop counter.
limit53 = (int) (parent.mostCurrent._imglayerbucket.length-1);
_i = (int) (0) ;
this.state = 59;
if (true) break;

case 43:
this.state = 60;
parent.mostCurrent._imglayerbucket[_i].setBitmap((Bitmap)(Common.Null));
 if (true) break;

case 44:
this.state = 45;
// The jar is empty again, which matches the cleared layers.
parent._intlayerindex = (int) (-1);
parent.mostCurrent._animclaphappy.Stop();
parent.mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._animwin.getObject()));
parent.mostCurrent._animwin.Start();
if (true) break;

case 45:
this.state = 48;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 47;
;}if (true) break;

case 47:
this.state = 48;
parent.mostCurrent._sp.Play(parent._inthappy,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 48:
this.state = 51;
Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 61;
return;
case 61:
this.state = 51;
// The counter goes up before _updatecounter so that the new score image shows right away.
parent._intwincounter = (int) (parent._intwincounter+1);
_updatecounter();
// There are exactly two entries, because _setorder orders two distinct foods with a quantity of at
// least 1.
_simagename = BA.ObjectToString(_lstselectedfood.Get((int) (0)))+BA.ObjectToString(_lstselectedfood.Get((int) (1)));
_showfinaldish(_simagename);
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = -1;
// Every path that reaches this step releases the block panel, so the board takes touches again.
parent.mostCurrent._pnlblock.SendToBack();
 if (true) break;

case 52:
this.state = 33;
// Loop test of the order scan: while _i is within the limit it goes back to step 3, otherwise it
// leaves to step 33.
if (step5 > 0 && _i <= limit5 || step5 < 0 && _i >= limit5) this.state = 3;
if (true) break;

case 53:
this.state = 52;
_i = (int) (_i + step5);
if (true) break;

case 59:
this.state = 44;
// Loop test of the layer clearing: while _i is within the limit it goes to step 43, otherwise to
// step 44.
if (step53 > 0 && _i <= limit53 || step53 < 0 && _i >= limit53) this.state = 43;
if (true) break;

case 60:
this.state = 59;
_i = (int) (_i + step53);
if (true) break;
}
    }
}
}
/**
 * Builds a dimmed full-screen panel (alpha 200 of 255) whose inner panel shows the localized gift
 * image and raises pnlGiftInner_click. The outer panel uses the "ignore" events, which have empty
 * handlers. The level-complete stream id is kept so that the click can stop it, and _savestar is
 * called with 10.
 */
public static String  _creategiftpnl() throws Exception{
PanelWrapper _pnlgiftinner = null;
		try {
			if (Common.Not(mostCurrent._starter._mute)) {
				_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));};
			mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
			mostCurrent._pnlgift.setColor(Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
			_pnlgiftinner = new PanelWrapper();
			_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
			_pnlgiftinner.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
			// The inner panel is 49% wide, 25.5% from the left, so it is centered horizontally
			// (25.5 + 49 + 25.5 = 100), and it spans 86.3% of the height from 6.9%.
			mostCurrent._pnlgift.AddView((View)(_pnlgiftinner.getObject()),Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (49),mostCurrent.activityBA),Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
			mostCurrent._activity.AddView((View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
			mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
		}
		catch (Exception e22) {
			processBA.setLastException(e22);
			Common.LogImpl("29502742",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Adds views in z order: background, jar back, six jar layers, lobster, jar front, a full-screen
 * food panel (so pieces drag above everything), the order balloon and the award panel. The block
 * panel and counter go on the activity. _fillfoods and _setorder run here, so the maps must
 * already be initialized.
 */
public static String  _createui() throws Exception{
PanelWrapper _pnljar = null;
		mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
		mostCurrent._pnltotal.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
		mostCurrent._activity.AddView((View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
		// Food bitmaps are loaded once here and shared by all pieces of a type.
		final int limitFood = mostCurrent._bmpfood.length-1;
		for (int _ifoodindex = 0; _ifoodindex <= limitFood; _ifoodindex++) {
			mostCurrent._bmpfood[_ifoodindex].InitializeSample(File.getDirAssets(),"lobstergame/food_"+BA.NumberToString(_ifoodindex)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
		}
		_pnljar = new PanelWrapper();
		_pnljar.Initialize(mostCurrent.activityBA,"");
		_pnljar.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/jar_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
		mostCurrent._pnltotal.AddView((View)(_pnljar.getObject()),Common.PerXToCurrent((float) (70.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (19.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),Common.PerYToCurrent((float) (53.8),mostCurrent.activityBA));
		final int limitLayer = mostCurrent._imglayerbucket.length-1;
		for (int _i = 0; _i <= limitLayer; _i++) {
			mostCurrent._imglayerbucket[_i].Initialize(mostCurrent.activityBA,"");
			mostCurrent._imglayerbucket[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
		}
		// The layers rise by about 4.6% of the height each (59.9, 55, 50.3, 45.7, 41.3, 36.7) and
		// shift slightly right, so each new item appears stacked on the last.
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (0)].getObject()),Common.PerXToCurrent((float) (71.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (59.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (1)].getObject()),Common.PerXToCurrent((float) (71.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (2)].getObject()),Common.PerXToCurrent((float) (71.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (50.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (3)].getObject()),Common.PerXToCurrent((float) (72.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (45.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (4)].getObject()),Common.PerXToCurrent((float) (72.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (41.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._imglayerbucket[(int) (5)].getObject()),Common.PerXToCurrent((float) (73),mostCurrent.activityBA),Common.PerYToCurrent((float) (36.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
		_setlabster();
		mostCurrent._pnlbucketfront.Initialize(mostCurrent.activityBA,"");
		mostCurrent._pnlbucketfront.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/jar_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
		// Uses the jar back's bounds, so the layers added before sit between the two jar images.
		mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlbucketfront.getObject()),_pnljar.getLeft(),_pnljar.getTop(),_pnljar.getWidth(),_pnljar.getHeight());
		mostCurrent._pnlfoods.Initialize(mostCurrent.activityBA,"");
		mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlfoods.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
		// docking area of the jar
		mostCurrent._rect.Initialize(Common.PerXToCurrent((float) (73),mostCurrent.activityBA),Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (73),mostCurrent.activityBA)+Common.PerXToCurrent((float) (19.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA)+Common.PerYToCurrent((float) (49.2),mostCurrent.activityBA));
		mostCurrent._pnlorder.Initialize(mostCurrent.activityBA,"");
		mostCurrent._pnlorder.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/balloon.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
		mostCurrent._pnlorder.setVisible(false);
		mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlorder.getObject()),Common.PerXToCurrent((float) (34.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (24.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (31.9),mostCurrent.activityBA));
		final int limitOrder = mostCurrent._lblorder.length-1;
		// Row i sits at 5.1% + 10.7%·i of the screen height inside the balloon, so row 0 is at
		// 5.1% and row 1 at 15.8%. The count label sits left of the food image.
		for (int _iorder = 0; _iorder <= limitOrder; _iorder++) {
			mostCurrent._imgorderonballoon[_iorder].Initialize(mostCurrent.activityBA,"imgOrderOnBalloon");
			mostCurrent._imgorderonballoon[_iorder].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
			mostCurrent._imgorderonballoon[_iorder].setTag((Object)(_iorder));
			mostCurrent._lblorder[_iorder].Initialize(mostCurrent.activityBA,"");
			mostCurrent._lblorder[_iorder].setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
			mostCurrent._lblorder[_iorder].setTextColor(Colors.Black);
			mostCurrent._lblorder[_iorder].setTextSize((float) (25));
			mostCurrent._lblorder[_iorder].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
			mostCurrent._pnlorder.AddView((View)(mostCurrent._imgorderonballoon[_iorder].getObject()),Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA)*_iorder,Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA));
			mostCurrent._pnlorder.AddView((View)(mostCurrent._lblorder[_iorder].getObject()),Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA)*_iorder,Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA));
		}
		_fillfoods();
		_setorder();
		mostCurrent._pnlawardbig.Initialize(mostCurrent.activityBA,"pnlAwardBig");
		mostCurrent._pnlawardbig.setColor(Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
		mostCurrent._pnlawardbig.setVisible(false);
		mostCurrent._imgawardbig.Initialize(mostCurrent.activityBA,"");
		mostCurrent._imgawardbig.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
		mostCurrent._pnlawardbig.AddView((View)(mostCurrent._imgawardbig.getObject()),Common.PerXToCurrent((float) (25.85),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.65),mostCurrent.activityBA),Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (80.7),mostCurrent.activityBA));
		mostCurrent._pnltotal.AddView((View)(mostCurrent._pnlawardbig.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
		// Covers the whole screen but stays behind everything until _after_dock brings it forward
		// to absorb touches. Its "ignore" events have empty handlers.
		mostCurrent._pnlblock.Initialize(mostCurrent.activityBA,"ignore");
		mostCurrent._activity.AddView((View)(mostCurrent._pnlblock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
		mostCurrent._pnlblock.SendToBack();
		_initwincounter();
		return "";
	}
public static String  _entering_dock(clsfloatingwindow _fw,CanvasWrapper.RectWrapper _r) throws Exception{
		return "";
	}
/**
 * Rebuilds the board with, for each food type, one copy per entry in _qtylist: 5 types × 5 entries
 * gives 25 pieces, stored at index type·5 + copy (type 2, copy 3 → 13). Each piece gets the shared
 * handlers by name, its type as tag, the jar rect as docking area and dock number -1, then is
 * sized and moved to its type's slot.
 */
public static String  _fillfoods() throws Exception{
List _qtylist = null;
int _index = 0;
List _place = null;
BitmapDrawable _bd = null;
		mostCurrent._pnlfoods.RemoveAllViews();
		_qtylist = new List();
		_qtylist.Initialize();
		_qtylist.AddAll(Common.ArrayToList(new int[]{(int)(4),(int)(4),(int)(4),(int)(4),(int)(4)}));
		// The list's length, 5, sets how many copies of each food exist.
		mostCurrent._clsfood = new clsfloatingwindow[_intfruittypes*_qtylist.getSize()];
		{
		int d0 = mostCurrent._clsfood.length;
		for (int i0 = 0;i0 < d0;i0++) {
		mostCurrent._clsfood[i0] = new clsfloatingwindow();
		}
		}
		final int limitType = _intfruittypes-1;
		_index = 0;
		for (int _ifoodtype = 0; _ifoodtype <= limitType; _ifoodtype++) {
			_blonmoveenable[_ifoodtype] = true;
			final int limitCount = _qtylist.getSize()-1;
			for (int _icount = 0; _icount <= limitCount; _icount++) {
				// Pieces start at the bottom-left corner with a size of 10% × 10%, and _resize and
				// _move then put them in place.
				mostCurrent._clsfood[_index]._initialize(mostCurrent.activityBA,mostCurrent._pnlfoods,(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),lobsterchefgame.getObject());
				mostCurrent._clsfood[_index]._enabletitlebar(false);
				mostCurrent._clsfood[_index]._stillvisible = Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
				mostCurrent._clsfood[_index]._touchslop = (int) (0);
				mostCurrent._clsfood[_index]._setonsticklistener("After_Stick");
				mostCurrent._clsfood[_index]._setonenterdockarealistener("Entering_Dock");
				mostCurrent._clsfood[_index]._setondocklistener("After_Dock");
				mostCurrent._clsfood[_index]._setonundocklistener("After_Undock");
				mostCurrent._clsfood[_index]._setonmovelistener("OnMove");
				mostCurrent._clsfood[_index]._setaftermovelistener("After_Move");
				_bd = new BitmapDrawable();
				_bd.Initialize(mostCurrent._bmpfood[_ifoodtype].getObject());
				mostCurrent._clsfood[_index]._setbackground(_bd.getObject());
				mostCurrent._clsfood[_index]._setenableresizeafterdock(false);
				mostCurrent._clsfood[_index]._settag((Object)(_ifoodtype));
				mostCurrent._clsfood[_index]._adddockingarea(mostCurrent._rect);
				mostCurrent._clsfood[_index]._setdocknum((int) (-1));
				// The place depends only on the food type, so all copies of a type stack on one
				// spot.
				_place = _getclsplace(_ifoodtype,_icount);
				mostCurrent._clsfood[_index]._resize((int)(BA.ObjectToNumber(_place.Get((int) (2)))),(int)(BA.ObjectToNumber(_place.Get((int) (3)))));
				mostCurrent._clsfood[_index]._move((int)(BA.ObjectToNumber(_place.Get((int) (0)))),(int)(BA.ObjectToNumber(_place.Get((int) (1)))),true);
				_index = (int) (_index+1);
			}
		}
		return "";
	}
/**
 * Returns [x, y, w, h]: a slot 14.1% wide and 12.1% high in a row at 78.2% of the height, spaced
 * 18.4% apart starting at 6.7%. Example: type 2 sits at 6.7 + 2·18.4 = 43.5% of the width.
 */
public static List  _getclsplace(int _ifoodtype,int _iorder) throws Exception{
List _place = null;
int _w = 0;
int _h = 0;
int _x = 0;
int _y = 0;
_place = new List();
_place.Initialize();
_w = Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA);
_h = Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA);
_x = Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA)+Common.PerXToCurrent((float) (18.4),mostCurrent.activityBA)*_ifoodtype;
_y = Common.PerYToCurrent((float) (78.2),mostCurrent.activityBA);
_place.AddAll(Common.ArrayToList(new int[]{_x,_y,_w,_h}));
return _place;
}
/**
 * Allocates every wrapper and array before _activity_create initializes them. The array sizes fix
 * the game's shape: 2 order rows, 5 food types, 6 jar layers and 7 lobster frames. The static
 * counters and flags are reset, so a re-created activity starts fresh with the win counter at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new LayoutValues();
mostCurrent._pnltotal = new PanelWrapper();
_blonmoveenable = new boolean[(int) (5)];
;
mostCurrent._rect = new CanvasWrapper.RectWrapper();
mostCurrent._lblorder = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblorder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblorder[i0] = new LabelWrapper();
}
}
;
mostCurrent._mporder = new Map();
mostCurrent._mpcurrent = new Map();
_intfruittypes = (int) (5);
mostCurrent._bmpfood = new CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = mostCurrent._bmpfood.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpfood[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._pnlbucketfront = new PanelWrapper();
mostCurrent._imgorderonballoon = new ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgorderonballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgorderonballoon[i0] = new ImageViewWrapper();
}
}
;
_intfoodtypeinbucket = new int[(int) (2)];
;
mostCurrent._pnlorder = new PanelWrapper();
mostCurrent._pnlfoods = new PanelWrapper();
// Stays empty until _fillfoods sizes and fills it.
mostCurrent._clsfood = new clsfloatingwindow[(int) (0)];
{
int d0 = mostCurrent._clsfood.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsfood[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._imglayerbucket = new ImageViewWrapper[(int) (6)];
{
int d0 = mostCurrent._imglayerbucket.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglayerbucket[i0] = new ImageViewWrapper();
}
}
;
_intlayerindex = (int) (-1);
mostCurrent._imglobster = new ImageViewWrapper();
mostCurrent._bmplobster = new CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._bmplobster.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmplobster[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animblink = new AnimationDrawable();
mostCurrent._animclaphappy = new AnimationDrawable();
mostCurrent._animclapsad = new AnimationDrawable();
mostCurrent._animwin = new AnimationDrawable();
mostCurrent._glide = new Hitex_Glide();
mostCurrent._pnlawardbig = new PanelWrapper();
mostCurrent._imgawardbig = new ImageViewWrapper();
mostCurrent._particlesystem = new spinnerparticlesystem();
mostCurrent._particleview = new Amir_ParticleView();
_blwon = false;
mostCurrent._pnlblock = new PanelWrapper();
_blfirsttime = false;
mostCurrent._sp = new SoundPoolWrapper();
_intput = 0;
_intcorrect = 0;
_inthappy = 0;
_intwrong = 0;
_intwin = 0;
mostCurrent._mediabg = new MediaPlayerWrapper();
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
_intupdatecounter = 0;
_intlevelcompleted = 0;
_intlevelcompleteplayid = 0;
_intclickgift = 0;
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._tapseladfullbanner = new Tapsell();
_adidtapsellfullbanner = "";
mostCurrent._tapseladvideo = new Tapsell();
_adidtapsellvideo = "";
mostCurrent._adivery = new Adivery();
mostCurrent._adiverybanner = new AdiveryBannerAd();
mostCurrent._adiveryinterstitial = new AdiveryInterstitialAd();
mostCurrent._adiveryrewardedvideo = new AdiveryRewardedAd();
return "";
}
/**
 * Fades the award panel out, dismisses a running particle effect and removes the particle view.
 * The inner try keeps a failing dismiss from skipping the removal.
 */
public static String  _hidepnlawardbig() throws Exception{
		try {
			mostCurrent._pnlawardbig.SetVisibleAnimated((int) (100),false);
			try {
				if (mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals((Object)(true))) {
					mostCurrent._particlesystem._dismiss();
				};
			}
			catch (Exception e7) {
				processBA.setLastException(e7);
				Common.LogImpl("28847378",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
			};
			_removeparticleview();
		}
		catch (Exception e14) {
			processBA.setLastException(e14);
			Common.LogImpl("28847384",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _ignore_click() throws Exception{
		return "";
	}
public static String  _imgorderonballoon_click() throws Exception{
ImageViewWrapper _img = null;
int _intfoodindex = 0;
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_intfoodindex = (int) (BA.ObjectToNumber(_img.getTag()));
return "";
}
/**
 * Initializes the Adivery library with the starter's token and turns its logging off.
 */
public static String  _initadiverybanner() throws Exception{
		try {
			Adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
			Adivery.SetLoggingEnabled(mostCurrent.activityBA,false);
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("29895941",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _initadiveryinterstitial() throws Exception{
		try {
			mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210354692",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _initadiveryvideo() throws Exception{
		try {
			mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210878980",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Creates the interstitial and starts loading one. _interstitialadmob_adclosed loads the next one
 * after each close.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
		try {
			mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
			mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210485766",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Sets up the ads helper and fetches a rewarded video with the event prefix "RewardAd", whose
 * events are handled by the _rewardad_ methods.
 */
public static String  _initadmobvideo() throws Exception{
		try {
			mostCurrent._ads._initialize(processBA);
			mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,lobsterchefgame.getObject(),"RewardAd");
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("211141125",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Recreates the particle view full-screen on the activity and binds a particle system to it with
 * the listener prefix "Amir". The int passed in is half the award image width plus 5% of the
 * screen height. The tag starts false until _showfinaldish sets it.
 */
public static String  _initparticleview() throws Exception{
		try {
			if (mostCurrent._particleview.IsInitialized()) {
				_removeparticleview();};
			mostCurrent._particleview.Initialize(processBA,"");
			mostCurrent._activity.AddView((View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
			mostCurrent._particleview.setTag((Object)(false));
			mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,(int)(mostCurrent._imgawardbig.getWidth()/(double)2+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
			mostCurrent._particlesystem._setlistener(lobsterchefgame.getObject(),"Amir");
		}
		catch (Exception e11) {
			processBA.setLastException(e11);
			Common.LogImpl("28912909",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Loads the short effects into one sound pool of 5 streams, stores their ids in the static fields
 * and sets up the looping background track. One try covers every load, so a failure leaves the ids
 * after it at 0.
 */
public static String  _initsounds() throws Exception{
		try {
			mostCurrent._sp.Initialize((int) (5));
			mostCurrent._mpguidevoice.Initialize();
			_intput = mostCurrent._sp.Load(File.getDirAssets(),"sound/put.mp3");
			_intwrong = mostCurrent._sp.Load(File.getDirAssets(),"sound/wrong_0.mp3");
			_intcorrect = mostCurrent._sp.Load(File.getDirAssets(),"sound/passenger_3.mp3");
			_intwin = mostCurrent._sp.Load(File.getDirAssets(),"sound/appear.mp3");
			_inthappy = mostCurrent._sp.Load(File.getDirAssets(),"sound/crab_happy.ogg");
			mostCurrent._mediabg.Initialize();
			mostCurrent._mediabg.Load(File.getDirAssets(),"sound/underwater.mp3");
			mostCurrent._mediabg.setLooping(true);
			_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound/level_complete.mp3");
			_intclickgift = mostCurrent._sp.Load(File.getDirAssets(),"sound/click.mp3");
			_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound/correct_2.mp3");
		}
		catch (Exception e11) {
			processBA.setLastException(e11);
			Common.LogImpl("27340052",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Requests a full-screen ad for that token. _showtapsellfullbannerscreen can show it only once an
 * id has been stored for the token.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
		try {
			mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
			mostCurrent._tapseladfullbanner.setDebugMode(false);
			mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,true);
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210092551",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Requests a video ad for the video token, and _showtapsellvideo can show it once an id is stored.
 */
public static String  _inittapsellvideo() throws Exception{
		try {
			mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
			mostCurrent._tapseladvideo.setDebugMode(false);
			mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,true);
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210747911",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Adds the score image near the top-right corner, at 92.5% from the left, showing
 * score/<_intwincounter>.webp.
 */
public static String  _initwincounter() throws Exception{
		try {
			mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
			mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
			mostCurrent._imgwincounter.setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
			mostCurrent._activity.AddView((View)(mostCurrent._imgwincounter.getObject()),Common.PerXToCurrent((float) (92.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
		}
		catch (Exception e11) {
			processBA.setLastException(e11);
			Common.LogImpl("29306120",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Loads the next interstitial as soon as one is closed, so that a later show can find it ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
		mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
		return "";
	}
public static String  _myrewarded_adloaded() throws Exception{
		return "";
	}
/**
 * A finished rewarded video calls _savestar with 5, the same as _rewardad_rewarded.
 */
public static String  _myrewarded_adrewarded() throws Exception{
		mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
		return "";
	}
/**
 * Brings the piece to the top on the first move event of a drag only. The flag for its food type
 * is cleared here and set again by _after_move.
 */
public static String  _onmove(clsfloatingwindow _fw) throws Exception{
int _iindex = 0;
		try {
			_iindex = (int) (BA.ObjectToNumber(_fw._gettag()));
			if (_blonmoveenable[_iindex]) {
				_fw._bringontop();
				_blonmoveenable[_iindex] = false;
			};
		}
		catch (Exception e8) {
			processBA.setLastException(e8);
			Common.LogImpl("28060947",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Plays one of two guide intros, lobster_0 or lobster_1, 1 s after loading it, and only on the
 * first create, with the screen on and sound not muted. catchState 17 sends any exception to the
 * logging step, and once catchState is 0 an exception is rethrown.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(lobsterchefgame parent) {
this.parent = parent;
}
lobsterchefgame parent;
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
//try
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
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 14;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (parent._blfirsttime) {
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Rnd(0,2) gives 0 or 1, and the path comes from _cpublic for the current language.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/lobster_"+BA.NumberToString(Common.Rnd((int) (0),(int) (2)))+".mp3";
parent.mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
Common.Sleep(parent.mostCurrent.activityBA,this,1000);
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
Common.LogImpl("27405586",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
 if (true) break;

default:
	break;
    }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
}}
}
/**
 * Called by _addtobucket with the new count, which is 1 or more. It shares _mpguidevoice with the
 * guide speeches.
 */
public static String  _playnumbersound(int _index) throws Exception{
		try {
			// Speaks the new count from the number voices' folder, e.g. content/english/numbers/2.mp3.
			if (Common.Not(mostCurrent._starter._mute)) {
				mostCurrent._mpguidevoice.Load(File.getDirAssets(),mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"numbers")+BA.NumberToString(_index)+".mp3");
				mostCurrent._mpguidevoice.Play();
			};
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("29306118",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Loads the positive-response clip named by _cpublic and plays it 100 ms later when sound is on.
 * Errors go to the logging step.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(lobsterchefgame parent) {
this.parent = parent;
}
lobsterchefgame parent;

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
//try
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
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(File.getDirAssets(),parent.mostCurrent._cpublic._getpositiveresponsefilename(parent.mostCurrent.activityBA));
Common.Sleep(parent.mostCurrent.activityBA,this,100);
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
Common.LogImpl("29240585",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;

default:
	break;
    }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
}}
}
/**
 * Acts only after a win and while the award panel is visible. It then closes the award and moves
 * on through _checkgiftwin.
 */
public static String  _pnlawardbig_click() throws Exception{
		if (_blwon) {
			try {
				if (mostCurrent._pnlawardbig.getVisible()) {
					_hidepnlawardbig();
					_checkgiftwin();
				};
			}
			catch (Exception e8) {
				processBA.setLastException(e8);
				Common.LogImpl("29175054",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
			};
		};
		return "";
	}
/**
 * Stops the level-complete sound by its stream id, plays a click, removes the gift panel, shows
 * the reset counter (0) and deals a new round.
 */
public static String  _pnlgiftinner_click() throws Exception{
		try {
			if (Common.Not(mostCurrent._starter._mute)) {
				mostCurrent._sp.Stop(_intlevelcompleteplayid);
				mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
			};
		}
		catch (Exception e8) {
			processBA.setLastException(e8);
			Common.LogImpl("29568264",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
 * Lowers the food's count and clears the current top layer, whichever food that layer shows.
 * Example: counts {4:2} with index 1 become {4:1}, layer 1 is cleared and the index becomes 0.
 * With an empty jar (index -1) the layer access throws after the count has already dropped, and
 * the catch logs it.
 */
public static String  _removefrombucket(int _intfoodindex) throws Exception{
int _iqty = 0;
		try {
			_iqty = (int) (BA.ObjectToNumber(mostCurrent._mpcurrent.Get((Object)(_intfoodindex))));
			mostCurrent._mpcurrent.Put((Object)(_intfoodindex),(Object)(_iqty-1));
			mostCurrent._imglayerbucket[_intlayerindex].setBitmap((Bitmap)(Common.Null));
			_intlayerindex = (int) (_intlayerindex-1);
		}
		catch (Exception e9) {
			processBA.setLastException(e9);
			Common.LogImpl("28388619",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Removes the particle view from its parent and dismisses the particle system, logging any
 * failure.
 */
public static String  _removeparticleview() throws Exception{
		try {
			mostCurrent._particleview.RemoveView();
			mostCurrent._particlesystem._dismiss();
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("28978438",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Starts a new round: fresh pieces, a new order, idle blinking, and _blwon cleared so that drops
 * count again. The jar was already emptied by CheckWin's win path.
 */
public static String  _replay() throws Exception{
		try {
			_fillfoods();
			_setorder();
			mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animblink.getObject()));
			mostCurrent._animblink.Start();
			_blwon = false;
		}
		catch (Exception e9) {
			processBA.setLastException(e9);
			Common.LogImpl("28585227",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
		return "";
	}
public static String  _rewardad_receivead() throws Exception{
		return "";
	}
public static String  _rewardad_rewarded(Object _item) throws Exception{
		mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
		return "";
	}
/**
 * Adds the lobster image, loads its seven frames and builds four animations. Blink repeats frame 0
 * (1000 ms) and frame 1 (200 ms); the happy clap plays 2/0 twice at 150 ms (600 ms, once); the sad
 * clap plays 5/6 three times with the last 6 held 500 ms, then 0 (1400 ms, once); the win plays
 * 0,3,4,3,4,3,0 at 200 ms (1400 ms, once). Blinking starts at once.
 */
public static String  _setlabster() throws Exception{
int _iimage = 0;
mostCurrent._imglobster.Initialize(mostCurrent.activityBA,"imgLobster");
mostCurrent._imglobster.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._pnltotal.AddView((View)(mostCurrent._imglobster.getObject()),Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (47.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (54.4),mostCurrent.activityBA));
_iimage = 0;
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._bmplobster.length-1);
_iimage = (int) (0) ;
for (;_iimage <= limit18 ;_iimage = _iimage + step18 ) {
mostCurrent._bmplobster[_iimage].InitializeSample(File.getDirAssets(),"lobstergame/lobster/"+BA.NumberToString(_iimage)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2));
 }
};
mostCurrent._animblink.Initialize();
mostCurrent._animclaphappy.Initialize();
mostCurrent._animwin.Initialize();
mostCurrent._animclapsad.Initialize();
mostCurrent._animclaphappy.setOneShot(true);
mostCurrent._animwin.setOneShot(true);
mostCurrent._animclapsad.setOneShot(true);
mostCurrent._animblink.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (1000));
mostCurrent._animblink.AddFrame(mostCurrent._bmplobster[(int) (1)].getObject(),(int) (200));
mostCurrent._animclaphappy.AddFrame(mostCurrent._bmplobster[(int) (2)].getObject(),(int) (150));
mostCurrent._animclaphappy.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (150));
mostCurrent._animclaphappy.AddFrame(mostCurrent._bmplobster[(int) (2)].getObject(),(int) (150));
mostCurrent._animclaphappy.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (5)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (6)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (5)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (6)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (5)].getObject(),(int) (150));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (6)].getObject(),(int) (500));
mostCurrent._animclapsad.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (150));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (3)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (4)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (3)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (4)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (3)].getObject(),(int) (200));
mostCurrent._animwin.AddFrame(mostCurrent._bmplobster[(int) (0)].getObject(),(int) (200));
mostCurrent._imglobster.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animblink.getObject()));
mostCurrent._animblink.Start();
return "";
}
/**
 * Resets both maps to 0 for all five types, then fills the two balloon rows with distinct random
 * foods. Example: from [0,1,2,3,4], Rnd picks index 2, so food 2 is used and the list becomes
 * [0,1,3,4]; then a quantity Rnd(1,4) of 3 gives the label "3 x ". Putting keys 0..4 first fixes
 * the key order that CheckWin relies on.
 */
public static String  _setorder() throws Exception{
List _fruitlist = null;
int _ifoodindex = 0;
int _rndindex = 0;
int _rndquantity = 0;
mostCurrent._mporder.Clear();
mostCurrent._mpcurrent.Clear();
_fruitlist = new List();
_fruitlist.Initialize();
_fruitlist.AddAll(Common.ArrayToList(new int[]{(int)(0),(int)(1),(int)(2),(int)(3),(int)(4)}));
final int limitTypes = _intfruittypes-1;
for (int _ifoodtemplist = 0; _ifoodtemplist <= limitTypes; _ifoodtemplist++) {
mostCurrent._mporder.Put((Object)(_ifoodtemplist),(Object)(0));
mostCurrent._mpcurrent.Put((Object)(_ifoodtemplist),(Object)(0));
}
final int limitOrder = mostCurrent._imgorderonballoon.length-1;
for (int _ifoodtemplist = 0; _ifoodtemplist <= limitOrder; _ifoodtemplist++) {
// pick a food type not used yet and a quantity of 1 to 3
_rndindex = Common.Rnd((int) (0),_fruitlist.getSize());
_ifoodindex = (int) (BA.ObjectToNumber(_fruitlist.Get(_rndindex)));
// Removing the used food keeps the second row from repeating the first.
_fruitlist.RemoveAt(_rndindex);
_rndquantity = Common.Rnd((int) (1),(int) (4));
mostCurrent._mporder.Put((Object)(_ifoodindex),(Object)(_rndquantity));
mostCurrent._mpcurrent.Put((Object)(_ifoodindex),(Object)(0));
mostCurrent._imgorderonballoon[_ifoodtemplist].setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"lobstergame/food_"+BA.NumberToString(_ifoodindex)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
mostCurrent._lblorder[_ifoodtemplist].setText(BA.ObjectToCharSequence(BA.NumberToString(_rndquantity)+" x "));
_intfoodtypeinbucket[_ifoodtemplist] = _ifoodindex;
}
// The balloon fades in over 650 ms once both rows are set.
mostCurrent._pnlorder.SetVisibleAnimated((int) (650),true);
return "";
}
/**
 * Places a 320 × 50 dip banner on the bottom edge, at the left, center or right. Example: at 1080
 * px width and density 2, the centered left is (1080 − 640) / 2 = 220 px. Only "left" uses the
 * first banner token, and any other unknown position string is placed at the left.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
String _stoken = "";
int _left = 0;
		try {
			if ((_position).equals("left")) {
				_stoken = mostCurrent._starter._adiverybanner1;}
			else {
				_stoken = mostCurrent._starter._adiverybanner2;};
			mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",_stoken,AdiveryBannerAd.BANNER);
			switch (BA.switchObjectToInt(_position,"left","center","right")) {
			case 0: {
				_left = (int) (0);
				break; }
			case 1: {
				_left = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
				break; }
			case 2: {
				_left = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
				break; }
			default: {
				_left = (int) (0);
				break; }
			}
;
			mostCurrent._activity.AddView((View)(mostCurrent._adiverybanner.getObject()),_left,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
		}
		catch (Exception e16) {
			processBA.setLastException(e16);
			Common.LogImpl("29961495",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
			Common.LogImpl("210420230",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
			Common.LogImpl("211075590",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * "left" and "right" use a 320 × 50 dip banner, while "center" spans the full width with the
 * height from _cpublic._getadmobheight. The view sits on the bottom edge, with its top at 100% of
 * the height minus the banner height.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
AdViewWrapper _admob = null;
int _admobwidth = 0;
int _admobheight = 0;
int _left = 0;
		try {
			_admob = new AdViewWrapper();
			_admobwidth = 0;
			_admobheight = 0;
			_left = 0;
			switch (BA.switchObjectToInt(_position,"left","center","right")) {
			case 0: {
				_admobwidth = Common.DipToCurrent((int) (320));
				_admobheight = Common.DipToCurrent((int) (50));
				_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
				_left = (int) (0);
				break; }
			case 1: {
				_admobwidth = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
				_admobheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
				_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
				_left = (int) (0);
				break; }
			case 2: {
				_left = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
				_admobwidth = Common.DipToCurrent((int) (320));
				_admobheight = Common.DipToCurrent((int) (50));
				_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
				break; }
		}
;
			mostCurrent._activity.AddView((View)(_admob.getObject()),_left,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_admobheight),_admobwidth,_admobheight);
			_admob.LoadAd();
		}
		catch (Exception e23) {
			processBA.setLastException(e23);
			Common.LogImpl("29764900",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Shows the interstitial only when it was initialized and has finished loading.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
		try {
			if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) {
				mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210551302",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Shows a loaded rewarded video, or starts fetching one for the next call.
 */
public static String  _showadmobvideo() throws Exception{
		try {
			if (mostCurrent._ads._isavailablerewardedvideoad()) {
				mostCurrent._ads._showrewardedvideoad();
			}else {
				mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,lobsterchefgame.getObject(),"RewardAd");
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("211206664",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Ads are set up only when the remove-ads key is not registered and an internet connection is
 * found.
 */
public static String  _showbottomads() throws Exception{
		try {
			if (Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) {
				_showadmobbannerad("center");
				_initadmobfullscreenbanner();
				_initadmobvideo();
			};
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("29633860",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static void  _showfinaldish(String _simagename) throws Exception{
ResumableSub_ShowFinalDish rsub = new ResumableSub_ShowFinalDish(null,_simagename);
rsub.resume(processBA, null);
}
/**
 * Shows the dish named by CheckWin (for example dish/13.webp) on the award panel, plays the win
 * sound, waits 400 ms, speaks one of three win lines, then starts a particle burst centered on the
 * dish. The inner try logs particle failures without leaving the outer try, and the outer catch
 * logs the rest. Tapping the panel continues through _pnlawardbig_click.
 */
public static class ResumableSub_ShowFinalDish extends BA.ResumableSub {
public ResumableSub_ShowFinalDish(lobsterchefgame parent,String _simagename) {
this.parent = parent;
this._simagename = _simagename;
}
lobsterchefgame parent;
String _simagename;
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
//try
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
parent.mostCurrent._glide.Load(parent.mostCurrent.activityBA,File.getDirAssets(),"lobstergame/dish/"+_simagename+".webp").Into(parent.mostCurrent._imgawardbig);
parent.mostCurrent._pnlawardbig.SetVisibleAnimated((int) (200),true);
if (true) break;

case 4:
this.state = 7;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._sp.Play(parent._intwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
this.state = 8;
Common.Sleep(parent.mostCurrent.activityBA,this,400);
this.state = 21;
return;
case 21:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (Common.Not(parent.mostCurrent._starter._mute)) {
this.state = 10;
;}if (true) break;

case 10:
this.state = 11;
// Rnd(0,3) picks lobster_win_0, _1 or _2.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/lobster_win_"+BA.NumberToString(Common.Rnd((int) (0),(int) (3)))+".mp3";
parent.mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 11:
this.state = 12;
_initparticleview();
if (true) break;

case 12:
//try
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
// A true tag marks the effect as running for _activity_click and _hidepnlawardbig.
parent.mostCurrent._particleview.setTag((Object)(true));
// Particles start from the award image center, at left + width/2 and top + height/2.
parent.mostCurrent._particlesystem._show((float) (parent.mostCurrent._imgawardbig.getLeft()+parent.mostCurrent._imgawardbig.getWidth()/(double)2),(float) (parent.mostCurrent._imgawardbig.getTop()+parent.mostCurrent._imgawardbig.getHeight()/(double)2));
parent.mostCurrent._particleview.StartRendering();
 if (true) break;

case 16:
this.state = 17;
this.catchState = 19;
Common.LogImpl("28781854",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 17:
this.state = 20;
this.catchState = 19;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
Common.LogImpl("28781859",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
 if (true) break;

default:
	break;
    }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
}}
}
/**
 * Shows the interstitial only when the remove-ads key is not registered and an internet connection
 * is found.
 */
public static String  _showfullscreenbanner() throws Exception{
		try {
			if (Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) {
				_showadmobfullscreenbanner();
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210027034",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Adds a 320 × 50 dip panel on the bottom edge, using the same left, center and right rule as
 * _showadiverybannerad, and has Tapsell fill it with a banner.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
int _left = 0;
PanelWrapper _pnltapselbannerad = null;
Tapsell _ts = null;
		try {
			_ts = new Tapsell();
			_ts.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
			_pnltapselbannerad = new PanelWrapper();
			_pnltapselbannerad.Initialize(mostCurrent.activityBA,"");
			switch (BA.switchObjectToInt(_position,"left","center","right")) {
			case 0: {
				_left = (int) (0);
				break; }
			case 1: {
				_left = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
				break; }
			case 2: {
				_left = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
				break; }
			default: {
				_left = (int) (0);
				break; }
			}
;
			mostCurrent._activity.AddView((View)(_pnltapselbannerad.getObject()),_left,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
			_ts.fillBannerAd((ViewGroup)(_pnltapselbannerad.getObject()),mostCurrent._starter._tapsellbannertoken,1);
		}
		catch (Exception e24) {
			processBA.setLastException(e24);
			Common.LogImpl("29699353",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Shows the full-screen ad only once _tapsell_onadavailable has stored an id for its token and
 * _tapsell_onexpiring has not cleared it.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
		try {
			if ((_adidtapsellfullbanner).equalsIgnoreCase("") == false) {
				mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,false,true,2,true);
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210289160",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Shows the video ad under the same rule, using the id stored for the video token.
 */
public static String  _showtapsellvideo() throws Exception{
		try {
			if ((_adidtapsellvideo).equalsIgnoreCase("") == false) {
				mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,true,true,2,true);
			};
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("210813447",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * The rewarded video is offered only without the remove-ads key and with an internet connection.
 */
public static String  _showvideo() throws Exception{
		try {
			if (Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) {
				_showadmobvideo();
			};
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210682393",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Stores the ad id under whichever requested token matches, compared without regard to case.
 */
public static String  _tapsell_onadavailable(String _adtoken,String _adid) throws Exception{
		try {
			if (_adtoken.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) {
				_adidtapsellfullbanner = _adid;
			}else if(_adtoken.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) {
				_adidtapsellvideo = _adid;
			};
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210158091",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Clears the stored id for the matching token, so the matching show method skips it from then on.
 */
public static String  _tapsell_onexpiring(String _adtoken,String _adid) throws Exception{
		try {
			if (_adtoken.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) {
				_adidtapsellfullbanner = "";
			}else if(_adtoken.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) {
				_adidtapsellvideo = "";
			};
		}
		catch (Exception e6) {
			processBA.setLastException(e6);
			Common.LogImpl("210223624",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
/**
 * Redraws the counter image from _intwincounter and plays the counter sound. The two try blocks
 * keep a missing image from also silencing the sound.
 */
public static String  _updatecounter() throws Exception{
		try {
			mostCurrent._imgwincounter.setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
		}
		catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("29371653",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		try {
			if (Common.Not(mostCurrent._starter._mute)) {
				mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
		}
		catch (Exception e11) {
			processBA.setLastException(e11);
			Common.LogImpl("29371661",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
}
