package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Rewarded video for a game module. It loads the ad for the module given to
 * _fetchrewardedvideoad, and raises <prefix>_ReceiveAd, <prefix>_FailedToReceiveAd(message) and,
 * when a shown video has been watched, <prefix>_Rewarded(reward) on that module.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.adivery.b4a.AdiveryRewardedAd _rewarded = null;
public BA _target = null;
public String _eventprefix = "";
public String  _class_globals() throws Exception{
_rewarded = new com.adivery.b4a.AdiveryRewardedAd();
_target = null;
_eventprefix = "";
return "";
}
/**
 * Starts loading a rewarded video for the module. The events go to that module's subs named
 * <prefix>_ReceiveAd, <prefix>_FailedToReceiveAd and <prefix>_Rewarded.
 */
public String  _fetchrewardedvideoad(Object _adunitid,Class<?> _module,String _prefix) throws Exception{
_target = moduleBA(_module);
_eventprefix = _prefix.toLowerCase(BA.cul);
try { 
_rewarded.Initialize2(ba,"Rewarded",_adunitid);
 } 
       catch (Exception e) {
			ba.setLastException(e);
raise("_failedtoreceivead",(Object)(e.getMessage()==null ? e.toString() : e.getMessage()));
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
return _rewarded.IsLoaded(ba);
}
public String  _rewarded_adloaded() throws Exception{
raise("_receivead");
return "";
}
public String  _rewarded_adrewarded() throws Exception{
raise("_rewarded",(Object)(""));
return "";
}
public String  _showrewardedvideoad() throws Exception{
if (_rewarded.IsLoaded(ba)) { 
_rewarded.ShowAd(ba);};
return "";
}
/**
 * The module's process BA (every activity and service keeps it in the static field processBA).
 */
private BA moduleBA(Class<?> _module) throws Exception{
return (BA)(_module.getField("processBA").get(null));
}
private void raise(String _event,Object... _params) throws Exception{
if (_target != null && _target.subExists(_eventprefix+_event)) { 
_target.raiseEvent(this,_eventprefix+_event,_params);};
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (sub.equals("rewarded_adloaded"))
	return _rewarded_adloaded();
if (sub.equals("rewarded_adrewarded"))
	return _rewarded_adrewarded();
return BA.SubDelegator.SubNotFound;
}
}
