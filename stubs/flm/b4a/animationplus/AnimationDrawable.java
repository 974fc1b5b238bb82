// Stand-in for the AnimationPlus library's AnimationDrawable, written from this project's callers: a frame animation (Android's AnimationDrawable) that a view shows as its background.
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AnimationDrawable {
	private android.graphics.drawable.AnimationDrawable drawable;

	public void Initialize() {
		drawable = new android.graphics.drawable.AnimationDrawable();
	}

	/** Adds a frame shown for the given milliseconds; callers pass a Bitmap or a Drawable. */
	public void AddFrame(Object frame, int durationMs) {
		Drawable d = frame instanceof Bitmap
				? new BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) frame)
				: (Drawable) frame;
		drawable.addFrame(d, durationMs);
	}

	public void setOneShot(boolean oneShot) {
		drawable.setOneShot(oneShot);
	}

	/** The view the drawable is set on schedules the frames on the main looper. */
	public void Start() {
		drawable.start();
	}

	public void Stop() {
		drawable.stop();
	}

	public Object getObject() {
		return drawable;
	}
}
