/*
 * Runs a direction-following puzzle screen: a random map is drawn with a ship on a grid, and the
 * player steers the ship with four arrow buttons along a fixed move list stored for that map. Each
 * press runs a short button animation and then compares the chosen direction with the next entry
 * of _lstpath. A match slides the ship one cell and a mismatch only plays a sound. Finishing the
 * list runs the win sequence, which raises a corner counter and then either replays, sometimes
 * shows an interstitial, or opens a gift panel with a rewarded video. The lifecycle methods at the
 * top pass control to event subs through processBA, and game state lives in static fields that the
 * static subs reach through mostCurrent.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class directiongame extends   Activity implements B4AActivity{
	/**
	 * Instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs read it to reach views and helpers, so they act on
	 * whichever instance it holds.
	 */
	public static directiongame mostCurrent;
	/**
	 * Weak reference to an instance that paused without finishing. The next onCreate finishes it
	 * if it is a different object, so only one copy of this screen stays alive. onDestroy clears
	 * it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
	 * untouched.
	 */
	public static boolean dontPause;
    /**
     * Not read anywhere in this class.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created by the first onCreate and then reused, so event
	 * subs keep working across activity instances.
	 */
	public static BA processBA;
	BA activityBA;
    /**
     * True until the first activity_create has been raised. It is passed as the FirstTime argument
     * and then cleared.
     */
    static boolean isFirst = true;
	/**
	 * Guards WaitForLayout against running afterFirstLayout twice. Each onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
    ActivityWrapper _activity;
    /**
     * Menu items queued by addMenuItem before the options menu exists; onCreateOptionsMenu turns
     * them into real items.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Finds main_2 by name under the app package and calls its static initializer through
     * reflection. Any failure, such as a missing class or method, is rethrown as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Cached answer to whether an activity_keypress sub exists. It stays null until the first key
     * press and is then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Index in _lstpath of the next expected move. _fillgame resets it to 0 and _moveship adds 1,
     * so a value equal to the list size means the whole path has been walked.
     */
    public static int _intmovecount = 0;
/**
 * Pixel width of one grid cell, PerX(13.1). A horizontal move shifts the ship by exactly this
 * amount. _boxheight, PerY(22.2), does the same vertically.
 */
public static int _boxwidth = 0;
public static int _boxheight = 0;
/**
 * Direction whose voice clip played last. It starts at -1, so the first move always announces its
 * direction. It is only updated while sound is on.
 */
public static int _intlastdirection = 0;
/**
 * FirstTime value from activity_create. It decides whether the spoken guide plays.
 */
public static boolean _blfirsttime = false;
/**
 * SoundPool sample ids returned by Load in _initsounds. They stay 0 until that runs.
 */
public static int _intclick = 0;
public static int _intwrong = 0;
public static int _intmove = 0;
public static int _intwin = 0;
/**
 * Voice sample ids for the four directions, indexed by the direction code used in _moveship.
 */
public static int[] _intdirectionssound = null;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned when the level-complete sound starts, kept so a tap on the gift panel can
 * stop that stream.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
/**
 * Wins since the last gift, from 0 to 5. It also picks the score/N.webp image in the corner.
 */
public static int _intwincounter = 0;
/**
 * Ad id received in _tapsell_onadavailable and cleared in _tapsell_onexpiring. The show methods
 * skip the call while it is empty.
 */
public static String _adidtapsellfullbanner = "";
public static String _adidtapsellvideo = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgship = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtreasure = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmap = null;
/**
 * Solution moves for the current map as direction codes. _fillgame refills it and _CheckMove reads
 * it by index.
 */
public anywheresoftware.b4a.objects.collections.List _lstpath = null;
/**
 * Two ship bitmaps. Index 0 is set for leftward moves and index 1 for rightward ones.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmship = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Player for spoken guide and praise clips, separate from the SoundPool used for short effects.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Ad wrappers are allocated in _globals and set up only by the init and show subs below.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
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
public com.weldelia.kiddosunderthesea.connectdotsgame _connectdotsgame = null;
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
		// The first creation in the process builds processBA, loads the sub table and records the
		// display density. Later creations reuse processBA and only finish a leftover previous
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.directiongame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (directiongame).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has built the activity BA and raised
        // create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, which comes a few lines below, or
        // Android rejects it.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops any activity BA from an older instance so nothing targets it before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// WaitForLayout is posted only when startFromActivity returns true. It then polls until
		// the root layout has a real size.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Finishes creation once the root layout is measured. It builds the activity BA, allocates
	 * globals, raises activity_create with isFirst, and then raises the first activity_resume,
	 * because onResume only posts a resume once activityBA exists.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending, so stale
        // instances stop here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.directiongame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.directiongame", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first and then this activity's _globals, so the wrapper objects
        // exist before activity_create calls Initialize on them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (directiongame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or replaced mostCurrent, so resume is
		// skipped when this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (directiongame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with the items
        // added during create.
        if (Build.VERSION.SDK_INT >= 11) {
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection, only when an
            // activity_actionbarhomeclick sub is present to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, and the queued items are skipped.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click with its event name lowercased in the B4A
			// culture, matching how subs are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed to activity_actionbarhomeclick. Other items use their own
        // listeners.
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
       // The focus event is raised only when a matching sub exists, so screens without one skip
       // the dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Class handed to the rewarded-ad helper so its callbacks target this module's subs.
	 */
	public static Class<?> getObject() {
		return directiongame.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the keypress sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is handled in a posted runnable instead of inline,
			// and the key is reported as consumed right away.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. If the sub does not consume the key, the default
				// handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, as from a sub with no return value, counts as handled, the same as
			// true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, and an instance that is
        // no longer current is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (directiongame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (directiongame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // The paused flag and mostCurrent are cleared only on a real pause. With dontPause the
        // event fires but the activity counts as still running.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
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

	@Override
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent. Resume is posted only after the first layout, because before that
        // afterFirstLayout raises resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to processBA so that any pending request started through it can complete. The
		// hook then sees the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals event, which runs _globals below and allocates this screen's wrapper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its
            // own activity_permissionresult event with a name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

 /**
  * Click handler for the four arrow buttons written as a resumable state machine. The state field
  * picks the next step, and Sleep schedules a later resume before returning. parent is null when
  * built by _btdiraction_click, and every member reached through it is static, so each access
  * resolves by class.
  */
 public static class ResumableSub_btDiraction_Click extends BA.ResumableSub {
public ResumableSub_btDiraction_Click(com.weldelia.kiddosunderthesea.directiongame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.directiongame parent;
anywheresoftware.b4a.objects.ButtonWrapper _osender = null;
int _inttag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that raised btdiraction_click, so one handler serves all four arrows.
_osender = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
// The tag set in _createui is the arrow index 0 to 3, which doubles as the direction code.
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 1:
this.state = 4;
// The click sound is skipped while the starter module reports mute. Flow goes to state 4 either
// way.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
this.state = -1;
// the button is pressed down briefly as click feedback
_osender.setTop((int) (_osender.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// After a 10 ms pause the sub resumes in state 5, moves the button back up and only then checks
// the move, so the press feedback shows first.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = -1;
_osender.setTop((int) (_osender.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Direction 2 (up), for example, reaches _CheckMove with _intdirection = 2.
parent._checkmove(_inttag);
if (true) break;

            }
        }
    }
}
/**
 * Judges one move. It reads the expected code at _intmovecount, moves the ship on a match or plays
 * the wrong sound otherwise, and runs the win sequence once the path is done. catchState 23 routes
 * any exception inside the try to a step that logs the last exception.
 */
public static class ResumableSub_CheckMove extends BA.ResumableSub {
public ResumableSub_CheckMove(com.weldelia.kiddosunderthesea.directiongame parent,int _intdirection) {
this.parent = parent;
this._intdirection = _intdirection;
}
com.weldelia.kiddosunderthesea.directiongame parent;
int _intdirection;
int _correctmove = 0;
int _usermove = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// If Get fails, for instance when presses arrive after the path is complete but before the board
// is refilled, control jumps to state 23.
_correctmove = (int) (BA.ObjectToNumber(parent.mostCurrent._lstpath.Get(parent._intmovecount)));
_usermove = _intdirection;
if (true) break;

case 4:
this.state = 21;
// A wrong move changes nothing but the sound. _intmovecount stays put, so the player can retry the
// same step.
if (_usermove==_correctmove) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
parent._moveship(_intdirection);
if (true) break;

case 7:
this.state = 14;
// _moveship has already added 1 to the count. On map 4, whose list has 10 entries, the tenth
// correct move makes the count 10, equal to the size, and the win branch runs.
if (parent._intmovecount==parent.mostCurrent._lstpath.getSize()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// There is one second for the last slide to settle, then the win sound if unmuted, and another
// second before _win.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 25;
return;
case 25:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._sp.Play(parent._intwin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 26;
return;
case 26:
this.state = 14;
parent._win();
if (true) break;

case 14:
this.state = 21;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._sp.Play(parent._intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("251970077",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
            // With catchState 0 the exception leaves the sub. Otherwise the loop restarts at the
            // catch state with the exception recorded for LastException.
            if (catchState == 0)
                throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
			}
        }
    }
    }
}
/**
 * Plays the spoken direction guide once per fresh start. It plays only when _blfirsttime is true,
 * sound is on and the screen is on, and it waits a second after loading before calling Play.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.directiongame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.directiongame parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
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
// The player is initialized again here before Load.
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 15;
if (parent._blfirsttime) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 13;
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The clip path is the language folder from cpublic for the starter's language plus
// guide/direction.mp3, read from assets.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/direction.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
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
anywheresoftware.b4a.keywords.Common.LogImpl("251576852",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
			}
        }
    }
    }
}
/**
 * Plays a praise clip whose asset name comes from cpublic, with a 100 ms wait between Load and
 * Play, and does nothing while muted. Errors go to state 9 and are logged.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.directiongame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.directiongame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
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
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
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
anywheresoftware.b4a.keywords.Common.LogImpl("252166665",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
			}
        }
    }
    }
}
/**
 * Win sequence. It starts the praise clip, waits one second, then adds 1 to _intwincounter,
 * refreshes the corner score with its sound, and lets _checkgiftwin choose what comes next.
 */
public static class ResumableSub_Win extends BA.ResumableSub {
public ResumableSub_Win(com.weldelia.kiddosunderthesea.directiongame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.directiongame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The praise sub runs its own steps and returns at its first Sleep, so this one-second wait
// overlaps its playback.
_playpositiveresponse();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._intwincounter = (int) (parent._intwincounter+1);
_updatecounter();
_checkgiftwin();
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets up the screen. Layout values must be read before _createui, which sizes everything from
 * them, and _lstpath must be initialized before _fillgame adds to it. Sounds load before the UI so
 * their ids exist at the first press. The guide plays only on the first creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstpath.Initialize();
_initsounds();
_createui();
_showbottomads();
if (_firsttime) { 
_playguidesound();};
return "";
}
/**
 * Stops the guide voice on every pause. The sound pool and player are released only when the user
 * closed the screen, since a plain pause keeps them for resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("251707909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
/**
 * Event entry for all arrow buttons. It starts the resumable click handler, which returns at its
 * first Sleep.
 */
public static void  _btdiraction_click() throws Exception{
ResumableSub_btDiraction_Click rsub = new ResumableSub_btDiraction_Click(null);
rsub.resume(processBA, null);
}
/**
 * Picks what follows a win from the new counter. At 5 the counter returns to 0 and the gift panel
 * and rewarded video appear, and the replay then waits for a tap on the gift. At 3, Rnd(0, 10)
 * gives 0 to 9, so values 0 to 2 show an interstitial, about 3 times in 10, before replaying. Any
 * other count replays at once.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3) { 
int _isshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
if (_isshow<3) { 
_showfullscreenbanner();
 };
 };
_replay();
 };
return "";
}
public static void  _checkmove(int _intdirection) throws Exception{
ResumableSub_CheckMove rsub = new ResumableSub_CheckMove(null,_intdirection);
rsub.resume(processBA, null);
}
/**
 * Builds the gift overlay. The level-complete sound starts with its stream id saved, a black layer
 * at alpha 200 of 255 covers the whole screen, and a localized shell image sits in a centered
 * inner panel. 10 stars are then saved. Any exception is logged, and the rest of the panel is left
 * unbuilt.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftinner = null;
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));};
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new anywheresoftware.b4a.objects.PanelWrapper();
// The inner panel's event prefix sends its taps to _pnlgiftinner_click, which dismisses the
// overlay.
_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
// The shell image is sampled at half the screen width and full height to limit memory.
_pnlgiftinner.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("252494358",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the static scene: a full-screen background panel, four arrow buttons down the right edge,
 * the two ship bitmaps, the map panel, and the ship and treasure image views. It sets the cell
 * size and ends by drawing the score and filling the first board.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper[] _btdiraction = null;
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"directiongame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Four buttons, one per direction code.
_btdiraction = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int d1 = _btdiraction.length;
for (int i1 = 0;i1 < d1;i1++) {
_btdiraction[i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
// one arrow button per direction, the tag holds the direction code
{
final int step4 = 1;
final int limit4 = (int) (_btdiraction.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_btdiraction[_i].Initialize(mostCurrent.activityBA,"btDiraction");
_btdiraction[_i].setTag((Object)(_i));
_btdiraction[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"directiongame/arrow_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject());
// Buttons stack at 20.4% steps from 10% down. Button 3 starts at 10 + 3 × 20.4 = 71.2% and, at
// 12.5% tall, ends at 83.7%.
mostCurrent._pnltotal.AddView((android.view.View)(_btdiraction[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86.9),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA));
 }
};
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._bmship.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
// Bitmaps are sampled at a quarter of the screen size. The array length of 2 comes from _globals.
mostCurrent._bmship[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"directiongame/ship_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
 }
};
mostCurrent._pnlmap.Initialize(mostCurrent.activityBA,"");
// The map occupies about 78.7% by 94.2% near the top-left corner. The ship is added to _pnltotal
// rather than to this panel, so its offsets are measured from the screen edge.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlmap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94.2),mostCurrent.activityBA));
mostCurrent._imgship.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgship.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgship.setBitmap((android.graphics.Bitmap)(mostCurrent._bmship[(int) (0)].getObject()));
mostCurrent._imgtreasure.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgtreasure.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgtreasure.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The cell size has to be set before _fillgame, which positions the ship from it, and before any
// move.
_boxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA);
_boxheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.2),mostCurrent.activityBA);
_initwincounter();
_fillgame();
return "";
}
/**
 * Starts a new round. It removes the ship, resets the move index and path, picks map 0 to 6 with
 * Rnd(0, 7), loads that map's image, and sets its start cell and solution from the switch. The
 * ship then returns facing frame 0, placed in its start cell.
 */
public static String  _fillgame() throws Exception{
int _ri = 0;
int[] _shippos = null;
int _left = 0;
int _top = 0;
mostCurrent._imgship.RemoveView();
mostCurrent._imgtreasure.RemoveView();
_intmovecount = (int) (0);
// The list must be cleared before AddAll, or the previous map's moves would remain in front of the
// new ones.
mostCurrent._lstpath.Clear();
_ri = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7));
mostCurrent._pnlmap.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"directiongame/map/"+BA.NumberToString(_ri)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
_shippos = new int[(int) (2)];
{
int d1 = _shippos.length;
for (int i1 = 0;i1 < d1;i1++) {
_shippos[i1] = 0;
}
}
;
// each map has a start cell (column, row) and the sequence of moves that solves it
switch (_ri) {
// Map 0 starts at column 5, row 0. Its 3 downs and 5 lefts reach column 0, row 3, then 3 ups and 1
// right end at column 1, row 0.
case 0: {
_shippos = new int[]{(int) (5),(int) (0)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (3),(int) (0),(int) (3),(int) (0),(int) (3),(int) (0),(int) (0),(int) (0),(int) (2),(int) (2),(int) (2),(int) (1)}));
 break; }
case 1: {
_shippos = new int[]{(int) (5),(int) (3)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (2),(int) (2),(int) (2),(int) (0),(int) (0),(int) (3),(int) (0),(int) (0),(int) (0),(int) (3),(int) (3),(int) (1),(int) (1)}));
 break; }
case 2: {
_shippos = new int[]{(int) (5),(int) (3)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (2),(int) (0),(int) (2),(int) (2),(int) (1),(int) (1),(int) (1),(int) (1),(int) (1)}));
 break; }
case 3: {
_shippos = new int[]{(int) (5),(int) (1)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (3),(int) (3),(int) (0),(int) (0),(int) (2),(int) (0),(int) (0),(int) (0),(int) (2),(int) (2),(int) (1),(int) (1),(int) (1)}));
 break; }
case 4: {
_shippos = new int[]{(int) (5),(int) (2)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (3),(int) (0),(int) (0),(int) (2),(int) (2),(int) (2),(int) (0),(int) (0),(int) (3)}));
 break; }
case 5: {
_shippos = new int[]{(int) (5),(int) (1)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (3),(int) (3),(int) (0),(int) (0),(int) (0),(int) (0),(int) (2),(int) (2),(int) (2),(int) (1)}));
 break; }
case 6: {
_shippos = new int[]{(int) (5),(int) (2)};
mostCurrent._lstpath.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (2),(int) (2),(int) (0),(int) (0),(int) (3),(int) (3),(int) (0),(int) (3),(int) (0)}));
 break; }
}
;
mostCurrent._imgship.setBitmap((android.graphics.Bitmap)(mostCurrent._bmship[(int) (0)].getObject()));
// The ship view is 12.5% by 21.8%, slightly smaller than a cell, so it is centered by half the
// difference. At 1000 × 1000 px the left offset is 34 + (131 − 125) / 2 = 37, and column 5 gives
// 37 + 5 × 131 = 692.
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.4),mostCurrent.activityBA)+(_boxwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA))/(double)2);
// At 1000 px high the top offset is 23 + (222 − 218) / 2 = 25, and row 3 gives 25 + 3 × 222 = 691.
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.3),mostCurrent.activityBA)+(_boxheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA))/(double)2);
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgship.getObject()),(int) (_left+_shippos[(int) (0)]*_boxwidth),(int) (_shippos[(int) (1)]*_boxheight+_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
return "";
}
/**
 * Runs through the globals event before activity_create. It allocates every view, sound and ad
 * wrapper and resets the round values, so each new instance starts from fresh objects.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imgship = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtreasure = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlmap = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lstpath = new anywheresoftware.b4a.objects.collections.List();
_intmovecount = (int) (0);
_boxwidth = (int) (0);
_boxheight = (int) (0);
mostCurrent._bmship = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d1 = mostCurrent._bmship.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._bmship[i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_intlastdirection = (int) (-1);
_blfirsttime = false;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intclick = 0;
_intwrong = 0;
_intmove = 0;
_intwin = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intdirectionssound = new int[(int) (4)];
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
 * Initializes the banner SDK with the starter's token and logging off. Any exception is logged
 * instead of thrown.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("252887557",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the interstitial wrapper whose events use the adiveryInterstitial prefix. Failures are
 * logged.
 */
public static String  _initadiveryinterstitial() throws Exception{
try {
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("253346308",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the rewarded wrapper whose events use the MyRewarded prefix, the prefix
 * _myrewarded_adrewarded handles.
 */
public static String  _initadiveryvideo() throws Exception{
try {
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("253870596",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the interstitial with the interstitialAdmob event prefix and starts loading, so
 * _showadmobfullscreenbanner can find it ready later.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("253477382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up the ads helper and asks it to fetch a rewarded video. Callbacks go to this class under
 * the RewardAd prefix, which the _rewardad subs handle.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("254132741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads every effect into a SoundPool allowed 5 streams at once and stores the returned ids in the
 * static fields. Any failing load skips all later loads and leaves their ids at 0.
 */
public static String  _initsounds() throws Exception{
int _i = 0;
int _last = 0;
String _sname = "";
try {
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intmove = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_out.mp3");
_intwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win_1.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/wrong_0.mp3");
_i = (int) (0);
_last = (int) (_intdirectionssound.length-1);
{
final int step4 = 1;
final int limit4 = _last;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Direction clips come from the language folder, so direction_0.mp3 to direction_3.mp3 match
// direction codes 0 to 3.
_sname = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/direction_"+BA.NumberToString(_i)+".mp3";
_intdirectionssound[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sname);
 }
};
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
// click.mp3 is loaded a second time under its own id for the gift tap.
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("251511315",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("253084167",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try {
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("253739527",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds the score image at the top-right, 92.5% across, showing score/<_intwincounter>.webp.
 * _updatecounter later swaps the bitmap in place.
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
anywheresoftware.b4a.keywords.Common.LogImpl("252232200",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Once an interstitial closes, the next one starts loading so a later show finds one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Moves the ship one cell for a matched direction and counts the move. Left and right also flip
 * the ship image, while up and down keep the current image. The new position is animated over 200
 * ms from the view's current left and top, with the size unchanged.
 */
public static String  _moveship(int _idirection) throws Exception{
int _nwidth = 0;
int _nheight = 0;
// The count rises before the animation, so _CheckMove's completion test right after this call
// already includes this move.
_intmovecount = (int) (_intmovecount+1);
_nwidth = mostCurrent._imgship.getLeft();
_nheight = mostCurrent._imgship.getTop();
// 0 = left, 1 = right, 2 = up, 3 = down
switch (_idirection) {
case 0: {
_nwidth = (int) (mostCurrent._imgship.getLeft()-_boxwidth);
mostCurrent._imgship.setBitmap((android.graphics.Bitmap)(mostCurrent._bmship[(int) (0)].getObject()));
 break; }
case 1: {
_nwidth = (int) (mostCurrent._imgship.getLeft()+_boxwidth);
mostCurrent._imgship.setBitmap((android.graphics.Bitmap)(mostCurrent._bmship[(int) (1)].getObject()));
 break; }
case 2: {
_nheight = (int) (mostCurrent._imgship.getTop()-_boxheight);
 break; }
case 3: {
_nheight = (int) (mostCurrent._imgship.getTop()+_boxheight);
 break; }
}
;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The direction voice plays only when the direction changes. Two lefts in a row announce left
// once, and the whoosh below plays on every move.
if (_idirection!=_intlastdirection) { 
mostCurrent._sp.Play(_intdirectionssound[_idirection],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_intlastdirection = _idirection;
 };
mostCurrent._imgship.SetLayoutAnimated((int) (200),_nwidth,_nheight,mostCurrent._imgship.getWidth(),mostCurrent._imgship.getHeight());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intmove,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
/**
 * A completed rewarded view adds 5 stars. _rewardad_rewarded does the same for the other rewarded
 * wrapper.
 */
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Dismisses the gift overlay. It stops the level-complete stream by its saved id and plays the
 * gift click when sound is on. It then removes the overlay, shows the counter that _checkgiftwin
 * reset to 0, and starts a new board.
 */
public static String  _pnlgiftinner_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("252559880",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Cleanup runs outside the try, so the overlay closes even when a sound call fails.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_replay();
return "";
}
/**
 * A new round is just a refill of the board. The grid views and sounds from _createui stay in
 * place.
 */
public static String  _replay() throws Exception{
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _object) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Adds a 320 × 50 dip banner at the bottom edge. The left position uses the first banner token,
 * and every other position uses the second. For center on a 1080 px screen at density 3 the x
 * offset is (1080 − 960) / 2 = 60.
 */
public static String  _showadiverybannerad(String _adposition) throws Exception{
int _nalign = 0;
try {
if ((_adposition).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_nalign = 0;
switch (BA.switchObjectToInt(_adposition,"left","center","right")) {
case 0: {
_nalign = (int) (0);
 break; }
case 1: {
_nalign = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_nalign = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_nalign,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("252953111",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try {
// Shows the interstitial only once it reports loaded. Otherwise nothing happens.
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("253411846",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try {
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("254067206",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Places a banner along the bottom edge. Center uses a full-width smart banner whose height comes
 * from cpublic, and left and right use a 320 × 50 dip standard banner pinned to the matching side.
 * Loading starts after the view is added.
 */
public static String  _showadmobbannerad(String _adposition) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _aview = null;
int _nwidth = 0;
int _nheight = 0;
int _nalign = 0;
try {
_aview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_nwidth = (int) (0);
_nheight = (int) (0);
_nalign = (int) (0);
switch (BA.switchObjectToInt(_adposition,"left","center","right")) {
case 0: {
_nwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_nheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_nalign = (int) (0);
_aview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_aview.SIZE_BANNER);
 break; }
case 1: {
_nwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_nheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_nalign = (int) (0);
_aview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_aview.SIZE_SMART_BANNER);
 break; }
case 2: {
_nwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_nheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_nalign = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_nwidth);
_aview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_aview.SIZE_BANNER);
 break; }
}
;
// The top is the screen height minus the banner height, so the banner sits flush with the bottom
// edge.
mostCurrent._activity.AddView((android.view.View)(_aview.getObject()),_nalign,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_nheight),_nwidth,_nheight);
_aview.LoadAd();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("252756516",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when it was initialized and a load has finished. Otherwise the call
 * is skipped silently.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try {
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);};
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("253542918",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the rewarded video if one is available. Otherwise it starts a fetch, so a later call can
 * show it.
 */
public static String  _showadmobvideo() throws Exception{
try {
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("254198280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs only for users without the remove-ads key and with a connection. It adds the centered
 * bottom banner and preloads the interstitial and rewarded video that _checkgiftwin may show
 * later.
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
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("252625476",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Applies the same remove-ads and connection checks before trying the interstitial.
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
anywheresoftware.b4a.keywords.Common.LogImpl("253018650",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a fresh ad object and a 320 × 50 dip bottom panel aligned like the other banners, then
 * asks the SDK to fill that panel.
 */
public static String  _showtapsellbannerad(String _adposition) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tbannerad = null;
anywheresoftware.b4a.objects.PanelWrapper _bannerpanel = null;
int _nalign = 0;
try {
_tbannerad = new ir.tapsell.sdk.b4a.Tapsell();
_tbannerad.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_bannerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bannerpanel.Initialize(mostCurrent.activityBA,"");
_nalign = 0;
switch (BA.switchObjectToInt(_adposition,"left","center","right")) {
case 0: {
_nalign = (int) (0);
 break; }
case 1: {
_nalign = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_nalign = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_bannerpanel.getObject()),_nalign,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tbannerad.fillBannerAd((android.view.ViewGroup)(_bannerpanel.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("252690969",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the full-screen ad only while an id from _tapsell_onadavailable is stored.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellfullbanner.equalsIgnoreCase(""))) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("253280776",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(_adidtapsellvideo.equalsIgnoreCase(""))) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("253805063",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Applies the remove-ads and connection checks, then hands off to the rewarded-video show-or-fetch
 * logic.
 */
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("253674009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Matches the token case-insensitively against the full-screen token first and the video token
 * second, and stores the id in the matching field. Unknown tokens are ignored.
 */
public static String  _tapsell_onadavailable(String _token,String _adid) throws Exception{
try {
if (_token.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _adid;
 }else if(_token.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = _adid;
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("253149707",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the stored id for the matching token, so the show methods skip an ad about to expire.
 */
public static String  _tapsell_onexpiring(String _token,String _adid) throws Exception{
try {
if (_token.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else if(_token.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("253215240",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Redraws the corner score from _intwincounter and plays the counter sound when unmuted. Each step
 * has its own try, so a missing image does not stop the sound.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("252297733",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("252297741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the win sequence. The caller continues as soon as the sub reaches its first Sleep.
 */
public static void  _win() throws Exception{
ResumableSub_Win rsub = new ResumableSub_Win(null);
rsub.resume(processBA, null);
}

    /**
     * Posted by onResume to raise activity_resume on the next message loop turn. It holds the
     * instance weakly and does nothing if that instance is no longer mostCurrent by then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            directiongame mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (directiongame) Resume **");
            // Logging cannot change mostCurrent, so this second check only matters if the
            // paused-flag call does.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	/**
	 * Runs the keypress sub either inline or posted. A null or true result consumes the key, and a
	 * false result for back finishes the activity.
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

	/**
	 * Forwards a menu item tap to the <eventName>_click sub with the item title as sender and
	 * always reports the tap as handled.
	 */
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

	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size so later views size against real pixels, and calls afterFirstLayout
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before layout, and the polling stops
			// there.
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
}
