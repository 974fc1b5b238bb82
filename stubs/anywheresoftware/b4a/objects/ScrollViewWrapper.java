// Stand-in for the B4A runtime's ScrollViewWrapper, written from this project's callers: a vertical ScrollView around one inner panel of the given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected View createView(Context context) {
        return new ScrollView(context);
    }

    public void Initialize(BA ba, int height) {
        innerInitialize(ba, "", false);
        getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(-1, height));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }

    public void FullScroll(boolean bottom) {
        getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
    }
}
