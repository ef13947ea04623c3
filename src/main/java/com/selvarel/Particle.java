/*
 * Mutable circle data drawn by ParticleView.
 */
package com.selvarel;

import android.graphics.Color;

import java.util.LinkedList;

public class Particle {

    public float radius;
    public float x;
    public float y;
    public int color;

    private static final LinkedList<Particle> POOL = new LinkedList<>();

    /**
     * Leaves every field at zero, including color, so the particle is fully transparent until a
     * color is set.
     */
    public Particle(){
    }

    public Particle(float radius, float x, float y) {
        this.radius = radius;
        this.x = x;
        this.y = y;
        this.color = Color.WHITE;
    }

}
