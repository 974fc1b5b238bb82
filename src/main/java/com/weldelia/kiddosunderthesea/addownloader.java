/*
 * Runs as an Android service that downloads files over HTTP and saves each one under a given name
 * in the app's internal storage. Callers hand _download a map of file name to URL. Each pair is
 * recorded in _tasks, and each URL not already listed in _ongoingtasks gets a new httpjob whose
 * target is this class. _jobdone takes a finished job, copies its response into the file named by
 * the job's stored key, and hides the progress dialog once _ongoingtasks is empty. The lifecycle
 * methods build the shared BA on first creation, initialize the static maps in _service_create and
 * leave automatic foreground mode in _service_start.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class addownloader extends Service{
    /**
     * Set in onCreate and cleared in onDestroy; _service_create and _service_start reach _service
     * through it, so they work only while an instance is alive.
     */
    static addownloader mostCurrent;
	/**
	 * Shared by every instance in the process: onCreate builds it only while it is null, so later
	 * service instances reuse it.
	 */
	public static BA processBA;
    public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Every name-to-URL pair ever passed to _download, until _activityispaused clears it; _jobdone
 * writes a file only while this map is initialized.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Used as a set of URLs with a job in flight; the values are always empty strings.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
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
public com.weldelia.kiddosunderthesea.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosunderthesea.cpublic _cpublic = null;
public com.weldelia.kiddosunderthesea.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosunderthesea.localized _localized = null;
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;

public static Class<?> getObject() {
    return com.weldelia.kiddosunderthesea.addownloader.class;
}
@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runs only on the first creation in the process; later instances skip the global setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.addownloader");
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
            // Registers this class's subs by name so raiseEvent and handleStart's htSubs lookup
            // can find service_create, service_start and service_destroy.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.addownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// service_create is raised here only when the starter helper allows it; otherwise the
		// waiting runnable in onStartCommand raises it before the first start.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (addownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Older start path, forwarded with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the helper cannot run the start now, the runnable below raises service_create and
    	// then service_start in that order once it may.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			// the starter service is not ready yet: create and start once it is
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (addownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate this service after killing it unless a new start request
		// arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (addownloader) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes one parameter, so the start intent is wrapped and passed along.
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
        BA.LogInfo("** Service (addownloader) Destroy **");
		// Raised before service and mostCurrent are cleared so the handler can still reach the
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
 public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * Example: two pairs with the same URL put both keys in _tasks, but only the first starts a job,
 * so only the first key becomes a file name. An empty map gives a limit of -1 and the loop does
 * not run.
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
_job._initialize(processBA,_url,addownloader.getObject());
// the key is the name of the file the download is saved to
_job._password = BA.ObjectToString(_keyvalcouples.GetKeyAt(_i));
_job._download(_url);
// Sets the request header on the job after _download has been called on it.
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }else {
 };
 }
};
return "";
}
/**
 * Success writes the file, failure only logs; either way the job is released and the dialog is
 * hidden when no jobs remain.
 */
public static String  _jobdone(com.weldelia.kiddosunderthesea.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_ongoingtasks.Remove(_job._jobname);
if (_job._success) { 
if (_tasks.IsInitialized()) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so an existing file with that name in the internal directory is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_job._password,anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
} finally {
_out.Close();
}
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("255115787",_job._errormessage,0);
 };
_job._release();
// With three jobs in flight, the dialog stays up until the third one finishes.
if (_ongoingtasks.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the map objects; they are not usable until _service_create initializes them.
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
// silent, empty notification used while the service runs in the foreground
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
// Low importance is used together with a transparent icon and empty title and body so the
// notification stays as quiet as the platform allows.
_no.Initialize2(_no.IMPORTANCE_LOW);
_no.setIcon("icon_transparent");
_no.setSound(anywheresoftware.b4a.keywords.Common.False);
_no.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_no.setLight(anywheresoftware.b4a.keywords.Common.False);
_no.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_no.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_no.SetInfoNew(addownloader.processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Object)(""));
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_no.getObject());
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start leaves the automatic foreground state.
mostCurrent._service.StopAutomaticForeground();
return "";
}

/**
 * Turns a broadcast into a start of this service, passing the original intent as an extra under
 * the internal key.
 */
public static class addownloader_BR extends BroadcastReceiver {
 @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (addownloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, addownloader.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class); 
        }
 }
}
