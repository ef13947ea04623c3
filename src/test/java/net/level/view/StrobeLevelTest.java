/*
 * Robolectric tests that drive LevelView with synthetic touch gestures and check how a drag
 * settles into a level. They check the current level, the listener calls, the pending move delta
 * and the offset once the main looper has run the work the view posts. setUp lays the view out 720
 * px wide, records every level the listener reports in heard, and reads the item width that sizes
 * each drag. drag presses at the view's centre, moves in two steps, lifts, and then idles the
 * looper for two seconds so any settling finishes before the caller asserts.
 */
package net.level.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrobeLevelTest {

    private LevelView view;
    private int item;
    /**
     * Holds each level the listener reports, in order; tests compare whole lists, so a missing or
     * repeated report fails.
     */
    private final List<Integer> heard = new ArrayList<>();

    @Before
    public void setUp() {
        view = new LevelView(RuntimeEnvironment.getApplication(), null);
        // Gives the view a real size of 720 by 200, so its item width is known and x = 360 is its
        // horizontal centre.
        view.layout(0, 0, 720, 200);
        view.setLevelListener(heard::add);
        // Read after layout; every drag is written as a fraction or multiple of this width.
        item = LevelView.getItemWidth(view);
    }

    private void drag(float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 100, 0));
        // A halfway move at 50 ms and the full move at 100 ms give the gesture both a distance and
        // a speed.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 360 + dx / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 360 + dx, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 360 + dx, 100, 0));
        // Two seconds of simulated time lets any posted settling complete before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void dragLeftMostOfAnItemSettlesOnTheNextLevel() {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 100, 0));
        // All events share time t, so the gesture has no elapsed time; 0.8 of an item leftwards is
        // past the halfway point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 360 - item * 0.8f, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 360 - item * 0.8f, 100, 0));
        // Right after the up event nothing has settled: the level is still 0 and the listener has
        // not been called.
        assertEquals(0, LevelView.getCurrentLevel(view));
        assertEquals(0, heard.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, LevelView.getCurrentLevel(view));
        assertEquals(List.of(1), heard);
        assertEquals(0, LevelView.getMoveDelta(view));
        // Once settled, the move delta is cleared and the offset is minus one item width for level
        // 1.
        assertEquals(-item, LevelView.getOffset(view));

        // Less than half an item springs back: no level change, nothing heard.
        drag(item * 0.3f);
        assertEquals(1, LevelView.getCurrentLevel(view));
        assertEquals(List.of(1), heard);
        assertEquals(-item, LevelView.getOffset(view));
    }

    @Test
    public void levelsWrapToOneEndAndTheOffsetStaysWithinTheLine() {
        drag(item);
        // One item rightwards from level 0 wraps to level 9, and the offset becomes plus one item.
        assertEquals(9, LevelView.getCurrentLevel(view));
        assertEquals(item, LevelView.getOffset(view));

        drag(-item);
        drag(-item);
        // Two leftward single-item drags go from 9 to 0 and then to 1.
        assertEquals(1, LevelView.getCurrentLevel(view));
        // Three items back from level 1 goes to the last level, not by the full amount.
        drag(item * 3);
        assertEquals(9, LevelView.getCurrentLevel(view));
        // One entry per settled change, in order: 9, 0 and 1 from the single drags, then 9 from
        // the three-item drag.
        assertEquals(List.of(9, 0, 1, 9), heard);

        // Thirteen items on from level 9 goes to level 0; the offset keeps only the part within the line.
        drag(-item * 13);
        assertEquals(0, LevelView.getCurrentLevel(view));
        // The offset ends at minus one item, the same as after a single-item leftward drag,
        // although thirteen items were dragged.
        assertEquals(-item, LevelView.getOffset(view));
    }
}
