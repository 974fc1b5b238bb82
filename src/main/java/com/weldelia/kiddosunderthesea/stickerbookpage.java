/*
 * Runs a full-screen sticker book that shows two of fifteen sticker slots per page. The child
 * turns pages with the arrow images or a horizontal swipe, spends stars to unlock a sticker, and
 * shares an owned sticker as an image. The Android lifecycle callbacks forward into the runtime
 * through processBA. That runtime raises activity_create, activity_resume, activity_pause and the
 * click events, which the static underscore methods handle. afterFirstLayout runs globals before
 * activity_create, so _activity_create finds the wrappers that _globals built, then loads bitmaps
 * and sounds, builds the page in _createui and fills it in _fillpage. Shared state lives in static
 * fields such as _intselectedpage and _intselectedsticker and in mostCurrent's instance fields,
 * while stars and owned stickers are read and written through _cpublic.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.adivery.b4a.AdiveryInterstitialAd;
import com.adivery.b4a.AdiveryRewardedAd;

import de.donmanfred.SweetAlertDialogWrapper;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every event handler below is static, so the handlers reach the live screen through mostCurrent
 * and keep shared values in static fields that outlive any one instance.
 */
public class stickerbookpage extends Activity implements B4AActivity{
	/**
	 * Points to the instance that owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Several callbacks compare themselves against it and do
	 * nothing when they are not current.
	 */
	public static stickerbookpage mostCurrent;
	/**
	 * Reset to false on each onCreate so WaitForLayout starts polling again. WaitForLayout sets it
	 * once the root layout reports a non-zero width, and later runs of that runnable then return
	 * at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed as the
	 * FirstTime argument, so _activity_create plays the guide voice only on the first creation and
	 * not on later re-creations.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime context, built by the first onCreate and reused by every later
	 * instance. All hooks, events and waits in this file go through it.
	 */
	public static BA processBA;
    /**
     * The per-instance context, bound to this activity's layout and to processBA. afterFirstLayout
     * creates it, so it does not exist during the first onCreate.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. When it is still null, onCreateOptionsMenu returns false and
     * no menu is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance so only one stays alive, and onDestroy drops the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When this is set, onPause still raises activity_pause but leaves the runtime marked running
     * and keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads this class's event table
		// and sets the device scale. Later creations skip that setup and instead finish a
		// remembered older instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.stickerbookpage");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stickerbookpage).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout, or a later ResumeMessage, clears
        // the flag after the UI exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The platform accepts requestFeature only before setContentView, so the title and
        // full-screen window settings come before the layout is attached.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Detaches the shared activity context of any previous instance. afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The new layout has not been measured yet, so WaitForLayout keeps checking until it has a
        // size. The same runnable is handed to the starter helper, and it is posted here only when
        // that helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Items collected here before the menu exists are turned into platform menu items, one by one, in
 * onCreateOptionsMenu.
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
            // The action bar's home button is enabled through reflection, and only when a handler
            // for activity_actionbarhomeclick exists. Any reflection failure is printed and
            // otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, items marked addToBar are asked through reflection to show in
            // the action bar. A failure affects only that item's placement.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The item's event name is lower-cased with BA.cul, so an item named Save raises
			// save_click with the item title as its sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Item id 16908332 raises activity_actionbarhomeclick and consumes the selection. Every other
    // id falls through to the default handling.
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
    // Returning true makes the platform show the menu after the hook has had a chance to change
    // it.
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
       // The event is raised only when a handler exists, so a focus change with no subscriber
       // costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener that holds the already lower-cased event name. A click
	 * raises <name>_click and reports the item as handled.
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
     * Returns this class so that other code can send events back to this activity. _initadmobvideo
     * and _showadmobvideo pass it to the rewarded-video helper.
     */
    public static Class<?> getObject() {
		return stickerbookpage.class;
	}
	/**
	 * These cache the results of subExists. Null means not yet checked, so each lookup happens at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, the back key is consumed at once and the activity_keypress handler
		// runs from a posted HandleKeyDelayed on a later message-loop turn, outside the key
		// dispatch.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Every other key is handled synchronously, so the handler's answer decides
				// whether super.onKeyDown still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Bridges the activity_keypress handler. kc is set only when the runnable is posted, and
	 * runDirectly takes the key code as an argument when called inline.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the handler consumed the key. A false result for the
			// back key finishes the activity, so a handler that returns False on back closes the
			// screen. False for any other key returns false and lets default processing run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same rule as key presses: a null or true result from activity_keyup
			// consumes the key, and anything else passes it on to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout has created _activity, or for an instance that
        // is no longer mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (stickerbookpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stickerbookpage) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed flag. _activity_pause uses that
        // flag to decide whether to release the sound players.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause, the runtime is marked paused and mostCurrent stays null until the
        // next onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a new onCreate can finish it and
        // avoid two live copies.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference to any paused instance, so a later onCreate does not try to finish
		// one that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restored before the ResumeMessage is built, so that message's check against mostCurrent
        // matches this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised directly, so it runs after the
        	// lifecycle call returns. ResumeMessage discards it if another instance has become
        	// current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime first routes the result, data included, to whatever is waiting on it. The
		// hook then receives only the request code and the result code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance and rebuilds the view
		// wrappers and counters before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event, with the name and
        // a granted flag. Grant code 0 is the platform's granted value, so {name, true} means
        // granted. The share state machine's WaitFor resumes on this event.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
                
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the main_2 class, looked up by name under the app's package.
            // Any failure is rethrown unchecked and stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The zero-based page index. Page p shows stickers 2p and 2p+1, and the index runs from 0 to
 * (_sticker_count-1)/2, which is 0 to 7 for 15 stickers.
 */
public static int _intselectedpage = 0;
/**
 * Set to 15 by _globals. Stickers are numbered 0 to 14, and sticker n is the asset
 * sticker/sticker_n.webp.
 */
public static int _sticker_count = 0;
/**
 * The number of stars one unlock costs, set to 150 by _globals. _imgget_click compares the star
 * count against it, and ResumableSub_DoUnlock consumes it.
 */
public static int _sticker_price = 0;
/**
 * The sticker number taken from the tapped get button when the unlock dialog opens.
 * ResumableSub_DoUnlock saves exactly this number, so it must be set before the dialog can be
 * confirmed.
 */
public static int _intselectedsticker = 0;
/**
 * The touch-down point that _panels_touch records and then compares with the touch-up point to
 * detect a swipe.
 */
public static float _startx = 0f;
public static float _starty = 0f;
/**
 * Sound ids returned by the SoundPool loads in _initsounds. They stay 0, the value _globals gives
 * them, if a load throws before assignment.
 */
public static int _intchangepage = 0;
public static int _intclick = 0;
public static int _intappear = 0;
/**
 * The ad id that _tapsell_onadavailable delivers for the full-screen zone. An empty value means
 * nothing is ready, so _showtapsellfullbannerscreen does nothing. _tapsell_onexpiring empties it
 * again.
 */
public static String _adidtapsellfullbanner = "";
/**
 * The rewarded-video counterpart of _adidtapsellfullbanner, filled and emptied by the same two
 * Tapsell callbacks for the video zone.
 */
public static String _adidtapsellvideo = "";
public Common __c = null;
public LayoutValues _lv = null;
/**
 * The full-screen background panel that every page view is added to. Its event prefix Panels
 * routes touches to _panels_touch.
 */
public PanelWrapper _pnltotal = null;
/**
 * These per-slot arrays all have length two from _globals. Index 0 is the left slot of the open
 * page and index 1 the right.
 */
public ImageViewWrapper[] _imgsticker = null;
public ImageViewWrapper[] _imgget = null;
public ImageViewWrapper[] _imgshare = null;
public ImageViewWrapper[] _imgquestionmark = null;
public LabelWrapper[] _lblpagenum = null;
/**
 * Index 0 is the back arrow near the left edge and index 1 the forward arrow near the right edge.
 * Each arrow's tag holds its own index, which becomes the direction passed to _changepage.
 */
public ImageViewWrapper[] _imgchangepage = null;
/**
 * Shows the current star count. _createui fills it, and _fillpage refreshes it after every page
 * change or unlock.
 */
public LabelWrapper _lbltotalstarcount = null;
/**
 * These bitmaps are loaded once in _activity_create and shared by the views of both slots.
 */
public CanvasWrapper.BitmapWrapper _bmpquestionmark = null;
public CanvasWrapper.BitmapWrapper _bmpget = null;
public CanvasWrapper.BitmapWrapper _bmpshare = null;
/**
 * _sweet is the unlock confirmation dialog, with event prefix Unlock. _sweet2 is the
 * not-enough-stars warning, with prefix NotEnoughStar.
 */
public SweetAlertDialogWrapper _sweet = null;
public SweetAlertDialogWrapper _sweet2 = null;
public StringUtils _su = null;
/**
 * A pool of up to five streams for the short click, page and appear effects. The guide clips play
 * through _mpguidevoice instead.
 */
public SoundPoolWrapper _sp = null;
/**
 * Plays the spoken guide clips. _activity_pause stops it when not muted and releases it when the
 * user closes the screen.
 */
public MediaPlayerWrapper _mpguidevoice = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
/**
 * The rewarded-video helper. It is asked to fetch with event prefix RewardAd, so its reward
 * arrives at _rewardad_rewarded.
 */
public adshelper _ads = null;
public Tapsell _tapseladfullbanner = null;
public Tapsell _tapseladvideo = null;
public Adivery _adivery = null;
public AdiveryBannerAd _adiverybanner = null;
public AdiveryInterstitialAd _adiveryinterstitial = null;
public AdiveryRewardedAd _adiveryrewardedvideo = null;
public dateutils _dateutils = null;
/**
 * Supplies the two typefaces that the page-number labels and the star count label use.
 */
public main_2 _main = null;
public bubblegame _bubblegame = null;
public jewelrygame _jewelrygame = null;
public lobsterchefgame _lobsterchefgame = null;
public anchorgame _anchorgame = null;
public mixingcolorgame _mixingcolorgame = null;
public painting _painting = null;
public walkietalkie _walkietalkie = null;
public dressupgame _dressupgame = null;
public memorygame _memorygame = null;
/**
 * Holds the mute flag, language index, ad tokens, runtime-permission helper and file provider that
 * this file reads.
 */
public starter _starter = null;
public connectdotsgame _connectdotsgame = null;
public directiongame _directiongame = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
/**
 * Stores the star count and the owned stickers, and provides sound paths, padding values, ad
 * height and the connectivity and registration checks.
 */
public cpublic _cpublic = null;
public firebasemessaging _firebasemessaging = null;
/**
 * Gives the language folder name used in asset paths and the language code that selects the
 * _localized_persian dialog texts over the English ones.
 */
public localized _localized = null;
public notificationlauncher _notificationlauncher = null;
public setting _setting = null;
public httputils2service _httputils2service = null;

// State machine that pays for the selected sticker, waits briefly and refreshes the page.
public static class ResumableSub_DoUnlock extends BA.ResumableSub {
public ResumableSub_DoUnlock(com.weldelia.kiddosunderthesea.stickerbookpage parent) {
this.parent = parent;
}
/**
 * Always null here, because _dounlock passes null. The steps reach everything through mostCurrent
 * and the static fields.
 */
com.weldelia.kiddosunderthesea.stickerbookpage parent;

/**
 * Each call runs states until a Sleep returns, and the runtime calls resume again later at the
 * saved state. catchState 9 covers states 3 through 7, so any exception there goes to the logging
 * state.
 */
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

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
// The stars are spent and the sticker saved before the pause, so the 500 ms sleep delays only the
// sound and the page refresh.
mostCurrent._cpublic._consumestar(mostCurrent.activityBA,_sticker_price);
mostCurrent._cpublic._savesticker(mostCurrent.activityBA,_intselectedsticker);
// Sleep schedules this object to resume after 500 ms and returns at once. Execution picks up at
// state 11, which falls into state 4.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// When muted, state 6 is skipped and control goes straight to the refresh in state 7.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 7:
this.state = 10;
// _fillpage reads the owned list again, so the bought slot switches from the question mark to the
// sticker and the label shows the count reduced by 150.
_fillpage();
if (true) break;

// An exception from the unlock steps lands here. It is logged and the sub ends without refreshing
// the page.
case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("243843598",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception propagates out of resume.
			// Otherwise the loop continues at the handler state, with the exception stored for
			// LastException.
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * The order matters. _lv is read first because the bitmap sizes come from it, and the bitmaps load
 * before _createui hands them to views. On a 1920x1080 layout, the question mark is requested at
 * 640x360 and the share icon at 384x216.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._bmpquestionmark.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/question.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
// The get image comes from the folder named by the current language, so each language supplies its
// own asset.
mostCurrent._bmpget.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/get.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpshare.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/share.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
_initsounds();
_createui();
// Ads are added after _createui, so the banner view is added later than _pnltotal and sits above
// it in drawing order.
_showbottomads();
// FirstTime is isFirst, so the guide clip plays only on the first creation in this process.
if (_firsttime) { 
_playguidesound();
 };
return "";
}
/**
 * The guide voice is stopped only when not muted. The players are released only when the screen is
 * finishing, and on re-creation _initsounds initializes both of them again. Errors are logged and
 * not rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._mpguidevoice.Stop();
 };
if (_userclosed) { 
mostCurrent._sp.Release();
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("243057160",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
return "";
}
/**
 * _page is a direction, not a page number. 0 goes back one page and 1 goes forward one, and any
 * other value changes only the arrows. Both arrows are shown first, then the one at a boundary is
 * hidden, so moving from page 1 to page 0 hides the back arrow.
 */
public static String  _changepage(int _page) throws Exception{
try { 
mostCurrent._imgchangepage[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgchangepage[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_page==0) { 
// Going back stops at page 0. The sound and the refresh happen only when the page really changed.
if (_intselectedpage>0) { 
_intselectedpage = (int) (_intselectedpage-1);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intchangepage,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_fillpage();
 };
 }else if(_page==1) { 
// Forward paging stops at the last page, (15-1)/2 = 7, which shows sticker 14 alone (_fillpage
// offers nothing in the slot past the last sticker).
if (_intselectedpage<(_sticker_count-1)/2) { 
_intselectedpage = (int) (_intselectedpage+1);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intchangepage,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_fillpage();
 };
 };
// Arrow visibility follows the page reached, not the direction requested, so a swipe that hits the
// first or last page still hides the matching arrow.
if (_intselectedpage==0) { 
mostCurrent._imgchangepage[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_intselectedpage==(_sticker_count-1)/2) { 
mostCurrent._imgchangepage[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("243319331",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Positions are percentages of the current screen, so the page scales with any size. Slot i is
 * shifted right by i times 36.8% of the width, which puts sticker slot 0 at 19.9% and slot 1 at
 * 56.7%.
 */
public static String  _createui() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img_book = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_title = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlstaricon = null;
// The Panels prefix sends touches on the background to _panels_touch for swipe detection.
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"Panels");
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_img_book = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_book.Initialize(mostCurrent.activityBA,"");
_img_book.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img_book.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/book.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._pnltotal.AddView((android.view.View)(_img_book.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.5),mostCurrent.activityBA));
_img_title = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_title.Initialize(mostCurrent.activityBA,"");
_img_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img_title.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/sticker_book.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._pnltotal.AddView((android.view.View)(_img_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.9),mostCurrent.activityBA));
{
final int step26 = 1;
// The loop bound comes from _imgsticker, and every per-slot array has the same length of two, so
// indexing the others by _i stays in range.
final int limit26 = (int) (mostCurrent._imgsticker.length-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
mostCurrent._imgsticker[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgsticker[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgquestionmark[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgquestionmark[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgquestionmark[_i].setBitmap(mostCurrent._bmpquestionmark.getObject());
// The imgGet prefix routes taps to _imgget_click. The sticker number the button offers is its tag,
// which _fillpage sets.
mostCurrent._imgget[_i].Initialize(mostCurrent.activityBA,"imgGet");
mostCurrent._imgget[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgget[_i].setBitmap(mostCurrent._bmpget.getObject());
mostCurrent._imgshare[_i].Initialize(mostCurrent.activityBA,"imgShare");
mostCurrent._imgshare[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgshare[_i].setBitmap(mostCurrent._bmpshare.getObject());
// The arrow bitmap is changepage_0 or changepage_1. Its tag is its index, which is the direction
// _changepage expects.
mostCurrent._imgchangepage[_i].Initialize(mostCurrent.activityBA,"imgChangePage");
mostCurrent._imgchangepage[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgchangepage[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/changepage_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
mostCurrent._imgchangepage[_i].setTag((Object)(_i));
mostCurrent._lblpagenum[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpagenum[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lblpagenum[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (129),(int) (255)));
mostCurrent._lblpagenum[_i].setTextSize((float) (13));
mostCurrent._lblpagenum[_i].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgsticker[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.8),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgquestionmark[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.8),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgget[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.3),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.8),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgshare[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.3),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.8),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA));
// The page-number labels sit at 15% and 15 + 67 = 82% of the width, below the two slots.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblpagenum[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA));
// Arrow 0 sits at 1.8% of the width and arrow 1 at 1.8 + 87.8 = 89.6%, one near each edge.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgchangepage[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.8),mostCurrent.activityBA)+((_i)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.8),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.2),mostCurrent.activityBA));
 }
};
mostCurrent._lbltotalstarcount.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltotalstarcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltotalstarcount.setTypeface((android.graphics.Typeface)(mostCurrent._main._typefacelocalized.getObject()));
mostCurrent._lbltotalstarcount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbltotalstarcount.setTextSize((float) (20));
// The count is printed with no fraction digits. _fillpage repeats the same formatting each time it
// runs.
mostCurrent._lbltotalstarcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
mostCurrent._lbltotalstarcount.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_pnlstaricon = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlstaricon.Initialize(mostCurrent.activityBA,"");
_pnlstaricon.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/gemcount.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject());
// The count label sits inside the star icon panel, so its percentages are measured relative to the
// activity but applied inside that smaller panel.
_pnlstaricon.AddView((android.view.View)(mostCurrent._lbltotalstarcount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_pnlstaricon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
// _fillpage needs the views created above. The back arrow starts hidden because _globals has just
// put the book on page 0.
_fillpage();
mostCurrent._imgchangepage[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
// The fit runs last, once AddView has given the label the height it must fit within.
_settextsize(mostCurrent._lbltotalstarcount,mostCurrent._lbltotalstarcount.getText());
return "";
}
public static void  _dounlock() throws Exception{
// Starts the state machine. It runs up to its Sleep and continues 500 ms later, so this call
// returns before the page is refreshed.
ResumableSub_DoUnlock rsub = new ResumableSub_DoUnlock(null);
rsub.resume(processBA, null);
}
/**
 * Slot i on page p shows sticker j = 2p + i, so page 3 holds stickers 6 and 7. The owned stickers
 * arrive from _getmysticker as number strings, which is why membership is tested with the string
 * form of j.
 */
public static String  _fillpage() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _mysticker = null;
int _j = 0;
try { 
_j = (int) (_intselectedpage*2);
_mysticker = new anywheresoftware.b4a.objects.collections.List();
_mysticker.Initialize();
_mysticker = mostCurrent._cpublic._getmysticker(mostCurrent.activityBA);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._imgsticker.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// sticker not owned yet
if (_mysticker.IndexOf((Object)(BA.NumberToString(_j)))==-1) { 
mostCurrent._imgsticker[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgshare[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgget[_i].setVisible(_j<_sticker_count);
mostCurrent._imgquestionmark[_i].setVisible(_j<_sticker_count);
// The get button's tag is the sticker number that _imgget_click later copies into
// _intselectedsticker.
mostCurrent._imgget[_i].setTag((Object)(_j));
 }else {
mostCurrent._imgsticker[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgshare[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgget[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgquestionmark[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
// An owned sticker's bitmap is loaded again on every fill, sampled to a third of the screen. Its
// share button's tag is the number that the share state machine uses to load the same asset.
mostCurrent._imgsticker[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/sticker_"+BA.NumberToString(_j)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
mostCurrent._imgshare[_i].setTag((Object)(_j));
 };
_j = (int) (_j+1);
// The label shows a one-based number because j was advanced just before, so sticker 0 reads 1 and
// sticker 14 reads 15.
mostCurrent._lblpagenum[_i].setText(BA.ObjectToCharSequence(_j));
 }
};
// The star count is refreshed here, so it reflects a purchase made just before this fill.
mostCurrent._lbltotalstarcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._cpublic._getstarcount(mostCurrent.activityBA),(int) (0),(int) (0))));
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("243384874",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs through initializeGlobals on every creation, before activity_create. The page, count, price
 * and sound ids are therefore reset each time, and a re-created screen opens on page 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
// Each slot array gets two new wrappers. Their views are created and placed later in _createui.
mostCurrent._imgsticker = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgsticker.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgsticker[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgget = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgget.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgget[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgshare = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgshare.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgshare[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgquestionmark = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgquestionmark.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgquestionmark[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lblpagenum = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblpagenum.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblpagenum[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._imgchangepage = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgchangepage.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgchangepage[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lbltotalstarcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmpquestionmark = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpget = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpshare = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._sweet2 = new de.donmanfred.SweetAlertDialogWrapper();
_intselectedpage = (int) (0);
// These two values drive paging and pricing. Fifteen stickers give pages 0 to 7, and an unlock
// needs at least 150 stars.
_sticker_count = (int) (15);
_sticker_price = (int) (150);
_intselectedsticker = (int) (0);
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_startx = 0f;
_starty = 0f;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intchangepage = (int) (0);
_intclick = (int) (0);
_intappear = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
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
 * The sender is the tapped arrow. Its tag, 0 or 1 from _createui, becomes the direction for
 * _changepage.
 */
public static String  _imgchangepage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
try { 
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_changepage((int) (BA.ObjectToNumber(_osender.getTag())));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("243253769",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the click sound first. If there are enough stars it opens the confirmation dialog;
 * otherwise it shows the warning and plays a voice clip. The test is >=, so 150 stars against a
 * price of 150 opens the dialog and 149 shows the warning.
 */
public static String  _imgget_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
String _path = "";
try { 
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
if (mostCurrent._cpublic._getstarcount(mostCurrent.activityBA)>=_sticker_price) { 
// The Unlock prefix routes this dialog's buttons to _unlock_onconfirm, _unlock_oncancel and
// _unlock_ondismiss.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Unlock");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
// The current language code is compared as a number with _localized_persian parsed to double. Any
// other code gets the English texts.
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
mostCurrent._sweet.withConfirmText("\u0628\u0644\u0647")
        .withContentText("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc \u0627\u06cc\u0646 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u061f")
        .withTitleText("\u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u062a\u06cc\u06a9\u0631")
        .withCancelText("\u062e\u06cc\u0631").show();
 }else {
mostCurrent._sweet.withConfirmText("Yes")
        .withContentText("Are you sure you want to unlock this Sticker")
        .withTitleText("Unlock Sticker").withCancelText("No").show();
 };
// The sticker is remembered only on this branch, so a later confirm buys the sticker whose get
// button opened this dialog.
_intselectedsticker = _inttag;
 }else {
// The NotEnoughStar prefix routes the warning's button to _notenoughstar_onconfirm and
// _notenoughstar_ondismiss. The cancel button is hidden in both languages.
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"NotEnoughStar");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeWarning());
if (mostCurrent._localized._getlocalizedlang(mostCurrent.activityBA)==Double.parseDouble(mostCurrent._localized._localized_persian)) { 
mostCurrent._sweet2.withConfirmText("\u0628\u0627\u0634\u0647")
        .withContentText(mostCurrent._cpublic._farsidigit(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0628\u0627\u06cc\u062f "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sticker_price))+" \u0627\u0644\u0645\u0627\u0633 \u062c\u0645\u0639 \u06a9\u0646\u06cc"))
        .withTitleText("\u0627\u0644\u0645\u0627\u0633 \u06a9\u0627\u0641\u06cc \u0646\u062f\u0627\u0631\u06cc")
        .showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 }else {
mostCurrent._sweet2.withConfirmText("OK")
        .withContentText("You must have at least "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sticker_price))+" diamonds to get this Sticker")
        .withTitleText("Not enough diamonds")
        .showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The clip path is built from the language's sounds folder, so each language plays its own
// recording. It reuses _mpguidevoice and loads the new clip over the previous one.
_path = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/nogem.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path);
mostCurrent._mpguidevoice.Play();
 };
 };
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("243450415",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the share state machine, which pauses at the permission request and resumes when
 * activity_permissionresult arrives.
 */
public static void  _imgshare_click() throws Exception{
ResumableSub_imgShare_Click rsub = new ResumableSub_imgShare_Click(null);
rsub.resume(processBA, null);
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Initializes the Adivery SDK with the starter's token and turns its logging off. A failure is
 * logged and not rethrown.
 */
public static String  _initadiverybanner() throws Exception{
try { 
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244302341",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryinterstitial() throws Exception{
try { 
// The adiveryInterstitial prefix names this ad's events. _showadiveryinterstitial shows it only
// after IsLoaded reports true.
mostCurrent._adiveryinterstitial.Initialize2(mostCurrent.activityBA,"adiveryInterstitial",mostCurrent._starter._adiveryfullscreenbannertoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("244761092",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadiveryvideo() throws Exception{
try { 
// The MyRewarded prefix routes the reward to _myrewarded_adrewarded, which grants five stars.
mostCurrent._adiveryrewardedvideo.Initialize2(mostCurrent.activityBA,"MyRewarded",mostCurrent._starter._adiveryrewardedtoken);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("245285380",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
// The interstitial starts loading right away. _interstitialadmob_adclosed requests a new one after
// each close, so Show has something to display next time.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244892166",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try { 
// The helper is initialized with processBA, then fetches a rewarded video with this class and the
// prefix RewardAd as the event target.
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("245547525",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try { 
// Each Load returns the id stored in the matching field, and that id is what the Play calls pass
// back to the pool.
mostCurrent._sp.Initialize((int) (5));
mostCurrent._mpguidevoice.Initialize();
_intchangepage = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/changepage.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/click.mp3");
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/appear.mp3");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("242860553",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellfullbannerscreen() throws Exception{
try { 
// Requests a full-screen ad for its zone. The resulting id is stored later by
// _tapsell_onadavailable when the zone matches.
mostCurrent._tapseladfullbanner.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladfullbanner.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladfullbanner.requestAd(mostCurrent._starter._tapsellfullscreenbannertoken,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244498951",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inittapsellvideo() throws Exception{
try { 
// Requests a rewarded video for the video zone, using the same app token as the full-screen ad.
// The id likewise arrives through _tapsell_onadavailable.
mostCurrent._tapseladvideo.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
mostCurrent._tapseladvideo.setDebugMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tapseladvideo.requestAd(mostCurrent._starter._tapsellvideo,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("245154311",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Reloads after each close so that the next _showadmobfullscreenbanner finds a ready ad.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _myrewarded_adloaded() throws Exception{
return "";
}
public static String  _myrewarded_adrewarded() throws Exception{
// A completed Adivery rewarded view adds five stars through _cpublic. The next _fillpage shows the
// new total.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
public static String  _notenoughstar_onconfirm() throws Exception{
try { 
// Only closes the warning; nothing else changes.
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("243515908",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _notenoughstar_ondismiss() throws Exception{
try { 
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("243581444",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Detects swipes on the background panel: a touch-down stores the start point and a touch-up
 * compares against it. A swipe needs horizontal travel above 20% of the width, so on a 1000 px
 * screen moving 250 px right goes back a page.
 */
public static String  _panels_touch(int _action,float _x,float _y) throws Exception{
try { 
// ACTION_DOWN maps to case 0 and ACTION_UP to case 1. Moves and other actions match no case and
// are ignored.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: 
_startx = _x;
_starty = _y;
 break;
case 1: 
// ignore mostly vertical swipes
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
 return "";};
// A swipe to the right turns back and a swipe to the left turns forward, like a paper book. Travel
// of 20% or less in both directions changes nothing.
if (_x-_startx>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_changepage((int) (0));
 }else if(_startx-_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_changepage((int) (1));
 };
 break;
}
;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("243188241",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _playguidesound() throws Exception{
String _path = "";
try { 
// The player is initialized even when muted, so the later Stop and Release calls in
// _activity_pause find an initialized player.
mostCurrent._mpguidevoice.Initialize();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_path = mostCurrent._cpublic._getfilepath(mostCurrent.activityBA,mostCurrent._starter._intlanguage,"sounds")+"guide/sticker.mp3";
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path);
mostCurrent._mpguidevoice.Play();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("242926091",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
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
public static String  _rewardad_rewarded(Object _reward) throws Exception{
// An AdMob reward adds the same five stars as the Adivery reward.
mostCurrent._cpublic._savestar(mostCurrent.activityBA,(int) (5));
return "";
}
// Sets the text and searches for the text size that fits the label height by halving the step.
public static String  _settextsize(LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _paddingtop = 0;
int _paddingbottom = 0;
int _extra = 0;
int _tmptot = 0;
float _textsize = 0f;
_su = new anywheresoftware.b4a.objects.StringUtils();
// _extra is the vertical padding the text must fit around. The label's object is a TextView, so
// the 15% allowance is not subtracted: 10 px top and 10 px bottom padding give an _extra of 20.
_paddingtop = mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())));
_paddingbottom = mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())));
_tmptot = (int) (_lbl.getHeight()*0.15);
_extra = _paddingtop+_paddingbottom-((_lbl.getObjectOrNull() instanceof android.widget.TextView) ? 0 : _tmptot);
_lbl.setText(BA.ObjectToCharSequence(_txt));
// The search starts at size 72, and its first step is half of the size read back.
_lbl.setTextSize((float) (72));
_textsize = _lbl.getTextSize();
_tmptot = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt))+_extra;
// && binds tighter than ||, so the loop runs while the step is above 0.5, then keeps going only
// while the text overflows and the step is above 0.01. Each pass measures, halves the step and
// moves the size down on overflow or up otherwise. From 72 that gives 36, then 18, then 9, and so
// on.
while (_textsize>0.5 || _tmptot>_lbl.getHeight() && _textsize>0.01) {
_textsize = (float) (_textsize/2.0);
_tmptot = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt))+_extra;
if (_tmptot>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_textsize));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_textsize));
 };
 };
return "";
}
/**
 * The left position uses banner token 1 and every other position uses token 2. Centering gives
 * left = (width − 320dp) / 2, so at density 3 on a 1080 px screen that is (1080 − 960) / 2 = 60.
 * An unknown position leaves left at 0.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _left = 0;
try { 
if (_position.equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,com.adivery.b4a.AdiveryBannerAd.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,com.adivery.b4a.AdiveryBannerAd.BANNER);
 };
_left = 0;
switch (anywheresoftware.b4a.BA.switchObjectToInt(_position,"left","center","right")) {
case 0: 
_left = (int) (0);
 break;
case 1: 
_left = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2: 
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
// The 320x50 dp banner is placed so its bottom edge meets the bottom of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_left,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("244367895",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryinterstitial() throws Exception{
try { 
// Shows the ad only when IsLoaded reports true; otherwise the call does nothing and requests
// nothing.
if (mostCurrent._adiveryinterstitial.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryinterstitial.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244826630",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadiveryrewardedvideo() throws Exception{
try { 
// Shows the video only when IsLoaded reports true, and nothing is fetched here when it is not.
if (mostCurrent._adiveryrewardedvideo.IsLoaded(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adiveryrewardedvideo.ShowAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("245481990",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Center uses a smart banner across the full width, with its height from _getadmobheight. Left and
 * right use standard 320x50 dp banners. Every banner's top is 100%y minus its height, so it sits
 * on the bottom edge.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
int _left = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
int _width = 0;
int _height = 0;
try { 
_left = 0;
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_width = 0;
_height = 0;
switch (anywheresoftware.b4a.BA.switchObjectToInt(_position,"left","center","right")) {
case 0: 
_left = (int) (0);
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
 break;
case 1: 
_left = (int) (0);
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
 break;
case 2: 
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_ad.getObject()),_left,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-_height),_width,_height);
// Loading starts after the view is in the layout.
_ad.LoadAd();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("244171300",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
// Shows only when the ad is initialized and ready. Otherwise nothing happens and nothing is loaded
// here.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244957702",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try { 
// When no video is ready, a new fetch is requested instead, so a later call can show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("245613064",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only the AdMob banner, centered, is placed at the bottom, after which the interstitial and
 * rewarded video are preloaded. All of it is skipped when the remove-ads key is registered or
 * there is no internet.
 */
public static String  _showbottomads() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("244040260",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try { 
// Uses the same registration and internet checks as _showbottomads before showing the
// interstitial.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("244433434",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellbannerad(String _position) throws Exception{
int _left = 0;
ir.tapsell.sdk.b4a.Tapsell _ad = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
try { 
_left = 0;
_ad = new ir.tapsell.sdk.b4a.Tapsell();
// Each call builds its own Tapsell instance and fills a new 320x50 dp panel, placed the same way
// as the Adivery banner.
_ad.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
switch (anywheresoftware.b4a.BA.switchObjectToInt(_position,"left","center","right")) {
case 0: 
_left = (int) (0);
 break;
case 1: 
_left = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2: 
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),_left,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ad.fillBannerAd(_pnl.getObject(),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("244105753",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellfullbannerscreen() throws Exception{
try { 
// Shows the ad only when an id has arrived. The id is not cleared here; _tapsell_onexpiring is
// what empties it.
if (_adidtapsellfullbanner.equalsIgnoreCase("") == false) { 
mostCurrent._tapseladfullbanner.showAd(_adidtapsellfullbanner,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("244695560",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showtapsellvideo() throws Exception{
try { 
if (_adidtapsellvideo.equalsIgnoreCase("") == false) { 
mostCurrent._tapseladvideo.showAd(_adidtapsellvideo,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("245219847",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { 
// Uses the same gates as the banner, then shows or fetches the AdMob rewarded video.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobvideo();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("245088793",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onadavailable(String _zoneid,String _ad) throws Exception{
try { 
// Stores the ad id for whichever zone matches, comparing case-insensitively. Ids for any other
// zone are ignored.
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = _ad;
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = _ad;
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("244564491",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _ad) throws Exception{
try { 
// Empties the id of the expiring zone, so the matching show method stops using an ad that is no
// longer valid.
if (_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellfullscreenbannertoken)) { 
_adidtapsellfullbanner = "";
 }else if(_zoneid.equalsIgnoreCase(mostCurrent._starter._tapsellvideo)) { 
_adidtapsellvideo = "";
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("244630024",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _unlock_oncancel() throws Exception{
try { 
// Cancelling only closes the dialog. _intselectedsticker keeps its value, but nothing reads it
// until another confirm.
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("243646981",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _unlock_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("243778053",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// _dounlock runs after the dismiss's try block, so the purchase still happens even when dismissing
// the dialog throws.
_dounlock();
return "";
}
public static String  _unlock_ondismiss() throws Exception{
try { 
// A dismiss without confirming only closes the dialog and buys nothing.
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("243712517",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

// State machine that renders the sticker on a page image, asks for storage permission and shares it.
public static class ResumableSub_imgShare_Click extends BA.ResumableSub {
public ResumableSub_imgShare_Click(com.weldelia.kiddosunderthesea.stickerbookpage parent) {
this.parent = parent;
}
com.weldelia.kiddosunderthesea.stickerbookpage parent;
/**
 * These are fields rather than locals because their values must survive the pause at WaitFor.
 */
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
String _sfilename = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1 = null;
int _inttotalwidth = 0;
int _inttotalheight = 0;
int _intleft = 0;
int _inttop = 0;
int _intw = 0;
int _inth = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _brect = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 19;
this.catchState = 18;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 18;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
// The file name is the current time in milliseconds. The same name is used for the cache file, the
// shared copy and the URI.
_sfilename = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".webp";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"localized/"+mostCurrent._localized._getlocalizelangname(mostCurrent.activityBA)+"/page.webp");
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
_pnltemp.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The hidden panel is 24.2% by 43.4% of the screen. Its page image becomes the background that the
// canvas draws onto.
mostCurrent._activity.AddView((android.view.View)(_pnltemp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.4),mostCurrent.activityBA));
_bm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sticker/sticker_"+BA.NumberToString(_inttag)+".webp");
_inttotalwidth = _pnltemp.getWidth();
_inttotalheight = _pnltemp.getHeight();
// These give the sticker rectangle inside the page. A 300x500 panel gives left 51, top 141, width
// 194 and height 219.
_intleft = (int) (0.17*_inttotalwidth);
_inttop = (int) (0.282*_inttotalheight);
_intw = (int) (0.648*_inttotalwidth);
_inth = (int) (0.438*_inttotalheight);
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_pnltemp.getObject()));
_brect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_brect.Initialize(_intleft,_inttop,_intleft+_intw,_inttop+_inth);
// A null source rectangle draws the whole sticker, scaled into brect.
_canvas.DrawBitmap((android.graphics.Bitmap)(_bm1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_brect.getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The image is written to the internal cache at quality 100. The finally block closes the stream
// even when compression throws, and the exception then goes to state 18.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_sfilename,anywheresoftware.b4a.keywords.Common.False);
try {
_canvas.getBitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
} finally {
_out.Close();
}
// The panel is removed once the image is saved; it was needed only as the canvas target.
_pnltemp.RemoveView();
 if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
// The sub returns here and resumes at state 20 when activity_permissionresult is raised. result[0]
// is the permission name and result[1] the granted flag, as onRequestPermissionsResult builds
// them.
mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 10;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 10:
this.state = 13;
// On denial, a toast is shown and the sub returns, leaving the cache file unshared.
if (!_result) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No permission!"),anywheresoftware.b4a.keywords.Common.True);
return;

case 13:
this.state = 16;
// The file is copied into the provider's shared folder so that _getfileuri can give a URI to the
// receiving app.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_sfilename,mostCurrent._starter._provider._sharedfolder,_sfilename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_sfilename)));
_in.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

// Errors in the permission or sharing steps are logged here, and the sub then ends normally
// through state 16.
case 15:
this.state = 16;
this.catchState = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("243909187",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
 if (true) break;

// Errors from the drawing and saving steps are logged here, and the sub ends.
case 18:
this.state = 19;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("243909191",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 19:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Posted from onResume. It drops the resume event if the activity it was made for is no longer
 * mostCurrent, for example after a quick pause and re-creation.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		stickerbookpage mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stickerbookpage) Resume **");
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		
	}
}
/**
 * Reposts itself every 5 ms until the root layout has a width. It then copies the measured size
 * into the layout params and runs afterFirstLayout once.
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
 * Creation runs in this order: activityBA and _activity, process globals, then _globals, then
 * activity_create with isFirst, then activity_resume. _activity_create depends on the wrappers
 * _globals makes, so these steps cannot be reordered.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.stickerbookpage");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids start again from zero for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.stickerbookpage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (stickerbookpage) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Another instance may have become current during activity_create. In that case this one
	// raises no resume event and leaves it to that instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (stickerbookpage) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			// Invalidating the menu through reflection rebuilds it from the items added during
			// activity_create.
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}

}
