// Stand-in for the AcceleratedView library's AcceleratedCanvas, written from this project's callers: draws bitmaps through a matrix on an android.graphics.Canvas.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class AcceleratedCanvas {
	private final Canvas canvas;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint();

	AcceleratedCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	public void MatrixSetTranslate(float dx, float dy) {
		matrix.setTranslate(dx, dy);
	}

	public void MatrixPostRotate(float degrees) {
		matrix.postRotate(degrees);
	}

	/** Draws the bitmap transformed by the matrix, with the matrix's origin placed at (x, y). */
	public void DrawBitmapWithMatrixAt(CanvasWrapper.BitmapWrapper bitmap, int x, int y, boolean filter) {
		paint.setFilterBitmap(filter);
		canvas.save();
		canvas.translate(x, y);
		canvas.drawBitmap((Bitmap) bitmap.getObject(), matrix, paint);
		canvas.restore();
	}
}
