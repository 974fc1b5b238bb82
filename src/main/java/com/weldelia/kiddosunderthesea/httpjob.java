package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP GET. httputils2service runs it on a background thread; when it ends, JobDone(job) is
 * raised on the target module, where either its _jobdone sub or a WaitFor("jobdone", .., job)
 * receives it. The body is kept in memory until _release.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _password = "";
public String _errormessage = "";
public Object _target = null;
public httpjob._httprequest _req = null;
/** The response body, filled by httputils2service. */
byte[] responseData = null;

/**
 * The request a job sends: its URL and the headers set with SetHeader.
 */
public static class _httprequest {
public String url = "";
public java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<String, String>();
public void SetHeader(String _name,String _value) {
headers.put(_name,_value);
}
}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_password = "";
_errormessage = "";
_target = null;
_req = null;
return "";
}
/**
 * Sends a GET to the link. The job is submitted from the message queue, after the calling sub has
 * returned, so headers set on _getrequest() right after this call are sent too.
 */
public String  _download(String _link) throws Exception{
_req = new httpjob._httprequest();
_req.url = _link;
BA.handler.post(new Runnable() {
public void run() {
httputils2service._submitjob(httpjob.this);
}
});
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize2(android.graphics.BitmapFactory.decodeByteArray(responseData,0,responseData.length));
return _b;
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return (anywheresoftware.b4a.objects.streams.File.InputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper(), new java.io.ByteArrayInputStream(responseData));
}
public httpjob._httprequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return new String(responseData,"UTF8");
}
/**
 * _name identifies the job (_jobname); _targetmodule is the module whose JobDone receives it.
 */
public String  _initialize(BA _ba,String _name,Class<?> _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _release() throws Exception{
responseData = null;
return "";
}
/**
 * Called by httputils2service on its thread when the request has ended: raises JobDone(job) on the
 * target module's BA, from the main thread.
 */
void complete() throws Exception {
BA _targetba = (BA)(((Class<?>) _target).getField("processBA").get(null));
_targetba.raiseEventFromDifferentThread(this, null, 0, "jobdone", false, new Object[] {this});
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
