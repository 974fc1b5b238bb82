/*
 * Sorts a PaintView's touch events into a tap, a pan or a pinch, with mode and moved tracking the
 * gesture from down to up. The first pan or pinch switches the view from its fitted scale type to
 * an explicit matrix copied from what it shows, and keeps that copy as base. Each move then
 * rebuilds the matrix from savedMatrix, the state at the start of the gesture, so offsets and
 * scales are measured from that start and don't pile up. A tap is reported only when the finger
 * went down and up without passing the touch slop and without a second finger.
 */
package ir.torrovik.paintview;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Touch handling of PaintView: a tap (down and up with little movement) reaches Event.onClick with
 * the view coordinates, a one-finger drag pans and a two-finger pinch zooms the image through its
 * image matrix, the zoom kept within Constants.MIN_ZOOM and MAX_ZOOM of the fitted size.
 */
public class Touch {
    public interface Event {
        void onClick(float x, float y);
    }

    private Event event;
    private int mode = Constants.NONE;
    /**
     * Becomes true once a drag passes the slop or a pinch starts; an up with moved set is never
     * reported as a click.
     */
    private boolean moved;
    /**
     * startZoom is the scale at the start of the pinch relative to base; oldDist is the finger
     * spacing at that moment.
     */
    private float startX, startY, midX, midY, oldDist, startZoom;
    /** The fitted image matrix at the first drag or pinch; zoom is measured against it. */
    private Matrix base;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();

    public void setEvent(Event event) {
        this.event = event;
    }

    public boolean onTouch(PaintView view, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                moved = false;
                mode = Constants.DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch whose fingers start within 10 px of each other is ignored, which also
                // keeps oldDist well away from zero when it divides below.
                oldDist = spacing(e);
                if (oldDist > 10f) {
                    takeMatrix(view);
                    savedMatrix.set(matrix);
                    startZoom = zoom(matrix);
                    midX = (e.getX(0) + e.getX(1)) / 2;
                    midY = (e.getY(0) + e.getY(1)) / 2;
                    moved = true;
                    mode = Constants.ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == Constants.DRAG) {
                    float dx = e.getX() - startX, dy = e.getY() - startY;
                    // Until the finger has moved the touch slop away from the down point, the
                    // gesture can still be a tap and the image does not move.
                    if (!moved && Math.hypot(dx, dy) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop())
                        break;
                    if (!moved) {
                        takeMatrix(view);
                        savedMatrix.set(matrix);
                        moved = true;
                    }
                    // The full offset from the down point is applied to the saved matrix. With the
                    // finger 30 px right of the down point, the image sits 30 px right of where it
                    // started, however many moves came before.
                    matrix.set(savedMatrix);
                    matrix.postTranslate(dx, dy);
                    view.setImageMatrix(matrix);
                } else if (mode == Constants.ZOOM) {
                    float newDist = spacing(e);
                    if (newDist > 10f) {
                        // With startZoom 1.2 and fingers spreading from 100 to 150 px apart, z is
                        // 1.8 if MIN_ZOOM and MAX_ZOOM allow it. postScale then scales by 1.8 /
                        // 1.2 = 1.5 around the midpoint fixed at the start of the pinch.
                        float z = Math.max(Constants.MIN_ZOOM, Math.min(Constants.MAX_ZOOM, startZoom * newDist / oldDist));
                        matrix.set(savedMatrix);
                        matrix.postScale(z / startZoom, z / startZoom, midX, midY);
                        view.setImageMatrix(matrix);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == Constants.DRAG && !moved && event != null)
                    event.onClick(e.getX(), e.getY());
                mode = Constants.NONE;
                break;
            // Lifting one of two fingers ends the gesture, so the finger left on the screen does
            // not pan until a new down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = Constants.NONE;
                break;
        }
        return true;
    }

    /** Switches the view to an explicit image matrix, starting from the one it shows now. */
    private void takeMatrix(PaintView view) {
        // This runs only the first time. Once the view is in MATRIX mode, base keeps the original
        // fitted matrix and later gestures carry on from the matrix field's last values.
        if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
            base = new Matrix(view.getImageMatrix());
            matrix.set(base);
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(matrix);
        }
    }

    private float zoom(Matrix m) {
        float[] v = new float[9], b = new float[9];
        m.getValues(v);
        base.getValues(b);
        // Only the horizontal scale is compared, since every scale here is applied equally to both
        // axes. A current 2.4 over a base 1.2 gives a zoom of 2.
        return v[Matrix.MSCALE_X] / b[Matrix.MSCALE_X];
    }

    private static float spacing(MotionEvent e) {
        // Distance between pointers 0 and 1; the caller has to make sure two pointers are down.
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
