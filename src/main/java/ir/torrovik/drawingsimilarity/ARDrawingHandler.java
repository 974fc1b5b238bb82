/*
 * Exposes DrawingHandler to B4A: Initialize creates the handler, links it to an image view and a
 * drawing view, and turns each delivered similarity score into a B4A event. The other methods
 * forward to the handler and need Initialize to have run first.
 */
package ir.torrovik.drawingsimilarity;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.Author("Jane Roe")
@BA.ShortName("ARDrawingHandler")
@BA.Version(1.0f)
public class ARDrawingHandler extends AbsObjectWrapper<DrawingHandler> {
    public void Initialize(final BA ba, final String eventName, ImageView imageView, DrawView drawView) {
        setObject(new DrawingHandler());
        getObject().init(imageView, drawView, new DrawingHandler.SimilarityResult() {
            @Override
            public void onSimilarity(final float similarity) {

                //Raise Event
                ba.raiseEventFromUI(this, eventName.toLowerCase() + "_" + "onSimilarityResult".toLowerCase(), similarity);

            }
        });
    }

    public void setTargetColor(int targetColor) {
        getObject().setTargetColor(targetColor);
    }

    public void setNegativePunishment(float negativePunishment) {
        getObject().setNegativePunishment(negativePunishment);
    }

    public void setThreshold(int threshold) {
        getObject().setThreshold(threshold);
    }

    public float getLastSimilarity() {
        return getObject().getLastSimilarity();
    }

    public void setupImage() {
        getObject().setupImage();
    }

    public float recalculate() {
        return getObject().recalculate();
    }
}
