// Stand-in for the MLwifi library, written from this project's callers: whether the device has a connected network.
package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class MLwifi {
    /** True when the active network is connected; `ba` is the caller's BA. */
    public boolean isOnLine(Object ba) {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
