/*
 * Turns gesture callbacks into HorizontalListView behavior. Down and fling events go straight to
 * the list, and scrolls add to its shared scrollOffset and request a relayout. Long presses and
 * confirmed taps search the visible children for the one under the finger and raise the item
 * long-click, click and selected listeners with a position derived from the list's first position.
 */
package com.selvarel;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import net.hlist.view.HorizontalListView;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView listView;

    public GestureListener(HorizontalListView hListView) {
        listView = hListView;
    }

    /**
     * Builds the child's rectangle in screen coordinates and tests it against the event's raw
     * coordinates, so both sides use the same frame whatever the list's scroll state. For example,
     * a child at screen (100, 200) sized 50x40 gives the rectangle 100..150 by 200..240, and a raw
     * touch at (120, 210) falls inside it. Rect.contains leaves out the right and bottom edges.
     */
    private boolean isTouchInside(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = view.getWidth() + left;
        int top = location[1];
        int bottom = view.getHeight() + top;
        rect.set(left, top, right, bottom);

        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return listView.onDownEvent(motionEvent);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFlingEvent(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

        // Children are checked in index order, and the first one whose bounds hold the touch wins.
        int count = listView.getChildCount();

        for(int i = 0; i < count; i ++) {

            View view = listView.getChildAt(i);

            if (isTouchInside(motionEvent, view)) {
                // The reported position is the first position plus the child index plus one. For
                // example, with a first position of 4, a hit on child 0 reports 5, and the adapter
                // id is looked up for that same value.
                if (HorizontalListView.getOnItemLongClickListener(listView) != null) {

                    // raise the long press event
                    HorizontalListView.getOnItemLongClickListener(listView).onItemLongClick(
                            listView,
                            view,
                            HorizontalListView.getFirstPosition(listView) + i + 1,
                            listView.adapter.getItemId(HorizontalListView.getFirstPosition(listView) + i + 1));
                }

                // Stops after the first hit, so overlapping children never raise the event twice.
                break;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // The offset is changed while holding the list view's monitor, the same lock that
        // ListDataObserver takes when it flags a data change.
        synchronized (listView) {
            listView.scrollOffset += (int) distanceX;
        }

        // The new offset takes effect only in the next layout pass, which this call schedules.
        listView.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {

        int count = listView.getChildCount();

        for(int i = 0; i < count; ++ i) {
            View view = listView.getChildAt(i);

            if (isTouchInside(motionEvent, view)) {

                // raise the click event
                if (HorizontalListView.getOnItemClickListener(listView) != null) {
                    HorizontalListView.getOnItemClickListener(listView).onItemClick(
                            listView,
                            view,
                            HorizontalListView.getFirstPosition(listView) + i + 1,
                            listView.adapter.getItemId(HorizontalListView.getFirstPosition(listView) + i + 1));
                }

                if (HorizontalListView.getOnItemSelectedListener(listView) != null) {
                    HorizontalListView.getOnItemSelectedListener(listView).onItemSelected(
                            listView,
                            view,
                            HorizontalListView.getFirstPosition(listView) + i + 1,
                            listView.adapter.getItemId(HorizontalListView.getFirstPosition(listView) + i + 1));
                }

                break;
            }
        }

        // Returns true even when no child was hit, so every confirmed tap counts as handled.
        return true;
    }
}
