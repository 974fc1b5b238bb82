/*
 * Scores how well strokes on a drawing view cover the pixels of a reference image that match a
 * target color. setupImage takes the reference bitmap and, through a post, creates the offscreen
 * bitmap and canvas. Each drawing-view update then renders the view there, copies it, scores the
 * copy on a new thread and delivers the score on the UI thread. recalculate scores synchronously,
 * and the settings are read when a score starts.
 */
package ir.torrovik.drawingsimilarity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class DrawingHandler {
    interface SimilarityResult {
        void onSimilarity(float similarity);
    }

    private DrawView drawView;
    private ImageView imageView;

    private Bitmap mainBitmap;
    private Bitmap drawing;
    private Canvas canvas;

    private SimilarityResult resultListener;
    private float lastResult = 0.0f;
    private int updateSeq = 0;
    private int targetColor = Color.GRAY;

    private int threshold = 10;

    private float negativePunishment = 1.0f;

    public void init(ImageView imageView, final DrawView drawView, SimilarityResult similarityResult) {
        this.imageView = imageView;
        this.drawView = drawView;
        this.resultListener = similarityResult;

        drawView.setListener(new DrawView.OnUpdateListener() {
            @Override
            public void onUpdate(final View v) {
                // Needs setupImage's posted step to have run, because canvas and drawing are
                // created there.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY); // Clear canvas
                v.draw(canvas);
                // The copy gives the worker thread a frozen frame while later updates keep drawing
                // into the shared bitmap.
                final Bitmap snapshot = drawing.copy(drawing.getConfig(), false);
                final int seq = ++updateSeq;
                final int penColor = DrawingHandler.this.drawView.getPenColor();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final float result = calcDiff(mainBitmap, snapshot, negativePunishment, threshold, targetColor, penColor);
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: updates 1 and 2 both start; if result 1 arrives after
                                // updateSeq became 2, it is dropped and only result 2 reaches the
                                // listener.
                                if (seq != updateSeq)
                                    return;
                                lastResult = result;
                                resultListener.onSimilarity(lastResult);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    public void setTargetColor(int targetColor) {
        this.targetColor = targetColor;
    }

    public void setNegativePunishment(float negativePunishment) {
        this.negativePunishment = negativePunishment;
    }

    public float getLastSimilarity() {
        return lastResult;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setupImage() {
        mainBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        drawView.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers reading the size to the view's queue; createBitmap throws for a
                // zero width or height.
                drawing = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(drawing);
            }
        });
    }

    public float recalculate() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY); // Clear canvas
        drawView.draw(canvas);
        // Runs on the caller's thread and sets lastResult without notifying the listener or
        // changing updateSeq.
        return (lastResult = calcDiff(mainBitmap, drawing, negativePunishment, threshold, targetColor, drawView.getPenColor()));
    }

    private static float calcDiff(Bitmap target, Bitmap y, float negPunish, int threshold, int targetColor, int yPenColor) {

        // Stretching the drawing to the reference size makes index i the same relative position in
        // both pixel arrays.
        y = Bitmap.createScaledBitmap(y, target.getWidth(), target.getHeight(), true);

        int[] targetPixs = new int[target.getWidth() * target.getHeight()];
        int[] yPixs = new int[y.getWidth() * y.getHeight()];
        int n = 0;
        int p = 0;
        int neg = 0;
        target.getPixels(targetPixs,
                0, target.getWidth(), 0, 0,
                target.getWidth(), target.getHeight());
        y.getPixels(yPixs,
                0, y.getWidth(), 0, 0,
                y.getWidth(), y.getHeight());

        for (int i = 0; i < targetPixs.length; i++) {
            int tR = isColor(targetColor, targetPixs[i], threshold);
            int yR = isColor(yPenColor, yPixs[i], threshold);
            n += tR;
            p += (tR * yR);
            neg += (yR == 1 && tR == 0) ? 1 : 0;
        }


        // n counts target-colored reference pixels, p those also in pen color, neg pen pixels
        // outside the target. Example: n=100, p=80, neg=10, penalty 1 gives 0.7. The score can go
        // negative, and n=0 makes the float division NaN or infinite.
        return ((p - (neg * negPunish)) / n);
    }

    private static int isColor(int target, int value, int threshold) {
        if (value == Color.TRANSPARENT || value == 0)
            return 0;

        int r = Color.red(value);
        int g = Color.green(value);
        int b = Color.blue(value);
        int tR = Color.red(target);
        int tG = Color.green(target);
        int tB = Color.blue(target);
        int dr = tR - r;
        int dg = tG - g;
        int db = tB - b;
        // Euclidean RGB distance, truncated, with alpha ignored. Example: gray (136,136,136)
        // against (130,140,136) gives sqrt(52)=7, under the default 10, so 1.
        int da = (int) Math.sqrt((dr * dr) + (dg * dg) + (db * db));
        return da < threshold ? 1 : 0;
    }
}
