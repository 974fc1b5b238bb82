/*
 * Tests the flood-fill paint view on a page split by a black line. setUp loads the page, registers
 * the colours that pixels are snapped to and the one colour that may not be filled, and sets red
 * as the fill colour. Each view test taps and then reads the view's bitmap. The last test runs the
 * colour snapping on its own through ColorReplace.
 */
package ir.torrovik.paintview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PaintViewTest {
    /**
     * Opaque mid grey, between white and black, used for the antialiased edges of the line.
     */
    private static final int GREY = 0xFF808080;
    private PaintView view;

    /** A white 100x100 page split by a black line at x 48..51, with grey antialiased edges at x 47 and 52. */
    @Before
    public void setUp() {
        // Makes AsyncTask work run synchronously on the calling thread, so a fill or clear has
        // finished by the time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap page = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        for (int y = 0; y < 100; y++) {
            for (int x = 48; x < 52; x++)
                page.setPixel(x, y, Color.BLACK);
            page.setPixel(47, y, GREY);
            page.setPixel(52, y, GREY);
        }
        view = new PaintView(activity);
        // White, black and transparent become the palette that pixels are snapped to, as the
        // ColorReplace test shows.
        view.addReplacerColor(Color.WHITE);
        view.addReplacerColor(Color.BLACK);
        view.addReplacerColor(Color.TRANSPARENT);
        // Black is forbidden, so a tap on the line itself fills nothing.
        view.addForbidden(Color.BLACK);
        // Immutable, as a decoded asset is, and of the view's size.
        view.setImage(page.copy(Bitmap.Config.ARGB_8888, false));
        // An exact 100x100 measure and layout give the view the page's size, so touch coordinates
        // equal bitmap coordinates.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        view.setColor(Color.RED);
    }

    private void tap(float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down at the same point, making a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapFillsTheTappedRegionWithTheCurrentColour() {
        tap(20, 30);
        // (0,0) and (46,99) are opposite corners of the white area left of the line, so the fill
        // has spread across that whole region.
        assertEquals(Color.RED, view.mBitmap.getPixel(0, 0));
        assertEquals(Color.RED, view.mBitmap.getPixel(46, 99));
        // The grey edge was snapped to white or black, so the fill reaches the line and stops there.
        int edge = view.mBitmap.getPixel(47, 50);
        assertEquals(true, edge == Color.RED || edge == Color.BLACK);
        assertEquals(Color.BLACK, view.mBitmap.getPixel(50, 50));
        // The right half can be reached only by crossing the line, so its staying white shows that
        // the fill stopped there.
        assertEquals(Color.WHITE, view.mBitmap.getPixel(80, 50));
    }

    @Test
    public void clearBringsBackTheUntouchedPageAfterEachFill() {
        // Two rounds check that clear still restores the page after a fill that followed an
        // earlier clear.
        for (int round = 0; round < 2; round++) {
            tap(20, 30);
            assertEquals(Color.RED, view.mBitmap.getPixel(20, 30));
            view.clear();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Color.WHITE, view.mBitmap.getPixel(20, 30));
        }
    }

    @Test
    public void tapOnAForbiddenColourFillsNothing() {
        // (50,50) lies inside the black line at x 48..51.
        tap(50, 50);
        assertEquals(Color.BLACK, view.mBitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, view.mBitmap.getPixel(20, 30));
        assertEquals(Color.WHITE, view.mBitmap.getPixel(80, 30));
    }

    @Test
    public void processSnapsPixelsToTheNearestRegisteredColour() {
        ColorReplace replace = new ColorReplace();
        replace.addColor(Color.WHITE);
        replace.addColor(Color.BLACK);
        replace.addColor(Color.TRANSPARENT);
        Bitmap b = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        // 0xFFF0F0F0 is near white, 0xFF202020 is near black, and 0x10FFFFFF has alpha 0x10, which
        // is almost transparent; each should snap to the closest of the three registered colours.
        b.setPixels(new int[]{0xFFF0F0F0, 0xFF202020, 0x10FFFFFF, Color.BLACK}, 0, 4, 0, 0, 4, 1);
        replace.process(b);
        int[] out = new int[4];
        b.getPixels(out, 0, 4, 0, 0, 4, 1);
        assertEquals(Color.WHITE, out[0]);
        assertEquals(Color.BLACK, out[1]);
        assertEquals(Color.TRANSPARENT, out[2]);
        // A pixel already in the palette stays unchanged.
        assertEquals(Color.BLACK, out[3]);
    }
}
