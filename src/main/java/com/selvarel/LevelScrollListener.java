package com.selvarel;

import net.level.view.AdHelper;

public class LevelScrollListener implements ScrollListener {

	final AdHelper levelView;

	public LevelScrollListener(AdHelper levelView) {
		this.levelView = levelView;
	}

	@Override
	public void onUpdate(float position) {
		// Each frame, the animated position becomes the move delta, then the view redraws.
		AdHelper.setTempMoveDelta(this.levelView, (int) position);
		AdHelper.setMoveDelta(
				this.levelView,
				AdHelper.getTempMoveDelta(this.levelView));
		FlashLog.debug("onDraw posX animateProgress mTempMoveLineDetal="
				+ AdHelper.getTempMoveDelta(this.levelView));
		this.levelView.invalidate();
	}

	@Override
	public void onComplete(float position) {
		// On completion, the delta is folded into the offset and then cleared.
		AdHelper.setTempMoveDelta(this.levelView, (int) position);
		FlashLog.debug("onDraw posX animateComplete mTempMoveLineDetal="
				+ AdHelper.getTempMoveDelta(this.levelView));
		AdHelper.setMoveDelta(
				this.levelView,
				AdHelper.getTempMoveDelta(this.levelView));
		AdHelper.setTempMoveDelta(this.levelView, 0);
		AdHelper.setOffset(this.levelView,
				AdHelper.getMoveDelta(this.levelView) + AdHelper.getOffset(this.levelView));
		AdHelper.setMoveDelta(this.levelView, 0);
		// The offset wraps to within one line width.
		AdHelper.setOffset(
				levelView,
				AdHelper.getOffset(levelView)
						% AdHelper.getLineWidth(levelView));
		// Whole items passed, truncated toward zero. With an item width of 100, a position of 250
		// gives 2 and -250 gives -2.
		int tmpLevel = (int) position / AdHelper.getItemWidth(this.levelView);

		if (tmpLevel != 0) {
			FlashLog.debug("onDraw posX animateComplete before mCurrentLevel="
					+ AdHelper.getCurrentLevel(this.levelView) + " tmpLevel="
					+ tmpLevel);
			// A positive scroll lowers the level.
			AdHelper.setCurrentLevel(this.levelView, AdHelper.getCurrentLevel(this.levelView) - tmpLevel);

			// Out-of-range levels wrap to one end rather than by the full amount. With 5 levels,
			// level 1 minus 3 becomes 4.
			if (AdHelper.getCurrentLevel(this.levelView) < 0)
				AdHelper.setCurrentLevel(this.levelView, AdHelper.getLevelCount(this.levelView) - 1);
			else if (AdHelper.getCurrentLevel(this.levelView) > AdHelper.getLevelCount(this.levelView) - 1)
				AdHelper.setCurrentLevel(this.levelView, 0);

			FlashLog.debug("onDraw posX animateComplete after mCurrentLevel="
					+ AdHelper.getCurrentLevel(this.levelView) + " tmpLevel="
					+ tmpLevel);

			// The listener hears only about moves of at least one whole item.
			if (AdHelper.getLevelListener(levelView) != null) {
				AdHelper.getLevelListener(levelView).onLevelChanged(AdHelper.getCurrentLevel(this.levelView));
			}
		}

		this.levelView.invalidate();
	}

}
