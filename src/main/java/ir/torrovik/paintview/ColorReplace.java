/*
 * Java side of a native color replacer: the constructor gets a handle that every later call passes
 * back.
 */
package ir.torrovik.paintview;

import android.graphics.Bitmap;

public class ColorReplace {
    static {
        System.loadLibrary("color-replace");
    }

    private final long ptr;

    public ColorReplace() {
        ptr = init();
    }

    public void addColor(int c) {

        // The unsigned shift keeps alpha in 0..255, so 0x80FF0000 gives a=128, r=255, g=0, b=0.
        int a = (c >>> 24);
        int r = (c >> 16) & 0xFF;
        int g = (c >> 8) & 0xFF;
        int b = c & 0xFF;

        addColor(ptr, a, r, g, b);
    }

    public void process(Bitmap bitmap) {
        process(ptr, bitmap);
    }


    private native int process(long ptr, Bitmap bitmap);

    private native void addColor(long ptr, int a, int r, int g, int b);

    private native long init();

}
