/*
 * Runs HTTP jobs for httpjob objects as a service module of the B4A runtime. _submitjob hands a
 * job to the cached thread pool that _process_globals creates. On a pool thread, _executejob opens
 * the connection, copies the job's headers, stores the body or an error message on the job, and
 * then calls its complete method. The lifecycle methods set up the shared processBA once per
 * process and run every module's process globals through main_2 by reflection. They then forward
 * create, start and destroy to the empty service_ subs.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Runs the requests of httpjob: each submitted job is sent on a background thread with
 * HttpURLConnection, and the job then raises JobDone on its target module.
 */
public class httputils2service extends Service{
    /**
     * The running service instance, set in onCreate and cleared in onDestroy, so it is null
     * whenever the service is not alive.
     */
    static httputils2service mostCurrent;
	public static BA processBA;
    /**
     * Stays null until _process_globals runs, and _submitjob needs it, so process globals must
     * have run before any job is queued.
     */
    public static java.util.concurrent.ExecutorService _executor = null;
public anywheresoftware.b4a.keywords.Common __c = null;

public static Class<?> getObject() {
    return com.weldelia.kiddosunderthesea.httputils2service.class;
}
@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA outlives the service instance, so this setup happens once per process; a
        // recreated service only rebinds _service and processBA.service below.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.httputils2service");
            if (BA.isShellModeRuntimeCheck(processBA))
				processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // Reaches main_2.initializeProcessGlobals by reflection, which creates _executor
                // here along with the other modules' globals; that method's own flag keeps it to a
                // single run per process.
                java.lang.reflect.Method m = Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals");
				m.invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When this returns false, service_create is not raised here; the runnable queued in
		// onStartCommand raises it just before the start instead.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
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
    	// When the helper cannot run handleStart now, the queued runnable raises service_create
    	// first and then the start, so create always comes before start.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, Android does not restart the service with a null
		// intent.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that declares a parameter gets the wrapped starting intent; one
    		// without parameters is raised with no arguments.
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
        BA.LogInfo("** Service (httputils2service) Destroy **");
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
 * Reads the whole response. A status other than 2xx fails the job with the status line and the
 * error body as its message.
 */
public static void  _executejob(httpjob _job) {
java.net.HttpURLConnection _con = null;
try {
// Each call opens its own connection, so jobs on different pool threads share no connection state.
// Both timeouts are in milliseconds, 30 seconds each.
_con = (java.net.HttpURLConnection) new java.net.URL(_job._req.url).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
for (java.util.Map.Entry<String, String> _h : _job._req.headers.entrySet())
_con.setRequestProperty(_h.getKey(),_h.getValue());
// getResponseCode sends the request and blocks this pool thread until the status line arrives.
int _code = _con.getResponseCode();
if (_code >= 200 && _code < 300) {
_job.responseData = readAll(_con.getInputStream());
_job._success = true;
} else {
java.io.InputStream _err = _con.getErrorStream();
// Example: a 404 whose reason phrase is "Not Found" and whose error body is "missing" gives "404
// Not Found missing"; with no error stream it is just "404 Not Found".
_job._errormessage = _code + " " + _con.getResponseMessage() + (_err == null ? "" : " " + new String(readAll(_err), "UTF8"));
_job._success = false;
}
} catch (Exception e) {
// Bad URLs, network failures and read errors all land here, so the job always ends with _success
// set and still reaches complete below.
_job._errormessage = e.toString();
_job._success = false;
} finally {
if (_con != null)
_con.disconnect();
}
try {
// complete runs after the finally block, so the connection is already released, and it runs on the
// pool thread rather than the main thread.
_job.complete();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static String  _process_globals() throws Exception{
// A cached pool starts a thread for each concurrent job and reuses idle ones, so a slow job never
// holds up the others.
_executor = java.util.concurrent.Executors.newCachedThreadPool();
return "";
}
private static byte[] readAll(java.io.InputStream _in) throws java.io.IOException {
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
try {
// Copies the whole stream into memory; the finally closes the stream even when the copy throws.
anywheresoftware.b4a.keywords.Common.File.Copy2(_in,_out);
} finally {
_in.close();
}
return _out.toByteArray();
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Queues the job on the background executor.
 */
public static void  _submitjob(final httpjob _job) {
// Returns at once; the outcome arrives only through the job's complete call on the pool thread.
_executor.execute(new Runnable() {
public void run() {
_executejob(_job);
}
});
}
}
