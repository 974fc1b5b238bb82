package com.sylavio.particleview;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.github.shchurov.particleview.Particle;

/**
 * B4A wrapper of one Particle. Everything, the tag included, lives on the Particle itself, so a
 * new wrapper around a particle from the list reads back what an earlier wrapper set.
 */
@BA.ShortName("Amir_Particle")
public class Amir_Particle extends AbsObjectWrapper<Particle> {

    /** x and y are the centre; textureIndex is the texture's index in the packed atlas. */
    public void Initialize(int width, int height, float x, float y, int textureIndex) {
        setObject(new Particle(width, height, x, y, textureIndex));
    }

    public void setX(float x) {
        getObject().x = x;
    }

    public void setY(float y) {
        getObject().y = y;
    }

    /** In radians. */
    public void setRotation(float rotation) {
        getObject().rotation = rotation;
    }

    public double getRotation() {
        return getObject().rotation;
    }

    public void setAlpha(float alpha) {
        getObject().alpha = alpha;
    }

    public void setTextureIndex(short index) {
        getObject().textureIndex = index;
    }

    public void setTag(Object tag) {
        getObject().tag = tag;
    }

    public Object getTag() {
        return getObject().tag;
    }
}
