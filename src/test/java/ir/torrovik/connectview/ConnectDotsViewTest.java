/*
 * Checks the dot-connecting view through its wrapper. setUp lays out a 300 px view with three
 * dots, and the helpers feed it synthetic touch gestures. The static event subs record each
 * callback in order, so a test can compare the whole sequence. The wrapper reaches those subs
 * through the BA built in setUp, which maps every underscore-prefixed method of this class by its
 * lower-cased name.
 */
package ir.torrovik.connectview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import ir.torrovik.connectview.wrapper.ARConnectView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectDotsViewTest {
    /**
     * Static because the subs are static; setUp clears it so one test's events do not leak into
     * the next.
     */
    static final List<String> events = new ArrayList<>();

    /**
     * loadHtSubs finds this as "cv_onnext"; the "cv" prefix is the event name passed to
     * Initialize.
     */
    public static String _cv_onnext(int index) {
        events.add("next " + index);
        return "";
    }

    public static String _cv_onfinish() {
        events.add("finish");
        return "";
    }

    private ConnectDotsView view;

    @Before
    public void setUp() {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.torrovik.connectview", "connectdotsviewtest");
        ba.loadHtSubs(ConnectDotsViewTest.class);
        ARConnectView cv = new ARConnectView();
        cv.Initialize(ba, "cv");
        view = cv.getObject();
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        // The dots sit at (50,50), (250,50) and (150,250), all inside the 300x300 view, and are
        // indexed 0, 1 and 2 in list order.
        cv.setPoints(new ArrayList<>(Arrays.asList(
                new CPoint(50, 50, "1", "a"), new CPoint(250, 50, "2", "b"), new CPoint(150, 250, "3", "c"))));
        // Runs pending main-thread work, such as layout, before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        // Idling after every event delivers anything posted to the main looper before the next
        // event, so the recorded order does not depend on timing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // For drag(50, 50, 250, 50) the gesture goes down at (50,50), moves to (150,50) and then
        // (250,50), and lifts at (250,50).
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void dragsDotToDotThenBackToTheFirst() {
        drag(50, 50, 250, 50);
        drag(250, 50, 150, 250);
        drag(150, 250, 50, 50);
        // Closing the loop back onto dot 0 is expected to report finish before next 0.
        assertEquals(Arrays.asList("next 1", "next 2", "finish", "next 0"), events);
    }

    @Test
    public void closingHitThatComesWithActionUpDoesNotThrow() {
        drag(50, 50, 250, 50);
        drag(250, 50, 150, 250);
        // No move follows this down, so the hit on dot 0 arrives only with the up event.
        touch(MotionEvent.ACTION_DOWN, 150, 250);
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertEquals(Arrays.asList("next 1", "next 2", "finish", "next 0"), events);
    }

    @Test
    public void aTouchBeforeAnyDotsAreSetDoesNothing() {
        // Built without a wrapper or any points, so no BA is attached and nothing needs idling.
        ConnectDotsView empty = new ConnectDotsView(view.getContext());
        empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(0, empty.getPoints().size());
    }
}
