/*
 * Tests path matching end to end. writePattern builds a gzipped grid file and ARDataReader parses
 * it. ARPathView is then shown over that pattern with red and blue registered as a pair, and a
 * stroke across the middle row is expected to raise one onMatch event carrying those two colours.
 * show resets the recorded events and builds a fresh activity and view for each test.
 */
package ir.torrovik.pathfinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathViewTest {
    /**
     * Static because the sub is static; show clears it.
     */
    static final List<String> events = new ArrayList<>();

    /**
     * Registered as "pv_onmatch", matching the event name "pv" given to Initialize; it records the
     * pair as "c1,c2".
     */
    public static String _pv_onmatch(int c1, int c2) {
        events.add(c1 + "," + c2);
        return "";
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Red region in the 3 left columns, blue in the 3 right ones, of a 10x10 grid. */
    private File writePattern() throws Exception {
        // The layout is an int colour count (4 bytes), three RGB bytes per colour (6), width and
        // height ints (8), then one byte per cell (100), 118 bytes in all.
        ByteBuffer b = ByteBuffer.allocate(4 + 6 + 8 + 100);
        // Colour 1 is (255,0,0) and colour 2 is (0,0,255); ByteBuffer writes the ints big-endian.
        b.putInt(2).put(new byte[]{(byte) 255, 0, 0, 0, 0, (byte) 255}).putInt(10).putInt(10);
        for (int y = 0; y < 10; y++)
            for (int x = 0; x < 10; x++)
                b.put((byte) (x < 3 ? 1 : x >= 7 ? 2 : 0));
        File f = tmp.newFile("pattern.gz");
        // try-with-resources closes the gzip stream, which writes its trailer before the file is
        // read.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(f))) {
            out.write(b.array());
        }
        return f;
    }

    @Test
    public void strokeAlongThePathRaisesOnMatch() throws Exception {
        DataReader.PatternData pd = new ARDataReader().readFile(writePattern().getPath());
        // The two RGB triples come back as Color.RED and Color.BLUE.
        assertEquals(Arrays.asList(Color.RED, Color.BLUE), pd.colors);
        assertEquals(10, pd.w);
        assertEquals(2, pd.data[9]);

        ARPathView pv = show(pd);
        pv.setPenColors(new int[]{Color.BLACK});
        stroke(pv.getObject(), 10, 90);
        assertEquals(1, events.size());
        // The order of the two colours in the event is not fixed, so either order is accepted.
        List<String> either = Arrays.asList(Color.RED + "," + Color.BLUE, Color.BLUE + "," + Color.RED);
        assertEquals(true, either.contains(events.get(0)));
    }

    @Test
    public void penColoursSetAfterARejectedRandomColourStrokeStillDraw() throws Exception {
        ARPathView pv = show(new ARDataReader().readFile(writePattern().getPath()));
        // This stroke stays on the red side, so no match is raised and stroke waits its full 2 s
        // before returning.
        stroke(pv.getObject(), 10, 20); // red only: rejected
        pv.setPenColors(new int[]{Color.BLACK});
        // Only this second stroke may produce an event, so exactly one is expected.
        stroke(pv.getObject(), 10, 90);
        assertEquals(1, events.size());
    }

    private ARPathView show(DataReader.PatternData pd) {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.torrovik.pathfinding", "pathviewtest");
        ba.loadHtSubs(PathViewTest.class);
        ARPathView pv = new ARPathView();
        pv.Initialize(ba, "pv");
        pv.setTarget(pd);
        // Registers red and blue as the pair expected in onMatch.
        pv.addMatch(Color.RED, Color.BLUE);
        FrameLayout root = new FrameLayout(activity);
        root.addView(pv.getObject(), new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return pv;
    }

    /** A stroke across the middle row from x0 to x1, then up to 2 s for its check to come back. */
    private static void stroke(PathView view, float x0, float x1) throws InterruptedException {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, 50, 0));
        // Stops polling as soon as any event is recorded, otherwise after about 2 s of 10 ms
        // sleeps with the main looper idled each time.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
