// Stand-in for the B4A runtime's BALayout, written from this project's callers: a ViewGroup that places each child at absolute left/top with a width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

/**
 * Children carry BALayout.LayoutParams(left, top, width, height); a width or height of -1 (MATCH_PARENT) fills
 * the room right of / below the child's left/top edge, -2 (WRAP_CONTENT) lets the child measure itself.
 * Measured without a limit (inside a scroll view), a BALayout takes its own LayoutParams size when that is
 * set, else the extent of its children.
 */
public class BALayout extends ViewGroup {

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left;
		public int top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		boolean freeW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
		boolean freeH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
		int right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.measure(childSpec(lp.width, w - lp.left, freeW), childSpec(lp.height, h - lp.top, freeH));
			right = Math.max(right, lp.left + child.getMeasuredWidth());
			bottom = Math.max(bottom, lp.top + child.getMeasuredHeight());
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		if (freeW)
			w = own != null && own.width >= 0 ? own.width : right;
		if (freeH)
			h = own != null && own.height >= 0 ? own.height : bottom;
		setMeasuredDimension(w, h);
	}

	private static int childSpec(int size, int room, boolean free) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		if (free)
			return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		return MeasureSpec.makeMeasureSpec(Math.max(0, room),
				size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
