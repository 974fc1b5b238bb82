// Stand-in for the AcceleratedView library's ImageUtils, written from this project's callers: scales a bitmap.
package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ImageUtils {
	/** Returns the scaled android.graphics.Bitmap. */
	public static Object CreateScaledBitmap(CanvasWrapper.BitmapWrapper bitmap, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap((Bitmap) bitmap.getObject(), width, height, filter);
	}
}
