/*
 * Wraps one Android Notification.Builder for B4A code. _initialize must be called first: it loads
 * the class subs, maps the importance, creates the channel from Android 8 on, and creates the
 * builder with the app icon. Every other setter then changes that builder, and _build sets the
 * title, text and tap target before returning the finished notification. PendingIntents for taps
 * and buttons draw request codes from a counter shared by all instances.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Notification builder on Android's Notification.Builder, with its own channel from Android 8:
 * icons, a big-picture or big-text style, and button actions that start a service module with
 * the button's tag as the intent action.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first initialize; calling _initialize again keeps the same BA
        // and only reruns the class globals.
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Running class globals resets _nbuilder and _channelid before _initialize assigns them
        // again.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Null until _initialize runs, so any setter called before it fails on this field.
 */
public android.app.Notification.Builder _nbuilder = null;
public String _channelid = "";
/** Counts the PendingIntents, so that each gets its own request code. */
public static int _requestcode = 0;
public String  _class_globals() throws Exception{
_nbuilder = null;
_channelid = "";
return "";
}
/**
 * Title, summary and the text shown when expanded.
 */
public String  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
// Replaces any style set earlier, since the builder holds only one style.
_nbuilder.setStyle(new android.app.Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return "";
}
public String  _bigpicturestyle(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture,String _title,String _summary) throws Exception{
android.app.Notification.BigPictureStyle _style = null;
_style = new android.app.Notification.BigPictureStyle().bigPicture((android.graphics.Bitmap)(_picture.getObject())).setBigContentTitle(_title).setSummaryText(_summary);
// The large icon for the expanded view is set only when that bitmap is initialized.
if (_largeicon.IsInitialized()) { 
_style.bigLargeIcon((android.graphics.Bitmap)(_largeicon.getObject()));};
_nbuilder.setStyle(_style);
return "";
}
/**
 * A button that starts the service module _service with _tag as the intent's action.
 */
public String  _addbuttonaction(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _title,Class<?> _service,String _tag) throws Exception{
android.content.Intent _in = null;
android.graphics.drawable.Icon _ic = null;
// An explicit intent to the service class; the action carries the tag, so the service can tell the
// buttons apart by its starting intent.
_in = new android.content.Intent(ba.context,_service);
_in.setAction(_tag);
if (_icon.IsInitialized()) { 
// _ic stays null when no icon bitmap is given, and the action is built without an icon.
_ic = android.graphics.drawable.Icon.createWithBitmap((android.graphics.Bitmap)(_icon.getObject()));};
// The counter is incremented before use, so the first code is 1. Example: two buttons followed by
// a build use codes 1, 2 and 3. Android 12 and later requires a mutability flag such as
// FLAG_IMMUTABLE on each PendingIntent.
_nbuilder.addAction(new android.app.Notification.Action.Builder(_ic,_title,android.app.PendingIntent.getService(ba.context,++_requestcode,_in,android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE)).build());
return "";
}
public String  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return "";
}
/**
 * "NONE", "SMALL" or "LARGE".
 */
public String  _badgeicontype(String _type) throws Exception{
// Below Android 8 the call does nothing; an unrecognized name leaves the badge type unchanged.
if (android.os.Build.VERSION.SDK_INT >= 26) { 
// Matching ignores case, so "small" selects case 1.
switch (BA.switchObjectToInt(_type.toUpperCase(BA.cul),"NONE","SMALL","LARGE")) {
case 0: {
_nbuilder.setBadgeIconType(android.app.Notification.BADGE_ICON_NONE);
 break; }
case 1: {
_nbuilder.setBadgeIconType(android.app.Notification.BADGE_ICON_SMALL);
 break; }
case 2: {
_nbuilder.setBadgeIconType(android.app.Notification.BADGE_ICON_LARGE);
 break; }
}
;};
return "";
}
/**
 * Builds the notification. A tap opens or starts _target (an activity or service module, or its
 * name), which gets _tag as the extra "Notification_Tag". It is shown with Notify.
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _target) throws Exception{
Class<?> _cls = null;
android.content.Intent _in = null;
_nbuilder.setContentTitle(_title);
_nbuilder.setContentText(_content);
_cls = null;
// A Class is used as is. A non-empty string is lowercased and prefixed with the package name and a
// dot, so "Menu" becomes "<package>.menu".
if (_target instanceof Class) { 
_cls = (Class<?>)(_target);
 }else if(_target instanceof String && ((String)(_target)).length() > 0) { 
try { 
_cls = Class.forName(ba.context.getPackageName()+"."+((String)(_target)).toLowerCase(BA.cul));
 } 
       catch (Exception e) {
			// A name that matches no class is stored as the last exception, and the notification
			// gets no tap action.
			ba.setLastException(e);
_cls = null;
 };
 };
// Clears any tap intent left from an earlier build on the same builder, so a null target really
// means no tap action.
_nbuilder.setContentIntent(null);
if (_cls != null) { 
_in = new android.content.Intent(ba.context,_cls);
_in.putExtra("Notification_Tag",_tag);
// Service classes get a getService PendingIntent; any other class is treated as an activity.
if (android.app.Service.class.isAssignableFrom(_cls)) { 
_nbuilder.setContentIntent(android.app.PendingIntent.getService(ba.context,++_requestcode,_in,android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
 }else {
// With SINGLE_TOP, an activity already on top receives the tap through onNewIntent instead of a
// new instance being created.
_in.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
_nbuilder.setContentIntent(android.app.PendingIntent.getActivity(ba.context,++_requestcode,_in,android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
 };
 };
return (anywheresoftware.b4a.objects.NotificationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), _nbuilder.build());
}
/**
 * _importance is "MIN", "LOW", "DEFAULT" or "HIGH". The channel is created (or updated) here.
 */
public nb6  _initialize(BA _ba,String _channelid,Object _channelname,String _importance) throws Exception{
int _imp = 0;
innerInitialize(_ba);
// "DEFAULT" (case 2) and any unrecognized string fall to the default branch, so "urgent" yields
// IMPORTANCE_DEFAULT.
switch (BA.switchObjectToInt(_importance.toUpperCase(BA.cul),"MIN","LOW","DEFAULT","HIGH")) {
case 0: {
_imp = android.app.NotificationManager.IMPORTANCE_MIN;
 break; }
case 1: {
_imp = android.app.NotificationManager.IMPORTANCE_LOW;
 break; }
case 3: {
_imp = android.app.NotificationManager.IMPORTANCE_HIGH;
 break; }
default: {
_imp = android.app.NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
this._channelid = _channelid;
// Channels exist only from Android 8; on older versions the builder does not use _channelid or the
// importance.
if (android.os.Build.VERSION.SDK_INT >= 26) { 
((android.app.NotificationManager)(ba.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE))).createNotificationChannel(new android.app.NotificationChannel(_channelid,BA.ObjectToString(_channelname),_imp));
_nbuilder = new android.app.Notification.Builder(ba.context,_channelid);
 }else {
_nbuilder = new android.app.Notification.Builder(ba.context);
 };
// The app's icon stays the small icon until _smallicon sets another.
_nbuilder.setSmallIcon(ba.context.getApplicationInfo().icon);
return this;
}
public String  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon.IsInitialized()) { 
_nbuilder.setLargeIcon((android.graphics.Bitmap)(_icon.getObject()));};
return "";
}
public String  _onlyalertonce(boolean _b) throws Exception{
_nbuilder.setOnlyAlertOnce(_b);
return "";
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon.IsInitialized()) { 
// Replaces the app icon set in _initialize with a bitmap icon.
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap((android.graphics.Bitmap)(_icon.getObject())));};
return this;
}
public String  _subtext(String _text) throws Exception{
_nbuilder.setSubText(_text);
return "";
}
/**
 * "PUBLIC", "PRIVATE" or "SECRET".
 */
public String  _visibility(String _v) throws Exception{
// Matching ignores case; an unrecognized value leaves the visibility unchanged.
switch (BA.switchObjectToInt(_v.toUpperCase(BA.cul),"PUBLIC","PRIVATE","SECRET")) {
case 0: {
_nbuilder.setVisibility(android.app.Notification.VISIBILITY_PUBLIC);
 break; }
case 1: {
_nbuilder.setVisibility(android.app.Notification.VISIBILITY_PRIVATE);
 break; }
case 2: {
_nbuilder.setVisibility(android.app.Notification.VISIBILITY_SECRET);
 break; }
}
;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and returns SubNotFound whatever the sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
