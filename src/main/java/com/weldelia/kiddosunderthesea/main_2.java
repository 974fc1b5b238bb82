/*
 * Launcher activity of the app and the process's entry point for module globals. onCreate installs
 * a BALayout and polls through WaitForLayout until it has a size. afterFirstLayout then creates
 * the activity's BA, runs initializeProcessGlobals once for all modules, and raises globals,
 * activity_create and activity_resume. _activity_create draws a title and a grid of buttons whose
 * tags are module classes, and _btmenu_click starts the tapped button's module. The other
 * overrides forward Android callbacks (pause, resume, keys, menus, permissions, activity results)
 * as events or hooks through processBA, with mostCurrent marking the live instance.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Activity;
import android.os.Bundle;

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

/**
 * The launcher ("Main" module): the main menu, one button for each screen that nothing else
 * starts. It also holds the process-wide typefaces and the bubble type that other screens use.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * Set on create and on resume, cleared in onPause unless dontPause is set. The posted
	 * runnables check it so that a replaced instance raises no events.
	 */
	public static main_2 mostCurrent;
	/**
	 * Static and shared by all instances, so onCreate resets it; WaitForLayout stops once it is
	 * true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run, which receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the module globals run once per process, whichever
     * component reaches it first.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance is not kept alive; a later onCreate finishes it if it still
     * exists.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    public Common __c = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typefacelocalized = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first activity of the process creates processBA and records the device scale; later
		// instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.main_2");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Removing the title must come before setContentView below, because requestFeature fails
		// once content has been set.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width stays 0 until the first layout pass, so the check is reposted every 5 ms until
			// the layout is measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so views added afterwards are placed
			// against fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one during the layout wait; only the current one
		// builds its UI.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.main_2");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart from 0 for each new activity BA.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.main_2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must run before activity_create, because _activity_create reads
		// _typeface1, which they create.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any recreated activity gets false.
		isFirst = false;
		// activity_create may have started another activity that replaced mostCurrent; in that
		// case no resume is raised here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Called by reflection because invalidateOptionsMenu exists only from API 11; it rebuilds
		// the menu from the items added during create.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * As the process's main module, this runs every module's _process_globals once. Every other
 * component reaches it by reflection before its own create.
 */
public static void initializeProcessGlobals() {
             // The flag is set before the calls, so if a module's globals throw, the exception
             // propagates once and later calls do nothing.
             if (processGlobalsRun == false) {
                processGlobalsRun = true;
                try {
                    // This module's globals run first, then the others in the listed order; the
                    // last call creates httputils2service's executor.
                    main_2._process_globals();
                    starter._process_globals();
                    cpublic._process_globals();
                    localized._process_globals();
                    setting._process_globals();
                    anchorgame._process_globals();
                    bubblegame._process_globals();
                    connectdotsgame._process_globals();
                    directiongame._process_globals();
                    dressupgame._process_globals();
                    jewelrygame._process_globals();
                    lobsterchefgame._process_globals();
                    memorygame._process_globals();
                    mixingcolorgame._process_globals();
                    painting._process_globals();
                    stickerbookpage._process_globals();
                    walkietalkie._process_globals();
                    addownloader._process_globals();
                    adverdatadownloader._process_globals();
                    firebasemessaging._process_globals();
                    notificationlauncher._process_globals();
                    httputils2service._process_globals();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collect here during activity_create and become real menu entries only when
		// onCreateOptionsMenu runs.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists to
            // handle it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true takes over the menu, and the stored items are not added.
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
                    // Only items marked addToBar get setShowAsAction, which is called by
                    // reflection because it exists from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased once here. Example: a click on an item with event name
			// "Help" raises "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this id raises activity_actionbarhomeclick; any other item goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
    public static Class<?> getObject() {
		return main_2.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The sub lookup is done on the first key press and cached for the life of the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is consumed right away and the keypress sub runs from a
			// posted runnable after onKeyDown returns; other keys run it directly.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key. False on back finishes the activity, and
			// false on any other key falls through to the default handling.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null result or true consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later reads of getIntent see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has built _activity, or when a newer instance
        // is already current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
	        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else 
	        BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a recreated activity can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that no later onCreate tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is raised from a posted runnable, after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main_2 current = mostCurrent;
			// Skips the event when another instance became current, or this one paused, before the
			// runnable ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; hooks then get only the request and result codes,
		// without the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub on the process BA; that sub's body is empty here.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED, and any other value counts as denied.
            // Example: results {0, -1} for two permissions raise one event with true and one with
            // false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each permission raises its own activity_permissionresult event.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
String[] _names = null;
Object[] _modules = null;
int _i = 0;
int _w = 0;
int _h = 0;
// One entry per screen that nothing else starts; the tag of each button is the module to start.
_names = new String[]{"Anchor","Bubbles","Connect the Dots","Directions","Dress Up","Jewelry","Lobster Chef","Memory","Mixing Colors","Painting","Walkie-Talkie","Sticker Book","Settings"};
// _modules must line up with _names index by index: the loop runs over _names, and button i opens
// _modules[i].
_modules = new Object[]{anchorgame.getObject(),bubblegame.getObject(),connectdotsgame.getObject(),directiongame.getObject(),dressupgame.getObject(),jewelrygame.getObject(),lobsterchefgame.getObject(),memorygame.getObject(),mixingcolorgame.getObject(),painting.getObject(),walkietalkie.getObject(),stickerbookpage.getObject(),setting.getObject()};
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmain.Initialize(mostCurrent.activityBA,"");
_pnlmain.setColor((int) (0xff0e6ba8));
// The root panel fills the whole activity, 100%x by 100%y.
mostCurrent._activity.AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltitle.setTextSize((float) (26));
// The wrapper is created in _process_globals; the label keeps the default font unless a typeface
// has been loaded into it.
if (_typeface1.IsInitialized()) { 
_lbltitle.setTypeface((android.graphics.Typeface)(_typeface1.getObject()));};
// The title band runs from 2%y to 16%y across the full width.
_pnlmain.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// Five columns and three rows, each cell 18%x by 24%y.
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA);
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA);
{
final int step1 = 1;
final int limit1 = (int) (_names.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_pnlitem = new anywheresoftware.b4a.objects.PanelWrapper();
// Every button shares the btMenu event name, so every tap reaches _btmenu_click.
_pnlitem.Initialize(mostCurrent.activityBA,"btMenu");
_pnlitem.setTag(_modules[_i]);
_pnlitem.setColor((int) (0xff2a9d8f));
// Column is i mod 5 and row is i div 5, with x = 1.5%x + 19.6%x × column and y = 18%y + 27%y ×
// row. Example: i = 7 gives column 2, row 1, so x = 40.7%x and y = 45%y. The last button, i = 12,
// sits at 40.7%x, 72%y and ends at 96%y.
_pnlmain.AddView((android.view.View)(_pnlitem.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.6),mostCurrent.activityBA)*(_i%5)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA)*((int) (_i/(double)5))),_w,_h);
// The label has no event, so a tap passes through it to the panel below.
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(mostCurrent.activityBA,"");
_lblitem.setText(BA.ObjectToCharSequence(_names[_i]));
_lblitem.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblitem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblitem.setTextSize((float) (18));
if (_typeface1.IsInitialized()) { 
_lblitem.setTypeface((android.graphics.Typeface)(_typeface1.getObject()));};
// The label covers the whole button at the same size.
_pnlitem.AddView((android.view.View)(_lblitem.getObject()),(int) (0),(int) (0),_w,_h);
 }
};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btmenu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _selectedpanel = null;
_selectedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped button, and its tag holds the module to start.
_selectedpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds a module class, so a tap on "Memory" starts memorygame.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_selectedpanel.getTag());
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Both wrappers exist from here on, so other modules can test IsInitialized without a null check.
_typeface1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typefacelocalized = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
/**
 * A rising bubble, as setting and anchorgame draw them.
 */
public static class _typflake{
public boolean IsInitialized;
public float x;
public float y;
public int width;
public int height;
public int speed;
public float rotation;
public float rotationspeed;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp;
/**
 * Resets every field and gives bmp a fresh wrapper, so a reused record starts empty.
 */
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
width = 0;
height = 0;
speed = 0;
rotation = 0f;
rotationspeed = 0f;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
