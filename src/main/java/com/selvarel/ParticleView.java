/*
 * Custom view that fills one anti-aliased circle per Particle in its list, using each particle's
 * position, radius and color.
 */
package com.selvarel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class ParticleView extends View {

    /**
     * The copy-on-write list lets other code add or remove particles while onDraw iterates a
     * snapshot. Nothing here calls invalidate, so changes appear at the next redraw.
     */
    protected CopyOnWriteArrayList<Particle> particles = new CopyOnWriteArrayList<Particle>();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Particle particle : particles){
            paint.setColor(particle.color);
            canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
        }
    }

}
