/*
 * Applies SmoothScroller positions to a LevelView. Each frame copies the animated position into
 * the view's move delta and redraws. On completion the delta is folded into the view's offset, the
 * offset is wrapped to one line width, and the current level shifts by whole item widths, wrapping
 * at both ends, before the level listener is told.
 */
package com.selvarel;

import net.level.view.LevelView;

public class LevelScrollListener implements ScrollListener {

	final LevelView levelView;

	public LevelScrollListener(LevelView levelView) {
		this.levelView = levelView;
	}

	@Override
	public void onUpdate(float position) {
		// The temporary delta and the move delta are given the same truncated position, so the
		// draw pass sees the live animation offset.
		LevelView.setTempMoveDelta(this.levelView, (int) position);
		LevelView.setMoveDelta(
				this.levelView,
				LevelView.getTempMoveDelta(this.levelView));
		FlashLog.debug("onDraw posX animateProgress mTempMoveLineDetal="
				+ LevelView.getTempMoveDelta(this.levelView));
		this.levelView.invalidate();
	}

	@Override
	public void onComplete(float position) {
		LevelView.setTempMoveDelta(this.levelView, (int) position);
		FlashLog.debug("onDraw posX animateComplete mTempMoveLineDetal="
				+ LevelView.getTempMoveDelta(this.levelView));
		LevelView.setMoveDelta(
				this.levelView,
				LevelView.getTempMoveDelta(this.levelView));
		// The temporary delta is cleared before the move delta is merged into the offset. For
		// example, an offset of 30 plus a delta of 250 gives 280, and with a line width of 200 the
		// wrap below leaves 80. Java's % keeps the sign, so a negative sum stays negative.
		LevelView.setTempMoveDelta(this.levelView, 0);
		LevelView.setOffset(this.levelView,
				LevelView.getMoveDelta(this.levelView) + LevelView.getOffset(this.levelView));
		LevelView.setMoveDelta(this.levelView, 0);
		// The offset wraps to within one line width.
		LevelView.setOffset(
				levelView,
				LevelView.getOffset(levelView)
						% LevelView.getLineWidth(levelView));
		// Integer division truncates toward zero. A position of 250 with an item width of 100
		// gives 2, which lowers the level by 2, and -250 gives -2, which raises it by 2.
		int tmpLevel = (int) position / LevelView.getItemWidth(this.levelView);

		if (tmpLevel != 0) {
			FlashLog.debug("onDraw posX animateComplete before mCurrentLevel="
					+ LevelView.getCurrentLevel(this.levelView) + " tmpLevel="
					+ tmpLevel);
			LevelView.setCurrentLevel(this.levelView, LevelView.getCurrentLevel(this.levelView) - tmpLevel);

			// Out-of-range levels jump to the far end rather than wrapping by the amount of
			// overshoot. For example, level 1 minus 3 becomes the last level, not count - 2.
			if (LevelView.getCurrentLevel(this.levelView) < 0)
				LevelView.setCurrentLevel(this.levelView, LevelView.getLevelCount(this.levelView) - 1);
			else if (LevelView.getCurrentLevel(this.levelView) > LevelView.getLevelCount(this.levelView) - 1)
				LevelView.setCurrentLevel(this.levelView, 0);

			FlashLog.debug("onDraw posX animateComplete after mCurrentLevel="
					+ LevelView.getCurrentLevel(this.levelView) + " tmpLevel="
					+ tmpLevel);

			// The listener is only called when the move covered at least one whole item width.
			if (LevelView.getLevelListener(levelView) != null) {
				LevelView.getLevelListener(levelView).onLevelChanged(LevelView.getCurrentLevel(this.levelView));
			}
		}

		this.levelView.invalidate();
	}

}
