/*
 * Records finger strokes in two layers. While the finger is down the stroke lives in a Path drawn
 * over the committed bitmap. On lift the path is painted into an off-screen ARGB bitmap that
 * survives size changes, and the listener is called. clear wipes both layers. Pen colour and size
 * affect only strokes drawn after the change, because committed strokes are already pixels.
 */
package ir.torrovik.drawingsimilarity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing on a transparent background: finished strokes are kept in the view's own bitmap
 * in the pen colour, and the listener hears of each finished stroke on the UI thread, where
 * DrawingHandler draws this view into its own bitmap and scores it.
 */
public class DrawView extends View {
    public interface OnUpdateListener {
        void onUpdate(View v);
    }

    /**
     * Shared by the live path and by committing to the bitmap: a 10 px black stroke with round
     * joins and caps unless the setters change it.
     */
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private OnUpdateListener listener;

    public DrawView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public int getPenColor() {
        return paint.getColor();
    }

    public void setPenSize(int size) {
        paint.setStrokeWidth(size);
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * CLEAR makes every pixel fully transparent instead of painting a colour over it. Before the
     * first layout there is no bitmap, so only the path is reset.
     */
    public void clear() {
        path.reset();
        if (bitmapCanvas != null)
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap old = bitmap;
        // A new bitmap is made on each size change and the old one is copied at the origin. Going
        // from 400x400 to 300x300 keeps only the top-left 300x300 of the earlier strokes.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        if (old != null)
            bitmapCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Committed strokes go first and the live stroke is drawn on top of them.
        if (bitmap != null)
            canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            // The last point is added, the stroke is committed and the path is reset before the
            // listener runs. A listener that draws this view therefore gets the bitmap, which
            // already holds the finished stroke, and no live path.
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (bitmapCanvas != null)
                    bitmapCanvas.drawPath(path, paint);
                path.reset();
                invalidate();
                if (listener != null)
                    listener.onUpdate(this);
                return true;
            // A cancelled gesture drops the unfinished stroke without committing it.
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                break;
            // Other actions, such as a second finger going down, leave the stroke as it is and
            // skip the redraw.
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
