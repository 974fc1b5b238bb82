// Stand-in for the B4A runtime's B4XViewWrapper, written from this project's callers: a ViewWrapper around any View that can snapshot it into a bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends ViewWrapper<View> {
    /** Draws the view (with its children) into a new bitmap of its size. */
    public CanvasWrapper.BitmapWrapper Snapshot() {
        View v = getObject();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.Initialize2(b);
        return w;
    }
}
