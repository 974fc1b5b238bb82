// Plain stand-in for the GL particle renderer's Particle (com.github.shchurov:particleview, not served): one textured quad.
package com.github.shchurov.particleview;

/** x and y are the centre, rotation is in radians, alpha runs 0..1; tag is free for the caller. */
public class Particle {
    public int width, height;
    public float x, y, rotation, alpha = 1f;
    public int textureIndex;
    public Object tag;

    public Particle(int width, int height, float x, float y, int textureIndex) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.textureIndex = textureIndex;
    }
}
