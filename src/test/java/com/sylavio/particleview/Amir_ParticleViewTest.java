/*
 * Runs a particle view under Robolectric with one red texture and one particle, and advances the
 * main looper's clock by hand. It checks that the view calls the update sub once per frame, that
 * the time deltas add up to the elapsed time, that the calls stop after StopRendering, and that
 * the particle is drawn where the last update put it. The static fields are shared between the
 * test and the static callback subs, and they are reset before rendering starts.
 */
package com.sylavio.particleview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.github.shchurov.particleview.Particle;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Amir_ParticleViewTest {
    /**
     * The same list is returned to the view on every update, so whatever the callback changes is
     * what gets drawn.
     */
    static final List<Particle> particles = new ArrayList<>();
    static int updates;
    static double seconds;

    public static int _amir_getmaxcount(Object tag) {
        return 10;
    }

    /** Moves the particles that carry a tag 1 px to the right per frame. */
    public static List<Particle> _amir_onupdate(double delta, Object tag) {
        updates++;
        seconds += delta;
        for (Particle p : particles) {
            // Wraps the raw Particle so that its tag and x can be read and set.
            Amir_Particle w = (Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new Amir_Particle(), p);
            if (w.getTag() != null)
                w.setX(50 + updates);
        }
        return particles;
    }

    @Test
    public void renderingUpdatesTheSystemEachFrameAndDrawsItsParticles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "com.sylavio.particleview", "amir_particleviewtest");
        ba.loadHtSubs(Amir_ParticleViewTest.class);
        Amir_ParticleView pv = new Amir_ParticleView();
        pv.Initialize(ba, "pv");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // An 8x8 red bitmap is the only texture, placed in a 64x64 atlas.
        pv.SetTextureAtlasFactory2(Collections.singletonList(red), 64, 64);
        pv.SetParticleSystem2(ba, "Amir", null);
        Amir_Particle p = new Amir_Particle();
        p.Initialize(20, 20, 50, 50, 0);
        p.setAlpha(1);
        p.setTag(30f);
        particles.clear();
        particles.add(p.getObject());
        updates = 0;
        seconds = 0;
        View view = (View) pv.getObject();
        FrameLayout root = new FrameLayout(activity);
        // The fixed 100x100 layout gives the view a size, so it renders and can be drawn into the
        // 100x100 bitmap below.
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);

        pv.StartRendering();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        pv.StopRendering();
        int frames = updates;
        // 200 ms of fake time must bring at least five frames, and the summed deltas must be 0.2 s
        // within 0.05.
        assertTrue("frames " + frames, frames >= 5);
        assertEquals(0.2, seconds, 0.05);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Another 200 ms after stopping must not add a single update.
        assertEquals(frames, updates);

        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The column of the last x is red on row 50 and transparent on row 90, so the drawing
        // reflects the last update and not where the particle started.
        assertEquals(Color.RED, screen.getPixel(50 + frames, 50));
        assertEquals(0, screen.getPixel(50 + frames, 90));
    }
}
