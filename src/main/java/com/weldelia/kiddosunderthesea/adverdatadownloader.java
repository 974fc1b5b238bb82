/*
 * Runs as an Android service that downloads text over HTTP and delivers each response to a chosen
 * module. _download takes a map of key to URL, records every pair in _tasks and starts an httpjob
 * for each URL not already listed in _ongoingtasks. _jobdone reads the body as a string. If
 * _targetactivity is not paused, it calls the sub named by _callbackfunction on it. On failure it
 * logs and hides the progress dialog. Because the target and callback are static, every job
 * delivers to whatever values they hold when it finishes. Creation, start and destroy follow the
 * same BA-driven lifecycle as the sibling file downloader.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class adverdatadownloader extends Service{
    /**
     * Set in onCreate and cleared in onDestroy; _service_create and _service_start reach _service
     * through it, so they need a live instance.
     */
    static adverdatadownloader mostCurrent;
	/**
	 * Built once per process in onCreate, only while it is null, and then shared by every later
	 * instance.
	 */
	public static BA processBA;
    public static anywheresoftware.b4a.objects.collections.Map _cache = null;
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Used as a set of URLs with a job in flight; values are always empty strings.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
/**
 * Receives each downloaded string; starts as a plain new Object until it is assigned.
 */
public static Object _targetactivity = null;
/**
 * Name of the sub called on _targetactivity with the downloaded text; starts empty.
 */
public static String _callbackfunction = "";
public static boolean _bsilentupdate = false;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public com.weldelia.kiddosunderthesea.directiongame _directiongame = null;
public com.weldelia.kiddosunderthesea.about _about = null;
public com.weldelia.kiddosunderthesea.addownloader _addownloader = null;
public com.weldelia.kiddosunderthesea.cpublic _cpublic = null;
public com.weldelia.kiddosunderthesea.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosunderthesea.localized _localized = null;
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;

public static Class<?> getObject() {
    return com.weldelia.kiddosunderthesea.adverdatadownloader.class;
}
@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Global setup runs only on the first creation in the process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.adverdatadownloader");
            if (BA.isShellModeRuntimeCheck(processBA))
				processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // Sets up process globals by reflection before any event is raised; any failure is
                // rethrown unchecked and aborts creation.
                java.lang.reflect.Method m = Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals");
				m.invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs by name so raiseEvent and the htSubs lookup in
            // handleStart can find them.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.adverdatadownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When the starter helper defers creation, service_create is raised later from the waiting
		// runnable in onStartCommand.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (adverdatadownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the start cannot run now, the runnable below raises service_create and then
    	// service_start, in that order, once it may.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			// the starter service is not ready yet: create and start once it is
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (adverdatadownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate this service after a kill unless a new start request
		// arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (adverdatadownloader) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start declares one parameter, so the intent is wrapped and passed to it.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (adverdatadownloader) Destroy **");
		// Raised before service and mostCurrent are cleared so the handler can still use the
		// instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

private anywheresoftware.b4a.objects.ServiceHelper _service = null;
 /**
  * Empties _tasks but leaves it initialized, so _jobdone still delivers results after this call.
  */
 public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * Keys only go into _tasks; the URL alone drives the job. Example: two keys with the same URL
 * start one job and produce one callback. An empty map gives a limit of -1 and no loop pass.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _keyvalcouples) throws Exception{
int _i = 0;
String _url = "";
com.weldelia.kiddosunderthesea.httpjob _job = null;
{
final int step2 = 1;
final int limit2 = (int) (_keyvalcouples.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tasks.Put(_keyvalcouples.GetKeyAt(_i),_keyvalcouples.GetValueAt(_i));
_url = BA.ObjectToString(_keyvalcouples.GetValueAt(_i));
// a URL that is already being downloaded is not requested again
if (_ongoingtasks.ContainsKey((Object)(_url))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new com.weldelia.kiddosunderthesea.httpjob();
_job._initialize(processBA,_url,adverdatadownloader.getObject());
_job._download(_url);
// The header is set on the request after _download has been called on the job.
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }else {
 };
 }
};
return "";
}
/**
 * Ongoing-task removal and _release happen on every path; the progress dialog is hidden only on
 * failure or when delivery throws.
 */
public static String  _jobdone(com.weldelia.kiddosunderthesea.httpjob _job) throws Exception{
String _res = "";
_ongoingtasks.Remove(_job._jobname);
if (_job._success) { 
// The body is read as text before the _tasks check, so it is read even when nothing is delivered.
_res = _job._getstring();
if (_tasks.IsInitialized()) { 
try { 
// hand the downloaded text to the target if it is in the foreground
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_targetactivity)==anywheresoftware.b4a.keywords.Common.False) { 
// Posts the call so it runs after the current event, passing the downloaded text as the sub's only
// argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_targetactivity,_callbackfunction,(Object)(_res));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
 }else {
// Failure is logged with the job's error message and no callback is made.
anywheresoftware.b4a.keywords.Common.LogImpl("255574544",_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_targetactivity = new Object();
_callbackfunction = "";
_bsilentupdate = false;
// The flag ends true after process globals are set up.
_bsilentupdate = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
// silent, empty notification used while the service runs in the foreground
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
// Low importance with a transparent icon and empty title and body keeps the foreground
// notification as quiet as the platform allows.
_no.Initialize2(_no.IMPORTANCE_LOW);
_no.setIcon("icon_transparent");
_no.setSound(anywheresoftware.b4a.keywords.Common.False);
_no.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_no.setLight(anywheresoftware.b4a.keywords.Common.False);
_no.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_no.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_no.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Object)(""));
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_no.getObject());
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start leaves the automatic foreground state set up in _service_create.
mostCurrent._service.StopAutomaticForeground();
return "";
}

/**
 * Turns a broadcast into a start of this service, carrying the original intent as an extra under
 * the internal key.
 */
public static class adverdatadownloader_BR extends BroadcastReceiver {
 @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (adverdatadownloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, adverdatadownloader.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class); 
        }
 }
}
