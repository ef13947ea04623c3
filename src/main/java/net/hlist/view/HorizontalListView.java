/*
 * Lays an adapter's views side by side and scrolls them sideways, building views only for the
 * visible span and reusing those scrolled off. Each onLayout turns the change from currentX to
 * scrollOffset into a shift dx, drops children pushed wholly off screen, fills both ends from the
 * adapter, then places children from displayOffset. A fling runs through the Scroller, which each
 * pass advances and clamps to 0..maxX; a data change rebuilds at the old scroll position.
 */
package net.hlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.selvarel.GestureListener;
import com.selvarel.LayoutRequester;
import com.selvarel.ListDataObserver;

import java.util.LinkedList;

/**
 * A list that lays its rows out left to right and scrolls sideways (drag and fling).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    /**
     * Target scroll position in pixels from the first item's left edge; onLayout clamps it to
     * 0..maxX and moves the children to match.
     */
    public int scrollOffset;

    /**
     * Adapter position of the next view to add on the left, one below the first child's; -1 means
     * item 0 is the first child.
     */
    private int firstPosition = -1;
    private int lastPosition = 0;
    private int currentX;
    /**
     * Stays Integer.MAX_VALUE, leaving the right end unbounded, until the last item has been
     * added.
     */
    private int maxX = Integer.MAX_VALUE;
    private int displayOffset;
    private boolean dataChanged;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final LinkedList<View> recycled = new LinkedList<>();
    private final ListDataObserver dataObserver = new ListDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener(this));
    }

    public static OnItemClickListener getOnItemClickListener(HorizontalListView listView) {
        return listView.getOnItemClickListener();
    }

    public static OnItemLongClickListener getOnItemLongClickListener(HorizontalListView listView) {
        return listView.getOnItemLongClickListener();
    }

    public static OnItemSelectedListener getOnItemSelectedListener(HorizontalListView listView) {
        return listView.getOnItemSelectedListener();
    }

    public static int getFirstPosition(HorizontalListView listView) {
        return listView.firstPosition;
    }

    public static void setDataChanged(HorizontalListView listView, boolean changed) {
        listView.dataChanged = changed;
    }

    /**
     * Clears positions and recycled views and removes all children without requesting a layout;
     * the caller asks for one, as setAdapter does.
     */
    public static void reset(HorizontalListView listView) {
        listView.init();
        listView.removeAllViewsInLayout();
    }

    private synchronized void init() {
        firstPosition = -1;
        lastPosition = 0;
        displayOffset = 0;
        currentX = 0;
        scrollOffset = 0;
        maxX = Integer.MAX_VALUE;
        recycled.clear();
        scroller.forceFinished(true);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        adapter.registerDataSetObserver(dataObserver);
        reset(this);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void addChild(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, index, params, true);
        // Fixed sizes are measured exactly; WRAP_CONTENT and MATCH_PARENT, both negative, are
        // capped at the list's own size with AT_MOST.
        child.measure(params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                params.height >= 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Rebuilds with currentX at 0 and scrollOffset at the old position, so this pass fills
            // from item 0 up to the old view and shifts it back into place.
            int oldX = currentX;
            init();
            removeAllViewsInLayout();
            scrollOffset = oldX;
            dataChanged = false;
        }
        // Advances a running fling; when none runs, scrollOffset stays as other code last set it.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        if (scrollOffset <= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        if (scrollOffset >= maxX) {
            scrollOffset = maxX;
            scroller.forceFinished(true);
        }

        // How far children move: currentX 100 and scrollOffset 130 give -30, shifting each child
        // 30 px left.
        int dx = currentX - scrollOffset;
        // Removal and filling test positions already shifted by dx before positionChildren applies
        // it; currentX changes only afterwards because fillList reads the old value for maxX.
        removeHiddenChildren(dx);
        fillList(dx);
        positionChildren(dx);
        currentX = scrollOffset;

        if (!scroller.isFinished()) {
            post(new LayoutRequester(this));
        }
    }

    private void fillList(int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        // Appends items while the right edge, after the shift, falls short of the view's width.
        while (edge + dx < getWidth() && lastPosition < adapter.getCount()) {
            child = adapter.getView(lastPosition, recycled.poll(), this);
            addChild(child, -1);
            edge += child.getMeasuredWidth();
            if (lastPosition == adapter.getCount() - 1) {
                // The scroll at which the last item's right edge meets the view's: currentX 0,
                // content 1500 px and width 1000 give 500; narrower content gives 0.
                maxX = Math.max(currentX + edge - getWidth(), 0);
            }
            lastPosition++;
        }

        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        // Prepends earlier items while a gap would remain on the left, moving displayOffset left
        // by each width so existing children keep their place.
        while (edge + dx > 0 && firstPosition >= 0) {
            child = adapter.getView(firstPosition, recycled.poll(), this);
            addChild(child, 0);
            edge -= child.getMeasuredWidth();
            firstPosition--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeHiddenChildren(int dx) {
        View child = getChildAt(0);
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
            firstPosition++;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycled.offer(child);
            removeViewInLayout(child);
            lastPosition--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionChildren(int dx) {
        if (getChildCount() > 0) {
            // Applies the shift to the first child's left edge; the rest follow abutting,
            // top-aligned at their measured height.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(left, 0, left + width, child.getMeasuredHeight());
                left += width;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event, including those a child consumed, so flings register over
        // rows that handle touches.
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }

    public boolean onDownEvent(MotionEvent e) {
        scroller.forceFinished(true);
        return true;
    }

    public boolean onFlingEvent(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a leftward swipe has negative velocity yet must raise
            // the scroll position; the lock matches the synchronized onLayout that also drives the
            // scroller.
            scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        requestLayout();
        return true;
    }
}
