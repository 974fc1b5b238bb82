// Plain stand-in for the GL particle renderer's TextureAtlas (com.github.shchurov:particleview, not served): one bitmap, one region per texture index.
package com.github.shchurov.particleview;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

public class TextureAtlas {
    final Bitmap bitmap;
    final List<Rect> regions;

    TextureAtlas(Bitmap bitmap, List<Rect> regions) {
        this.bitmap = bitmap;
        this.regions = regions;
    }
}
