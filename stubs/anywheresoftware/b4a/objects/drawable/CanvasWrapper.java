// Stand-in for the B4A runtime's CanvasWrapper, written from this project's callers: draws onto a view's background bitmap; with BitmapWrapper (bitmaps loaded from files or assets) and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Replaces the view's background with a bitmap of the view's size holding the old background,
     * and draws on that bitmap. */
    public void Initialize(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        int w = p != null && p.width >= 0 ? p.width : view.getWidth();
        int h = p != null && p.height >= 0 ? p.height : view.getHeight();
        bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, w, h);
            background.draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
        target = view;
    }

    /** Draws the src part of the bitmap (all of it when src is null) scaled into dest. */
    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        canvas.drawBitmap(bmp, src, dest, paint);
        target.invalidate();
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper w = new BitmapWrapper();
        w.Initialize2(bitmap);
        return w;
    }

    /** Holds an android.graphics.Bitmap; getObject() is typed Object (callers cast it to Bitmap). */
    public static class BitmapWrapper extends AbsObjectWrapper<Object> {
        private Bitmap bmp() {
            return (Bitmap) getObject();
        }

        public void Initialize(Object dir, String fileName) {
            setObject(decode(dir, fileName, null));
        }

        /** Loads the file subsampled by a power of two while it stays at least width x height. */
        public void InitializeSample(Object dir, String fileName, int width, int height) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            setObject(decode(dir, fileName, o));
        }

        public void Initialize2(Bitmap bitmap) {
            setObject(bitmap);
        }

        public int getWidth() {
            return bmp().getWidth();
        }

        public int getHeight() {
            return bmp().getHeight();
        }

        /** A new bitmap of width x height (fitted inside it, keeping the proportions, when keepAspectRatio). */
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            Bitmap b = bmp();
            if (keepAspectRatio) {
                float r = Math.min(width / b.getWidth(), height / b.getHeight());
                width = b.getWidth() * r;
                height = b.getHeight() * r;
            }
            BitmapWrapper w = new BitmapWrapper();
            w.Initialize2(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return w;
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            bmp().compress(format, quality, out);
        }

        /** Decodes the file (an asset when dir is File.getDirAssets()). */
        private static Bitmap decode(Object dir, String fileName, BitmapFactory.Options options) {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Holds an android.graphics.Rect. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }
    }
}
