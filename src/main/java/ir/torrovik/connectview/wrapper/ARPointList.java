/*
 * B4A wrapper around a CPoint list for the dots view; Initialize must run before points are added.
 */
package ir.torrovik.connectview.wrapper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.torrovik.connectview.CPoint;

import java.util.ArrayList;

@BA.ShortName("ARPointList")
public class ARPointList extends AbsObjectWrapper<ArrayList<CPoint>>{
	
	public void Initialize() {
		this.setObject(new ArrayList<CPoint>());
	}
	
	public void addPoint(int x, int y, String content, String label) {
	    getObject().add(new CPoint(x, y, content, label));
	}
	
	/**
	 * Places n points evenly on a circle of radius r around (cx, cy), shifted offset steps; with
	 * n=4, offset 0, r=100 and centre (200,200) they land at (200,300), (300,200), (200,100),
	 * (100,200). content and labels need at least n entries.
	 */
	public void fillRegPoly(int n, int offset, int cx, int cy, int r, String[] content, String[] labels) {
		float angl = (float) ((2 * Math.PI) / n);
	    for (int i = 0; i < n; i++) {
	    	float x = (float) (cx + (r * Math.sin((i + offset) % n * angl)));
	    	float y = (float) (cy + (r * Math.cos((i + offset) % n * angl)));
	        addPoint((int)x, (int)y, content[i], labels[i]);
	    }
	}
	
	public void clear() {
		this.getObject().clear();
	}
}
