// Stand-in for the B4A runtime's RuntimePermissions object, written from this project's callers: reports whether a permission is granted through activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Raises activity_permissionresult(permission, granted) on the calling module, from the main thread, with
     * whether the permission is granted now (no request dialog is shown).
     */
    public void CheckAndRequest(BA ba, String permission) {
        boolean granted = Build.VERSION.SDK_INT < 23
                || ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
    }
}
