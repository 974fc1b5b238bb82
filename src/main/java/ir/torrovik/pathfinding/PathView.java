/*
 * Lets the user draw strokes and checks each finished stroke against a pattern grid, to see
 * whether it links two paired regions. Touch-down starts a Path with a random or cycled pen color,
 * and moves extend it. Touch-up renders only that path into an off-screen bitmap and starts
 * validate on a worker thread. The worker posts back either the match callback or removal of the
 * failed path. paths and colors are parallel lists, and setTarget must come before
 * setBackgroundMask and before any completed stroke.
 */
package ir.torrovik.pathfinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PathView extends View {

    private int[] penColors = new int[]{Color.BLACK};

    /**
     * When true, onDraw paints only the path at drawTarget; updateResult sets it briefly to render
     * one stroke off-screen.
     */
    private boolean drawSingle = false;
    private int drawTarget = 0;

    private boolean useRandomColors = true;

    private List<Path> paths;
    private List<Integer> colors;
    /**
     * Symmetric pairing of region colors, filled by addMatch; validate accepts a stroke only if
     * its two regions are partners here.
     */
    private HashMap<Integer, Integer> cMap = new HashMap<>();
    private Paint mPaint;
    /**
     * 1-based index of the background color in target.colors, or 0; regions with this index are
     * ignored in validate.
     */
    int backgroundMask = 0;
    /**
     * Maximum RGB distance, exclusive, for a pixel to count as the stroke color in isColor.
     */
    int threshold = 10;
    private Bitmap drawB;
    private Canvas testCanvas;
    /**
     * Colors of pairs already reported; a pair found again is treated as a failure and its path is
     * removed.
     */
    List<Integer> matchedBefore = new ArrayList<>();

    private DataReader.PatternData target;

    /**
     * Advances per stroke when fixed pen colors are used, and steps back when a stroke is
     * rejected, so the next stroke reuses that color.
     */
    int colorCounter = 0;

    interface onMatchListener {
        void onMatch(int color1, int color2);
    }

    onMatchListener ul;


    public void setUseRandomColors(boolean useRandomColors) {
        this.useRandomColors = useRandomColors;
    }

    public void setPenColors(int[] penColors) {
        useRandomColors = false;
        this.penColors = penColors;
    }

    public void addMatch(int c1, int c2) {
        cMap.put(c1, c2);
        cMap.put(c2, c1);
    }

    public void setTarget(DataReader.PatternData target) {
        this.target = target;
    }

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setColor(0xFF000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(20);

        paths = new ArrayList<>();
        colors = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (drawB != null && !drawB.isRecycled())
            drawB.recycle();
        // Recreated on every size change so the bitmap matches the view's pixel size; the old one
        // is recycled first.
        drawB = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        testCanvas = new Canvas(drawB);
    }

    public void setPenSize(int size) {
        mPaint.setStrokeWidth(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (drawSingle) {
            mPaint.setColor(colors.get(drawTarget));
            canvas.drawPath(paths.get(drawTarget), mPaint);
        } else
            for (final Path p : paths) {
                mPaint.setColor(colors.get(paths.indexOf(p)));
                canvas.drawPath(p, mPaint);
            }
        super.onDraw(canvas);
    }


    public void clear() {
        matchedBefore.clear();
        paths.clear();
        colors.clear();
        invalidate();
    }

    public void setListener(onMatchListener l) {
        ul = l;
    }

    public void setThreshold(int t) {
        threshold = t;
    }

    public void setBackgroundMask(int color) {
        // Stored 1-based to match the values in target.data; a color not in the palette gives 0,
        // which validate already drops.
        backgroundMask = target.colors.indexOf(color) + 1;
    }


    // Checks on a worker thread whether the last drawn path connects exactly two matching regions
    private void validate() {
        // The bitmap, color and path are captured on the UI thread, so later touches cannot change
        // what the worker checks.
        final Bitmap snapshot = drawB.copy(drawB.getConfig(), false);
        final int strokeColor = colors.get(drawTarget);
        final Path checked = paths.get(drawTarget);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap y;

                y = snapshot;
                // Scaling to the grid size makes pixel i line up with target.data[i].
                y = Bitmap.createScaledBitmap(y, target.w, target.h, false);
                int c = strokeColor;

                int[] yPixs = new int[y.getWidth() * y.getHeight()];

                Set<Integer> distinctColors = new HashSet<>();
                y.getPixels(yPixs, 0, y.getWidth(), 0, 0, y.getWidth(), y.getHeight());

                for (int i = 0; i < target.data.length; i++) {
                    int tR = target.data[i];
                    int yR = isColor(c, yPixs[i], threshold) ? 1 : 0;
                    // m is the region index where the stroke covers the pixel, else 0; collecting
                    // them gives the set of regions the stroke crosses.
                    int m = yR * tR;
                    distinctColors.add(m);
                }

                List<Integer> dColors = new ArrayList<>(distinctColors);
                dColors.remove((Integer) backgroundMask);
                dColors.remove((Integer) 0);
                // Exactly two regions besides background must remain. For example, set {0, 1, 3,
                // 4} with mask 1 leaves {3, 4}, so target.colors.get(2) and get(3) are checked as
                // a pair.
                boolean matches = dColors.size() == 2;
                int c1 = 0, c2 = 0;

                if (matches) {
                    c1 = target.colors.get(dColors.get(0) - 1);
                    c2 = target.colors.get(dColors.get(1) - 1);
                    Integer partner = cMap.get(c1);
                    matches = partner != null && partner.equals(c2);
                }

                boolean matchedBef = matchedBefore.contains(c1) && matchedBefore.contains(c2);

                if (matches && !matchedBef) {
                    matchedBefore.add(c1);
                    matchedBefore.add(c2);
                    final int cx1 = c1, cx2 = c2;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            ul.onMatch(cx1, cx2);
                        }
                    });
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Looked up by identity because more strokes may have been added
                            // meanwhile; decrementing colorCounter gives the rejected stroke's
                            // color back.
                            int i = paths.indexOf(checked);
                            if (i >= 0) {
                                paths.remove(i);
                                colors.remove(i);
                            }
                            colorCounter--;
                            invalidate();
                        }
                    });
                }
            }
        }).start();


    }

    // True when value is non-transparent and within threshold (RGB distance) of target
    private static boolean isColor(int target, int value, int threshold) {
        if (value == 0)
            return false;
        int r = Color.red(value);
        int g = Color.green(value);
        int b = Color.blue(value);

        int tR = Color.red(target);
        int tG = Color.green(target);
        int tB = Color.blue(target);

        int dr = tR - r, dg = tG - g, db = tB - b;
        // Example: target (255,0,0) and pixel (250,3,4) give sqrt(25+9+16) = 7, which is below the
        // default threshold of 10, so it matches.
        int da = (int) Math.sqrt(dr * dr + dg * dg + db * db);
        return da < threshold;
    }

    private void updateResult() {
        drawSingle = true;
        drawTarget = paths.size() - 1;
        // Multiplying by transparent zeroes every pixel, which clears the bitmap before the single
        // path is drawn.
        testCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        // draw routes to onDraw with drawSingle set, so only the newest path lands in the bitmap;
        // the flag is reset before validate starts.
        draw(testCanvas);
        drawSingle = false;
        validate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action codes 0, 1 and 2 are down, up and move.
            case 0:
                Path p = new Path();
                p.moveTo(event.getX(), event.getY());
                paths.add(p);
                if (useRandomColors) {
                    colors.add(Color.rgb((int) (Math.random() * 256), (int) (Math.random() * 256), (int) (Math.random() * 256)));
                } else {
                    // Wraps around the pen colors: with 3 colors, counter 4 gives index 1 and -1 gives 2.
                    int tIdx = Math.floorMod(colorCounter, penColors.length);
                    colors.add(penColors[tIdx]);
                    colorCounter++;
                }

                break;
            case 1:
                updateResult();
                break;
            case 2:
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                    invalidate();
                }
                break;
        }
        return true;
    }
}
