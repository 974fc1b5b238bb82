// Stand-in for the B4A runtime's PanelWrapper, written from this project's callers: a BALayout holding child views at (left, top, width, height).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(Object view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView((View) view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(((ViewGroup) getObject()).getChildAt(index));
        return w;
    }
}
