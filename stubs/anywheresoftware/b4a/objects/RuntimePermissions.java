// Stand-in for the B4A runtime's RuntimePermissions object, written from this project's callers: asks for a permission and reports the answer through activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Raises activity_permissionresult(permission, true) on the calling module, from the main thread, when the
     * permission is granted. Else the module's activity in front asks for it, and its onRequestPermissionsResult
     * raises the event with the answer (without an activity the event says false at once).
     */
    public void CheckAndRequest(BA ba, String permission) {
        boolean granted = Build.VERSION.SDK_INT < 23
                || ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        Activity front = ba.ownerActivity();
        if (granted || front == null)
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
        else
            front.requestPermissions(new String[] {permission}, 1);
    }
}
