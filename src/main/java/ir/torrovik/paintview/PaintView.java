/*
 * Coloring view: a tap is mapped through the inverse image matrix into bitmap coordinates and the
 * pixel there is read. Unless that color is forbidden, a background flood fill repaints its region
 * with the paint color in the displayed bitmap. setImage keeps a mutable ARGB copy for painting
 * and the original for clear, and the copy is stretched to the view size once that is known. After
 * a resize or clear, a background pass runs the bitmap through the native color replacer. setImage
 * must come before taps, resizes and clear.
 */
package ir.torrovik.paintview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class PaintView extends ImageView {
    Paint paint;
    Bitmap mBitmap;
    final Point seed = new Point();
    Bitmap oBitmap;
    ColorReplace replace = new ColorReplace();
    boolean canTouch = true;
    Canvas canvas;

    public PaintView(Context context) {
        super(context);

        touch.setEvent(new Touch.Event() {
            @Override
            public void onClick(float x, float y) {
                // The image matrix maps the bitmap to the view, so its inverse turns the touch
                // point back into bitmap pixels.
                Matrix m = new Matrix();
                PaintView.this.getImageMatrix().invert(m);
                float s[] = new float[]{x, y};
                float t[] = new float[]{0, 0};
                m.mapPoints(t, s);
                seed.x = ((int) t[0]);
                seed.y = ((int) t[1]);
                int sourceColor = mBitmap.getPixel((int) t[0], (int) t[1]);

                if (forbidden.contains(sourceColor))
                    return;

                int targetColor = paint.getColor();
                // A new Point is passed because the next tap reuses seed while this fill may still
                // be running.
                new TheTask(mBitmap, new Point(seed), sourceColor, targetColor).execute();
                PaintView.this.invalidate();
            }
        });

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5f);
    }

    public void manualColor(int x, int y, int target, boolean map) {

        float[] t;
        // With map true, x and y are view coordinates; with map false they are already bitmap
        // coordinates.
        if (map) {
            Matrix m = new Matrix();
            getImageMatrix().invert(m);
            float[] s = new float[]{x, y};
            t = new float[]{0, 0};
            m.mapPoints(t, s);
        } else {
            t = new float[]{x, y};
        }
        seed.x = ((int) t[0]);
        seed.y = ((int) t[1]);
        int sourceColor = mBitmap.getPixel((int) t[0], (int) t[1]);

        if (forbidden.contains(sourceColor))
            return;

        new TheTask(mBitmap, new Point(seed), sourceColor, target).execute();
        PaintView.this.invalidate();
    }

    public void addReplacerColor(int color) {
        replace.addColor(color);
    }

    public void setImage(Bitmap image) {
        // Copying to ARGB_8888 with mutable set lets fills write into the displayed bitmap;
        // oBitmap keeps the untouched source for clear.
        mBitmap = image.copy(Bitmap.Config.ARGB_8888, true);
        // Before the first size change, width and height are unset, so scaling waits for
        // onSizeChanged.
        if (sized)
            mBitmap = Bitmap.createScaledBitmap(mBitmap, width, height, false);
        setImageBitmap(mBitmap);
        oBitmap = image;
    }

    int width;
    int height;
    boolean sized = false;

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.width = width;
        this.height = height;
        sized = true;
        if (mBitmap == null)
            return;
        mBitmap = Bitmap.createScaledBitmap(mBitmap, width, height, false);
        setImageBitmap(mBitmap);
        // Only onSizeChanged and clear run the replacer pass; setImage alone does not.
        new ThreshTask(mBitmap).execute();
    }

    List<Integer> forbidden = new ArrayList<>();

    public void addForbidden(int i) {
        forbidden.add(i);
    }

    class ThreshTask extends AsyncTask<Void, Integer, Void> {
        Bitmap bitmap;

        ThreshTask(Bitmap bm) {
            bitmap = bm;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Void doInBackground(Void... params) {

            replace.process(bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            PaintView.this.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch)
            return false;
        return touch.onTouch(this, event);
    }

    public void clear() {
        // Rebuilds from the original at the current view size and discards every fill, so it needs
        // a prior size change for a nonzero width and height.
        mBitmap = Bitmap.createScaledBitmap(oBitmap.copy(Bitmap.Config.ARGB_8888, true), width, height, false);
        setImageBitmap(mBitmap);
        new ThreshTask(mBitmap).execute();
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean canTouch() {
        return canTouch;
    }

    Touch touch = new Touch();

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    class TheTask extends AsyncTask<Void, Integer, Integer> {
        Bitmap bitmap;
        Point pt;
        int replacementColor;
        int targetColor;

        TheTask(Bitmap bm, Point p, int sourceColor, int newColor) {
            bitmap = bm;
            pt = p;
            // targetColor holds the tapped source color and is passed to fill as src;
            // replacementColor is the paint color written in its place.
            replacementColor = newColor;
            targetColor = sourceColor;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Integer doInBackground(Void... params) {
            return Utils.fill(bitmap, targetColor, replacementColor, pt.x, pt.y);
        }

        @Override
        protected void onPostExecute(Integer result) {
            PaintView.this.invalidate();
        }
    }
}
