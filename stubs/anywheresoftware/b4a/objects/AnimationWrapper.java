// Stand-in for the B4A runtime's AnimationWrapper, written from this project's callers: a view rotation about its centre.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private Animation animation;

    /** Rotates from fromDegrees to toDegrees about the view's centre. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
    }

    public void setDuration(long ms) {
        animation.setDuration(ms);
    }

    public void setRepeatCount(int count) {
        animation.setRepeatCount(count);
    }

    /** Animation.RESTART (1) or REVERSE (2). */
    public void setRepeatMode(int mode) {
        animation.setRepeatMode(mode);
    }

    public void Start(View view) {
        view.startAnimation(animation);
    }
}
