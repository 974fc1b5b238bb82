// Stand-in for the barxdroid NotificationBuilder library, written from this project's callers: cancels a shown notification by id.
package barxdroid.NotificationBuilder;

import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
    public void Initialize(BA ba) {
    }

    public void Cancel(BA ba, int id) {
        ((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
