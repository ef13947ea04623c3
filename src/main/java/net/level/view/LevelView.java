/*
 * Draws ten level marks around the view's center, wrapped so the line repeats, and shifts them by
 * a drag held in moveDelta on top of the settled offset. On release the drag animates to a whole
 * multiple of itemWidth. Drag, offset and level state are exposed through static accessors.
 */
package net.level.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selvarel.LevelScrollListener;
import com.selvarel.SmoothScroller;

/**
 * The strobe level view: a line of level marks, one item width apart, that the user drags
 * sideways. On release a SmoothScroller settles it on a whole item and LevelScrollListener
 * changes the level.
 */
public class LevelView extends View {

    public interface LevelListener {
        void onLevelChanged(int level);
    }

    /**
     * Sets how many marks are drawn and, with itemWidth, the line width.
     */
    private final int levelCount = 10;
    private final int itemWidth;
    /** The whole line of marks; the offset is kept within it. */
    private final int lineWidth;
    /**
     * Holds the same drag distance as moveDelta after every move.
     */
    private int tempMoveDelta;
    private int moveDelta;
    /**
     * Settled position of the line, added to moveDelta when drawing.
     */
    private int offset;
    private int currentLevel;
    /**
     * Where the drag began; moves are measured from here, not from the previous event.
     */
    private float downX;
    private LevelListener levelListener;
    private final SmoothScroller scroller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 60 dp rounded to whole pixels: 120 at density 2, making lineWidth 1200.
        itemWidth = (int) (60 * density + 0.5f);
        lineWidth = itemWidth * levelCount;
        paint.setTextSize(24 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2 * density);
        scroller = new SmoothScroller(context);
        scroller.setListener(new LevelScrollListener(this));
    }

    public void setLevelListener(LevelListener listener) {
        levelListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Returning true on down is what makes this view receive the later move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                tempMoveDelta = (int) (event.getX() - downX);
                moveDelta = tempMoveDelta;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the nearest whole item.
                scroller.animateTo(moveDelta, Math.round((float) moveDelta / itemWidth) * itemWidth);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float bottom = getHeight();
        for (int level = 0; level < levelCount; level++) {
            // Level marks repeat along the line: each is drawn where it falls nearest the center.
            int x = (level * itemWidth + offset + moveDelta) % lineWidth;
            // Java's % keeps the left operand's sign, so x lies in (-lineWidth, lineWidth); these
            // steps bring it into [-lineWidth/2, lineWidth/2): with lineWidth 1200, 900 becomes
            // -300 and -700 becomes 500.
            if (x < -lineWidth / 2) x += lineWidth;
            else if (x >= lineWidth / 2) x -= lineWidth;
            paint.setColor(level == currentLevel ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            // Each mark runs from two thirds of the height to the bottom, with its number's
            // baseline at half height.
            canvas.drawLine(center + x, bottom * 2 / 3, center + x, bottom, paint);
            canvas.drawText(String.valueOf(level), center + x, bottom / 2, paint);
        }
    }

    public static int getTempMoveDelta(LevelView view) {
        return view.tempMoveDelta;
    }

    public static void setTempMoveDelta(LevelView view, int delta) {
        view.tempMoveDelta = delta;
    }

    public static int getMoveDelta(LevelView view) {
        return view.moveDelta;
    }

    public static void setMoveDelta(LevelView view, int delta) {
        view.moveDelta = delta;
    }

    public static int getOffset(LevelView view) {
        return view.offset;
    }

    public static void setOffset(LevelView view, int offset) {
        view.offset = offset;
    }

    public static int getLineWidth(LevelView view) {
        return view.lineWidth;
    }

    public static int getItemWidth(LevelView view) {
        return view.itemWidth;
    }

    public static int getCurrentLevel(LevelView view) {
        return view.currentLevel;
    }

    public static void setCurrentLevel(LevelView view, int level) {
        view.currentLevel = level;
    }

    public static int getLevelCount(LevelView view) {
        return view.levelCount;
    }

    public static LevelListener getLevelListener(LevelView view) {
        return view.levelListener;
    }
}
