/*
 * Exposes ConnectDotsView to B4A: Initialize must run first, since it creates the view that every
 * other method forwards to. The view's listener callbacks become B4A events named from the given
 * event prefix.
 */
package ir.torrovik.connectview.wrapper;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.torrovik.connectview.CPoint;
import ir.torrovik.connectview.ConnectDotsView;

import java.util.List;

@BA.Version(1.0f)
@BA.ShortName("ARConnectView")
@BA.Author("Example Author")
@BA.ActivityObject
public class ARConnectView extends ViewWrapper<ConnectDotsView> {

	private BA ba;
	@Override
	public void Initialize(final BA ba, final String event) {
		this.ba = ba;
		setObject(new ConnectDotsView(ba.context));
		getObject().setListener(new ConnectDotsView.Listener() {
			
			@Override
			public void onNext(int lp) {
				// Raises <prefix>_onnext with the index just reached, the whole name lowercased;
				// the sender passed is the listener object.
				ba.raiseEventFromUI(this, event.toLowerCase() + "_" + "OnNext".toLowerCase(), lp);
			}

			@Override
			public void onFinish() {
				// Raised when the loop back to the first point closes; an onnext with index 0
				// follows from the same touch event.
				ba.raiseEventFromUI(this, event.toLowerCase() + "_" + "OnFinish".toLowerCase());
			}
			
		});
	}
	
	public void setCanTouch(boolean b) {
		getObject().setCanTouch(b);
	}
	
	public boolean canTouch() {
		return getObject().canTouch();
	}
	
	public void setPoints(List<CPoint> points) {
		getObject().setPoints(points);
	}
	
	public void setFontPath(String fp) {
		getObject().setFontPath(fp);
	}
	
	public void setDefColor(int color) {
		getObject().setDefColor(color);
	}
	
	public void setActiveColor(int color) {
		getObject().setActiveColor(color);
	}
	
	public void setNextColor(int color) {
		getObject().setNextColor(color);
	}
	
	public void setFinishedColor(int color) {
		getObject().setFinishedColor(color);
	}
	
	public void setLineColor(int color) {
		getObject().setLineColor(color);
	}
	
	public void setLineStroke(int s) {
		getObject().setLineStroke(s);
	}
	
	public void setPointSize(int ps) {
		getObject().setPointSize(ps);
	}
	
	public void setTextSize(int ts) {
		getObject().setTextSize(ts);
	}
	
	public void setLabelTypeface(Typeface tf) {
		getObject().setLabelTypeface(tf);
	}

}
