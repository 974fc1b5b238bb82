/*
 * Drives the drawing-similarity handler end to end. An image with a white target band and a
 * drawing view are stacked at the same 100 px size, and a black pen stroke is drawn over them. The
 * score reported through the "h" event is then compared between a stroke over the band and one
 * beside it.
 */
package ir.torrovik.drawingsimilarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {
    /**
     * Static because the event sub is static; it is cleared at the start of the test.
     */
    static final List<Float> scores = new ArrayList<>();

    /**
     * loadHtSubs registers this as "h_onsimilarityresult", matching the event name "h" given to
     * Initialize.
     */
    public static String _h_onsimilarityresult(float score) {
        scores.add(score);
        return "";
    }

    private DrawView drawView;

    private float stroke(float y) throws InterruptedException {
        // Counts the scores first so the method can tell which score belongs to this stroke.
        int before = scores.size();
        // A horizontal stroke at height y from x 15 to x 85, with one move at the midpoint.
        drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, y, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 85, y, 0));
        // The score can arrive after the up event rather than during it. The loop sleeps 10 ms and
        // idles the main looper, up to 200 times (about 2 s), until a new score appears.
        for (int i = 0; i < 200 && scores.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one score per stroke is expected.
        assertEquals(before + 1, scores.size());
        return scores.get(before);
    }

    /** The image is black with a white target band across y 40..60; the pen draws black over it. */
    @Test
    public void strokeOverTheTargetScoresHigherThanAScribbleBesideIt() throws Exception {
        scores.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.torrovik.drawingsimilarity", "drawviewtest");
        ba.loadHtSubs(DrawViewTest.class);
        Bitmap image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(image);
        c.drawColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // The white band covers x 10..90 and y 40..60 of the black image.
        c.drawRect(10, 40, 90, 60, white);
        ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(image);
        ARDrawView dv = new ARDrawView();
        dv.Initialize(ba);
        dv.setPenColor(Color.BLACK);
        dv.setPenSize(20);
        drawView = dv.getObject();
        FrameLayout root = new FrameLayout(activity);
        root.addView(imageView, new FrameLayout.LayoutParams(100, 100));
        // Both views get the same 100x100 size and position, so a touch point lies over the image
        // pixel at the same coordinates.
        root.addView(drawView, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        ARDrawingHandler handler = new ARDrawingHandler();
        handler.Initialize(ba, "h", imageView, drawView);
        handler.setTargetColor(Color.WHITE);
        handler.setThreshold(12);
        handler.setupImage();
        shadowOf(Looper.getMainLooper()).idle();

        // y 50 is the band's centre, so a 20 px pen covers about y 40..60, the whole band height.
        float over = stroke(50);
        // Clearing keeps the first stroke from counting toward the second score.
        dv.clear();
        // At y 15 a 20 px pen reaches only to about y 25, well short of the band at y 40.
        float beside = stroke(15);
        assertTrue("over " + over + " beside " + beside, over > 0.5f && over > beside);
    }
}
