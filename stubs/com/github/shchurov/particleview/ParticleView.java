// Plain stand-in for the GL particle renderer's ParticleView (com.github.shchurov:particleview, not served): a View that asks its ParticleSystem for a frame every ~16 ms and draws the particles with Canvas.
package com.github.shchurov.particleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tick of the main-thread Handler reads the ParticleSystem's max count, advances it by the
 * elapsed seconds, and invalidates; onDraw then draws up to that many particles from an atlas that
 * is built lazily on first draw.
 */
public class ParticleView extends View {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private ParticleSystem particleSystem;
    private TextureAtlasFactory textureAtlasFactory;
    private TextureAtlas atlas;
    private List<? extends Particle> particles = new ArrayList<>();
    private int maxCount;
    private boolean rendering;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!rendering)
                return;
            long now = SystemClock.uptimeMillis();
            maxCount = particleSystem.getMaxCount();
            particles = particleSystem.update((now - lastFrame) / 1000.0);
            lastFrame = now;
            invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public ParticleView(Context context) {
        super(context);
    }

    public void setParticleSystem(ParticleSystem particleSystem) {
        this.particleSystem = particleSystem;
    }

    public void setTextureAtlasFactory(TextureAtlasFactory textureAtlasFactory) {
        this.textureAtlasFactory = textureAtlasFactory;
        atlas = null;
    }

    public void startRendering() {
        if (rendering)
            return;
        rendering = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MS);
    }

    public void stopRendering() {
        rendering = false;
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (atlas == null && textureAtlasFactory != null)
            atlas = textureAtlasFactory.createTextureAtlas();
        if (atlas == null)
            return;
        for (int i = 0; i < particles.size() && i < maxCount; i++) {
            Particle p = particles.get(i);
            if (p.alpha <= 0)
                continue;
            Rect src = atlas.regions.get(p.textureIndex);
            paint.setAlpha(Math.round(Math.min(1f, p.alpha) * 255));
            dst.set(-p.width / 2f, -p.height / 2f, p.width / 2f, p.height / 2f);
            canvas.save();
            canvas.translate(p.x, p.y);
            canvas.rotate((float) Math.toDegrees(p.rotation));
            canvas.drawBitmap(atlas.bitmap, src, dst, paint);
            canvas.restore();
        }
    }
}
