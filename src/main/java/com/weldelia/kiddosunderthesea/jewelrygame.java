/*
 * Runs a gem-matching mini game screen on Android. A randomly chosen object shows a row of seven
 * gems that repeats a pattern of two or three gem kinds, one to three of those gems become shadow
 * slots, and the player drags three floating pieces onto the slots. The activity lifecycle methods
 * set up a shared BA context and wait for the first layout pass, then raise events by name that
 * the static underscore-prefixed subs below handle, starting with _globals and _activity_create.
 * _createui builds the views, _fillpage deals each round and ShowPage animates it in; dock
 * callbacks record piece positions in _mpclspos and run CheckWin, which compares them with
 * _mpcorrectanswer and then either counts a win or sends misplaced pieces back. Game state lives
 * in static fields and in fields of mostCurrent, so every sub assumes the current instance is set.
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
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.adivery.b4a.AdiveryInterstitialAd;
import com.adivery.b4a.AdiveryRewardedAd;
import com.glide.Hitex_Glide;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class jewelrygame extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. The static subs reach every view through it.
	 * afterFirstLayout, ResumeMessage and WaitForLayout compare against it so that work meant for
	 * a stale instance is dropped.
	 */
	public static jewelrygame mostCurrent;
	/**
	 * WaitForLayout sets this once the layout has a non-zero width, so later runs of that poll
	 * stop at once. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as firstTime, which decides whether the guide voice plays.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances. Every event and
	 * hook goes through it, so it must exist before any lifecycle method other than onCreate runs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, kept by onPause. The next
     * onCreate finishes that instance so only one copy of this screen stays alive. onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress sub. It is filled on the first key press,
     * so the lookup runs once per instance. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Number of gem slots on the object. _globals sets it to 7 and sizes _imggemsonobject from it.
	 * _fillpage uses it for the pattern length and for slot indices.
	 */
	public static int _gem_count = 0;
	public static int _intcorrectcount = 0;
	/**
	 * Index of the current object picture, from 0 to 5. It selects jewelrygame/object/<n>.webp and
	 * the layout case in _rearrangeobjects. _globals starts it at 5, so the first round picks one
	 * of 0 to 4.
	 */
	public static int _intobjecttype = 0;
	/**
	 * Pixel size a docked piece is resized to. _rearrangeobjects sets it for each object type so
	 * that a docked piece matches the gem slot it covers.
	 */
	public static int _intgemonobjectwidth = 0;
	public static int _intgemonobjectheight = 0;
	/**
	 * Copy of the firstTime flag of activity_create. The PlayGuideSound sub reads it and plays the
	 * spoken instructions only on a first creation.
	 */
	public static boolean _blfirsttime = false;
	/**
	 * SoundPool ids returned by _initsounds. Each is passed to _sp.Play for its effect and stays 0
	 * until loading has run.
	 */
	public static int _intappear = 0;
	public static int _intout = 0;
	public static int _intbig = 0;
	public static int _intstick = 0;
	public static int _intwrong = 0;
	public static int _intwin = 0;
	public static int _intupdatecounter = 0;
	public static int _intlevelcompleted = 0;
	/**
	 * Stream id returned when the level-complete sound starts in _creategiftpnl. It is kept so
	 * _pnlgiftinner_click can stop exactly that stream.
	 */
	public static int _intlevelcompleteplayid = 0;
	public static int _intclickgift = 0;
	/**
	 * Wins since the last reward, shown by the score image. CheckWin increments it and
	 * _checkgiftwin resets it to 0 when it reaches 5.
	 */
	public static int _intwincounter = 0;
	/**
	 * Tapsell ad ids for the full-screen unit and the video unit. _tapsell_onadavailable sets them
	 * and _tapsell_onexpiring clears them. A show is attempted only while the id is non-empty.
	 */
	public static String _adidtapsellfullbanner = "";
	public static String _adidtapsellvideo = "";
	public Common __c = null;
	public LayoutValues _lv = null;
	public PanelWrapper _pnltotal = null;
	/**
	 * Seven image views forming the gem row on the object. Each round some of them switch to
	 * shadow pictures, and their bounds become the docking rectangles.
	 */
	public ImageViewWrapper[] _imggemsonobject = null;
	/**
	 * The three draggable pieces. _fillpage gives each one tag = its own index and tag2 = the gem
	 * kind it shows.
	 */
	public com.weldelia.kiddosunderthesea.clsfloatingwindow[] _cls = null;
	/**
	 * Docking rectangles for the current round, one per shadow slot in ascending slot order.
	 * _fillpage rebuilds the array; it has zero length until the first round.
	 */
	public CanvasWrapper.RectWrapper[] _rect = null;
	/**
	 * Maps each docking-rectangle index to the gem kind that belongs there. Its size is the number
	 * of slots the player must fill.
	 */
	public Map _mpcorrectanswer = null;
	/**
	 * Maps each piece index to the docking-rectangle index it sits on, or to -1 while the piece is
	 * in the tray. _fillpage, _after_dock, _after_undock and the CheckWin reset write it.
	 */
	public Map _mpclspos = null;
	public ImageViewWrapper _imgobject = null;
	public Hitex_Glide _glide = null;
	/**
	 * Full-screen panel holding the three box pictures and _imgobjectinbox, used by the opening
	 * animation in ShowPage. It is hidden between rounds.
	 */
	public PanelWrapper _pnlbox = null;
	public ImageViewWrapper[] _imgbox = null;
	public ImageViewWrapper _imgobjectinbox = null;
	/**
	 * Holds the object and its gem row. ShowPage hides it while the box animation plays and shows
	 * it again at the end.
	 */
	public PanelWrapper _pnlgame = null;
	public SoundPoolWrapper _sp = null;
	/**
	 * Player for spoken clips. The guide voice and the positive responses both load into this one
	 * player, so starting one replaces the other.
	 */
	public MediaPlayerWrapper _mpguidevoice = null;
	/**
	 * Looping background music. _activity_pause pauses it and _activity_resume restarts it.
	 */
	public MediaPlayerWrapper _mediabg = null;
	/**
	 * Dimmed overlay with the reward picture. _creategiftpnl adds it to the activity, and it is
	 * removed when its inner panel is clicked.
	 */
	public PanelWrapper _pnlgift = null;
	public ImageViewWrapper _imgwincounter = null;
	public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
	public com.weldelia.kiddosunderthesea.adshelper _ads = null;
	public Tapsell _tapseladfullbanner = null;
	public Tapsell _tapseladvideo = null;
	public Adivery _adivery = null;
	public AdiveryBannerAd _adiverybanner = null;
	public AdiveryInterstitialAd _adiveryinterstitial = null;
	public AdiveryRewardedAd _adiveryrewardedvideo = null;
	public dateutils _dateutils = null;
	public com.weldelia.kiddosunderthesea.main_2 _main = null;
	public com.weldelia.kiddosunderthesea.bubblegame _bubblegame = null;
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
        // The first creation in the process builds the shared processBA and loads its sub table
        // from this class. It also stores the display density so that layout scaling matches the
        // device.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.jewelrygame");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (jewelrygame).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises activity_resume, so any
        // event raised before then sees a paused state.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, otherwise Android throws. These
        // lines remove the title bar and make the window full screen.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to an older activity BA so that nothing raises events into it before
        // afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Starts the poll that waits for the layout to be measured. The starter helper is asked
        // first, and the first poll is posted here after 5 ms only when the helper returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once per instance after the root layout has a size. It builds the activity BA and
     * raises the create and resume events. The mostCurrent check drops a call meant for an
     * instance that has already been replaced.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.jewelrygame");
        // The shared process BA keeps only a weak reference to this activity BA, so it does not
        // hold the instance alive after destruction.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised before the normal ones. Outside
        // shell mode this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.jewelrygame", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through main_2 by reflection. Then the globals event
        // fills this instance's fields through _globals. Both happen before activity_create, which
        // uses those fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (jewelrygame) Create, isFirst = " + isFirst + " **");
        // activity_create reaches _activity_create with isFirst. isFirst is then cleared, so later
        // instances in the same process get false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another instance became current while the create event ran, the resume steps are
        // skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (jewelrygame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later. This rebuilds
        // the menu from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items that subs add before the options menu exists. onCreateOptionsMenu turns
     * them into real menu items.
     */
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
            // If an action-bar home-click sub exists, the home button is enabled by reflection. A
            // failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely. With no collected items, false
        // is returned and no menu shows.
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
                        // The value 1 is Android's SHOW_AS_ACTION_IF_ROOM constant. Items flagged
                        // addToBar are shown in the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click on each item raises <eventName>_click, with the name lower-cased using BA's
            // culture setting.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action-bar home button. It raises activity_actionbarhomeclick
        // and reports the selection as handled.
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
        // The focus event is raised only when a handler sub exists, which avoids a dispatch on
        // every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns this class as the event target. _fillpage passes it to the pieces and the
     * rewarded-video helpers pass it to the ads helper.
     */
    public static Class<?> getObject() {
        return jewelrygame.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and its handler is posted to
            // run after this callback returns. Other keys, and back on older versions, run the sub
            // synchronously and fall through to default handling when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Before afterFirstLayout has created the wrapper, a key-up is swallowed rather than
            // passed on.
            if (_activity == null)
                return true;
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from activity_keyup consumes the key. Only an explicit false
            // lets Android handle it.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent for any code that runs after this
        // callback.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause if afterFirstLayout never ran for this instance, or if a newer
        // instance already owns the screen.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event so they do not outlive the
        // activity.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (jewelrygame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (jewelrygame) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing. _activity_pause uses that
        // value as userClosed to decide whether to release the sound players.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs ignore this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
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
        // On the first resume, activityBA is still null and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage, which raises it once the
        // instance is confirmed as current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The full result, including the data intent, goes to processBA. The hook receives only
        // the request code and the result code.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event. _globals handles it by creating this instance's view wrappers and
     * resetting the static game state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported as true when granted. One activity_permissionresult event is queued per
            // permission through the cross-thread path.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Loads main_2 by name from the application package and calls its static
     * initializeProcessGlobals. Any failure, including a missing class, is rethrown unchecked and
     * stops the activity start.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posted by onResume so that activity_resume runs after Android has finished resuming. It
     * holds only a weak reference, so a discarded activity can still be collected.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            jewelrygame mc = mostCurrent;
            // The resume is dropped if the posted instance is no longer current, for example when
            // it was paused again before the message ran and mostCurrent became null.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (jewelrygame) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    // Runs the activity_keypress event; the back key finishes the activity unless the event consumed it.
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key was handled. A null or true sub result consumes the key. A
         * false result for the back key finishes the activity. Any other key with a false result
         * goes back to Android.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * Turns a menu click into the item's <name>_click event, passing the item title as the sender,
     * and always reports the click as handled.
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
     * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
     * fixes the layout params to the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened yet, so the runnable
            // reposts itself and tries again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copying the measured size into the layout params pins the root layout to that size
            // for all later view placement.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

// State machine of the resumable CheckWin sub: counts docked pieces, compares them with the expected gems and either rewards the player or sends misplaced pieces back.
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosunderthesea.jewelrygame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.jewelrygame parent;
/**
 * One flag per docking slot. A flag becomes true once exactly one correct piece has been found on
 * its slot. Any flag still false at the end rules out a win.
 */
boolean[] _bltrue = null;
int _i = 0;
/**
 * Number of pieces whose recorded position is not -1.
 */
int _clsdocedcount = 0;
int _j = 0;
int _intclspos = 0;
boolean _blwin = false;
boolean _blrearrange = false;
/**
 * Collects the indices of pieces that sit on a slot with the right gem kind. The reset leaves
 * those pieces alone and sends the rest to the tray.
 */
anywheresoftware.b4a.objects.collections.Map _mpclsincorrectpos = null;
int _rectindex = 0;
int _rectcorrectvalue = 0;
int _clsvalue = 0;
/**
 * Start and bound of each counted loop. The loops are split across several states, so their
 * counters are fields that survive between resume calls.
 */
int step3;
int limit3;
int step7;
int limit7;
int step16;
int limit16;
int step19;
int limit19;
int step39;
int limit39;
int step57;
int limit57;

/**
 * Each pass of the while loop runs one state and sets the next. Breaking out of the switch goes
 * round again, and returning ends this run. A Sleep saves the state and returns, and a later
 * resume continues from there. An exception jumps to catchState when it is non-zero and is
 * rethrown otherwise.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Only the last assignment counts. Execution goes to state 3 with catchState 88, so any error
// inside the sub is logged at state 88 and the sub then ends at state 89.
this.state = 89;
this.catchState = 88;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 88;
// Sized by the number of slots in this round, 1 to 3, with every flag starting false.
_bltrue = new boolean[parent.mostCurrent._mpcorrectanswer.getSize()];
 if (true) break;

case 4:
this.state = 7;
step3 = 1;
// With 2 slots, limit3 is 1, so the pair of states 90 and 91 runs the body at state 6 for _i = 0
// and then _i = 1.
limit3 = (int) (_bltrue.length-1);
_i = (int) (0) ;
this.state = 90;
if (true) break;

case 6:
this.state = 91;
_bltrue[_i] = false;
 if (true) break;

case 7:
this.state = 8;
_clsdocedcount = (int) (0);
if (true) break;

case 8:
this.state = 17;
step7 = 1;
// Counts docked pieces across every entry of _mpclspos, which _fillpage fills with one entry per
// piece.
limit7 = (int) (parent.mostCurrent._mpclspos.getSize()-1);
_j = (int) (0) ;
this.state = 92;
if (true) break;

case 10:
this.state = 11;
_intclspos = (int)(BA.ObjectToNumber(parent.mostCurrent._mpclspos.GetValueAt(_j)));
 if (true) break;

case 11:
this.state = 16;
// -1 marks a piece in the tray. Any other value is a slot index written by _after_dock.
if (_intclspos!=-1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
_clsdocedcount = _clsdocedcount+1;
 if (true) break;

case 16:
this.state = 93;
 if (true) break;

case 17:
this.state = 18;
_blwin = true;
_blrearrange = false;
// A win is assumed and then disproved. Rearranging is enabled only further below, after every slot
// has been checked.
_mpclsincorrectpos = new anywheresoftware.b4a.objects.collections.Map();
_mpclsincorrectpos.Initialize();
 if (true) break;

case 18:
this.state = 45;
// The detailed check runs only when the number of docked pieces equals the number of slots. For
// example, 2 slots with 1 docked piece goes to state 44 and ends with no win and no reset, so the
// player can keep placing pieces.
if (_clsdocedcount == parent.mostCurrent._mpcorrectanswer.getSize()) { 
this.state = 20;
}else {
this.state = 44;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 42;
step16 = 1;
limit16 = (int) (parent.mostCurrent._mpcorrectanswer.getSize()-1);
_i = (int) (0) ;
this.state = 94;
if (true) break;

case 23:
this.state = 24;
// Each slot entry gives the slot index and the expected gem kind. _fillpage put the keys in order
// 0 to n-1, so the slot index equals _i.
_rectindex = (int)(BA.ObjectToNumber(parent.mostCurrent._mpcorrectanswer.GetKeyAt(_i)));
_rectcorrectvalue = (int)(BA.ObjectToNumber(parent.mostCurrent._mpcorrectanswer.GetValueAt(_i)));
 if (true) break;

case 24:
this.state = 41;
step19 = 1;
limit19 = (int) (parent.mostCurrent._mpclspos.getSize()-1);
_j = (int) (0) ;
this.state = 96;
if (true) break;

case 26:
this.state = 27;
_intclspos = (int)(BA.ObjectToNumber(parent.mostCurrent._mpclspos.GetValueAt(_j)));
 if (true) break;

case 27:
this.state = 40;
// A piece sitting on this slot is checked against the expected kind through its tag2 value.
if (_intclspos==_rectindex) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_clsvalue = parent.mostCurrent._cls[_j]._gettag2();
 if (true) break;

case 30:
this.state = 39;
if (_clsvalue==_rectcorrectvalue) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 38;
// The first matching piece marks the slot as correct and is recorded as correctly placed. A second
// matching piece on the same slot clears the flag and leaves the inner loop through state 41, so
// that slot counts as unsolved.
if (anywheresoftware.b4a.keywords.Common.Not(_bltrue[_i])) { 
this.state = 35;
}
else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_bltrue[_i] = true;
// Only the key is read later, by ContainsKey in the reset loop.
_mpclsincorrectpos.Put((Object)(_j),(Object)(0));
 if (true) break;

case 37:
this.state = 38;
_bltrue[_i] = false;
this.state = 41;
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 97;
 if (true) break;

case 41:
this.state = 95;
 if (true) break;

case 42:
this.state = 45;
// Reached after every slot has been checked. From here, any unsolved slot leads to sending the
// misplaced pieces back to the tray.
_blrearrange = true;
 if (true) break;

case 44:
this.state = 45;
_blwin = false;
 if (true) break;

case 45:
this.state = 54;
step39 = 1;
limit39 = (int) (_bltrue.length-1);
_i = (int) (0) ;
this.state = 98;
if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 53;
// Any slot without exactly one correct piece cancels the win. Example: slots {0:7, 1:2} with
// pieces of tag2 [4,7,2]. Piece 1 on slot 0 and piece 2 on slot 1 gives flags [true,true] and a
// win. Piece 0 on slot 0 instead gives [false,true] and a reset.
if (anywheresoftware.b4a.keywords.Common.Not(_bltrue[_i])) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 53;
_blwin = false;
 if (true) break;

case 53:
this.state = 99;
 if (true) break;

case 54:
this.state = 86;
if (_blwin) { 
this.state = 56;
}else {
this.state = 62;
}if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = 60;
// Effects play only when the shared starter mute flag is off.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent.mostCurrent._sp.Play(parent._intwin,1,1,1,0,1);
 if (true) break;

case 60:
this.state = 86;
// Starts the spoken praise, then waits 2 seconds before counting the win. During that wait the
// sounds play before the counter changes and _checkgiftwin may deal the next round.
_playpositiveresponse();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,2000);
this.state = 100;
return;
case 100:
this.state = 86;
// The counter image is updated before _checkgiftwin runs. On the fifth win the image therefore
// shows 5 just before the counter is reset to 0.
parent._intwincounter = parent._intwincounter+1;
_updatecounter();
_checkgiftwin();
 if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
this.state = 85;
// Errors in the reset block go to state 84. That state logs them and continues at state 85 with
// the outer handler restored.
this.catchState = 84;
this.state = 65;
if (true) break;

case 65:
this.state = 66;
this.catchState = 84;
if (true) break;

case 66:
this.state = 82;
// Without _blrearrange, meaning not every slot holds a piece, a failed check leaves every piece
// where it is.
if (_blrearrange) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 72;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
parent.mostCurrent._sp.Play(parent._intwrong,1,1,1,0,1);
 if (true) break;

case 72:
this.state = 81;
step57 = 1;
limit57 = (int) (parent.mostCurrent._cls.length-1);
_i = (int) (0) ;
this.state = 101;
if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
this.state = 80;
// Pieces recorded as correctly placed stay docked. Every other piece, docked or not, goes back to
// the tray.
if (_mpclsincorrectpos.ContainsKey((Object)(_i))) { 
this.state = 77;
}
else {
this.state = 79;
}if (true) break;

case 77:
this.state = 80;
if (true) break;

case 79:
this.state = 80;
// Returns the piece to its tray size and slides it over 300 ms to tray slot i, at left = 28%x +
// 12.1%x * i and top = 77.8%y. On a 1000 px wide screen, piece 2 goes to x = 280 + 121 * 2 = 522.
parent.mostCurrent._cls[_i]._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),parent.mostCurrent.activityBA));
parent.mostCurrent._cls[_i]._setlayoutanimated((int) (300),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),parent.mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),parent.mostCurrent.activityBA));
// The position is cleared both in the piece and in _mpclspos, so the next CheckWin sees the piece
// as undocked.
parent.mostCurrent._cls[_i]._setdocknum((int) (-1));
parent.mostCurrent._mpclspos.Put((Object)(_i),(Object)(-1));
 if (true) break;

case 80:
this.state = 102;
 if (true) break;

case 81:
this.state = 82;
if (true) break;

case 82:
this.state = 85;
 if (true) break;

case 84:
this.state = 85;
this.catchState = 88;
// Logs the exception recorded by the catch block below, then continues at state 85.
anywheresoftware.b4a.keywords.Common.LogImpl("24784237",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 85:
this.state = 86;
this.catchState = 88;
 if (true) break;

case 86:
this.state = 89;
 if (true) break;

case 88:
this.state = 89;
// catchState is reset to 0 before logging, so an error raised while logging is rethrown instead of
// looping back to this state.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("24784242",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 89:
this.state = -1;
this.catchState = 0;
if (true) break;

// Loop control states come in pairs. This state tests _i against limit3 and either enters the body
// at state 6 or leaves for state 7; state 91 adds the step and returns here. The pairs 92/93,
// 94/95, 96/97, 98/99 and 101/102 work the same way for the other loops.
case 90:
this.state = 7;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 6;
if (true) break;

case 91:
this.state = 90;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 92:
this.state = 17;
if ((step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7)) this.state = 10;
if (true) break;

case 93:
this.state = 92;
_j = ((int)(0 + _j + step7)) ;
if (true) break;

case 94:
this.state = 42;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 23;
if (true) break;

case 95:
this.state = 94;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 96:
this.state = 41;
if ((step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19)) this.state = 26;
if (true) break;

case 97:
this.state = 96;
_j = ((int)(0 + _j + step19)) ;
if (true) break;

case 98:
this.state = 54;
if ((step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39)) this.state = 47;
if (true) break;

case 99:
this.state = 98;
_i = ((int)(0 + _i + step39)) ;
if (true) break;

case 101:
this.state = 81;
if ((step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57)) this.state = 74;
if (true) break;

case 102:
this.state = 101;
_i = ((int)(0 + _i + step57)) ;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0) {
throw e0;
}
// On an exception, the sub records it and jumps to the active handler state, so LastException
// inside that handler returns it.
this.state = this.catchState;
processBA.setLastException(e0);
}
}

	}
}
/**
 * Resumable sub that plays the spoken instructions. It acts only when sound is not muted, the
 * screen is on and this is a first creation. It loads the localized guide clip, waits one second
 * and plays it; errors are logged at state 17 and the sub ends.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosunderthesea.jewelrygame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.jewelrygame parent;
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
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
parent.mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 14;
// The clip is skipped when cpublic reports the screen as off.
if (parent.mostCurrent._cpublic._isscreenon(parent.mostCurrent.activityBA)) { 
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
// The path is the language-specific sounds folder from cpublic plus guide/jewelry.mp3, read from
// the assets.
_ssound = parent.mostCurrent._cpublic._getfilepath(parent.mostCurrent.activityBA,parent.mostCurrent._starter._intlanguage,"sounds")+"guide/jewelry.mp3";
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
// Returns to the caller here. Playback starts one second later, when the sub resumes at state 19.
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
anywheresoftware.b4a.keywords.Common.LogImpl("24128788",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0) {
throw e0;
}
this.state = this.catchState;
processBA.setLastException(e0);
}
}

	}
}
/**
 * Resumable sub that, unless muted, loads the positive-response clip named by cpublic into the
 * guide player, waits 100 ms and plays it. Errors are logged at state 9.
 */
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(com.weldelia.kiddosunderthesea.jewelrygame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.jewelrygame parent;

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
// Returns to the caller here, so CheckWin goes on to its own 2-second wait. Playback starts when
// this sub resumes at state 11.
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
anywheresoftware.b4a.keywords.Common.LogImpl("24915209",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0) {
throw e0;
}
this.state = this.catchState;
processBA.setLastException(e0);
}
}

	}
}
// State machine of the resumable ShowPage sub: animates the box opening and moves the object onto the playing field.
public static class ResumableSub_ShowPage extends BA.ResumableSub {
public ResumableSub_ShowPage(com.weldelia.kiddosunderthesea.jewelrygame parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.jewelrygame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // This sub has no try/catch, so an exception propagates to whatever resumes it.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The game panel stays hidden for half a second first. _fillpage has already hidden it before
// starting this sub.
parent.mostCurrent._pnlgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intappear,1,1,1,0,1);
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._pnlbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Places the object picture inside the box area and keeps it hidden until the box has opened.
parent.mostCurrent._imgobjectinbox.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.5),parent.mostCurrent.activityBA));
parent.mostCurrent._imgobjectinbox.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imgobjectinbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Uses the full screen width and half the screen height as sampling sizes, the same as the object
// view in _fillpage.
parent.mostCurrent._imgobjectinbox.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/object/"+BA.NumberToString(parent._intobjecttype)+".webp",parent.mostCurrent._lv.Width,(int) (parent.mostCurrent._lv.Height/(double)2))).getObject());
// Box picture 0 is hidden while pictures 1 and 2 fade in over 700 ms. After 1.5 s, picture 2 is
// swapped for picture 0 and the object appears, with picture 1 still drawn above it because of the
// order the views were added.
parent.mostCurrent._imgbox[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgbox[(int) (1)].SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imgbox[(int) (2)].SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1500));
this.state = 14;
return;
case 14:
this.state = 5;
parent.mostCurrent._imgbox[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imgbox[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgobjectinbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 5;
 if (true) break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._sp.Play(parent._intout,1,1,1,0,1);
 if (true) break;

case 8:
this.state = 9;
// The object rises to 10% of the screen height over 500 ms, keeping its left edge and size.
parent.mostCurrent._imgobjectinbox.SetLayoutAnimated((int) (500),parent.mostCurrent._imgobjectinbox.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA)),parent.mostCurrent._imgobjectinbox.getWidth(),parent.mostCurrent._imgobjectinbox.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 16;
return;
case 16:
this.state = 9;
parent.mostCurrent._imgbox[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgbox[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgbox[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.False);
// After one second the box pictures are hidden. The object then grows over 1 s onto the bounds of
// _imgobject, so it ends exactly where the game panel's object view sits.
parent.mostCurrent._imgobjectinbox.SetLayoutAnimated((int) (1000),parent.mostCurrent._imgobject.getLeft(),parent.mostCurrent._imgobject.getTop(),parent.mostCurrent._imgobject.getWidth(),parent.mostCurrent._imgobject.getHeight());
 if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._sp.Play(parent._intbig,1,1,1,0,1);
 if (true) break;

case 12:
// The state is set to -1 before the Sleep and to 17 after it. Only the second value is used when
// the sub resumes.
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = -1;
// After the final second, the box panel is hidden and the game panel shown, which ends the
// opening.
parent.mostCurrent._pnlbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;
}
}

	}
}
/**
 * Handles activity creation. It reads the device layout values, stores firstTime, prepares the two
 * round maps, loads the sounds and builds the UI, which deals the first round. It then adds the
 * bottom ads and, on a first creation only, plays the guide voice.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
// The maps must be initialized before _createui, because _createui ends in _fillpage, which clears
// and fills them.
mostCurrent._mpcorrectanswer.Initialize();
mostCurrent._mpclspos.Initialize();
_initsounds();
_createui();
_showbottomads();
// The guide voice plays only on the first creation in the process, not when the activity is
// recreated.
if (_firsttime) { 
_playguidesound();
};
return "";
}
/**
 * Stops the guide voice. When the user closed the screen, it also releases the sound pool and both
 * players; a pause for any other reason keeps them. Each block has its own try, so a failure in
 * the first one is logged and the music pause in the second still runs.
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
catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("24718597",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
// Background music is paused only when music is enabled and actually playing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && mostCurrent._mediabg.IsPlaying()) { 
mostCurrent._mediabg.Pause();
 };
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("24718609",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
try { 
// Restarts background music at 40% volume on both channels, only when music is enabled, it is not
// already playing and the screen is on.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._music_mute) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediabg.IsPlaying()) && mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
mostCurrent._mediabg.SetVolume((float) (0.4),(float) (0.4));
mostCurrent._mediabg.Play();
 };
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("24653069",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Dock callback registered by _fillpage under the name After_Dock. It gives the piece the gem size
 * of the current object, works out which docking rectangle it landed on, records that in the piece
 * and in _mpclspos, then runs CheckWin.
 */
public static String  _after_dock(com.weldelia.kiddosunderthesea.clsfloatingwindow _wndobj,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect) throws Exception{
int _tag = 0;
int _i = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intstick,1,1,1,(int) (0),1);};
// The piece's tag is its index in _cls, set in _fillpage, and it is the key used in _mpclspos.
_tag = (int)(BA.ObjectToNumber(_wndobj._gettag()));
_wndobj._resize(_intgemonobjectwidth,_intgemonobjectheight);
_i = (int) (-1);
// find the docking rectangle the piece was dropped on
try { 
final int limit10 = (int) (mostCurrent._rect.length-1);
for (int _r = 0; _r <= limit10; _r++) {
// Rectangles are matched by their left edge only. The loop does not stop early, so when several
// rectangles match, the last one wins.
if (_rect.getLeft()==mostCurrent._rect[_r].getLeft()) { 
_i = _r;};
 }
 } 
catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("24522006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if (_i!=-1) { 
_wndobj._setdocknum(_i);
mostCurrent._mpclspos.Put((Object)(_tag),(Object)(_i));
_checkwin();
 }else {
// -1 means no rectangle had the same left edge. In that case the position is not recorded and
// CheckWin does not run.
anywheresoftware.b4a.keywords.Common.LogImpl("24522020","THIS SHOULDNT HAPPEN",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 } 
catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("24522024",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("24522029",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Undock callback. It marks the piece as back in the tray, restores its tray size of 13.5%x by
 * 17.6%y and runs CheckWin again. CheckWin does a full check whenever the number of pieces still
 * docked equals the number of slots.
 */
public static String  _after_undock(com.weldelia.kiddosunderthesea.clsfloatingwindow _wndobj) throws Exception{
int _tag = 0;
try { 
_tag = (int)(BA.ObjectToNumber(_wndobj._gettag()));
mostCurrent._mpclspos.Put((Object)(_tag),(Object)(-1));
_wndobj._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),mostCurrent.activityBA));
_checkwin();
 } 
catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("24587530",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Tapsell callback. It stores the ad id under the full-screen unit or the video unit by comparing
 * the provider name, ignoring case, with the tokens held in starter. Any other name is ignored.
 */
public static String  _tapsell_onadavailable(String _adprovidername,String _ad_id) throws Exception{
try { 
if (_adprovidername.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _ad_id;
 }else if(_adprovidername.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = _ad_id;
 };
 } 
catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("25832715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Tapsell expiry callback. It clears the stored id for the matching unit so the show subs stop
 * trying to display that ad.
 */
public static String  _tapsell_onexpiring(String _adprovidername,String _ad_id) throws Exception{
try { 
if (_adprovidername.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else if(_adprovidername.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("25898248",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Failures to load a banner or rewarded ad are ignored here, and nothing retries them.
 */
public static String  _bannerad_failedtoreceivead(String errormessage) throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String errormessage) throws Exception{
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so _showadmobfullscreenbanner finds a
 * ready ad next time.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A completed rewarded video credits 5 stars through cpublic. _myrewarded_adrewarded does the same
 * for the unit created with the MyRewarded prefix.
 */
public static String  _rewardad_rewarded(Object result) throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Handles the globals event raised by initializeGlobals. It creates fresh wrappers for every view,
 * map and ad object of this instance and resets the static game values; for example, the win
 * counter restarts at 0 for each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
// _gem_count must be set before the gem view array is sized from it.
_gem_count = (int) (7);
mostCurrent._imggemsonobject = new anywheresoftware.b4a.objects.ImageViewWrapper[_gem_count];
{
int d0 = mostCurrent._imggemsonobject.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imggemsonobject[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._cls = new com.weldelia.kiddosunderthesea.clsfloatingwindow[(int) (3)];
{
int d0 = mostCurrent._cls.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cls[i0] = new com.weldelia.kiddosunderthesea.clsfloatingwindow();
}
}
;
// Stays empty until _fillpage creates one rectangle per shadow slot.
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (0)];
{
int d0 = mostCurrent._rect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rect[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
_intcorrectcount = 0;
// Starting at 5 means the first _fillpage, which rerolls while its pick equals this value, chooses
// one of types 0 to 4.
_intobjecttype = (int) (5);
mostCurrent._mpcorrectanswer = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpclspos = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imgobject = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._pnlbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgbox = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbox[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgobjectinbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
_intgemonobjectwidth = 0;
_intgemonobjectheight = 0;
_blfirsttime = false;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intappear = 0;
_intout = 0;
_intbig = 0;
_intstick = 0;
_intwrong = 0;
_intwin = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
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
 * Sets up the Adivery SDK with the token from starter and turns off its logging. A failure is
 * logged.
 */
public static String  _initadiverybanner() throws Exception{
try { 
com.adivery.b4a.Adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
com.adivery.b4a.Adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("25570565",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the Adivery interstitial with the event prefix adiveryInterstitial, using the
 * full-screen token from starter.
 */
public static String  _initadiveryinterstitial() throws Exception{
try { 
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("26029316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the Adivery rewarded unit with the event prefix MyRewarded. Its reward event reaches
 * _myrewarded_adrewarded.
 */
public static String  _initadiveryvideo() throws Exception{
try { 
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("26553604",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the AdMob interstitial with the event prefix interstitialAdmob and starts loading it at
 * once. Its close event reaches _interstitialadmob_adclosed, which loads the next one.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("26160390",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the ads helper and asks it to fetch a rewarded video. It passes this class and the
 * prefix RewardAd, which matches the _rewardad_ subs here.
 */
public static String  _initadmobvideo() throws Exception{
try { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("26815749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a sound pool limited to 5 simultaneous streams, loads each effect from the assets and
 * keeps its id, and prepares the looping background track. A failure skips every load after it,
 * which leaves those ids at 0.
 */
public static String  _initsounds() throws Exception{
try { 
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/appear.mp3");
_intout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_out.mp3");
_intbig = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/whoosh_in.mp3");
_intstick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/stick.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/done_out.mp3");
_intwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/win_1.mp3");
mostCurrent._mediabg.Initialize();
// The background track is only loaded here; _activity_resume starts it.
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/underwater.mp3");
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
_intlevelcompleted = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intupdatecounter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct_2.mp3");
 } 
catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("24063254",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes Tapsell and requests a full-screen ad for the token that _tapsell_onadavailable
 * later compares against when storing the id.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try { 
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("25767175",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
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
anywheresoftware.b4a.keywords.Common.LogImpl("26422535",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds the score image at the top right: 92.5%x, 1%y, sized 5.8%x by 9.9%y, showing
 * score/<_intwincounter>.webp. It is added to the activity after the game panels, so it is drawn
 * above them.
 */
public static String  _initwincounter() throws Exception{
try { 
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4))).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
 } 
catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("24980744",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Starts the PlayGuideSound sub with a null parent. The sub reaches only static fields through
 * parent, so no instance is needed. This call returns at the sub's first Sleep.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Starts PlayPositiveResponse in the same way. The call returns as soon as the sub first sleeps,
 * or at its end when muted.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
/**
 * Handles a click on the reward picture. It stops the level-complete sound by its stream id and,
 * unless muted, plays a click. It then removes the overlay, refreshes the score image, which shows
 * 0 after _checkgiftwin reset the counter, and deals a new round.
 */
public static String  _pnlgiftinner_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,1,1,1,(int) (0),1);
 };
 } 
catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("25242888",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// RemoveAllViews drops the inner panel and RemoveView takes the overlay off the activity, so
// _creategiftpnl can add it again next time.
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
 * Places the object view and the seven gem views for _intobjecttype, and sets the docked piece
 * size to that layout's gem size. All values are screen percentages, fixed for each type. A type
 * outside 0 to 5 matches no case and leaves the layout unchanged.
 */
public static String  _rearrangeobjects() throws Exception{
// switchObjectToInt returns the position of the matching value, so type 0 runs case 0, and so on
// up to type 5.
switch (BA.switchObjectToInt(_intobjecttype,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
 break; }
case 1: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
 break; }
case 2: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
 break; }
case 3: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
 break; }
case 4: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
 break; }
case 5: {
mostCurrent._imgobject.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
_intgemonobjectwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA);
_intgemonobjectheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA);
mostCurrent._imggemsonobject[(int) (0)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (1)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (2)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (3)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (4)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (5)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
mostCurrent._imggemsonobject[(int) (6)].SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.7),mostCurrent.activityBA));
 break; }
}
;
return "";
}
/**
 * Closes all three pieces and deals a new round through _fillpage, which initializes them again
 * with new gems.
 */
public static String  _replay() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._cls.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._cls[_i]._close();
 }
};
_fillpage();
return "";
}
/**
 * Adds a 320 by 50 dip Adivery banner at the bottom edge. It uses the first banner token for left
 * and the second for any other position. Center x is (100%x - 320dip) / 2; for example, 1280 px
 * wide at density 2 gives (1280 - 640) / 2 = 320. Right puts it against the right edge, and an
 * unknown position leaves x at 0.
 */
public static String  _showadiverybannerad(String _bannerposition) throws Exception{
int _x = 0;
try { 
if ((_bannerposition).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_x = 0;
switch (BA.switchObjectToInt(_bannerposition,"left","center","right")) {
case 0: 
_x = (int) (0);
 break;
case 1: 
_x = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2));
 break;
case 2: 
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_x,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("25636119",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the Adivery interstitial only when it has loaded; otherwise nothing happens.
 */
public static String  _showadiveryinterstitial() throws Exception{
try { 
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("26094854",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try { 
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("26750214",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates an AdMob banner for left, center or right and loads it at the bottom edge. Left and
 * right use a fixed 320 by 50 dip banner; center uses a smart banner across the full width with
 * its height from cpublic. An unknown position leaves width and height at 0 and skips Initialize2.
 */
public static String  _showadmobbannerad(String _bannerposition) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
int _width = 0;
int _height = 0;
int _x = 0;
try { 
_banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_width = 0;
_height = 0;
_x = 0;
switch (BA.switchObjectToInt(_bannerposition,"left","center","right")) {
case 0: 
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
case 1: 
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_SMART_BANNER);
 break;
case 2: 
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
}
;
// y is 100%y minus the banner height, so the banner's bottom sits on the screen's bottom edge.
mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),_x,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),_width,_height);
_banner.LoadAd();
 } 
catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("25439524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the AdMob interstitial only once it is initialized and loaded.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("26225926",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video when one is ready. Otherwise it only requests one, so this call shows
 * nothing but a later call can.
 */
public static String  _showadmobvideo() throws Exception{
try { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("26881288",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Called from _activity_create. Unless the remove-ads key is registered or there is no connection,
 * it adds a centered bottom banner and starts loading the interstitial and the rewarded video used
 * later.
 */
public static String  _showbottomads() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("25308484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The full-screen ad is attempted only when ads have not been removed and a connection exists.
 */
public static String  _showfullscreenbanner() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("25701658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts ShowPage with a null parent. It returns at the sub's first Sleep, so the animation
 * continues after the caller has finished.
 */
public static void  _showpage() throws Exception{
ResumableSub_ShowPage rsub = new ResumableSub_ShowPage(null);
rsub.resume(processBA, null);
}
/**
 * Adds a 320 by 50 dip panel at the bottom edge in the chosen position, using the same x rules as
 * the Adivery banner, and asks a new Tapsell instance to fill it with the banner token from
 * starter.
 */
public static String  _showtapsellbannerad(String _bannerposition) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _x = 0;
try { 
_tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tapsell.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_x = 0;
switch (BA.switchObjectToInt(_bannerposition,"left","center","right")) {
case 0: 
_x = (int) (0);
 break;
case 1: 
_x = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2));
 break;
case 2: 
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),_x,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsell.fillBannerAd((android.view.ViewGroup)(_p.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("25373977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try { 
// Shows the ad only when _tapsell_onadavailable has stored an id, because the comparison with
// False means the id is not empty.
if (anywheresoftware.b4a.keywords.Common.False==_adidtapsellfullbanner.equalsIgnoreCase("")) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("25963784",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.False==_adidtapsellvideo.equalsIgnoreCase("")) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("26488071",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The rewarded video is attempted only when ads have not been removed and a connection exists.
 */
public static String  _showvideo() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("26357017",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Redraws the score image from score/<_intwincounter>.webp and, unless muted, plays the counter
 * sound. The two steps have separate error handling, so a missing picture still lets the sound
 * play.
 */
public static String  _updatecounter() throws Exception{
try { 
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4))).getObject());
 } 
catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("25046277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,1,1,1,(int) (0),1);
 };
 } 
catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("25046285",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Called by CheckWin after each win. On the fifth win the counter resets, the reward overlay opens
 * and a rewarded video is tried; the next round then waits for the overlay click. Otherwise a new
 * round is dealt at once. Trace: wins 1, 2 and 4 replay at once, win 3 replays after a possible
 * interstitial, and win 5 opens the reward.
 */
public static String  _checkgiftwin() throws Exception{
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
if (_intwincounter==3) { 
// Rnd(0, 10) returns 0 to 9, so the values 0, 1 and 2 give a 3 in 10 chance of an interstitial.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
 };
_replay();
 };
return "";
}
/**
 * Starts CheckWin with a null parent. On a win, _after_dock or _after_undock continues once the
 * sub reaches its 2-second Sleep; otherwise it continues after the whole check.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Builds the hidden box panel across the whole screen, with the pictures box_0 to box_2 and the
 * object view used by the opening animation. It must run before the first _fillpage, which starts
 * ShowPage.
 */
public static String  _createbox() throws Exception{
int _i = 0;
mostCurrent._pnlbox.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgobjectinbox.Initialize(mostCurrent.activityBA,"");
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgbox.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
mostCurrent._imgbox[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgbox[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgbox[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/box_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3))).getObject());
mostCurrent._imgbox[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// The order of these adds sets the drawing order: box picture 0 lies under the object and pictures
// 1 and 2 lie above it, which ShowPage's picture swaps depend on.
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgbox[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.6),mostCurrent.activityBA));
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgobjectinbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.4),mostCurrent.activityBA));
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgbox[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.1),mostCurrent.activityBA));
mostCurrent._pnlbox.AddView((android.view.View)(mostCurrent._imgbox[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.1),mostCurrent.activityBA));
return "";
}
/**
 * Opens the reward overlay. It starts the level-complete sound and keeps its stream id, dims the
 * whole screen with black at alpha 200, places the localized gem_in_shell picture in a centered
 * panel, and credits 10 stars.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlinner = null;
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,1,1,1,(int) (0),1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlinner = new anywheresoftware.b4a.objects.PanelWrapper();
// The inner panel's event prefix pnlGiftInner routes its clicks to _pnlgiftinner_click.
_pnlinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
_pnlinner.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._pnlgift.AddView((android.view.View)(_pnlinner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
catch (Exception e46) {
			processBA.setLastException(e46);
anywheresoftware.b4a.keywords.Common.LogImpl("25177366",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the screen once per instance: the background panel, the game panel, the object view and
 * seven gem views, then the box, the first round and the score image. _fillpage must follow
 * _createbox because it ends by starting the box animation.
 */
public static String  _createui() throws Exception{
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlgame.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgobject.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgobject.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._imgobject.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.2),mostCurrent.activityBA));
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._imggemsonobject.length-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17)) ) {
mostCurrent._imggemsonobject[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imggemsonobject[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Initial gem positions step by 8.1%x from 21.6%x. _fillpage calls _rearrangeobjects, which moves
// them to the chosen object's layout before the round is shown.
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._imggemsonobject[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
 }
};
_createbox();
_fillpage();
// The score image is added to the activity after the game panels, so it is drawn above them.
_initwincounter();
return "";
}
/**
 * Deals a new round. It picks a new object type, lays out its gems and builds a repeating pattern
 * of 2 or 3 gem kinds. It turns 1 to 3 gems into shadow slots with docking rectangles and expected
 * kinds, then resets the three pieces with the first three gems of the pattern and starts
 * ShowPage.
 */
public static String  _fillpage() throws Exception{
int _i = 0;
int _num = 0;
anywheresoftware.b4a.objects.collections.List _clsid = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _total = 0;
anywheresoftware.b4a.objects.collections.List _lstanswer = null;
int _k = 0;
int _rect_count = 0;
anywheresoftware.b4a.objects.collections.List _lstrect = null;
int _indx = 0;
int _ansindex = 0;
int _index = 0;
int _value = 0;
int _clsvalue = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_num = 0;
// Hidden while the round is rebuilt; ShowPage shows it again at the end.
mostCurrent._pnlgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
// pick an object type different from the current one
_num = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
// Rnd(0, 6) gives 0 to 5. Rerolling until the value differs guarantees a new picture every round;
// for example, type 3 can be followed by 0, 1, 2, 4 or 5.
while (_num==_intobjecttype) {
_num = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
 }
;
_intobjecttype = _num;
// Both maps are cleared so that entries from the previous round, such as a third slot, do not
// carry over.
mostCurrent._mpcorrectanswer.Clear();
mostCurrent._mpclspos.Clear();
// Must run before the gem bounds are read below, because the docking rectangles copy the positions
// set here.
_rearrangeobjects();
mostCurrent._imgobject.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/object/"+BA.NumberToString(_intobjecttype)+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2))).getObject());
_j = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (9);
_i = (int) (0) ;
// Candidate gem kinds are 0 to 9, used as the names of the jewelrygame/gem/<n>.webp pictures.
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14)) ) {
_lst.Add((Object)(_i));
 }
};
// choose 2 or 3 gem kinds and repeat them along the object
_total = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (4));
_lstanswer = new anywheresoftware.b4a.objects.collections.List();
_lstanswer.Initialize();
{
final int step19 = 1;
final int limit19 = (int) (_total-1);
_k = (int) (0) ;
for (;(step19 > 0 && _k <= limit19) || (step19 < 0 && _k >= limit19) ;_k = ((int)(0 + _k + step19)) ) {
// Each kind is drawn from the full list without removal, so the same kind can be picked twice, for
// example [4, 4, 2].
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lst.getSize());
_lstanswer.Add(_lst.Get(_j));
 }
};
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step24 = 1;
final int limit24 = (int) (_gem_count-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
// Repeats the chosen kinds across all seven slots. With [4, 7, 2] the row is 4, 7, 2, 4, 7, 2, 4;
// with the two kinds [5, 1] it is 5, 1, 5, 1, 5, 1, 5.
_lst.Add(_lstanswer.Get((int) (_i%_total)));
 }
};
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._imggemsonobject.length-1);
_i = (int) (0) ;
for (;(step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29) ;_i = ((int)(0 + _i + step29)) ) {
mostCurrent._imggemsonobject[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imggemsonobject[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/gem/"+BA.ObjectToString(_lst.Get(_i))+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)4))).getObject());
 }
};
// how many gems are hidden and shown as shadows
_rect_count = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
_lstrect = new anywheresoftware.b4a.objects.collections.List();
_lstrect.Initialize();
// switchObjectToInt maps 1, 2 and 3 to cases 0, 1 and 2. Case 0 picks one random slot. Case 1
// picks two neighbouring slots, with _indx from 0 to 5 so that _indx + 1 stays within the seven.
// Case 2 picks the first three or the last three slots.
switch (BA.switchObjectToInt(_rect_count,(int) (1),(int) (2),(int) (3))) {
case 0: 
_lstrect.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_gem_count)));
 break;
case 1: 
_indx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_gem_count-1));
_lstrect.Add((Object)(_indx));
_lstrect.Add((Object)(_indx+1));
 break;
case 2: 
// Rnd(0, 2) is 0 or 1 and picks the left end, slots 0 to 2, or the right end, slots 4 to 6 because
// _gem_count is 7.
_ansindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
if (_ansindex==0) { 
{
final int step40 = 1;
final int limit40 = (int) (2);
_i = (int) (0) ;
for (;(step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40) ;_i = ((int)(0 + _i + step40)) ) {
_lstrect.Add((Object)(_i));
 }
};
 }else {
{
final int step45 = 1;
final int limit45 = (int) (_gem_count-1);
_i = (int) (_gem_count-3) ;
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45)) ) {
_lstrect.Add((Object)(_i));
 }
};
 };
 break;
}
;
// Ascending order makes rectangle i the i-th shadow slot from the left, so rectangle and answer
// indices follow the row from left to right.
_lstrect.Sort(anywheresoftware.b4a.keywords.Common.True);
// One rectangle per slot replaces the previous round's array. The pieces receive the new
// rectangles only through _adddockingarea below.
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[_rect_count];
{
int d0 = mostCurrent._rect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rect[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
{
final int step52 = 1;
final int limit52 = (int) (_lstrect.getSize()-1);
_i = (int) (0) ;
for (;(step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52) ;_i = ((int)(0 + _i + step52)) ) {
_index = (int)(BA.ObjectToNumber(_lstrect.Get(_i)));
try { 
// Shows the shadow of the slot's gem kind. If that load throws, the picture shadow_4.webp is used
// instead.
mostCurrent._imggemsonobject[_index].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/gem/shadow_"+BA.ObjectToString(_lst.Get(_index))+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)4))).getObject());
 } 
catch (Exception e62) {
			processBA.setLastException(e62);
mostCurrent._imggemsonobject[_index].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/gem/shadow_"+BA.NumberToString(4)+".webp",(int) (mostCurrent._lv.Width/(double)10),(int) (mostCurrent._lv.Height/(double)4))).getObject());
 };
// The rectangle copies the slot view's bounds, which _after_dock later compares by left edge.
mostCurrent._rect[_i].Initialize(mostCurrent._imggemsonobject[_index].getLeft(),mostCurrent._imggemsonobject[_index].getTop(),(int) (mostCurrent._imggemsonobject[_index].getLeft()+mostCurrent._imggemsonobject[_index].getWidth()),(int) (mostCurrent._imggemsonobject[_index].getTop()+mostCurrent._imggemsonobject[_index].getHeight()));
_value = (int)(BA.ObjectToNumber(_lst.Get(_index)));
// Slot i expects the gem kind of its view. For example, slots [3, 4] in the row 4, 7, 2, 4, 7, 2,
// 4 give {0:4, 1:7}.
mostCurrent._mpcorrectanswer.Put((Object)(_i),(Object)(_value));
 }
};
{
final int step71 = 1;
final int limit71 = (int) (mostCurrent._cls.length-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71)) ) {
// All pieces start in the tray.
mostCurrent._mpclspos.Put((Object)(_i),(Object)(-1));
 }
};
_clsid = new anywheresoftware.b4a.objects.collections.List();
_clsid.Initialize();
{
final int step75 = 1;
final int limit75 = (int) (2);
_i = (int) (0) ;
for (;(step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75) ;_i = ((int)(0 + _i + step75)) ) {
// The pieces show the first three gems of the row. Because the row repeats with period 2 or 3,
// those three hold every kind in it, so every slot has a matching piece.
_clsid.Add(_lst.Get(_i));
 }
};
{
final int step78 = 1;
final int limit78 = (int) (mostCurrent._cls.length-1);
_i = (int) (0) ;
for (;(step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78) ;_i = ((int)(0 + _i + step78)) ) {
_clsvalue = (int)(BA.ObjectToNumber(_clsid.Get(_i)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jewelrygame/gem/"+BA.NumberToString(_clsvalue)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Each piece starts in tray slot i at 28%x + 12.1%x * i and 77.8%y, sized 13.5%x by 17.6%y, which
// is the same place the CheckWin reset sends it back to. This class is passed as the target for
// the piece's events.
mostCurrent._cls[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),mostCurrent.activityBA),getObject());
mostCurrent._cls[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cls[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._cls[_i]._touchslop = (int) (0);
// The dock and undock listeners name the After_Dock and After_Undock subs of this class.
mostCurrent._cls[_i]._setondocklistener("After_Dock");
mostCurrent._cls[_i]._setonundocklistener("After_Undock");
mostCurrent._cls[_i]._setbackground(_bd.getObject());
// tag is the piece index, used as the _mpclspos key. tag2 is the gem kind that CheckWin compares
// with each slot's expected kind.
mostCurrent._cls[_i]._settag(_i);
mostCurrent._cls[_i]._settag2(_clsvalue);
{
final int step111 = 1;
final int limit111 = (int) (mostCurrent._rect.length-1);
_j = (int) (0) ;
for (;(step111 > 0 && _j <= limit111) || (step111 < 0 && _j >= limit111) ;_j = ((int)(0 + _j + step111)) ) {
// Every piece may dock on every slot of this round.
mostCurrent._cls[_i]._adddockingarea(mostCurrent._rect[_j]);
 }
};
 }
};
// Starts the opening animation, which returns at its first Sleep, so _fillpage and its caller
// finish before the round is shown.
_showpage();
return "";
}
}
