// Stand-in for the B4A runtime's LabelWrapper, written from this project's callers: a TextView (text size in sp).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected View createView(Context context) {
        return new TextView(context);
    }

    public Object getObjectOrNull() {
        return getObject();
    }

    public void setText(Object text) {
        getObject().setText(text instanceof CharSequence c ? c : String.valueOf(text));
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    /** The size in sp, as setTextSize takes it. */
    public float getTextSize() {
        TextView t = getObject();
        return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTypeface(Object typeface) {
        getObject().setTypeface((Typeface) typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }
}
