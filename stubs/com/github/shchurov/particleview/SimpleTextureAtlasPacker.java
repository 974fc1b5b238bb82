// Plain stand-in for the GL particle renderer's SimpleTextureAtlasPacker (com.github.shchurov:particleview, not served): packs the textures into one bitmap.
package com.github.shchurov.particleview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class SimpleTextureAtlasPacker {
    /**
     * Lays the bitmaps out on a square grid of cells over a width x height atlas, each scaled into
     * its cell, in list order (texture index i is the i-th bitmap).
     */
    public TextureAtlas pack(List bitmaps, int width, int height) {
        int n = bitmaps.size();
        int cols = (int) Math.ceil(Math.sqrt(n));
        int rows = cols == 0 ? 0 : (n + cols - 1) / cols;
        Bitmap atlas = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(atlas);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        List<Rect> regions = new ArrayList<>();
        int cw = width / Math.max(cols, 1), ch = height / Math.max(rows, 1);
        for (int i = 0; i < n; i++) {
            Rect cell = new Rect(i % cols * cw, i / cols * ch, i % cols * cw + cw, i / cols * ch + ch);
            canvas.drawBitmap((Bitmap) bitmaps.get(i), null, cell, paint);
            regions.add(cell);
        }
        return new TextureAtlas(atlas, regions);
    }
}
