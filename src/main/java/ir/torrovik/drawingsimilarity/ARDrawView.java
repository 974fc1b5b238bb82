/*
 * Exposes a DrawView to B4A as a view wrapper; Initialize creates the view from the context and
 * must run before the pen and clear calls, which forward to it.
 */
package ir.torrovik.drawingsimilarity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("ARDrawView")
public class ARDrawView extends ViewWrapper<DrawView> {
    public void Initialize(BA ba) {
        setObject(new DrawView(ba.context));
    }

    public void setPenColor(int penColor) {
        getObject().setPenColor(penColor);
    }

    public void setPenSize(int penSize) {
        getObject().setPenSize(penSize);
    }

    public void clear() {
        getObject().clear();
    }
}
