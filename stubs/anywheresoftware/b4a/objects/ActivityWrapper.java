// Stand-in for the B4A runtime's ActivityWrapper, written from this project's callers: the activity's BALayout (ba.vg) as a panel, raising activity_click.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    /** The actions a panel's _touch sub receives. */
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }
}
