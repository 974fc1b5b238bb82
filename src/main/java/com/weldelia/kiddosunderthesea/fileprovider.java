package com.weldelia.kiddosunderthesea;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps: a file copied into _sharedfolder is reached by the content URI
 * that _getfileuri returns, served by sharedfileprovider (declared in the manifest, granting read
 * access to the app that receives the URI).
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosunderthesea.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosunderthesea.fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
/**
 * The content URI of a file in _sharedfolder.
 */
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(android.net.Uri.parse("content://"+sharedfileprovider.authority(ba.context)+"/"+android.net.Uri.encode(_filename)));
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = sharedfileprovider.folder(ba.context).getAbsolutePath();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
