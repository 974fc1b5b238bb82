// Stand-in for the AcceleratedView library's AcceleratedSurface, written from this project's callers: a View that, while regular drawing runs, raises <event>_draw(AcceleratedCanvas) every frame on the main handler and shows what the sub drew.
package flm.b4a.accelerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AcceleratedSurface {
	private SurfaceView view;
	private BA ba;
	private String drawEvent;
	private Runnable frame;
	private long lastDraw, elapsed;
	/** Draws on view.frame; made again when the frame's size changes. */
	private AcceleratedCanvas canvas;

	/** The third argument is True at both callers; its meaning is not visible from them, and every frame is drawn afresh. */
	public void Initialize(BA ba, String eventName, boolean flag) {
		this.ba = ba;
		this.drawEvent = eventName.toLowerCase(java.util.Locale.ROOT) + "_draw";
		view = new SurfaceView(ba.context);
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public Object getObject() {
		return view;
	}

	/** Background colour under the drawing. */
	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	/** Raises the draw event every intervalMs until StopRegularDraw. */
	public void StartRegularDraw(BA ba, final int intervalMs) {
		StopRegularDraw();
		lastDraw = SystemClock.uptimeMillis();
		frame = new Runnable() {
			public void run() {
				if (frame != this)
					return;
				drawFrame();
				BA.handler.postDelayed(this, intervalMs);
			}
		};
		BA.handler.postDelayed(frame, intervalMs);
	}

	public void StopRegularDraw() {
		if (frame != null)
			BA.handler.removeCallbacks(frame);
		frame = null;
	}

	/** Milliseconds between the frame being drawn and the one before it. */
	public double ElapsedTimeSinceLastDraw() {
		return elapsed;
	}

	private void drawFrame() {
		long now = SystemClock.uptimeMillis();
		elapsed = now - lastDraw;
		lastDraw = now;
		int w = view.getWidth(), h = view.getHeight();
		if (w <= 0 || h <= 0)
			return;
		if (view.frame == null || view.frame.getWidth() != w || view.frame.getHeight() != h) {
			view.frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new AcceleratedCanvas(new Canvas(view.frame));
		}
		view.frame.eraseColor(Color.TRANSPARENT);
		ba.raiseEvent(this, drawEvent, canvas);
		view.invalidate();
	}

	/** Shows the last frame; it takes no touches, so they reach the views below. */
	static class SurfaceView extends View {
		Bitmap frame;

		SurfaceView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (frame != null)
				canvas.drawBitmap(frame, 0, 0, null);
		}
	}
}
