/*
 * Exercises the free-hand drawing view's stroke history. Two strokes are drawn on a 100 px canvas,
 * then undo, redo and cleanPage are checked by reading single pixels of its canvas bitmap.
 */
package main.java.com.agsw.FabricView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {
    private DrawView view;

    private void stroke(int color, float x0, float y0, float x1, float y1) {
        // The colour is set before the down event, so the whole stroke takes it.
        view.setColor(color);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private int pixel(int x, int y) {
        return view.getCanvasBitmap().getPixel(x, y);
    }

    @Test
    public void strokesAreDrawnAndUndoRedoAndCleanPageWorkOnThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new DrawView(activity, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        view.setSize(10);
        // A red horizontal line at y 50 and a blue vertical one at x 30 from y 10 to 30. The
        // probed points (70,50) and (30,20) each lie on only one of the two lines.
        stroke(Color.RED, 10, 50, 90, 50);
        stroke(Color.BLUE, 30, 10, 30, 30);
        assertEquals(Color.RED, pixel(70, 50));
        assertEquals(Color.BLUE, pixel(30, 20));

        view.undo();
        // After the blue stroke is undone, its pixel is fully transparent (value 0), while the red
        // stroke stays.
        assertEquals(0, pixel(30, 20));
        assertEquals(Color.RED, pixel(70, 50));
        view.redo();
        assertEquals(Color.BLUE, pixel(30, 20));

        view.undo();
        view.cleanPage();
        // cleanPage also empties the redo history, so this redo brings nothing back and the
        // drawable list ends up empty.
        view.redo();
        assertEquals(0, pixel(70, 50));
        assertEquals(0, pixel(30, 20));
        assertEquals(0, view.getDrawableList().size());
    }
}
