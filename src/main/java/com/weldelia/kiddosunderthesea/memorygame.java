/*
 * Runs a shell-themed memory card game as a full-screen Android activity hosted by the B4A
 * runtime. The lifecycle methods build one process-wide BA, wait until the root layout has a size,
 * and then raise activity_create. That sub loads the sounds, builds a 6- or 12-card board through
 * _setlevel and _fillgame, and shows ads. Each cover tap records the card's position in
 * _lstcheckwin and calls _checkwin. A matching pair leads to _checktotalwin, which after the last
 * pair advances the win counters and either replays or opens the gift panel. The static subs reach
 * views through mostCurrent. Resumable subs pause with Sleep while a full-screen panel swallows
 * taps.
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
import android.view.ViewGroup;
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
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.adivery.b4a.AdiveryInterstitialAd;
import com.adivery.b4a.AdiveryRewardedAd;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class memorygame extends Activity implements B4AActivity{
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset in every onCreate
	 * so that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as unpaused and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	/**
	 * The live instance that every static sub reads its views and wrappers from. It is set in
	 * onCreate and onResume, and cleared in onPause unless dontPause is set.
	 */
	public static memorygame mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Shared by all instances of this activity in the process; it is built only by the first
	 * onCreate that finds it null.
	 */
	public static BA processBA;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create, so
	 * only the first instance in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
/**
 * Pairs found on the current board; _checkwin increments it and _replay resets it to zero.
 */
public static int _intcount = 0;
/**
 * Boards completed since the activity globals were last reset; _setlevel reads it to choose
 * between 6 and 12 cards.
 */
public static int _intwincount = 0;
/**
 * Cards on the board: 0 until the first _setlevel, then 6 or 12; half of it is the number of
 * pairs.
 */
public static int _intitemcount = 0;
public static boolean _blfirsttime = false;
public static int _intopensound = 0;
public static int _intclosesound = 0;
public static int _intcorrect = 0;
public static int _intcomplete = 0;
public static int _intupdatecounter = 0;
public static int _intlevelcompleted = 0;
/**
 * Stream id returned when the level-complete sound starts, kept so that tapping the gift can stop
 * that stream.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclickgift = 0;
/**
 * Wins since the last gift, from 0 to 5. It picks the score image, and reaching 5 opens the gift
 * panel and resets it.
 */
public static int _intwincounter = 0;
/**
 * Ad id delivered by _tapsell_onadavailable for the full-screen zone; it is cleared on expiry, and
 * the show method acts only when it is non-empty.
 */
public static String _adidtapsellfullbanner = "";
public static String _adidtapsellvideo = "";
    ActivityWrapper _activity;
    BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answers to whether the key subs exist, looked up on the first key event and reused
     * after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LayoutValues _lv = null;
public PanelWrapper _pnltotal = null;
/**
 * Board positions of the cards opened this turn; _checkwin acts once it holds two and then clears
 * it.
 */
public List _lstcheckwin = null;
/**
 * Cover ImageViews hidden this turn, kept as raw views so that a mismatch can show them again.
 */
public List _lstflippeditems = null;
/**
 * Maps each board position to its partner's position, stored in both directions so that either
 * card of a pair can be opened first.
 */
public Map _mpmatches = null;
/**
 * Full-screen panel brought to the front to catch taps while cards are shown or compared, and sent
 * to the back to allow play.
 */
public PanelWrapper _pnlblocktouch = null;
/**
 * Maps each board position to the item number whose picture it shows.
 */
public Map _mpselecteditems = null;
/**
 * Cover images, item images and holder panels are parallel arrays indexed by board position, and
 * they are rebuilt by _setlevel whenever the board size changes.
 */
public ImageViewWrapper[] _imgcover = null;
public ImageViewWrapper[] _imgitem = null;
public PanelWrapper[] _pnlholder = null;
public Map[] _mpwords = null;
public List _lstseletedcatindex = null;
/**
 * Open-shell bitmap loaded in _fillgame and reused as the holder background whenever a card is
 * opened.
 */
public CanvasWrapper.BitmapWrapper _bmpshellopen = null;
public SoundPoolWrapper _sp = null;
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
public dateutils _dateutils = null;
public main_2 _main = null;
public bubblegame _bubblegame = null;
public jewelrygame _jewelrygame = null;
public lobsterchefgame _lobsterchefgame = null;
public anchorgame _anchorgame = null;
public mixingcolorgame _mixingcolorgame = null;
public painting _painting = null;
public walkietalkie _walkietalkie = null;
public dressupgame _dressupgame = null;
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
     * Creates the process BA once, finishes any leftover paused instance, installs an empty
     * BALayout and then starts polling for the first layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale; later
        // instances reuse both.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.memorygame");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            // Finishing the older instance keeps a single memorygame alive, because the static
            // state belongs to whichever instance is current.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (memorygame).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // request no title and full screen window
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the reference to the previous instance's activity BA until afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout polling is posted after 5 ms only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once per instance after the layout has a size; it returns early if a newer instance has
     * replaced this one.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.memorygame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.memorygame", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because the create sub relies on the fields that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (memorygame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create runs game code that can pause or replace this instance; in that case the
        // first resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memorygame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection lets the menu be rebuilt on API 11 and later, so the items added during
        // create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
            // The action bar home button is enabled only when a sub handles its click; it is done
            // by reflection so the class still loads on API levels without an action bar.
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
        // Returning false without items tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Showing an item in the bar is requested by reflection and only on API 11 and
                    // later; a failure is just printed.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul so it matches the lowercase sub names used
            // elsewhere in this file.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes to activity_actionbarhomeclick; all other items fall through to the
        // default handling.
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
        // The event is raised only if a handler sub exists, which avoids a raise on every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * The class is handed to the rewarded-ad helper in _initadmobvideo and _showadmobvideo.
     */
    public static Class<?> getObject() {
        return memorygame.class;
    }

    /**
     * A hook can consume the key first. Otherwise activity_keypress decides, and when no such sub
     * exists the key gets default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled on a later message on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // Returning true now stops the system from acting on back. If the posted handler
                // gets false from activity_keypress, it finishes the activity itself.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once; a false result passes the key on to the default
                // handling.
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from activity_keyup consumes the key; only an explicit false
            // passes it to the superclass.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are closed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (memorygame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (memorygame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance no longer needs to be finished by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null, and afterFirstLayout raises the first resume
        // instead; later resumes are posted to run after this callback returns.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are first routed to processBA for any callback waiting on this request code; the
        // hook only receives the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which recreates the per-instance fields and resets the game
        // counters; see _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission, where a grant result of 0 means granted, and queues
        // each event through the cross-thread path.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

 public static void initializeProcessGlobals() {
             try {
                // main_2's process globals are run by reflection, and any failure is rethrown
                // unchecked, which aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The order matters: _lv sizes every bitmap, the lists and maps must be initialized before
 * _createui reaches _fillgame, and the sounds load before any tap can play one.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
mostCurrent._lstcheckwin.Initialize();
mostCurrent._lstflippeditems.Initialize();
mostCurrent._mpmatches.Initialize();
mostCurrent._lstseletedcatindex.Initialize();
_initsounds();
_createui();
_showbottomads();
// The guide voice plays only when the process creates this activity for the first time.
if (_firsttime) {
_playguidesound();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// The guide voice stops on every pause. The pool and player are released only when the user closes
// the activity, since a resumed instance keeps using them.
mostCurrent._mpguidevoice.Stop();
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("239845893",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
 * Runs after _checktotalwin has raised _intwincounter. At 5 it resets the counter and shows the
 * gift panel and a video ad, and the replay waits for the gift tap; otherwise the next board
 * starts at once.
 */
public static String  _checkgiftwin() throws Exception{
// every fifth win shows the gift panel, the third win may show a full screen ad
if (_intwincounter==5) { 
_intwincounter = (int) (0);
_creategiftpnl();
_showvideo();
 }else {
// Rnd(0, 10) returns 0 to 9, so on the third win 3 values out of 10 show the full-screen ad.
if (_intwincounter==3 && Common.Rnd((int) (0),(int) (10))<3) { 
_showfullscreenbanner();
 };
_replay();
 };
return "";
}
/**
 * Starts the state machine, which returns to the caller at its first Sleep and continues later.
 */
public static void  _checktotalwin() throws Exception{
ResumableSub_CheckTotalWin rsub = new ResumableSub_CheckTotalWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine for "level finished?": each case sets the next state, and a Sleep stores the
 * resume state and returns until the timer calls resume again. The parent is null, so all state is
 * read from statics and mostCurrent.
 */
public static class ResumableSub_CheckTotalWin extends BA.ResumableSub {
public ResumableSub_CheckTotalWin(memorygame parent) {
this.parent = parent;
}
memorygame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
			this.state = 1;
if (true) break;

case 1:
this.state = 12;
// The outer test admits counts up to one more than the pair count, and the inner test acts only on
// an exact match. With 6 cards (3 pairs), a count of 3 completes the board.
if (memorygame._intcount<memorygame._intitemcount/(double)2+1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// all pairs of the level are found
this.state = 11;
if (memorygame._intcount==memorygame._intitemcount/(double)2) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// The win sound is skipped when muted, but the two pauses still run, so the timing is the same
// either way.
if (Common.Not(starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._sp.Play(memorygame._intcomplete,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 10:
this.state = 11;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 13;
return;
case 13:
this.state = 11;
_playpositiveresponse();
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = 11;
// The order matters. The score image shows the raised counter before _checkgiftwin may reset it,
// and _replay inside _checkgiftwin reads _intwincount before the increment below. So boards are
// built at counts 0, 1 and 2 with 6 cards, and at count 3 the next board has 12.
memorygame._intwincounter = (int) (memorygame._intwincounter+1);
_updatecounter();
_checkgiftwin();
memorygame._intwincount = (int) (memorygame._intwincount+1);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine run after each cover tap. With two cards open it either removes the pair or closes
 * both covers, after half-second pauses around a sound.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(memorygame parent) {
this.parent = parent;
}
memorygame parent;
ImageViewWrapper _img = null;
int _i = 0;
int step18;
int limit18;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
			this.state = 1;
if (true) break;

case 1:
// two cards are open
this.state = 24;
// With one card open the machine goes straight to the final state, which sends the blocking panel
// back so the second card can be tapped.
if (mostCurrent._lstcheckwin.getSize()==2) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 21;
// Compares the second position with the partner of the first. For example, with _mpmatches {1:4,
// 4:1} and _lstcheckwin [4, 1], Get(4) is 1, which equals 1, so it is a match.
if ((mostCurrent._lstcheckwin.Get((int) (1))).equals(mostCurrent._mpmatches.Get(mostCurrent._lstcheckwin.Get((int) (0))))) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 25;
return;
case 25:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (Common.Not(starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._sp.Play(memorygame._intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 10:
this.state = 21;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 26;
return;
case 26:
// the matching pair is removed from the board
this.state = 21;
// Hiding the holders removes the pair from view; their covers stay hidden from the tap until
// _fillgame shows every cover again for the next board.
mostCurrent._pnlholder[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (0))))].setVisible(Common.False);
mostCurrent._pnlholder[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (1))))].setVisible(Common.False);
// The pair count is raised before _checktotalwin reads it.
memorygame._intcount = (int) (memorygame._intcount+1);
_checktotalwin();
 if (true) break;

case 12:
this.state = 13;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 27;
return;
case 27:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (Common.Not(starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._sp.Play(memorygame._intclosesound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 16:
this.state = 17;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 28;
return;
case 28:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
this.step18 = 1;
// Loops over the covers hidden this turn, normally two, showing each again.
this.limit18 = (int) (mostCurrent._lstflippeditems.getSize()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 19:
// the flipped covers are closed again
this.state = 30;
_img = new ImageViewWrapper();
// The list keeps raw ImageViews, so each one is wrapped again before its visibility is set.
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(mostCurrent._lstflippeditems.Get(_i)));
_img.setVisible(Common.True);
 if (true) break;

case 29:
this.state = 20;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 19;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 20:
this.state = 21;
// The faces are hidden and the open-shell background removed, leaving only the restored cover on
// each card.
mostCurrent._imgitem[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (0))))].setVisible(Common.False);
mostCurrent._imgitem[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (1))))].setVisible(Common.False);
mostCurrent._pnlholder[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (0))))].SetBackgroundImageNew((Bitmap)(Common.Null));
mostCurrent._pnlholder[(int) (BA.ObjectToNumber(mostCurrent._lstcheckwin.Get((int) (1))))].SetBackgroundImageNew((Bitmap)(Common.Null));
 if (true) break;

case 21:
this.state = 24;
// Both branches clear the turn lists, so the next tap starts a new pair.
mostCurrent._lstcheckwin.Clear();
mostCurrent._lstflippeditems.Clear();
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
// Every path ends here, so taps are enabled again after a match, a mismatch or a single open card.
mostCurrent._pnlblocktouch.SendToBack();
if (true) break;

            }
        }
    }
}
/**
 * Shows a dimmed overlay with a tappable gift image, plays the level-complete sound and saves 10
 * stars; errors are logged rather than thrown.
 */
public static String  _creategiftpnl() throws Exception{
PanelWrapper _pnlgiftinner = null;
try {
if (Common.Not(starter._mute)) { 
// The stream id is kept so that _pnlgiftinner_click can stop this sound.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcompleted,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1)));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// An alpha of 200 out of 255 darkens the board behind the gift.
mostCurrent._pnlgift.setColor(Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftinner = new PanelWrapper();
_pnlgiftinner.Initialize(mostCurrent.activityBA,"pnlGiftInner");
_pnlgiftinner.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"localized/"+localized._getlocalizelangname(mostCurrent.activityBA)+"/gem_in_shell.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// The left offset 25.5 plus the width 49 leaves 25.5 percent on the right, so the gift is centered
// horizontally; 6.9 plus 86.3 leaves 6.8 percent below it, nearly centered vertically.
mostCurrent._pnlgift.AddView(_pnlgiftinner.getObject(),Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.9),mostCurrent.activityBA),Common.PerXToCurrent((float) (49),mostCurrent.activityBA),Common.PerYToCurrent((float) (86.3),mostCurrent.activityBA));
// Added last, so the full-screen overlay sits above the board and the win counter.
mostCurrent._activity.AddView(mostCurrent._pnlgift.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
cpublic._savestar(mostCurrent.activityBA,(int) (10));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("240697878",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the background panel and the touch blocker, then the win counter, and then the first
 * board; the blocker is added after the board panel so it can cover it.
 */
public static String  _createui() throws Exception{
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"memorygame/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView(mostCurrent._pnltotal.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// transparent panel that blocks touches while cards are animating
mostCurrent._pnlblocktouch.Initialize(mostCurrent.activityBA,"pnlBlockTouch");
mostCurrent._activity.AddView(mostCurrent._pnlblocktouch.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sent to the back so taps reach the cards until a cover tap or the preview brings it forward.
mostCurrent._pnlblocktouch.SendToBack();
_initwincounter();
_setlevel();
return "";
}
public static void  _fillgame() throws Exception{
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
/**
 * State machine that deals a new board. It picks half as many distinct items as there are cards,
 * puts each on two random positions, previews all faces for 2 seconds and then covers them.
 */
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(memorygame parent) {
this.parent = parent;
}
memorygame parent;
CanvasWrapper.BitmapWrapper _bmpcover = null;
int _intcategorycount = 0;
Map _mpselecteditemsindex = null;
int _length = 0;
List _lstorder = null;
int _i = 0;
int _intindex = 0;
int _intrnd1 = 0;
int _intorder = 0;
int _intrnd2 = 0;
int _intorder2 = 0;
int step13;
int limit13;
int step18;
int limit18;
int step42;
int limit42;
int step48;
int limit48;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
			this.state = 1;
_bmpcover = new CanvasWrapper.BitmapWrapper();
// Bitmaps are sampled to a fifth of the width and a third of the height, which is the most the
// card grid needs.
_bmpcover.InitializeSample(File.getDirAssets(),"memorygame/shell_0.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmpshellopen.InitializeSample(File.getDirAssets(),"memorygame/shell_1.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
_intcategorycount = (int) (10);
_mpselecteditemsindex = new Map();
_mpselecteditemsindex.Initialize();
if (true) break;

case 1:
// pick distinct random items, one for each pair
this.state = 4;
// Items are random keys from 0 to 9 in a map, and a repeated key only overwrites itself, so the
// loop ends with exactly _intitemcount/2 distinct items; 12 cards need 6 of the 10.
if (_mpselecteditemsindex.getSize()<memorygame._intitemcount/(double)2) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
_mpselecteditemsindex.Put((Object)(Common.Rnd((int) (0),_intcategorycount)),(Object)(0));
 if (true) break;

case 4:
this.state = 5;
// Holds every free position from 0 to _intitemcount - 1; each pair takes two positions out of it.
_length = memorygame._intitemcount;
_lstorder = new List();
_lstorder.Initialize();
if (true) break;

case 5:
this.state = 8;
this.step13 = 1;
this.limit13 = (int) (_length-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 7:
this.state = 28;
_lstorder.Add((Object)(_i));
 if (true) break;

case 8:
this.state = 9;
mostCurrent._mpmatches.Clear();
mostCurrent._mpselecteditems.Initialize();
if (true) break;

case 9:
this.state = 18;
this.step18 = 1;
this.limit18 = (int) (memorygame._intitemcount/(double)2-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 11:
// place the item on two random free positions
this.state = 12;
// GetKeyAt walks the chosen items in insertion order, one pair per iteration.
_intindex = (int) (BA.ObjectToNumber(_mpselecteditemsindex.GetKeyAt(_i)));
// Each pick removes its position, so the two positions always differ. With 6 cards the first pair
// draws from 6 and then 5 positions, and the last pair from 2 and then 1, where Rnd(0, 1) can only
// give 0.
_intrnd1 = Common.Rnd((int) (0),_lstorder.getSize());
_intorder = (int) (BA.ObjectToNumber(_lstorder.Get(_intrnd1)));
_lstorder.RemoveAt(_intrnd1);
_intrnd2 = Common.Rnd((int) (0),_lstorder.getSize());
_intorder2 = (int) (BA.ObjectToNumber(_lstorder.Get(_intrnd2)));
_lstorder.RemoveAt(_intrnd2);
if (true) break;

case 12:
this.state = 17;
// A failure to load the item picture jumps to the handler state, which logs it and goes on, so the
// pair is still registered without its picture.
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
mostCurrent._imgitem[_intorder].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"memorygame/item_"+BA.NumberToString(_intindex)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3)).getObject());
mostCurrent._imgitem[_intorder2].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"memorygame/item_"+BA.NumberToString(_intindex)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3)).getObject());
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
Common.LogImpl("240108084",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 17:
this.state = 30;
this.catchState = 0;
// Each holder's tag becomes its own position, which _imgcover_click reads to find the card.
mostCurrent._pnlholder[_intorder].setTag((Object)(_intorder));
mostCurrent._pnlholder[_intorder2].setTag((Object)(_intorder2));
mostCurrent._pnlholder[_intorder2].setVisible(Common.True);
mostCurrent._pnlholder[_intorder].setVisible(Common.True);
// Storing both directions lets _checkwin test a pair whichever card was opened first.
mostCurrent._mpmatches.Put((Object)(_intorder),(Object)(_intorder2));
mostCurrent._mpmatches.Put((Object)(_intorder2),(Object)(_intorder));
mostCurrent._mpselecteditems.Put((Object)(_intorder),(Object)(_intindex));
mostCurrent._mpselecteditems.Put((Object)(_intorder2),(Object)(_intindex));
 if (true) break;

case 18:
this.state = 19;
// Taps are blocked for the whole preview.
mostCurrent._pnlblocktouch.BringToFront();
if (true) break;

case 19:
// show all items briefly before covering them
this.state = 22;
this.step42 = 1;
this.limit42 = (int) (mostCurrent._imgcover.length-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 21:
this.state = 32;
// During the preview the covers get their bitmap but stay hidden, while the faces show on the
// open-shell background.
mostCurrent._imgcover[_i].setBitmap(_bmpcover.getObject());
mostCurrent._imgitem[_i].setVisible(Common.True);
mostCurrent._pnlholder[_i].SetBackgroundImageNew(mostCurrent._bmpshellopen.getObject());
 if (true) break;

case 22:
this.state = 23;
// The faces stay visible for 2 seconds before they are covered.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 33;
return;
case 33:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.step48 = 1;
this.limit48 = (int) (mostCurrent._imgcover.length-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;

case 25:
this.state = 35;
mostCurrent._pnlholder[_i].SetBackgroundImageNew((Bitmap)(Common.Null));
// With a duration of 0 the covers appear and the faces vanish at once.
mostCurrent._imgcover[_i].SetVisibleAnimated((int) (0),Common.True);
mostCurrent._imgitem[_i].SetVisibleAnimated((int) (0),Common.False);
 if (true) break;

case 26:
this.state = -1;
// The board becomes playable only after the covers are back.
mostCurrent._pnlblocktouch.SendToBack();
 if (true) break;

case 27:
this.state = 8;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 7;
if (true) break;
case 28:
this.state = 27;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 29:
this.state = 18;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 11;
if (true) break;
case 30:
this.state = 29;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 31:
this.state = 22;
if ((step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42)) this.state = 21;
if (true) break;
case 32:
this.state = 31;
_i = ((int)(0 + _i + step42)) ;
if (true) break;

case 34:
this.state = 26;
if ((step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48)) this.state = 25;
if (true) break;
case 35:
this.state = 34;
_i = ((int)(0 + _i + step48)) ;
if (true) break;

            }
        }
catch (Exception e0) {

// A catch state of 0 means no try block is active, so the exception is rethrown. Otherwise the
// machine jumps to the handler state and records the exception for LastException.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
/**
 * Runs for every new activity instance, so the board size, win counts and card arrays start again
 * from zero. Because _intitemcount becomes 0, the first _setlevel always builds a new grid.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new LayoutValues();
mostCurrent._pnltotal = new PanelWrapper();
mostCurrent._lstcheckwin = new List();
mostCurrent._lstflippeditems = new List();
mostCurrent._mpmatches = new Map();
mostCurrent._pnlblocktouch = new PanelWrapper();
_intcount = (int) (0);
mostCurrent._mpselecteditems = new Map();
_intwincount = (int) (0);
_intitemcount = (int) (0);
// Arrays of zero length stand until _setlevel sizes them to the card count.
mostCurrent._imgcover = new ImageViewWrapper[(int) (0)];
{
int d0 = mostCurrent._imgcover.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcover[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imgitem = new ImageViewWrapper[(int) (0)];
{
int d0 = mostCurrent._imgitem.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgitem[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._pnlholder = new PanelWrapper[(int) (0)];
{
int d0 = mostCurrent._pnlholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholder[i0] = new PanelWrapper();
}
}
;
mostCurrent._mpwords = new Map[(int) (0)];
{
int d0 = mostCurrent._mpwords.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mpwords[i0] = new Map();
}
}
;
mostCurrent._lstseletedcatindex = new List();
mostCurrent._bmpshellopen = new CanvasWrapper.BitmapWrapper();
_blfirsttime = false;
mostCurrent._sp = new SoundPoolWrapper();
_intopensound = 0;
_intclosesound = 0;
_intcorrect = 0;
_intcomplete = 0;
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
 * Opens a tapped card. It blocks further taps, swaps the cover for the open shell and the face,
 * records the card and hands over to _checkwin, which decides when taps resume.
 */
public static String  _imgcover_click() throws Exception{
ImageViewWrapper _img = null;
PanelWrapper _pnlcard = null;
int _intindex = 0;
mostCurrent._pnlblocktouch.BringToFront();
_img = new ImageViewWrapper();
// Sender is the cover ImageView that raised the imgCover click event.
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_img.setVisible(Common.False);
if (Common.Not(starter._mute)) { 
mostCurrent._sp.Play(_intopensound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_pnlcard = new PanelWrapper();
_pnlcard.Initialize(mostCurrent.activityBA,"");
// The holder panel is the cover's parent; its tag holds the board position set in _fillgame.
_pnlcard = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_img.getParent()));
_pnlcard.SetBackgroundImageNew(mostCurrent._bmpshellopen.getObject());
_intindex = (int) (BA.ObjectToNumber(_pnlcard.getTag()));
mostCurrent._imgitem[_intindex].setVisible(Common.True);
// Both lists are filled before _checkwin, which reads their sizes and entries.
mostCurrent._lstflippeditems.Add((Object)(_img.getObject()));
mostCurrent._lstcheckwin.Add((Object)(_intindex));
_checkwin();
return "";
}
/**
 * Initializes that ad library with the starter's token and turns its logging off; a failure is
 * only logged.
 */
public static String  _initadiverybanner() throws Exception{
try {
Adivery.Initialize(mostCurrent.activityBA,starter._adiverytoken);
Adivery.SetLoggingEnabled(mostCurrent.activityBA,Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("241091077",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryinterstitial() throws Exception{
try {
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("241549828",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryvideo() throws Exception{
try {
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",starter._adiveryrewardedtoken);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("242074116",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initializes the interstitial and starts loading it, so it can be shown later if it is ready.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("241680902",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts fetching a rewarded video whose callbacks use the RewardAd prefix, which leads to
 * _rewardad_rewarded.
 */
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("242336261",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The sound pool plays at most 5 streams at once; each Load returns the id later passed to Play.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intopensound = mostCurrent._sp.Load(File.getDirAssets(),"sound/item_open.mp3");
_intclosesound = mostCurrent._sp.Load(File.getDirAssets(),"sound/item_close.mp3");
_intcorrect = mostCurrent._sp.Load(File.getDirAssets(),"sound/correct_2.mp3");
_intcomplete = mostCurrent._sp.Load(File.getDirAssets(),"sound/win_1.mp3");
_intlevelcompleted = mostCurrent._sp.Load(File.getDirAssets(),"sound/level_complete.mp3");
_intclickgift = mostCurrent._sp.Load(File.getDirAssets(),"sound/click.mp3");
// This loads the same file as _intcorrect but keeps a separate id.
_intupdatecounter = mostCurrent._sp.Load(File.getDirAssets(),"sound/correct_2.mp3");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("239649293",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests a full-screen ad; its id arrives later through _tapsell_onadavailable.
 */
public static String  _inittapsellfullbannerscreen() throws Exception{
try {
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(Common.False);
mostCurrent._tapseladfullbanner.requestAd(starter._tapsellfullscreenbannertoken,Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("241287687",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try {
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(Common.False);
mostCurrent._tapseladvideo.requestAd(starter._tapsellvideo,Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("241943047",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the score image for the current counter near the top-right corner: 92.5 plus 5.8 reaches
 * 98.3 percent of the width.
 */
public static String  _initwincounter() throws Exception{
try {
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView(mostCurrent._imgwincounter.getObject(),Common.PerXToCurrent((float) (92.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (5.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("240501256",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so a later show can find it ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Plays the spoken instructions once, a second after loading, only on the first create, when not
 * muted and while the screen is on.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(memorygame parent) {
this.parent = parent;
}
memorygame parent;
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
// The player is initialized again on every run before a new file is loaded.
mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 15;
if (memorygame._blfirsttime) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 14;
if (Common.Not(starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 13;
if (cpublic._isscreenon(mostCurrent.activityBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The path uses the language-specific sound folder returned by cpublic for the starter's language.
_ssound = cpublic._getfilepath(mostCurrent.activityBA,starter._intlanguage,"sounds")+"guide/memory.mp3";
mostCurrent._mpguidevoice.Load(File.getDirAssets(),_ssound);
// The one-second pause separates loading from playing.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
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
Common.LogImpl("239714835",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
/**
 * Plays a spoken praise clip 100 ms after loading it, unless muted; errors are logged.
 */
public static void  _playpositiveresponse() throws Exception{
ResumableSub_PlayPositiveResponse rsub = new ResumableSub_PlayPositiveResponse(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayPositiveResponse extends BA.ResumableSub {
public ResumableSub_PlayPositiveResponse(memorygame parent) {
this.parent = parent;
}
memorygame parent;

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
if (Common.Not(starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._mpguidevoice.Load(File.getDirAssets(),cpublic._getpositiveresponsefilename(mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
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
Common.LogImpl("240435721",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _pnlblocktouch_click() throws Exception{
return "";
}
/**
 * Closes the gift: stops the level-complete stream, plays the click unless muted, removes the
 * overlay, shows the reset counter and deals the next board.
 */
public static String  _pnlgiftinner_click() throws Exception{
try {
if (Common.Not(starter._mute)) { 
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclickgift,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("240763400",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Removing the children and then the overlay itself takes the gift fully off the screen.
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
 * Resets the per-board state and lets _setlevel decide whether to reuse the grid or rebuild it.
 */
public static String  _replay() throws Exception{
_intcount = (int) (0);
mostCurrent._lstcheckwin.Clear();
mostCurrent._lstflippeditems.Clear();
_setlevel();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A completed rewarded video saves 5 stars.
 */
public static String  _rewardad_rewarded(Object _info1) throws Exception{
cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
/**
 * Chooses 6 cards while _intwincount is at most 2 and 12 afterwards. When the size is unchanged it
 * only deals again; otherwise it clears the board, builds new holders, faces and covers, places
 * them on the grid and then deals.
 */
public static String  _setlevel() throws Exception{
int _icol = 0;
int _i = 0;
int _ileft = 0;
// six cards for the first levels, twelve afterwards; the board is only rebuilt when the size changes
if (_intwincount<=2) { 
if (_intitemcount==6) { 
_fillgame();
if (true) return "";
 }else {
// The old views are removed before the arrays are replaced, so no view of the previous size stays
// on the board.
mostCurrent._pnltotal.RemoveAllViews();
_intitemcount = (int) (6);
 };
 }else {
if (_intitemcount==12) { 
_fillgame();
if (true) return "";
 }else {
mostCurrent._pnltotal.RemoveAllViews();
_intitemcount = (int) (12);
 };
 };
mostCurrent._imgcover = new ImageViewWrapper[_intitemcount];
{
int d0 = mostCurrent._imgcover.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcover[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imgitem = new ImageViewWrapper[_intitemcount];
{
int d0 = mostCurrent._imgitem.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgitem[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._pnlholder = new PanelWrapper[_intitemcount];
{
int d0 = mostCurrent._pnlholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholder[i0] = new PanelWrapper();
}
}
;
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
mostCurrent._pnlholder[_i].Initialize(mostCurrent.activityBA,"");
// A tag of -1 marks an undealt holder until _fillgame sets its position.
mostCurrent._pnlholder[_i].setTag((Object)(-1));
// The imgCover event name routes cover taps to _imgcover_click.
mostCurrent._imgcover[_i].Initialize(mostCurrent.activityBA,"imgCover");
mostCurrent._imgcover[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgcover[_i].setVisible(Common.False);
mostCurrent._imgitem[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgitem[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgitem[_i].setVisible(Common.False);
// The face sits inside the holder with an inset, and the cover is added after it, so the cover
// fills the holder and lies on top.
mostCurrent._pnlholder[_i].AddView(mostCurrent._imgitem[_i].getObject(),Common.PerXToCurrent((float) (2.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA),Common.PerXToCurrent((float) (13.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (17.4),mostCurrent.activityBA));
mostCurrent._pnlholder[_i].AddView(mostCurrent._imgcover[_i].getObject(),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (21),mostCurrent.activityBA),Common.PerYToCurrent((float) (31.3),mostCurrent.activityBA));
 }
};
if (_intitemcount==6) { 
// two rows of three cards
_ileft = (int) (0);
{
final int step30 = 1;
final int limit30 = (int) (1);
_icol = (int) (0) ;
for (;_icol <= limit30 ;_icol = _icol + step30 ) {
{
final int step31 = 1;
final int limit31 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
// The outer loop steps through rows and the inner one through columns. For example, the sixth card
// (row 1, column 2) lands at 12.7 + 2 × 27.6 = 67.9 percent across and 15.4 + 38.6 = 54 percent
// down.
mostCurrent._pnltotal.AddView(mostCurrent._pnlholder[_ileft].getObject(),Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA)+Common.PerXToCurrent((float) (27.6),mostCurrent.activityBA)*_i,Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA)+Common.PerYToCurrent((float) (38.6),mostCurrent.activityBA)*_icol,Common.PerXToCurrent((float) (21),mostCurrent.activityBA),Common.PerYToCurrent((float) (31.3),mostCurrent.activityBA));
_ileft = (int) (_ileft+1);
 }
};
 }
};
 }else {
// three rows of four cards
_ileft = (int) (0);
{
final int step36 = 1;
final int limit36 = (int) (2);
_icol = (int) (0) ;
for (;_icol <= limit36 ;_icol = _icol + step36 ) {
{
final int step37 = 1;
final int limit37 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
// Cards sit 20 percent apart across and 30 percent down; the twelfth (row 2, column 3) lands at
// 70.1 percent across and 65.8 percent down.
mostCurrent._pnltotal.AddView(mostCurrent._pnlholder[_ileft].getObject(),Common.PerXToCurrent((float) (10.1),mostCurrent.activityBA)+Common.PerXToCurrent((float) (20),mostCurrent.activityBA)*_i,Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (30),mostCurrent.activityBA)*_icol,Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (30.7),mostCurrent.activityBA));
_ileft = (int) (_ileft+1);
 }
};
 }
};
 };
// Dealing always follows a rebuild, so a new grid is never shown empty.
_fillgame();
return "";
}
/**
 * Places a 320 by 50 dip banner along the bottom edge. "left" uses the first token and any other
 * value the second; the position is chosen separately.
 */
public static String  _showadiverybannerad(String _stype) throws Exception{
int _intleft = 0;
try {
if ((_stype).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",starter._adiverybanner1,AdiveryBannerAd.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",starter._adiverybanner2,AdiveryBannerAd.BANNER);
 };
switch (BA.switchObjectToInt(_stype,"left","center","right")) {
case 0: {
_intleft = (int) (0);
 break; }
case 1: {
// Centering example: with a 1000 px screen and 320 dip equal to 640 px, the left edge is (1000 -
// 640) / 2 = 180 px.
_intleft = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_intleft = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
 break; }
default: {
_intleft = (int) (0);
 break; }
}
;
mostCurrent._activity.AddView(mostCurrent._adiverybanner.getObject(),_intleft,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("241156631",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when it has finished loading; otherwise nothing happens.
 */
public static String  _showadiveryinterstitial() throws Exception{
try {
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("241615366",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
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
Common.LogImpl("242270726",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds an AdMob banner at the bottom. "center" uses a full-width smart banner with the height from
 * cpublic, "left" and "right" use 320 by 50 dip, and unknown values give a zero-size view.
 */
public static String  _showadmobbannerad(String _stype) throws Exception{
AdViewWrapper _bannerad = null;
int _intwidth = 0;
int _intheight = 0;
int _intleft = 0;
try {
_bannerad = new AdViewWrapper();
switch (BA.switchObjectToInt(_stype,"left","center","right")) {
case 0: {
_intwidth = Common.DipToCurrent((int) (320));
_intheight = Common.DipToCurrent((int) (50));
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
_intleft = (int) (0);
 break; }
case 1: {
_intwidth = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_intheight = cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
_intleft = (int) (0);
 break; }
case 2: {
_intleft = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
_intwidth = Common.DipToCurrent((int) (320));
_intheight = Common.DipToCurrent((int) (50));
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._admobbannertoken,AdViewWrapper.SIZE_BANNER);
 break; }
default: {
_intwidth = 0;
_intheight = 0;
_intleft = 0;
 break; }
}
;
// The top is the screen height minus the banner height, which anchors the banner to the bottom
// edge.
mostCurrent._activity.AddView(_bannerad.getObject(),_intleft,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_intheight),_intwidth,_intheight);
_bannerad.LoadAd();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("240960036",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only if it is initialized and has loaded.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("241746438",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// When no video is ready, a new fetch starts so a later call can show one.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("242401800",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows ads only when the remove-ads key is not registered and the device is online; it adds the
 * bottom banner and preloads the interstitial and the rewarded video.
 */
public static String  _showbottomads() throws Exception{
try {
if (Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads))) { 
if (cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("240828996",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same remove-ads and connectivity checks before showing the preloaded interstitial.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads))) { 
if (cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("241222170",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds a 320 by 50 dip panel at the bottom edge and asks the Tapsell wrapper to fill it with a
 * banner.
 */
public static String  _showtapsellbannerad(String _stype) throws Exception{
Tapsell _adstapsellbanner_sub = null;
PanelWrapper _pnlbanner = null;
int _intleft = 0;
try {
_adstapsellbanner_sub = new Tapsell();
_adstapsellbanner_sub.initialize(mostCurrent.activityBA,starter._tapselltoken);
_pnlbanner = new PanelWrapper();
_pnlbanner.Initialize(mostCurrent.activityBA,"");
switch (BA.switchObjectToInt(_stype,"left","center","right")) {
case 0: {
_intleft = (int) (0);
 break; }
case 1: {
_intleft = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_intleft = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
 break; }
default: {
_intleft = (int) (0);
 break; }
}
;
mostCurrent._activity.AddView(_pnlbanner.getObject(),_intleft,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
_adstapsellbanner_sub.fillBannerAd((ViewGroup)(_pnlbanner.getObject()),starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("240894489",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the full-screen ad only after an id has been stored for its zone.
 */
public static String  _showtapsellfullbannerscreen() throws Exception{
try {
if (_adidtapsellfullbanner.equalsIgnoreCase("") == false) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,Common.False,Common.True,(int) (2),Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("241484296",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try {
if (_adidtapsellvideo.equalsIgnoreCase("") == false) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,Common.True,Common.True,(int) (2),Common.True);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("242008583",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same remove-ads and connectivity checks before showing or fetching the rewarded video.
 */
public static String  _showvideo() throws Exception{
try {
if (Common.Not(cpublic._isregistered(mostCurrent.activityBA,starter._skeyremoveads))) { 
if (cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("241877529",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The zone id is matched without regard to case against the two starter tokens; an ad for any
 * other zone is ignored.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
try {
if (_zoneid.equalsIgnoreCase(starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _ad;
 }else if(_zoneid.equalsIgnoreCase(starter._tapsellvideo)) { 
_adidtapsellvideo = _ad;
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("241353227",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * An expiring ad clears the stored id, so the show methods do nothing until a new ad arrives.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _ad) throws Exception{
try {
if (_zoneid.equalsIgnoreCase(starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else if(_zoneid.equalsIgnoreCase(starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("241418760",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Separate try blocks mean that a missing score image does not stop the counter sound.
 */
public static String  _updatecounter() throws Exception{
try {
// Counter values 0 to 5 select the image files score/0.webp to score/5.webp.
mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"score/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("240566789",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
if (Common.Not(starter._mute)) { 
mostCurrent._sp.Play(_intupdatecounter,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("240566797",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

    /**
     * Posted by onResume. It raises activity_resume only if the instance it captured is still the
     * current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            memorygame mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (memorygame) Resume **");
            // Checked again after logging so that the event is not raised if the instance has
            // changed in the meantime.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress either posted or directly. A null or true result consumes the key,
     * and a false result for back finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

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
     * Raises <event>_click from the UI with the menu title as the sender and always reports the
     * click as handled.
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
     * Polls every 5 ms until the root layout has a width, then fixes its layout parameters to the
     * measured size and runs afterFirstLayout. The flag stops a second run.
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
}
