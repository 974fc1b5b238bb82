// Stand-in for the B4A runtime's ImageViewWrapper, written from this project's callers: an ImageView showing a bitmap.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View createView(Context context) {
        return new ImageView(context);
    }

    /** bitmap is an android.graphics.Bitmap (or null). */
    public void setBitmap(Object bitmap) {
        getObject().setImageBitmap((Bitmap) bitmap);
    }

    /** FILL stretches the bitmap over the view; otherwise it is centred, shrunk to fit. */
    public void setGravity(int gravity) {
        getObject().setScaleType((gravity & Gravity.FILL) == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : ImageView.ScaleType.CENTER_INSIDE);
    }
}
