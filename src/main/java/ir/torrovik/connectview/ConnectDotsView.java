/*
 * Custom view for a connect-the-dots game: the user drags from the last point reached to the next
 * one in list order, and a final drag from the last point back to the first finishes the game.
 * Each reached segment is drawn permanently into an offscreen bitmap through mCanvas, while mPath
 * holds only the rubber-band line from the current point to the finger. onDraw paints the bitmap,
 * then the live path, then every point's content text and label, coloured by position relative to
 * mLastPointIndex. Touch handling, listener callbacks and colouring all share mLastPointIndex and
 * finished, which setPoints resets.
 */
package ir.torrovik.connectview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ConnectDotsView extends View {
	/**
	 * Half-width in dp of the square hit box around each point; the same distance sets how far a
	 * label sits from its point.
	 */
	private static final int TOUCH_TOLERANCE_DP = 24; //dp
	private int mTouchTolerance;
	
    /**
     * Offscreen bitmap holding committed segments; clear() recreates it and so erases them.
     */
    private Bitmap  mBitmap;
    private Canvas  mCanvas;
    /**
     * Rubber-band line from the current point to the finger; reset whenever a segment is
     * committed.
     */
    private Path    mPath;
    /**
     * mPaint strokes the lines, mPaint2 draws each point's content text, and mPaint3 draws its
     * label.
     */
    private Paint   mPaint;
    private Paint   mPaint2;
    private Paint   mPaint3;
    
    private List<CPoint> mPoints = new ArrayList<CPoint>();
    
    /**
     * Index of the last point reached; the target is this plus one, or point 0 after the final
     * point. On the closing hit, checkPoint sets it to -1 and the caller's increment then leaves
     * it at 0.
     */
    private int mLastPointIndex = 0;
    /**
     * True only while the current gesture began inside the hit box of the last point reached;
     * moves are ignored otherwise.
     */
    private boolean isPathStarted = false;
    
    int defColor = Color.WHITE;
    int activeColor = Color.RED;
    int nextColor = Color.rgb(85, 85, 255);
    int finishedColor = Color.YELLOW;
    int lineColor = Color.MAGENTA;
    int lineStroke = 10;
    boolean canTouch = true;
    String fontPath = null;
    boolean finished = false;
    
    public interface Listener {
    	void onNext(int lp);
    	void onFinish();
    }
    
    Listener l;
    
    public ConnectDotsView(Context c) {
        super(c);
        mCanvas = new Canvas();
        mPath = new Path();
        initPaint();
        
        setPointSize(dp2px(18));
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clear();
    }
    
    public void setPointSize(int size) {
    	mPaint2.setTextSize(size);
    	invalidate();
    }
    
    public void setTextSize(int size) {
    	mPaint3.setTextSize(size);
    	invalidate();
    }
    
    public void setLabelTypeface(Typeface tf) {
    	mPaint3.setTypeface(tf);
    	invalidate();
    }
    
    public void setDefColor(int color) {
    	this.defColor = color;
    	invalidate();
    }
    
    public void setActiveColor(int color) {
    	this.activeColor = color;
    	invalidate();
    }
    
    public void setNextColor(int color) {
    	this.nextColor = color;
    	invalidate();
    }
    
    public void setFinishedColor(int color) {
    	this.finishedColor = color;
    	invalidate();
    }
    
    public void setLineColor(int color) {
    	this.lineColor = color;
    	mPaint.setColor(lineColor);
    	invalidate();
    }
    
    public void setLineStroke(int s) {
    	this.lineStroke = s;
    	mPaint.setStrokeWidth(lineStroke);
    	invalidate();
    }
    
    public void setCanTouch(boolean b) {
    	this.canTouch = b;
    }
    
    public boolean canTouch() {
    	return canTouch;
    }
    
    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(mBitmap, 0, 0, null);
        c.drawPath(mPath, mPaint);
        
        for(int i = 0; i < mPoints.size(); i++) {
        	CPoint p = mPoints.get(i);
        	if(finished) {
        		mPaint2.setColor(finishedColor);
        		mPaint3.setColor(finishedColor);
        	} else if(mLastPointIndex == mPoints.size() - 1 && i == 0) {
        		mPaint2.setColor(nextColor);
        		mPaint3.setColor(nextColor);
        	} else if(i == mLastPointIndex) {
	    		mPaint2.setColor(activeColor);
	    		mPaint3.setColor(activeColor);
	    	} else if(i == mLastPointIndex + 1) {
	    		mPaint2.setColor(nextColor);
	    		mPaint3.setColor(nextColor);
	    	} else {
	    		mPaint2.setColor(defColor);
	    		mPaint3.setColor(defColor);
	    	}
        	float w = mPaint2.measureText(p.content);
        	// Centres the text horizontally on the point; adding half the text size lowers the
        	// baseline so the glyphs sit roughly centred vertically.
        	c.drawText(p.content, p.x - w / 2, p.y + (mPaint2.getTextSize() / 2), mPaint2);
        	
        	// draw the label
        	Point lp = calculatePoint(i);
        	float w2 = mPaint3.measureText(p.label);
        	c.drawText(p.label, lp.x - w2 / 2, lp.y + (mPaint3.getTextSize() / 2), mPaint3);
        }
    }
    
    /**
     * Places point i's label one tolerance distance from it, away from the midpoint of its two
     * neighbours in the closed loop, where the last point neighbours the first. Example: p1
     * (100,100) with neighbours (0,0) and (200,0) gives midpoint (100,0) and unit vector (0,-1),
     * so the label lands at (100, 100 + tolerance), on the side away from them. Needs at least two
     * points, because index 1 or i+1 is read.
     */
    private Point calculatePoint(int i) {
    	Point p1 = mPoints.get(i);
    	Point p2 = null;
    	Point p3 = null;
    	if (i == 0) {
			p2 = mPoints.get(mPoints.size() - 1);
			p3 = mPoints.get(i + 1);
		} else if (i == mPoints.size() - 1) {
			p2 = mPoints.get(i - 1);
			p3 = mPoints.get(0);
		} else {
			p2 = mPoints.get(i - 1);
			p3 = mPoints.get(i + 1);
		}
    	// Calculate the midpoint of the other two points
    	float mX2 = (p2.x + p3.x) / 2F;
    	float mY2 = (p2.y + p3.y) / 2F;
    	// Calculate vector between p1 and midpoint and multiply by -1
    	float vM2X = (p1.x - mX2) * -1;
    	float vM2Y = (p1.y - mY2) * -1;
    	// Normalize it
    	float smag = (float) Math.sqrt(vM2X*vM2X + vM2Y*vM2Y);
    	// A zero length means p1 sits exactly on its neighbours' midpoint, so there is no outward
    	// direction to follow.
    	if (smag == 0) {
    		// On a straight edge, step sideways off the line through the neighbours
    		vM2X = p3.y - p2.y;
    		vM2Y = p2.x - p3.x;
    		smag = (float) Math.sqrt(vM2X*vM2X + vM2Y*vM2Y);
    	}
    	float vN2X = vM2X/smag;
    	float vN2Y = vM2Y/smag;
    	// Move point in the direction of the vector
    	int OX2 = (int)(p1.x - dp2px(TOUCH_TOLERANCE_DP) * vN2X);
    	int OY2 = (int)(p1.y - dp2px(TOUCH_TOLERANCE_DP) * vN2Y);
    	return new Point(OX2, OY2);
    }
    
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Returning false when touch is off, the list is empty or the game is finished lets the
    	// gesture go elsewhere; while playing, every event is consumed so the later moves and the
    	// lift still arrive.
    	if(canTouch && !mPoints.isEmpty()) {
    		float x = event.getX();
            float y = event.getY();
            
            if(!finished) {
            	switch (event.getAction()) {
	                case MotionEvent.ACTION_DOWN:
	                    touch_start(x, y);
	                    invalidate();
	                    break;
	                case MotionEvent.ACTION_MOVE:
	                    touch_move(x, y);
	                    invalidate();
	                    break;
	                case MotionEvent.ACTION_UP:
	                    touch_up(x, y);
	                    invalidate();
	                    break;
            	}
            	return true;
            }
    	}
        return false;
    }
    
    private void touch_start(float x, float y) {
    	// A drag only counts if it starts inside the hit box of the last point reached.
    	if(checkPoint(x, y, mLastPointIndex)) {
	    	mPath.reset();
	    	isPathStarted = true;
	    } else {
	    	isPathStarted = false;
	    }
    }
    private void touch_move(float x, float y) {
    	if(isPathStarted) {
    		// The path is rebuilt from the current point on every move, so only one rubber-band
    		// line is ever shown.
    		mPath.reset();
    		Point p = mPoints.get(mLastPointIndex);
    		mPath.moveTo(p.x, p.y);
	    	// On reaching the next point the segment is committed to the bitmap and the index
	    	// advances, and the same drag continues toward the following point; one move event
	    	// advances at most one point.
	    	if(checkPoint(x, y, mLastPointIndex + 1)) {
	    		// After a closing hit the index is -1, so this reads point 0, and the increment
	    		// below leaves the index at 0 and reports onNext(0) after onFinish.
	    		Point p2 = mPoints.get(mLastPointIndex + 1);
	    		mPath.lineTo(p2.x, p2.y);
	    		mCanvas.drawPath(mPath, mPaint);
	    		mPath.reset();
	    		mLastPointIndex++;
	    		invokeListener(mLastPointIndex);
	    	} else {
	    		mPath.lineTo(x, y);
	    	}
    	}
    }
    
    private void touch_up(float x, float y) {
    	// The rubber-band line disappears on lift; isPathStarted is cleared only on a hit, and the
    	// next ACTION_DOWN sets it again either way.
    	mPath.reset();
    	// Read before checkPoint, which sets the index to -1 when the loop closes, so the closing
    	// segment still starts at the final point.
    	Point p = mPoints.get(mLastPointIndex);
    	// checkPoint may finish the game, so only call it for a started path
 	   	if(isPathStarted && checkPoint(x, y, mLastPointIndex + 1)) {
    		mPath.moveTo(p.x, p.y);
	    	Point p2 = mPoints.get(mLastPointIndex + 1);
    		mPath.lineTo(p2.x, p2.y);
    		mCanvas.drawPath(mPath, mPaint);
	    	mPath.reset();
	    	mLastPointIndex++;
	    	
	    	invokeListener(mLastPointIndex);
	    	isPathStarted = false;
 	   	}
    }
    
    public void setListener(Listener l) {
    	this.l = l;
    }
    
    private void invokeListener(int p) {
    	if(l != null) {
    		l.onNext(p);
    	}
    }
    
    private void invokeFinish() {
    	if(l != null) {
    		l.onFinish();
    	}
    }
    
    /**
     * Replaces the line paint; later setLineColor and setLineStroke calls change this new paint.
     */
    public void setPaint(Paint p) {
    	this.mPaint = p;
    }
    
    public Bitmap getBitmap() {
    	return mBitmap;
    }
    
    /**
     * Applies only to the point content text; labels take their typeface from setLabelTypeface.
     */
    public void setFontPath(String fontpath) {
    	this.fontPath = fontpath;
    	if(fontPath != null) {
    		mPaint2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontpath));
    	}
    }
    public void clear() {
    	// Sized to the view's current dimensions, so committed segments are lost whenever the size
    	// changes.
    	mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);
        invalidate();
    }
    
    // Returning to the first point after the last one finishes the game
    private boolean checkPoint(float x, float y, int pi) {
    	// An index one past the end means the target is point 0; a hit there ends the game and
    	// notifies the listener.
    	if(pi == mPoints.size()) {
    		Point p = mPoints.get(0);
	    	if(x > p.x - mTouchTolerance && x < p.x + mTouchTolerance
	    			&& y > p.y - mTouchTolerance && y < p.y + mTouchTolerance) {
	    		mLastPointIndex = -1;
	    		finished = true;
	    		invokeFinish();
	    		return true;
	    	}
    		return false;
    	}
    	Point p = mPoints.get(pi);
    	// The hit box is a square twice the tolerance wide, with strict bounds, so a touch exactly
    	// on its edge misses.
    	if(x > p.x - mTouchTolerance && x < p.x + mTouchTolerance
    			&& y > p.y - mTouchTolerance && y < p.y + mTouchTolerance) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Returns the field itself, so changes through it affect the points the view draws and checks.
     */
    public List<CPoint> getPoints() {
    	return mPoints;
    }

    public void setPoints(List<CPoint> points) {
        this.mPoints = points;
        this.mLastPointIndex = 0;
        this.isPathStarted = false;
        this.finished = false;
        this.mPath = new Path();
        // clear is posted to run later on the UI thread, wiping the previous game's segments from
        // the bitmap.
        post(new Runnable() {
			@Override
			public void run() {
				clear();
			}
		});
    }
    
    private void initPaint() {
    	mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(lineStroke);
        mTouchTolerance = dp2px(TOUCH_TOLERANCE_DP);
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(Color.BLACK);
        mPaint2.setStyle(Paint.Style.FILL);
        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);
        mPaint3.setColor(Color.WHITE);
        mPaint3.setTextSize(dp2px(16));
        mPaint3.setStyle(Paint.Style.FILL);
    }
    
    /**
     * Converts dp to pixels using the display density and truncates the fraction; for example 24
     * dp at density 2.0 gives 48 px.
     */
    private int dp2px(int dp) {
    	Resources r = getContext().getResources();
    	float px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    	return (int)px2;
    }
}
