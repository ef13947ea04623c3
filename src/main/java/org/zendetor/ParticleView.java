package org.zendetor;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.selvarel.BackgroundScheduler;
import com.selvarel.Particle;
import com.selvarel.Ticker;

import java.util.Random;

/**
 * Runs as a Runnable on the ticker from BackgroundScheduler. Each pass moves the particles, may
 * spawn one, then redraws through postInvalidate and sleeps 16 ms.
 */
public class ParticleView extends com.selvarel.ParticleView implements Runnable {
    private RectF bounds = new RectF();
    private PointF target = new PointF();
    private long lastSpawnTime = 0;
    private Ticker ticker;
    private volatile int loopCount;
    private Random random = new Random();

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Cancels any earlier ticker before scheduling a new one, so only one loop drives the shared
     * particle list.
     */
    public synchronized void restart() {
        particles.clear();

        if (ticker != null) {
            ticker.cancel();
        }

        ticker = BackgroundScheduler.schedule(this).start();
    }

    public void setBoundsAndTarget(RectF bounds, PointF target) {
        this.bounds = bounds;
        this.target = target;
    }


    /**
     * Cancelling the ticker stops the run loop at its next check once the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (ticker != null) {
            ticker.cancel();
        }
    }

    @Override
    public void run() {
        // A loop ends once the ticker is cancelled or a later loop has started, checked once per
        // pass after the spawn step. It starts once restart has set the ticker.
        int loop;
        synchronized (this) {
            loop = ++loopCount;
        }
        for (; ; ) {
            boolean restart = true;

            // Pull every particle that is still away from the target a step closer.
            for (Particle particle : particles) {
                float distanceX = Math.abs(target.x - particle.x);
                float distanceY = Math.abs(target.y - particle.y);

                if (distanceX > 10 || distanceY > 10) {
                    particle.x += 16 * (target.x - particle.x) / 250f;
                    particle.y += 16 * (target.y - particle.y) / 250f;
                    restart = false;
                }
            }

            // Also true for an empty list. When no particle moved, the list is cleared and the
            // loop pauses 50 ms before spawning again.
            if (restart) {
                particles.clear();
                SystemClock.sleep(50);
            }

            // Because the test is <= 10, the list can hold up to 11 particles.
            boolean canAddParticles = particles.size() <= 10;

            if (canAddParticles) {
                // Spawns at most one particle every 32 ms.
                if (System.currentTimeMillis() - lastSpawnTime >= 32) {
                    int width = (int) Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top);
                    // The shorter side bounds the radius, so a particle fits both ways. For example,
                    // 305 px gives 30, so the radius falls in 1..30.
                    int horizontalSpaceCount = (int) (width / 10f);

                    // Bounds under 10 px either way never spawn a particle.
                    if (horizontalSpaceCount > 0) {

                        float radius = random.nextInt(horizontalSpaceCount) + 1;
                        float x = bounds.left + random.nextInt((int) (bounds.right - bounds.left - 2 * radius)) + radius;
                        float y = bounds.top + random.nextInt((int) (bounds.bottom - bounds.top - 2 * radius)) + radius;

                        Particle particle = new Particle(radius, x, y);

                        particles.add(particle);
                        lastSpawnTime = System.currentTimeMillis();
                    }

                }
            }

            if (loop != loopCount || ticker.isCancelled()) {
                break;
            }

            postInvalidate();
            SystemClock.sleep(16);
        }
    }

    /**
     * The loop keeps running until it reaches its cancellation check. postInvalidate redraws the
     * emptied view from any thread.
     */
    public void clearParticles() {
        if (ticker != null) {
            ticker.cancel();
        }

        particles.clear();
        postInvalidate();
    }
}
