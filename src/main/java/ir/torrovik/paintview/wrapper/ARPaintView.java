/*
 * Exposes a PaintView to B4A as an activity view. Initialize stores the BA and builds the view,
 * and every other method forwards to that view, so Initialize must run first. Images come either
 * as a Bitmap or decoded from an app asset. Zoom limits are written to shared static fields rather
 * than to this view.
 */
package ir.torrovik.paintview.wrapper;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.torrovik.paintview.Constants;
import ir.torrovik.paintview.PaintView;

import java.io.IOException;
import java.io.InputStream;

@BA.Version(1.0f)
@BA.Author("Sample Author")
@BA.ShortName("ARPaintView")
@BA.ActivityObject
public class ARPaintView extends ViewWrapper<PaintView> {

    /**
     * Kept from Initialize so loadImage can reach the app context's assets.
     */
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
        PaintView pv = new PaintView(ba.context);
        setObject(pv);
    }

    public void manualColor(int x, int y, int targetColor, boolean map) {
        getObject().manualColor(x, y, targetColor, map);
    }

    public void setCanTouch(boolean canTouch) {
        getObject().setCanTouch(canTouch);
    }

    public boolean canTouch() {
        return getObject().canTouch();
    }

    /**
     * Throws IOException if the asset cannot be opened; try-with-resources closes the stream after
     * decoding.
     */
    public void loadImage(String assetFileName) throws IOException {
        AssetManager assetManager = ba.context.getAssets();
        try (InputStream stream = assetManager.open(assetFileName)) {
            setImage(BitmapFactory.decodeStream(stream));
        }
    }

    public void setMaxMinZoom(float min, float max) {
        // These are static fields, so the limits apply to every PaintView, not only this one;
        // invalidate redraws with them.
        Constants.MIN_ZOOM = min;
        Constants.MAX_ZOOM = max;
        getObject().invalidate();
    }

    public void setImage(Bitmap bm) {
        getObject().setImage(bm);
    }

    @Override
    public void setColor(int color) {
        getObject().setColor(color);
    }

    public int getColor() {
        return getObject().getColor();
    }

    public void addForbiddenColor(int color) {
        getObject().addForbidden(color);
    }

    public void addReplacerColor(int color) {
        getObject().addReplacerColor(color);
    }

    public void clear() {
        getObject().clear();
    }


}
