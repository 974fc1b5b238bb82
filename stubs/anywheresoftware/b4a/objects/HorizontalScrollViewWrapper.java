// Stand-in for the B4A runtime's HorizontalScrollViewWrapper, written from this project's callers: a HorizontalScrollView around one inner panel of the given width.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected View createView(Context context) {
        return new HorizontalScrollView(context);
    }

    public void Initialize(BA ba, int width, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
        getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(width, -1));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }

    public void ScrollToNow(int x) {
        getObject().scrollTo(x, 0);
    }
}
