/*
 * Exposes a PathView to B4A. Initialize builds the view and bridges its match callback to a B4A
 * event, and the other methods forward settings to the view.
 */
package ir.torrovik.pathfinding;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.Version(1.0f)
@BA.Author("Sample Author")
@BA.ShortName("ARPathView")
public class ARPathView extends ViewWrapper<PathView> {

    @Override
    public void Initialize(final BA ba, final String event) {
        PathView pv = new PathView(ba.context);
        pv.setListener(new PathView.onMatchListener() {
            @Override
            public void onMatch(int color1, int color2) {
                // The event name is the lower-cased prefix plus "_onmatch", so prefix Path1 raises
                // path1_onmatch with both matched colors.
                ba.raiseEventFromUI(this, event.toLowerCase() + "_" + "onMatch".toLowerCase(), color1, color2);
            }
        });
        setObject(pv);
    }

    public void addMatch(int c1, int c2) {
        getObject().addMatch(c1, c2);
    }

    public void setBackgroundMask(int bm) {
        getObject().setBackgroundMask(bm);
    }

    public void setPenColors(int[] colors) {
        getObject().setPenColors(colors);
    }

    public void setPenSize(int pw) {
        getObject().setPenSize(pw);
    }

    public void clear() {
        getObject().clear();
    }

    /**
     * Must be called before setBackgroundMask, which looks the mask color up in the target's color
     * list.
     */
    public void setTarget(DataReader.PatternData target) {
        getObject().setTarget(target);
    }

    public void setThreshold(int thresh) {
        getObject().setThreshold(thresh);
    }

    public void setUseRandomColors(boolean flag){
        getObject().setUseRandomColors(flag);
    }

}
