/*
 * Runs as an Android service that handles a tap on an app notification: it closes the system
 * dialogs, cancels the notification whose id is stored in a file, and opens the link carried in
 * the starting intent's action. The nested receiver forwards any broadcast to the service,
 * wrapping the original intent as an extra. onCreate builds the shared process BA once, and
 * onStartCommand routes each start through StarterHelper to handleStart, which raises
 * service_start. _service_create installs a silent placeholder as the automatic foreground
 * notification, and _service_start ends foreground mode before doing any work.
 */
package com.weldelia.kiddosunderthesea;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import barxdroid.NotificationBuilder.NotificationBuilder;

import java.lang.reflect.Method;

public class notificationlauncher extends Service{
	/**
	 * Receives broadcasts and starts this service, passing the received intent under
	 * "b4a_internal_intent" so the start handler can recover it.
	 */
	public static class notificationlauncher_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (notificationlauncher) OnReceive **");
			Intent in = new Intent(context, notificationlauncher.class);
			// With a null intent the service is still started, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Holds the live instance from onCreate until onDestroy; the static subs reach _service
     * through it, so they only work while the service is created.
     */
    static notificationlauncher mostCurrent;
	/**
	 * Shared across instances and created only on the first onCreate, so it outlives service
	 * restarts.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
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
    public setting _setting = null;
    public httputils2service _httputils2service = null;
    public static Class<?> getObject() {
		return notificationlauncher.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time setup: main_2's process globals, the subs table and ServiceHelper are
        // initialised only when no BA exists yet.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.notificationlauncher");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// A failure here becomes a RuntimeException, so creation stops rather than
				// continuing without process globals.
				Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.notificationlauncher", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when StarterHelper allows it; otherwise it is raised
        // later by the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (notificationlauncher) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy callback forwards with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper returns false, the start is queued until layout, and the runnable
    	// raises service_create before handleStart so create still precedes start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notificationlauncher) Create **");
                    processBA.raiseEvent(null, "service_create");
					
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY tells Android not to recreate the service after it is killed unless a
        // new start arrives.
        return Service.START_NOT_STICKY;
    }

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

	private void handleStart(Intent intent) {
        BA.LogInfo("** Service (notificationlauncher) Start **");
        // If no service_start sub was loaded, the start is silently ignored.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
			// The handler's parameter count decides whether the raw intent is converted to an
			// IntentWrapper before raising the event.
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
        }
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (notificationlauncher) Destroy **");
        // The event is raised before service and mostCurrent are cleared, so the destroy handler
        // can still use them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}public static String  _cancelnotification() throws Exception{
// Any failure, such as a missing file or a non-numeric ID, is logged and swallowed, and the sub
// always returns an empty string.
try {
		double _idnum = 0;
firebasemessaging._notificationbigpicturestructure l_file = new firebasemessaging._notificationbigpicturestructure();
l_file.Initialize();
// the stored notification holds the id of the notification to cancel
RandomAccessFile _raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),"noticication.dat",true);
try {
l_file = (firebasemessaging._notificationbigpicturestructure) _raf.ReadObject((long)(0));
} finally {
_raf.Close();
}
// The ID is parsed as a double and then truncated to int for Cancel, so "12" gives 12; a
// non-numeric ID throws NumberFormatException, which the catch below logs.
_idnum = (double)(Double.parseDouble(l_file.ID /*String*/ ));
NotificationBuilder _notif = new NotificationBuilder();
_notif.Initialize(processBA);
_notif.Cancel(processBA,(int)(_idnum));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("274186765",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// Builds a silent, non-auto-cancel notification with empty title and text; mostCurrent is already
// set because this runs from onCreate.
NotificationWrapper _serviceNotification = null;
_serviceNotification = new NotificationWrapper();
_serviceNotification.Initialize2(2);
_serviceNotification.setIcon("icon_transparent");
_serviceNotification.setSound(false);
_serviceNotification.setVibrate(false);
_serviceNotification.setLight(false);
_serviceNotification.setAutoCancel(false);
_serviceNotification.setInsistent(false);
_serviceNotification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_serviceNotification.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
Phone _p = null;
IntentWrapper _i = null;
String _link = "";
// Foreground mode ends first, before any of the tap handling.
mostCurrent._service.StopAutomaticForeground();
try { 
// close the notification shade before handling the tap
_i = new IntentWrapper();
_i.Initialize("android.intent.action.CLOSE_SYSTEM_DIALOGS","");
_p = new Phone();
_p.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("274121227",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try { 
// Cancelling first means the notification goes away even when there is no link or opening the link
// fails.
_cancelnotification();
// the intent action carries the link to open
if ((_startingintent.getAction()).equalsIgnoreCase("") == false) { 
_link = _startingintent.getAction();
try { 
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_link);
// If no activity can handle the VIEW intent, the inner catch logs the error and the service
// carries on.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("274121244",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("274121250",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
}
