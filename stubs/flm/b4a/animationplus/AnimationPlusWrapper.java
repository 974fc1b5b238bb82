// Stand-in for the AnimationPlus library's AnimationPlusWrapper, written from this project's callers: a view animation that raises <event>_animationend.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
	private Animation animation;

	/**
	 * The order is (fromX, fromY, toX, toY), as the callers' comments read it: dressupgame's (0, 0, -10%x, 0)
	 * "slides left by 10%x", anchorgame's (0, 0, 1dip, 5dip) "moves from 0 to (1 dip, 5 dip)".
	 */
	public void InitializeTranslate(final BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
		animation = new TranslateAnimation(fromX, toX, fromY, toY);
		final String event = eventName.toLowerCase(java.util.Locale.ROOT) + "_animationend";
		final Object sender = this;
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				if (ba.subExists(event))
					ba.raiseEvent(sender, event);
			}
		});
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	/** -1 repeats forever. */
	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	/** 1 restarts, 2 reverses (Animation.RESTART / Animation.REVERSE). */
	public void setRepeatMode(int mode) {
		animation.setRepeatMode(mode);
	}

	/** The callers only pass 5, for a ship's gentle bob: it is taken as accelerate-decelerate; other values are linear. */
	public void SetInterpolator(int type) {
		animation.setInterpolator(type == 5 ? new AccelerateDecelerateInterpolator() : new LinearInterpolator());
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
