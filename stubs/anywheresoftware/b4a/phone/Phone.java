// Stand-in for the B4A Phone library's Phone object, written from this project's callers: secure settings and broadcasts.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A value from Settings.Secure, e.g. "android_id" (null when unset). */
    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }
}
