/*
 * Flood fill through a native library loaded with the class: fill splits the source and
 * replacement ARGB colors into channels and starts the native fill at (x, y) on the bitmap,
 * returning its result.
 */
package ir.torrovik.paintview;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Utils {
    static {
        System.loadLibrary("flood-fill");
    }

    public static native int floodFill(Bitmap bitmap, int aSrc, int rSrc, int gSrc, int bSrc, int aDst, int rDst, int gDst, int bDst, int x, int y);

    public static int fill(Bitmap bitmap, int src, int dst, int x, int y) {
        int aSrc = Color.alpha(src);
        int rSrc = Color.red(src);
        int gSrc = Color.green(src);
        int bSrc = Color.blue(src);
        int aDst = Color.alpha(dst);
        int rDst = Color.red(dst);
        int gDst = Color.green(dst);
        int bDst = Color.blue(dst);
        return floodFill(bitmap, aSrc, rSrc, gSrc, bSrc, aDst, rDst, gDst, bDst, x, y);
    }
}
