/*
 * Bootstraps the process. On its first creation in a process it builds the shared BA, runs
 * main_2's process-global initialisation by reflection and indexes its own subs, then raises
 * service_create. That event reaches _service_create, which loads the settings, typefaces, file
 * provider, analytics and push topics. Start requests go through ServiceHelper.StarterHelper and
 * end in service_start, either at once or queued until layout is done. The public static fields
 * are the process globals that _process_globals fills, and mostCurrent and processBA.service point
 * at the live instance only between onCreate and onDestroy.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The service that runs before any activity or other service of the process is created. It holds
 * the process-wide settings (language ids, the chosen language, sound and music mute), the ad unit
 * ids and the shared helpers, loads the saved settings and the typefaces, starts analytics and
 * subscribes the push topics.
 */
public class starter extends android.app.Service {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of the service
	 * is alive.
	 */
	static starter mostCurrent;
	/**
	 * Created once per process; if the service is created again after a destroy, the existing BA
	 * is reused and the global initialisation is not run a second time.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
public static int _lang_persian = 0;
public static int _lang_english = 0;
public static int _lang_armenian = 0;
public static int _lang_french = 0;
public static int _lang_russian = 0;
public static int _intlanguage = 0;
public static boolean _mute = false;
public static boolean _music_mute = false;
public static String _skeyremoveads = "";
public static Object _admobbannertoken = null;
public static Object _admobfullscreenbannertoken = null;
public static Object _admobvideo = null;
public static Object _tapselltoken = null;
public static Object _tapsellbannertoken = null;
public static String _tapsellfullscreenbannertoken = "";
public static String _tapsellvideo = "";
public static Object _adiverytoken = null;
public static String _adiverybanner1 = "";
public static String _adiverybanner2 = "";
public static Object _adiveryfullscreenbannertoken = null;
public static Object _adiveryrewardedtoken = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static fileprovider _provider = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // main_2's initializeProcessGlobals is looked up by name at run time. Any failure,
                // whether the class or method is missing or the method throws, is rethrown
                // unchecked, so the service fails to start instead of running with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Indexes this class's subs so that raiseEvent can find service_create, service_start
            // and service_destroy by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when StarterHelper allows it; otherwise it is raised
        // later, from the runnable that onStartCommand queues.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old start entry point is forwarded, so both ways of starting the service share one
		// path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper does not run the start now, the runnable queued below raises the
    	// create event and then the start once layout is done, and then removes itself from the
    	// waiting list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, the system does not restart this service on its
		// own with a null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// service_start is optional. If the sub declares a parameter it gets the start intent in a
    	// wrapper, otherwise it is called with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so the
		// sub can still reach the service while it runs.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
// The language ids follow the order of the flags in setting: 0 Persian, 1 English, 2 Armenian,
// 3 French, 4 Russian. The chosen id is saved in setting.dat, so they must not change.
_lang_persian = (int) (0);
// Resets every process global to its starting value each time it runs.
_lang_english = (int) (1);
_lang_armenian = (int) (2);
_lang_french = (int) (3);
_lang_russian = (int) (4);
// English stays the language until the saved settings are loaded in _service_create.
_intlanguage = _lang_english;
_mute = anywheresoftware.b4a.keywords.Common.False;
_music_mute = anywheresoftware.b4a.keywords.Common.False;
_skeyremoveads = "";
// Placeholder ad unit ids (the ad services are stand-ins here).
_admobbannertoken = (Object)("admob-banner-unit");
_admobfullscreenbannertoken = (Object)("admob-interstitial-unit");
_admobvideo = (Object)("admob-rewarded-unit");
_tapselltoken = (Object)("tapsell-app-key");
_tapsellbannertoken = (Object)("tapsell-banner-zone");
_tapsellfullscreenbannertoken = "tapsell-interstitial-zone";
_tapsellvideo = "tapsell-rewarded-zone";
_adiverytoken = (Object)("adivery-app-id");
_adiverybanner1 = "adivery-banner-1";
_adiverybanner2 = "adivery-banner-2";
_adiveryfullscreenbannertoken = (Object)("adivery-interstitial-placement");
_adiveryrewardedtoken = (Object)("adivery-rewarded-placement");
// These helpers are only constructed here; _provider gets its BA later, in _service_create.
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_provider = new fileprovider();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The remove-ads product id is kept Base64-encoded, the form cpublic._isregistered compares.
_skeyremoveads = cpublic._tobase64(processBA,"remove_ads");
// These steps run in this order on every service_create. Because the sub declares Exception, a
// throw from any step skips the steps after it.
cpublic._loadsetting(processBA);
cpublic._inittypeface(processBA);
_provider._initialize(processBA);
cpublic._initanalytics(processBA);
firebasemessaging._subscribetotopics();
return "";
}
}
