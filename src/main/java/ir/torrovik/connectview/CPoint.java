/*
 * Extends the platform Point with its own public x and y copies plus content and label strings.
 */
package ir.torrovik.connectview;

import android.graphics.Point;

public class CPoint extends Point {
	
	public int x;
	public int y;
	public String content;
	public String label;
	
	public CPoint(int x, int y, String content, String label) {
		super(x, y);
		this.x = x;
		this.y = y;
		this.content = content;
		this.label = label;
	}
	
}
