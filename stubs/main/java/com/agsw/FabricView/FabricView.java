// Stand-in for the FabricView library (not served), written from this project's DrawView and painting screen: a finger-drawing view that keeps its strokes as CDrawables in mDrawableList.
package main.java.com.agsw.FabricView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import main.java.com.agsw.FabricView.DrawableObjects.CDrawable;

public class FabricView extends View {
    /** Read by DrawView through reflection, under this name. */
    private ArrayList<CDrawable> mDrawableList = new ArrayList<>();
    private final Paint paint = new Paint();
    private Path current;

    public FabricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
    }

    /** The colour of the next strokes. */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /** The width of the next strokes, in pixels. */
    public void setSize(float size) {
        paint.setStrokeWidth(size);
    }

    /** Only the plain background (mode 0, the view's background colour) is drawn here. */
    public void setBackgroundMode(int mode) {
    }

    /** Removes every stroke. */
    public void cleanPage() {
        mDrawableList.clear();
        current = null;
        invalidate();
    }

    /** The background and the strokes, at the view's size. */
    public Bitmap getCanvasBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(b));
        return b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (CDrawable d : mDrawableList)
            d.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // A tap leaves a dot: the round cap draws the zero-length line.
                current.lineTo(x, y);
                mDrawableList.add(new CDrawable(current, new Paint(paint)));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null)
                    current.lineTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP)
                    current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
