package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import cn.pedant.SweetAlert.R;

/** painting (fill patterns, draw, save), driven from the menu by taps and finger strokes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PaintingTest {
	/** Outside the pattern's shape, inside its frame, clear of both drawers (the page fills the 800x480 screen). */
	private static final int OUT_X = 680, OUT_Y = 400;
	/** The middle of the shape: every pattern's shape is a closed region around it. */
	private static final int IN_X = 400, IN_Y = 240;

	private final AppHost host = new AppHost();
	private Activity game;

	@Before
	public void setUp() {
		// The paint view fills in an AsyncTask; run it at once so the pixels can be read right after a tap.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		main_2 menu = host.launch();
		game = host.open(menu, painting.class);
		assertEquals(painting.class, game.getClass());
		host.run(1000);
	}

	@Test
	public void drawersOpenAndCloseOnTheirButtons() {
		ViewGroup left = (ViewGroup) painting.mostCurrent._pnlmenuleft.getObject();
		ViewGroup right = (ViewGroup) painting.mostCurrent._pnlmenuright.getObject();
		assertEquals("left opens at the start", 0, left.getLeft());
		assertEquals("right starts closed", 779, right.getLeft());
		tap(right.getChildAt(0));
		host.run(600);
		assertEquals(700, right.getLeft());
		tap(right.getChildAt(0));
		host.run(600);
		assertEquals(779, right.getLeft());
		tap(leftButton());
		host.run(600);
		assertEquals(-80, left.getLeft());
		tap(leftButton());
		host.run(600);
		assertEquals(0, left.getLeft());
	}

	@Test
	public void tapFillsAPatternRegionWithTheBrushColourAndPatternShowsTheNext() {
		int brush = pickBrush(2);
		assertEquals(0, patternPixel(OUT_X, OUT_Y));
		host.tap(game, OUT_X, OUT_Y, 50);
		assertEquals(brush, patternPixel(OUT_X, OUT_Y));
		assertEquals("the fill stops at the outline", 0, patternPixel(IN_X, IN_Y));
		host.tap(game, IN_X, IN_Y, 50);
		assertEquals(brush, patternPixel(IN_X, IN_Y));

		int pattern = painting._intselectedpattern;
		tap(rightMenu(3));
		host.run(100);
		assertEquals((pattern + 1) % 15, painting._intselectedpattern);
		assertEquals("a fresh page", 0, patternPixel(OUT_X, OUT_Y));
		host.tap(game, OUT_X, OUT_Y, 50);
		assertEquals(brush, patternPixel(OUT_X, OUT_Y));
	}

	@Test
	public void pinchZoomsThePatternAndATapFillsTheRegionUnderTheFinger() {
		int brush = pickBrush(5);
		ImageView page = painting.mostCurrent._paintview.getObject();
		// Two fingers spread from 100 to 400 px apart around the shape's middle: 4x, within the 1..10x range.
		long t = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, IN_X - 50, IN_Y, 0));
		for (int spread : new int[]{50, 100, 150, 200, 0})
			game.dispatchTouchEvent(twoFingers(t, spread == 50 ? MotionEvent.ACTION_POINTER_DOWN
					: spread == 0 ? MotionEvent.ACTION_POINTER_UP : MotionEvent.ACTION_MOVE, spread == 0 ? 200 : spread));
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, IN_X - 200, IN_Y, 0));
		host.run(50);
		float[] m = new float[9];
		page.getImageMatrix().getValues(m);
		assertEquals(4f, m[0], 0.05f);
		// The middle stays under the fingers' middle; a tap 100 px right of it lands 25 page px right of the middle.
		host.tap(game, IN_X + 100, IN_Y, 50);
		int[] p = toPage(page, IN_X + 100, IN_Y);
		assertEquals(brush, patternPixel(p[0], p[1]));
		assertEquals(0, patternPixel(OUT_X, OUT_Y));
	}

	@Test
	public void clearSwitchesToFreeDrawingWithBrushAndEraser() {
		tap(rightMenu(2));
		host.run(100);
		assertEquals(View.VISIBLE, ((View) painting.mostCurrent._pnldraw.getObject()).getVisibility());
		assertEquals(View.INVISIBLE, ((View) painting.mostCurrent._pnlpattern.getObject()).getVisibility());
		int brush = pickBrush(9);
		stroke(300, 200, 500, 200);
		assertEquals(brush, drawingPixel(400, 200));
		assertEquals(Color.WHITE, drawingPixel(400, 300));

		tap(eraser());
		stroke(300, 200, 500, 200);
		assertEquals(Color.WHITE, drawingPixel(400, 200));

		pickBrush(3);
		stroke(300, 300, 500, 300);
		assertNotEquals(Color.WHITE, drawingPixel(400, 300));
		tap(rightMenu(2));
		host.run(100);
		assertEquals("wiped", Color.WHITE, drawingPixel(400, 300));
	}

	@Test
	public void saveWritesTheDrawingAsAJpegOnConfirm() {
		tap(rightMenu(2));
		int brush = pickBrush(0);
		stroke(200, 240, 600, 240);
		Dialog ask = save();
		assertEquals("Save Image", title(ask));
		ask.findViewById(R.id.confirm_button).performClick();
		host.run(500);
		host.answerPermission(game, "android.permission.WRITE_EXTERNAL_STORAGE", true);
		host.run(1500);

		File[] files = jpegs();
		assertEquals(1, files.length);
		Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
		assertEquals(800, saved.getWidth());
		assertClose(brush, saved.getPixel(400, 240));
		assertClose(Color.WHITE, saved.getPixel(400, 100));
		assertTrue("media scanner told", ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getPath()));
		Dialog done = ShadowDialog.getLatestDialog();
		assertTrue(done.isShowing());
		assertEquals("Saved", title(done));
	}

	@Test
	public void saveSnapshotsTheFilledPatternInPatternMode() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		int brush = pickBrush(0);
		host.tap(game, OUT_X, OUT_Y, 50);
		save().findViewById(R.id.confirm_button).performClick();
		host.run(1500);
		Bitmap saved = BitmapFactory.decodeFile(jpegs()[0].getPath());
		assertClose(brush, saved.getPixel(OUT_X, OUT_Y));
		assertClose(Color.WHITE, saved.getPixel(IN_X, IN_Y));
	}

	@Test
	public void cancelOrARefusedPermissionWritesNothing() {
		Dialog ask = save();
		ask.findViewById(R.id.cancel_button).performClick();
		host.run(1000);
		assertFalse(ask.isShowing());
		assertEquals(0, jpegs().length);
		// With the storage permission refused a confirmed save writes nothing either.
		save().findViewById(R.id.confirm_button).performClick();
		host.run(500);
		host.answerPermission(game, "android.permission.WRITE_EXTERNAL_STORAGE", false);
		host.run(1500);
		assertEquals(0, jpegs().length);
	}

	@Test
	public void backReturnsToTheMenuAndTheScreenOpensAgain() {
		host.back(game);
		assertTrue(game.isFinishing());
		game = host.open(host.activities.get(0).get(), painting.class);
		host.run(1000);
		int brush = pickBrush(4);
		host.tap(game, OUT_X, OUT_Y, 50);
		assertEquals(brush, patternPixel(OUT_X, OUT_Y));
	}

	/** Fingers 0 and 1 at spread px left and right of the shape's middle; the second finger is the one going down or up. */
	private static MotionEvent twoFingers(long t, int action, int spread) {
		MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int i = 0; i < 2; i++) {
			pp[i].id = i;
			pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			pc[i].x = IN_X + (i == 0 ? -spread : spread);
			pc[i].y = IN_Y;
		}
		if (action != MotionEvent.ACTION_MOVE)
			action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		return MotionEvent.obtain(t, t + 100, action, 2, pp, pc, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	/** Taps Save in the right drawer (opened first) and returns the question that shows. */
	private Dialog save() {
		tap(rightMenu(1));
		host.run(300);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	private static String title(Dialog d) {
		return ((TextView) d.findViewById(R.id.title_text)).getText().toString();
	}

	private static File[] jpegs() {
		File[] f = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
		return f == null ? new File[0] : f;
	}

	/** JPEG keeps colours only roughly. */
	private static void assertClose(int expected, int actual) {
		int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
				+ Math.abs(Color.blue(expected) - Color.blue(actual));
		assertTrue(Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual), d < 40);
	}

	/** Taps brush n in the (open) left drawer and returns its colour. */
	private int pickBrush(int n) {
		View b = (View) painting.mostCurrent._imgbrush[n].getObject();
		((View) b.getParent().getParent()).scrollTo(0, b.getTop()); // the list scrolled to it, as a finger would
		host.run(50);
		tap(b);
		host.run(400);
		return ((Number) painting.mostCurrent._lstcolors.Get(n)).intValue();
	}

	private View eraser() {
		return (View) painting.mostCurrent._imgeraser.getObject();
	}

	private static View leftButton() {
		ViewGroup left = (ViewGroup) painting.mostCurrent._pnlmenuleft.getObject();
		for (View v : AppHost.views(left))
			if (v instanceof android.widget.Button)
				return v;
		throw new AssertionError("no left drawer button");
	}

	/** Right drawer entry i (1 Save, 2 Clear, 3 Pattern), the drawer opened first on its button. */
	private View rightMenu(int i) {
		if (!Integer.valueOf(1).equals(painting.mostCurrent._pnlmenuright.getTag())) {
			tap(rightDrawerButton(0));
			host.run(600);
		}
		return rightDrawerButton(i);
	}

	/** The right drawer's children: 0 its button, 1 Save, 2 Clear, 3 Pattern. */
	private static View rightDrawerButton(int i) {
		return ((ViewGroup) painting.mostCurrent._pnlmenuright.getObject()).getChildAt(i);
	}

	private static int patternPixel(int x, int y) {
		ImageView v = painting.mostCurrent._paintview.getObject();
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(x, y);
	}

	private static int drawingPixel(int x, int y) {
		return ((Bitmap) painting.mostCurrent._fv.getCanvasBitmap()).getPixel(x, y);
	}

	/** The page pixel under a point of the view, through the view's image matrix. */
	private static int[] toPage(ImageView v, float x, float y) {
		android.graphics.Matrix inv = new android.graphics.Matrix();
		v.getImageMatrix().invert(inv);
		float[] p = {x, y};
		inv.mapPoints(p);
		return new int[]{(int) p[0], (int) p[1]};
	}

	/** A tap on the middle of the part of v that shows on the screen. */
	private void tap(View v) {
		android.graphics.Rect r = new android.graphics.Rect();
		assertTrue("on the screen", v.getGlobalVisibleRect(r));
		host.tap(game, r.exactCenterX(), r.exactCenterY(), 50);
	}

	private void stroke(float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 10; i++)
			game.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
		host.run(50);
	}
}
