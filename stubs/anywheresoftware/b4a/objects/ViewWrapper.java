// Stand-in for the B4A runtime's ViewWrapper, written from this project's callers: the base of the view wrappers (layout through BALayout.LayoutParams, click and touch events raised by sub name, animations).
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T> extends AbsObjectWrapper<T> {
    public static int lastId;
    /** The running SetLayoutAnimated of each view, so a newer one replaces it. */
    private static final WeakHashMap<View, ValueAnimator> layoutAnimations = new WeakHashMap<>();

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Creates the view (unless the object is already set) and hooks the events whose subs exist; a view
     * without them takes no touch, so touches pass through to what lies below. */
    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject((T) createView(ba.context));
        final View v = view();
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEventFromUI(v, eventName + "_click"));
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener((x, e) -> {
                Object r = ba.raiseEvent(v, eventName + "_touch", e.getActionMasked(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
    }

    /** The view a plain Initialize creates; subclasses return their own kind. */
    protected View createView(Context context) {
        return new View(context);
    }

    View view() {
        return (View) getObject();
    }

    private ViewGroup.LayoutParams lp() {
        View v = view();
        if (v.getLayoutParams() == null)
            v.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
        return v.getLayoutParams();
    }

    public int getLeft() {
        return lp() instanceof BALayout.LayoutParams p ? p.left : view().getLeft();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams b) b.left = left;
        view().setLayoutParams(p);
    }

    public int getTop() {
        return lp() instanceof BALayout.LayoutParams p ? p.top : view().getTop();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams b) b.top = top;
        view().setLayoutParams(p);
    }

    /** The LayoutParams size (so it is known before layout); the measured size for MATCH/WRAP. */
    public int getWidth() {
        int w = lp().width;
        return w >= 0 ? w : view().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = lp();
        p.width = width;
        view().setLayoutParams(p);
    }

    public int getHeight() {
        int h = lp().height;
        return h >= 0 ? h : view().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = lp();
        p.height = height;
        view().setLayoutParams(p);
    }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams b) {
            b.left = left;
            b.top = top;
        }
        p.width = width;
        p.height = height;
        view().setLayoutParams(p);
    }

    /** Moves and resizes the view over ms milliseconds (at once when ms is 0). */
    public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
        View v = view();
        ValueAnimator old = layoutAnimations.remove(v);
        if (old != null) old.cancel();
        if (ms <= 0) {
            SetLayout(left, top, width, height);
            return;
        }
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(ms);
        a.addUpdateListener(x -> {
            float f = x.getAnimatedFraction();
            SetLayout(l0 + Math.round((left - l0) * f), t0 + Math.round((top - t0) * f),
                    w0 + Math.round((width - w0) * f), h0 + Math.round((height - h0) * f));
        });
        layoutAnimations.put(v, a);
        a.start();
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        View v = view();
        v.animate().cancel();
        v.setAlpha(1f);
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Fades the view in or out over ms milliseconds. */
    public void SetVisibleAnimated(int ms, boolean visible) {
        final View v = view();
        if (ms <= 0) {
            setVisible(visible);
            return;
        }
        v.animate().cancel();
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) {
                v.setAlpha(0f);
                v.setVisibility(View.VISIBLE);
            }
            v.animate().alpha(1f).setDuration(ms);
        } else {
            v.animate().alpha(0f).setDuration(ms).withEndAction(() -> {
                v.setVisibility(View.INVISIBLE);
                v.setAlpha(1f);
            });
        }
    }

    public void BringToFront() {
        view().bringToFront();
    }

    public void SendToBack() {
        View v = view();
        ViewGroup parent = (ViewGroup) v.getParent();
        parent.removeView(v);
        parent.addView(v, 0);
    }

    public void RemoveView() {
        View v = view();
        if (v.getParent() != null)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public Object getParent() {
        return view().getParent();
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setBackground(Object drawable) {
        view().setBackground((Drawable) drawable);
    }

    /** The bitmap (an android.graphics.Bitmap) stretched over the view as its background. */
    public void SetBackgroundImageNew(Object bitmap) {
        View v = view();
        v.setBackground(bitmap == null ? null
                : new android.graphics.drawable.BitmapDrawable(v.getResources(), (Bitmap) bitmap));
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void Invalidate() {
        view().invalidate();
    }
}
