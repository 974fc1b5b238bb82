// Plain stand-in for the GL particle renderer's ParticleSystem (com.github.shchurov:particleview, not served).
package com.github.shchurov.particleview;

import java.util.List;

public interface ParticleSystem {
    /** At most this many of the particles that update returns are drawn. */
    int getMaxCount();

    /** Called once a frame with the seconds since the previous frame; returns the particles to draw. */
    List<? extends Particle> update(double delta);
}
