// Stand-in for the B4A runtime's BitmapDrawable, written from this project's callers: wraps an android BitmapDrawable of a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<Drawable> {
    /** bitmap is an android.graphics.Bitmap. */
    public void Initialize(Object bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) bitmap));
    }
}
