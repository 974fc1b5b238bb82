// Stand-in for the FabricView B4A wrapper, written from this project's callers: holds the project's own DrawView (a FabricView) as a finger-painting view.
package fabricviewwrapper;

import anywheresoftware.b4a.BA;
import main.java.com.agsw.FabricView.DrawView;

public class fabricViewWrapper {
	private DrawView view;

	public void Initialize(BA ba, String eventName) {
		view = new DrawView(ba.context, null);
	}

	public Object getObject() {
		return view;
	}

	public void setDrawColor(int color) {
		view.setColor(color);
	}

	/** Stroke width in pixels. */
	public void setSize(int size) {
		view.setSize(size);
	}

	public void setBackgroundMode(int mode) {
		view.setBackgroundMode(mode);
	}

	public void setDrawBackgroundColor(int color) {
		view.setBackgroundColor(color);
	}

	public void cleanPage() {
		view.cleanPage();
	}

	/** The drawing as an android.graphics.Bitmap. */
	public Object getCanvasBitmap() {
		return view.getCanvasBitmap();
	}
}
