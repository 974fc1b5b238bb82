/*
 * Holds a first-in, first-out queue of ints in a B4A List. _enqueue appends at the end, and
 * _dequeue takes from index 0 or returns -1 when empty, so a stored -1 looks the same as an empty
 * queue. _initialize must run first: it sets up the class BA, raises class_globals to create a
 * fresh List and then initialises it. _getlast peeks at the newest item, and _toarray copies the
 * items oldest first.
 */
package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class queue extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the subs table loaded by the first instance is reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.queue");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every _initialize and replaces _lstobjects, so calling _initialize
        // again empties the queue.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.queue.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _lstobjects = null;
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
public com.weldelia.kiddosunderthesea.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosunderthesea.cpublic _cpublic = null;
public com.weldelia.kiddosunderthesea.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosunderthesea.localized _localized = null;
public com.weldelia.kiddosunderthesea.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosunderthesea.setting _setting = null;
public com.weldelia.kiddosunderthesea.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_lstobjects = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _clear() throws Exception{
_lstobjects.Clear();
return "";
}
public int  _dequeue() throws Exception{
int _obj = 0;
// -1 when the queue is empty
_obj = (int) (-1);
// Example: with the queue holding [5, 7], this returns 5 and leaves [7].
if (_size()!=0) { 
_obj = (int)(BA.ObjectToNumber(_lstobjects.Get((int) (0))));
_lstobjects.RemoveAt((int) (0));
 };
return _obj;
}
public String  _enqueue(int _obj) throws Exception{
// Initialises the list on demand, so adding works even if the List from class_globals was never
// initialised.
if (__c.Not(_isinitialize())) { 
_lstobjects.Initialize();};
_lstobjects.Add((Object)(_obj));
return "";
}
public int  _getlast() throws Exception{
try { 
// Reads the newest item without removing it; on an empty list Get(-1) throws, the catch records it
// and the method returns -1.
return (int)(BA.ObjectToNumber(_lstobjects.Get((int) (_lstobjects.getSize()-1))));
 } 
       catch (Exception e) {
			ba.setLastException(e);};
return (int) (-1);
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_lstobjects.Initialize();
return "";
}
public boolean  _isinitialize() throws Exception{
return _lstobjects.IsInitialized();
}
public int  _size() throws Exception{
return _lstobjects.getSize();
}
/**
 * Returns an Object[] whose length is the queue size, oldest item at index 0; an empty queue gives
 * a zero-length array.
 */
public Object  _toarray() throws Exception{
Object[] _arr = null;
int _i = 0;
_arr = new Object[_lstobjects.getSize()];
{
int length = _arr.length;
for (int j = 0;j < length;j++) {
// These placeholders are all overwritten by the copy loop below.
_arr[j] = new Object();
}
}
;
{
final int limit = (int) (_lstobjects.getSize()-1);
for (_i = (int) (0); _i <= limit; _i++) {
_arr[_i] = _lstobjects.Get(_i);
 }
};
return _arr;
}
/**
 * Records the sender and reports SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
