package com.telvorix.lbt_jz.component;

/**
 * Maps a downward drag in MyScrollView to the stretched height of its header image: half the drag
 * is added to the start height, up to the end height.
 */
class DragHeightTracker {

	private final int startHeight;
	private final int endHeight;

	DragHeightTracker(MyScrollView scrollView, int startX, int startHeight, int endX, int endHeight) {
		this.startHeight = startHeight;
		this.endHeight = endHeight;
	}

	int computeHeight(float dragY) {
		return (int) Math.min(endHeight, startHeight + dragY / 2);
	}
}
