package net.hlist.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

    private HorizontalListView list;
    private final List<Integer> clicks = new ArrayList<>();

    private void touch(int action, long downTime, int x) {
        int[] loc = new int[2];
        list.getLocationOnScreen(loc);
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, loc[0] + x, loc[1] + 50, 0);
        ev.offsetLocation(-loc[0], -loc[1]);
        list.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(int x) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x);
        idle(50);
        touch(MotionEvent.ACTION_UP, down, x);
        idle(500);
    }

    private void drag(int fromX, int toX, long stepMs) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, fromX);
        for (int i = 1; i <= 4; i++) {
            idle(stepMs);
            touch(MotionEvent.ACTION_MOVE, down, fromX + (toX - fromX) * i / 4);
        }
        idle(stepMs);
        touch(MotionEvent.ACTION_UP, down, toX);
        idle(3000);
    }

    @Test
    public void dragAndFlingScrollAndTapHitsItemUnderFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new HorizontalListView(activity, null);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(300, 200));
        activity.setContentView(root);
        list.setAdapter(new BaseAdapter() {
            public int getCount() { return 10; }
            public Object getItem(int i) { return i; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View view, ViewGroup parent) {
                View v = view != null ? view : new View(parent.getContext());
                v.setLayoutParams(new ViewGroup.LayoutParams(100, 200));
                return v;
            }
        });
        list.setOnItemClickListener((parent, view, pos, id) -> clicks.add(pos));
        idle(100);
        assertEquals(3, list.getChildCount());

        tap(150);
        // a slow drag 200 px to the left: items 2..4 are shown
        drag(250, 50, 200);
        tap(50);
        tap(250);
        assertEquals(List.of(1, 2, 4), clicks);

        // a fast fling to the left runs on to the end: items 7..9
        drag(250, 50, 10);
        assertEquals(700, list.scrollOffset);
        tap(50);
        // a drag to the right brings back the start
        drag(20, 280, 200);
        drag(20, 280, 200);
        drag(20, 280, 200);
        tap(150);
        assertEquals(List.of(1, 2, 4, 7, 1), clicks);
    }
}
