// Stand-in for FabricView's CDrawable (not served), written from this project's DrawView: one finished or growing stroke.
package main.java.com.agsw.FabricView.DrawableObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CDrawable {
    private final Path path;
    private final Paint paint;

    public CDrawable(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
