// Stand-in for the B4A runtime's Notification object, written from this project's callers: builds an android.app.Notification (on a channel from Android 8) and shows or cancels it.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Initialize/Initialize2 and the setters describe a notification that getObject() builds. A wrapper that was
 * not initialized but given a built Notification with setObject (for example by ConvertToWrapper) shows that one.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;

    private boolean described;
    private int importance;
    private int icon;
    private boolean sound, vibrate, light, autoCancel, insistent;
    private CharSequence title, body;
    private PendingIntent contentIntent;

    public void Initialize() {
        Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public void Initialize2(int importance) {
        described = true;
        this.importance = importance;
        sound = vibrate = light = true;
        autoCancel = insistent = false;
        icon = 0;
        title = body = "";
        contentIntent = null;
    }

    /** The name of a drawable of the app, e.g. "icon". */
    public void setIcon(String drawableName) {
        Context ctx = BA.applicationContext;
        icon = ctx.getResources().getIdentifier(drawableName, "drawable", ctx.getPackageName());
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setVibrate(boolean value) {
        vibrate = value;
    }

    public void setLight(boolean value) {
        light = value;
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    public void setInsistent(boolean value) {
        insistent = value;
    }

    /** Title and body; a tap opens `activity` when it is an activity's Class ("" opens nothing). */
    public void SetInfoNew(BA ba, Object title, Object body, Object activity) {
        this.title = (CharSequence) title;
        this.body = (CharSequence) body;
        contentIntent = null;
        // Unlike B4A, where an empty string opens the current activity when called from an
        // activity module, any value here that is not a Class, "" included, leaves the
        // notification without a tap action.
        if (activity instanceof Class) {
            Intent intent = new Intent(ba.context, (Class<?>) activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent = PendingIntent.getActivity(ba.context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    @Override
    public Notification getObject() {
        if (!described)
            return super.getObject();
        Context ctx = BA.applicationContext;
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "channel_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
            NotificationChannel channel = new NotificationChannel(channelId,
                    ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), importance);
            if (!sound)
                channel.setSound(null, null);
            channel.enableVibration(vibrate);
            channel.enableLights(light);
            manager().createNotificationChannel(channel);
            b = new Notification.Builder(ctx, channelId);
        } else {
            b = new Notification.Builder(ctx);
            b.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                    | (light ? Notification.DEFAULT_LIGHTS : 0));
        }
        b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setAutoCancel(autoCancel);
        if (contentIntent != null)
            b.setContentIntent(contentIntent);
        Notification n = b.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }

    public void Cancel(int id) {
        manager().cancel(id);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
