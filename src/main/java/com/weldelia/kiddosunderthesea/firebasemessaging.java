/*
 * Receives Firebase Cloud Messaging data messages in an Android service and turns them into
 * notifications or a launched intent. A broadcast receiver forwards intents to the service, and
 * the start handler passes them to the messaging wrapper. The wrapper raises fm_MessageArrived,
 * which branches on the data "title": "JSON" builds a rich notification from a base64 JSON body
 * and saves it to internal storage, "SILENT" may open the body as a URI after throttle and
 * install-age checks, and anything else posts a plain notification. The callbacks share static
 * state (processBA, mostCurrent, _fm), so any handler that reaches through mostCurrent depends on
 * onCreate having run. Token refreshes and service starts store the current token in
 * fcm_token.dat.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class firebasemessaging extends android.app.Service {
	/**
	 * Forwards every broadcast it receives to the service instead of handling it here, so all
	 * message processing runs inside the service's BA context.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// The original broadcast travels as the b4a_internal_intent extra, where the service
			// side can recover it. A null intent still starts the service, just without that
			// extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}
	}
	/**
	 * Set in onCreate and cleared in onDestroy; the static handlers below reach the live
	 * instance's fields through it, so they need a running service.
	 */
	static firebasemessaging mostCurrent;
	/**
	 * Process-wide runtime context, created once by the first onCreate and reused by later service
	 * instances; every event raise, hook and log call goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance helper whose AutomaticForegroundNotification is set in _service_create and
     * released in the start handler.
     */
    private ServiceHelper _service;
    public Common __c = null;
    /**
     * Declared null here; the handlers read several of these, such as _cpublic, _starter,
     * _dateutils and _notificationlauncher, through mostCurrent.
     */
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
    public localized _localized = null;
    public notificationlauncher _notificationlauncher = null;
    public setting _setting = null;
    public httputils2service _httputils2service = null;
    /**
     * Returns the class rather than an instance; the download job uses it as its event target.
     */
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, loads subs and initialises
        // helpers; later instances skip straight to the per-instance setup.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosunderthesea", "com.weldelia.kiddosunderthesea.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Runs main_2's initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class's subs; handleStart looks service_start up in
            // that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosunderthesea.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the start helper allows it, service_create is raised right away; otherwise
        // onStartCommand defers it together with the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		// Hooks run after the create event, so they see the state the service_create handler left
		// behind.
		processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards the old start callback to onStartCommand with zero flags and start id, so both
		// entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it; if it returns false,
    	// the block below queues create and start to run later.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }})) {
			// Deferred path: raises service_create first and then the start event, keeping the
			// same order as an immediate start, then clears the wait.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after it is killed
		// unless start intents are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only when that sub exists, wrapping the intent when the sub declares a
     * parameter; here _service_start takes one, so the wrapped intent is passed.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still reach the instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns null, so clients cannot bind; the service only works through start intents.
		return null;
	}public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * Entry point for each incoming message; it builds a new resumable handler per message and runs it
 * until it finishes or suspends.
 */
public static void _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
// parent is null; the parent.mostCurrent and parent.processBA reads inside are static fields, so
// Java resolves them through the class without dereferencing null.
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
/**
 * Runs the message handler as a state machine: each case sets the next state and breaks back into
 * the loop, and returning without state -1 suspends it until resumed.
 */
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
public ResumableSub_fm_MessageArrived(firebasemessaging parent,anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
firebasemessaging parent;
anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message;
/**
 * These locals are kept as fields so their values survive the suspension while the picture
 * download is awaited.
 */
String _sdata = "";
String _sbase64 = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _bigcontenttitle = "";
String _summarytext = "";
String _id = "";
String _bigpicture = "";
String _autocancel = "";
String _action1title = "";
String _action1tag = "";
String _action2title = "";
String _action2tag = "";
String _action3title = "";
String _action3tag = "";
String _setcustomlight = "";
String _customvibrate = "";
String _ticker = "";
String _contentinfo = "";
String _contenttext = "";
String _contenttitle = "";
String _priority = "";
String _largeicon = "";
String _sactivity = "";
String _pushtype = "";
String _activityparameter = "";
firebasemessaging._notificationbigpicturestructure _onotificationbigpicturestructure = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpicon = null;
nb6 _notificationnb6 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmapbigpicture = null;
httpjob _j = null;
Object _oactivity = null;
anywheresoftware.b4a.objects.NotificationWrapper _nnotification = null;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";
anywheresoftware.b4a.objects.NotificationWrapper _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns, either at state -1 when finished or after scheduling a resume.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_sdata = "";
_sbase64 = "";
// The data map's title selects the branch and its body carries the payload, base64 JSON for "JSON"
// and a URI for "SILENT".
_sdata = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_sbase64 = BA.ObjectToString(_message.GetData().Get((Object)("body")));
if (true) break;

case 1:
//if
this.state = 104;
// Comparison ignores case, so "json" and "Json" also take the rich-notification branch.
if (_sdata.equalsIgnoreCase("JSON")) { 
this.state = 3;
}else {
this.state = 65;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//try
this.state = 9;
// catchState emulates a try block: an exception raised while catchState is nonzero jumps to that
// state instead of escaping resume.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 9;
this.catchState = 8;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body is decoded from base64 before parsing, so the payload must be base64 of a JSON text.
_parser.Initialize(parent.mostCurrent._cpublic._frombase64(parent.processBA,_sbase64));
_root = new anywheresoftware.b4a.objects.collections.Map();
// NextObject reads the root as an object; a root array or malformed text throws and lands in state
// 8.
_root = _parser.NextObject();
_bigcontenttitle = BA.ObjectToString(_root.Get((Object)("BigContentTitle")));
_summarytext = BA.ObjectToString(_root.Get((Object)("SummaryText")));
_id = BA.ObjectToString(_root.Get((Object)("ID")));
_bigpicture = BA.ObjectToString(_root.Get((Object)("BigPicture")));
_autocancel = BA.ObjectToString(_root.Get((Object)("AutoCancel")));
_action1title = BA.ObjectToString(_root.Get((Object)("Action1Title")));
_action1tag = BA.ObjectToString(_root.Get((Object)("Action1Tag")));
_action2title = BA.ObjectToString(_root.Get((Object)("Action2Title")));
_action2tag = BA.ObjectToString(_root.Get((Object)("Action2Tag")));
_action3title = BA.ObjectToString(_root.Get((Object)("Action3Title")));
_action3tag = BA.ObjectToString(_root.Get((Object)("Action3Tag")));
_setcustomlight = BA.ObjectToString(_root.Get((Object)("SetCustomLight")));
_customvibrate = BA.ObjectToString(_root.Get((Object)("CustomVibrate")));
_ticker = BA.ObjectToString(_root.Get((Object)("Ticker")));
_contentinfo = BA.ObjectToString(_root.Get((Object)("ContentInfo")));
_contenttext = BA.ObjectToString(_root.Get((Object)("ContentText")));
_contenttitle = BA.ObjectToString(_root.Get((Object)("ContentTitle")));
_priority = BA.ObjectToString(_root.Get((Object)("Priority")));
_largeicon = BA.ObjectToString(_root.Get((Object)("LargeIcon")));
_sactivity = BA.ObjectToString(_root.Get((Object)("Activity")));
_pushtype = BA.ObjectToString(_root.Get((Object)("PushType")));
_activityparameter = BA.ObjectToString(_root.Get((Object)("ActivityParameter")));
 if (true) break;

case 8:
//C
this.state = 9;
this.catchState = 0;
// a payload that cannot be parsed ends the handler here
return;

case 9:
//try
this.state = 14;
this.catchState = 0;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
//C
this.state = 14;
this.catchState = 13;
// The previous saved notification is deleted before a new one is written; a delete failure is
// ignored by state 13.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noticication.dat");
 if (true) break;

case 13:
//C
this.state = 14;
this.catchState = 0;
 if (true) break;

case 14:
//C
this.state = 15;
this.catchState = 0;
// Only the fields copied below come from the JSON; CustomVibrate, SetCustomLight and AutoCancel
// keep their Initialize defaults.
_onotificationbigpicturestructure = new firebasemessaging._notificationbigpicturestructure();
_onotificationbigpicturestructure.Initialize();
_onotificationbigpicturestructure.ID = _id;
_onotificationbigpicturestructure.BigContentTitle = _bigcontenttitle;
_onotificationbigpicturestructure.SummaryText = _summarytext;
_onotificationbigpicturestructure.BigPicture = _bigpicture;
_onotificationbigpicturestructure.Ticker = _ticker;
_onotificationbigpicturestructure.ContentInfo = _contentinfo;
_onotificationbigpicturestructure.ContentText = _contenttext;
_onotificationbigpicturestructure.ContentTitle = _contenttitle;
// Priority is parsed as a double and truncated, so "2.7" gives 2. Text that is not a number throws
// here with catchState 0 and propagates out of resume.
_onotificationbigpicturestructure.Priority = (int)(Double.parseDouble(_priority));
_onotificationbigpicturestructure.LargeIcon = _largeicon;
_onotificationbigpicturestructure.Action1Title = _action1title;
_onotificationbigpicturestructure.Action1Tag = _action1tag;
_onotificationbigpicturestructure.Action2Title = _action2title;
_onotificationbigpicturestructure.Action2Tag = _action2tag;
_onotificationbigpicturestructure.Action3Title = _action3title;
_onotificationbigpicturestructure.Action3Tag = _action3tag;
_onotificationbigpicturestructure.sActivity = _sactivity;
_onotificationbigpicturestructure.PushType = _pushtype;
_onotificationbigpicturestructure.ActivityParameter = _activityparameter;
 if (true) break;

case 15:
//try
this.state = 20;
this.catchState = 19;
this.state = 17;
if (true) break;

case 17:
//C
this.state = 20;
this.catchState = 19;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Opens the file read-write and writes the structure uncompressed at position 0.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noticication.dat",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteObject((Object)(_onotificationbigpicturestructure),anywheresoftware.b4a.keywords.Common.False,(long) (0));
_raf.Flush();
_raf.Close();
 if (true) break;

case 19:
//C
this.state = 20;
this.catchState = 0;
// A write failure is only logged; the notification is still built and shown.
anywheresoftware.b4a.keywords.Common.LogImpl("271106647",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 if (true) break;

case 20:
//try
this.state = 25;
this.catchState = 0;
this.catchState = 24;
this.state = 22;
if (true) break;

case 22:
//C
this.state = 25;
this.catchState = 24;
_bmpicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the app icon from assets for both the small and the large icon.
_bmpicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 0;
// If the asset cannot be loaded, the icon becomes a wrapper around null and the error is logged.
_bmpicon = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("271106656",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 0;
_notificationnb6 = new nb6();
// Builder uses the "DEFAULT" values and the application label, the icon as small icon, and a copy
// resized into 256 by 256 keeping its aspect ratio as large icon.
_notificationnb6._initialize(processBA,"DEFAULT",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._smallicon((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_bmpicon))._largeicon((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_bmpicon.Resize((float)(256),(float)(256),anywheresoftware.b4a.keywords.Common.True)));
if (true) break;

case 26:
//if
this.state = 54;
// Picks one style: a non-empty BigPicture wins, a non-empty BigContentTitle gives big text, and if
// both are empty no style is added and state 54 follows.
if (_onotificationbigpicturestructure.BigPicture.equalsIgnoreCase("") == false) { 
this.state = 28;
}else if (_onotificationbigpicturestructure.BigContentTitle.equalsIgnoreCase("") == false) { 
this.state = 53;
}
if (true) break;

case 28:
//C
this.state = 29;
_bmapbigpicture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 29:
//if
this.state = 42;
// Without connectivity the download is skipped and _bmapbigpicture stays uninitialized, so no
// big-picture style is applied.
if (parent.mostCurrent._cpublic._checkforinternet(parent.processBA)) { 
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 32;
if (true) break;

case 32:
//try
this.state = 41;
this.catchState = 40;
this.state = 34;
if (true) break;

case 34:
//C
this.state = 35;
this.catchState = 40;
_j = new httpjob();
// The job's event target is this class; its empty _jobdone is bypassed because the WaitFor below
// receives the result.
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(_onotificationbigpicturestructure.BigPicture);
// The header is set on the job's request object after _download prepared it.
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
// resumes in state 105 once this job raises JobDone
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
// State 105 copies the finished job from result[0] and continues at state 35.
this.state = 105;
return;

case 35:
//if
this.state = 38;
// On a failed download the bitmap stays uninitialized, yet the job is still released in state 38.
if (_j._success) { 
this.state = 37;
}if (true) break;

case 37:
//C
this.state = 38;
_bmapbigpicture = _j._getbitmap();
 if (true) break;

case 38:
//C
this.state = 41;
_j._release();
 if (true) break;

case 40:
//C
this.state = 41;
this.catchState = 0;
// Exceptions while preparing or awaiting the download are logged and the handler continues without
// a picture.
anywheresoftware.b4a.keywords.Common.LogImpl("271106681",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 41:
//C
this.state = 42;
this.catchState = 0;
 if (true) break;

case 42:
//try
this.state = 51;
this.catchState = 50;
this.state = 44;
if (true) break;

case 44:
//C
this.state = 45;
this.catchState = 50;
if (true) break;

case 45:
//if
this.state = 48;
// Example: no internet or a failed job leaves the bitmap uninitialized, so the notification is
// posted with no big-picture style instead of failing.
if (_bmapbigpicture.IsInitialized()) { 
this.state = 47;
}if (true) break;

case 47:
//C
this.state = 48;
// Resizes the icon again for the expanded view and pairs the downloaded picture with ContentTitle
// and SummaryText.
_notificationnb6._bigpicturestyle((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_bmpicon.Resize((float)(256),(float)(256),anywheresoftware.b4a.keywords.Common.True)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_bmapbigpicture),_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.SummaryText);
 if (true) break;

case 48:
//C
this.state = 51;
 if (true) break;

case 50:
//C
this.state = 51;
// Errors while applying the picture style are swallowed without logging.
this.catchState = 0;
 if (true) break;

case 51:
//C
this.state = 54;
this.catchState = 0;
 if (true) break;

case 53:
//C
this.state = 54;
// Big text uses ContentTitle, SummaryText and BigContentTitle, in that argument order.
_notificationnb6._bigtextstyle(_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.SummaryText,_onotificationbigpicturestructure.BigContentTitle);
 if (true) break;

case 54:
//if
this.state = 57;
// A button is added only when both its title and its tag are non-empty; example: Action1Title
// "Play" with an empty Action1Tag adds nothing.
if (_onotificationbigpicturestructure.Action1Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action1Tag.equalsIgnoreCase("") == false) { 
this.state = 56;
}if (true) break;

case 56:
//C
this.state = 57;
// Buttons carry no icon and target notificationlauncher, receiving the tag that identifies which
// action was chosen.
_notificationnb6._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_onotificationbigpicturestructure.Action1Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action1Tag);
 if (true) break;

case 57:
//if
this.state = 60;
if (_onotificationbigpicturestructure.Action2Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action2Tag.equalsIgnoreCase("") == false) { 
this.state = 59;
}if (true) break;

case 59:
//C
this.state = 60;
_notificationnb6._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_onotificationbigpicturestructure.Action2Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action2Tag);
 if (true) break;

case 60:
//if
this.state = 63;
if (_onotificationbigpicturestructure.Action3Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action3Tag.equalsIgnoreCase("") == false) { 
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
_notificationnb6._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_onotificationbigpicturestructure.Action3Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action3Tag);
 if (true) break;

case 63:
//C
this.state = 104;
// These settings apply to every JSON notification, whatever the payload sends; Ticker becomes the
// subtext.
_notificationnb6._autocancel(anywheresoftware.b4a.keywords.Common.True);
_notificationnb6._subtext(_ticker);
_notificationnb6._onlyalertonce(anywheresoftware.b4a.keywords.Common.True);
_notificationnb6._visibility("PUBLIC");
_notificationnb6._badgeicontype("NONE");
_oactivity = new Object();
// The activity name string is passed as the launch target along with ActivityParameter when the
// notification is built.
_oactivity = (Object)(_onotificationbigpicturestructure.sActivity);
_nnotification = new anywheresoftware.b4a.objects.NotificationWrapper();
_nnotification = _notificationnb6._build(_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.ContentText,_onotificationbigpicturestructure.ActivityParameter,_oactivity);
// ID must be numeric. The notification with that ID is cancelled and then reposted, so a resend
// with the same ID replaces the earlier one rather than stacking.
_nnotification.Cancel((int) (Double.parseDouble(_onotificationbigpicturestructure.ID)));
_nnotification.Notify((int) (Double.parseDouble(_onotificationbigpicturestructure.ID)));
if (true) break;

case 65:
//C
this.state = 66;
if (true) break;

case 66:
//if
this.state = 103;
// Any title other than JSON or SILENT, in any case, falls through to the plain notification at
// state 96.
if (_sdata.equalsIgnoreCase("SILENT")) { 
this.state = 68;
}else {
this.state = 96;
}if (true) break;

case 68:
//C
this.state = 69;
if (true) break;

case 69:
//try
this.state = 94;
this.catchState = 93;
this.state = 71;
if (true) break;

case 71:
//C
this.state = 72;
this.catchState = 93;
if (true) break;

case 72:
//if
this.state = 91;
// Silent pushes are ignored entirely when the remove-ads key is registered.
if (!parent.mostCurrent._cpublic._isregistered(parent.processBA,parent.mostCurrent._starter._skeyremoveads)) { 
this.state = 74;
}if (true) break;

case 74:
//C
this.state = 75;
if (true) break;

case 75:
//if
this.state = 90;
// The timestamp file name comes from _tobase64 of the body, so each distinct URI is throttled
// separately, here to once per 6 hours.
if (_isvalidpush(parent.mostCurrent._cpublic._tobase64(parent.processBA,_sbase64),(int) (6))) { 
this.state = 77;
}if (true) break;

case 77:
//C
this.state = 78;
if (true) break;

case 78:
//if
this.state = 89;
// Example: on a fresh install FirstRun.dat is absent, so state 88 records today; after more than 6
// days later pushes reach state 80.
if (_isnotfirstrun()) { 
this.state = 80;
}else {
this.state = 88;
}if (true) break;

case 80:
//C
this.state = 81;
// The timestamp is refreshed before the URI is opened, so the throttle applies even if the start
// fails.
_resetpushinfo(parent.mostCurrent._cpublic._tobase64(parent.processBA,_sbase64));
if (true) break;

case 81:
//try
this.state = 86;
this.catchState = 85;
this.state = 83;
if (true) break;

case 83:
//C
this.state = 86;
this.catchState = 85;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = _sbase64;
// The body itself is the URI handed to an ACTION_VIEW intent.
_market.Initialize(_market.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
 if (true) break;

case 85:
//C
this.state = 86;
// After the inner handler logs, catchState goes back to 93, restoring the enclosing try for the
// remaining steps.
this.catchState = 93;
anywheresoftware.b4a.keywords.Common.LogImpl("271106748",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 if (true) break;

case 86:
//C
this.state = 89;
this.catchState = 93;
 if (true) break;

case 88:
//C
this.state = 89;
// Records the first-run time; this push is consumed without opening anything.
_savefirstrun();
 if (true) break;

case 89:
//C
this.state = 90;
 if (true) break;

case 90:
//C
this.state = 91;
 if (true) break;

case 91:
//C
this.state = 94;
 if (true) break;

case 93:
//C
this.state = 94;
this.catchState = 0;
// Any failure in the silent branch outside the inner try is logged here and the handler ends.
anywheresoftware.b4a.keywords.Common.LogImpl("271106758",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 if (true) break;

case 94:
//C
this.state = 103;
this.catchState = 0;
 if (true) break;

case 96:
//C
this.state = 97;
if (true) break;

case 97:
//try
this.state = 102;
this.catchState = 101;
this.state = 99;
if (true) break;

case 99:
//C
this.state = 102;
this.catchState = 101;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// Title and body are shown as sent, with the main_2 activity as the tap target.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("body"))),parent.mostCurrent._main.getObject());
// Always ID 1, so each plain message replaces the previous one.
_n.Notify((int) (1));
 if (true) break;

case 101:
//C
this.state = 102;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("271106773",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 102:
//C
this.state = 103;
this.catchState = 0;
 if (true) break;

case 103:
//C
this.state = 104;
 if (true) break;

case 104:
//C
this.state = -1;
// State -1 makes the next loop pass return, ending the handler.
if (true) break;

case 105:
//C
this.state = 35;
// The awaited job arrives as the first result value of the resumed call.
_j = (httpjob) result[0];
 if (true) break;

            }
        }
        catch (Exception e) {
            // With no enclosing try the exception leaves resume; otherwise it is recorded for
            // LastException and control jumps to the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Empty; the picture download's completion reaches the waiting handler through WaitFor.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Stores every new token immediately, replacing whatever fcm_token.dat held.
 */
public static String  _fm_tokenrefresh(String _token) throws Exception{
_updatefcmtoken(_token);
return "";
}
/**
 * Returns the long that _resetpushinfo stores at position 0, or 0 when the file is missing or
 * cannot be read.
 */
public static long  _getpushlastdate(String _strfile) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
long _ltimes = 0L;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_ltimes = (long) (0);
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile)) { 
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile,anywheresoftware.b4a.keywords.Common.False);
try {
_ltimes = _raf.ReadLong((long) (0));
_raf.Flush();
} finally {
_raf.Close();
}
 };
 } 
       catch (Exception e) {
			// Errors are logged and 0 is returned, which _isvalidpush treats as an old date.
			processBA.setLastException(e);Common.LogImpl("271368723",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return _ltimes;
}
/**
 * Returns true only when FirstRun.dat exists and its saved time is more than 6 days past; a
 * missing file gives false.
 */
public static boolean  _isnotfirstrun() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
String _readdata = "";
long _ldate = 0L;
b4a.example.dateutils._period _per = null;
boolean _bresult = false;
_textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_readdata = "";
_ldate = 0L;
_per = new b4a.example.dateutils._period();
_bresult = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstRun.dat")) { 
_textreader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstRun.dat").getObject());
_readdata = _textreader.ReadAll();
_textreader.Close();
// The file holds the millisecond time written by _savefirstrun as text; a non-numeric content
// throws to the caller.
_ldate = (long) (Double.parseDouble(_readdata));
_per = new b4a.example.dateutils._period();
_per = mostCurrent._dateutils._periodbetween(processBA,_ldate,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Example: saved 8 days ago gives Days 8, true; 5 days gives false; 1 month and 2 days is true
// through Months.
_bresult = _per.Days>6 || _per.Months>0 || _per.Years>0;
 };
return _bresult;
}
/**
 * Allows a push when no timestamp file exists or enough time has passed since the last one.
 */
public static boolean  _isvalidpush(String _strfile,int _ihours) throws Exception{
boolean _result = false;
long _ldate = 0L;
b4a.example.dateutils._period _per = null;
_result = anywheresoftware.b4a.keywords.Common.True;
_ldate = 0L;
_per = new b4a.example.dateutils._period();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile)==anywheresoftware.b4a.keywords.Common.False) {
 } else {
_ldate = _getpushlastdate(_strfile);
_per = new b4a.example.dateutils._period();
_per = mostCurrent._dateutils._periodbetween(processBA,_ldate,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// With _ihours 6: last push 5 hours ago gives false, 7 hours ago gives true, and 1 day 2 hours
// gives true through Days.
_result = _per.Days>0 || _per.Months>0 || _per.Hours>_ihours;
 };
return _result;
}
/**
 * Creates the single shared messaging wrapper that _service_create initialises and every handler
 * uses.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
/**
 * Replaces the timestamp file with the current time at position 0; delete and write failures are
 * each logged and ignored.
 */
public static String  _resetpushinfo(String _strfile) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("271434247",Common.LastException(processBA).getMessage(),0);
 };
try {
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strfile,anywheresoftware.b4a.keywords.Common.False);
_raf.WriteLong(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(long) (0));
_raf.Flush();
_raf.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("271434259",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Writes the current time only when FirstRun.dat is absent, so the first recorded date is never
 * overwritten.
 */
public static String  _savefirstrun() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter = null;
_textwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstRun.dat")==anywheresoftware.b4a.keywords.Common.False) {
_textwriter.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstRun.dat",anywheresoftware.b4a.keywords.Common.False).getObject());
_textwriter.Write(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_textwriter.Flush();
_textwriter.Close();
 };
return "";
}
/**
 * Carries one JSON notification's fields; the handler fills it and writes it whole to
 * noticication.dat.
 */
public static class _notificationbigpicturestructure{
public boolean IsInitialized;
public String BigContentTitle;
public String SummaryText;
public String BigPicture;
public String ContentInfo;
public String ContentText;
public String ContentTitle;
public long[] CustomVibrate;
public int[] SetCustomLight;
public boolean AutoCancel;
public String ID;
public String Action1Title;
public String Action1Tag;
public String Action2Title;
public String Action2Tag;
public String Action3Title;
public String Action3Tag;
public String Ticker;
public int Priority;
public String LargeIcon;
public String sActivity;
public String PushType;
public String ActivityParameter;
/**
 * Sets every string to empty, both arrays to length zero, and the flags and Priority to false and
 * 0, so unset fields are never null.
 */
public void Initialize() {
IsInitialized = true;
BigContentTitle = "";
SummaryText = "";
BigPicture = "";
ContentInfo = "";
ContentText = "";
ContentTitle = "";
CustomVibrate = new long[(int) (0)];
SetCustomLight = new int[(int) (0)];
AutoCancel = false;
ID = "";
Action1Title = "";
Action1Tag = "";
Action2Title = "";
Action2Tag = "";
Action3Title = "";
Action3Tag = "";
Ticker = "";
Priority = 0;
LargeIcon = "";
sActivity = "";
PushType = "";
ActivityParameter = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Binds the wrapper with event prefix "fm", which routes fm_MessageArrived and fm_TokenRefresh to
 * the subs in this class.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_fm.Initialize(processBA,"fm");
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// A low-importance notification with sound, vibration and light off keeps the automatic foreground
// phase quiet.
_n.Initialize2(_n.IMPORTANCE_LOW);
_n.setIcon("icon_transparent");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_n.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Object)(""));
// Used while the service runs in automatic foreground mode, until the start handler stops it.
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs the start logic as a resumable sub so it can yield with Sleep before leaving the
 * foreground.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// Starts without an intent skip message handling but still stop the foreground and save the token.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent._fm.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
//C
this.state = -1;
// Sleep(0) yields to the message queue once, so events from HandleIntent can be processed before
// state 7 runs.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
//C
this.state = -1;
// Ends the automatic foreground started for this start, then saves the token the wrapper currently
// reports.
parent.mostCurrent._service.StopAutomaticForeground();
_updatefcmtoken(parent._fm.getToken());
if (true) break;

            }
        }
    }
}
/**
 * Subscribes to three topics, each in its own try, so one failure does not stop the rest.
 */
public static String  _subscribetotopics() throws Exception{
try {
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("270975494",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
// Example: version code 12 gives topic "<package>.12", addressing installs of that version only.
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("270975500",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".googleplay");
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("270975515",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Deletes and then writes fcm_token.dat, each step caught separately, so a failed delete still
 * lets the new token be written.
 */
public static String  _updatefcmtoken(String _token) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcm_token.dat");
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("271630852",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcm_token.dat",_token);
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("271630861",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
}
