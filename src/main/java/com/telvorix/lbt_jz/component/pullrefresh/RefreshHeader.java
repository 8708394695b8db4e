/*
 * Builds a header whose outer container starts at height 0 and is resized by the list or scroll
 * view as the finger moves. The content inside keeps a fixed contentHeight and sits at the
 * container's bottom, so a partial pull reveals its lower part first. setState switches between
 * arrow and spinner and sets the hint for the three states. setVisibleHeight and getVisibleHeight
 * are how the owners drive and read the pull.
 */
package com.telvorix.lbt_jz.component.pullrefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

/**
 * Pull-to-refresh header of XListView and XScrollView: an arrow or a spinner, the hint and the
 * last refresh time. Its visible height follows the finger; the content stays pinned to the
 * bottom edge.
 */
class RefreshHeader extends LinearLayout {

	// 0 下拉刷新, 1 松开刷新, 2 正在刷新
	private int state = 0;
	private LinearLayout container;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView hintText;
	private TextView timeText;
	/** Height of the content; pulling past it arms the refresh. */
	final int contentHeight;

	RefreshHeader(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		// 60 dp, for example 180 px at density 3.
		contentHeight = (int) (60 * density);

		container = new LinearLayout(context);
		container.setGravity(Gravity.BOTTOM);
		// This box's height is the visible pull height; starting at 0 keeps the header collapsed.
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

		LinearLayout content = new LinearLayout(context);
		content.setGravity(Gravity.CENTER);
		container.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));

		// The arrow and the spinner share this frame, and setState keeps exactly one of them
		// visible.
		FrameLayout iconFrame = new FrameLayout(context);
		content.addView(iconFrame, new LayoutParams((int) (36 * density), (int) (36 * density)));
		arrowImage = new ImageView(context);
		arrowImage.setImageResource(R.drawable.xlistview_arrow);
		iconFrame.addView(arrowImage, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressBar = new ProgressBar(context);
		progressBar.setVisibility(View.INVISIBLE);
		iconFrame.addView(progressBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		texts.setPadding((int) (10 * density), 0, 0, 0);
		content.addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		hintText = new TextView(context);
		hintText.setText(R.string.xlistview_header_hint_normal);
		texts.addView(hintText);
		timeText = new TextView(context);
		timeText.setTextSize(12);
		texts.addView(timeText);
	}

	void setState(int state) {
		// moveHeader repeats the same state on every move; those calls return here without
		// resetting the views.
		if (state == this.state) return;
		arrowImage.setVisibility(state == 2 ? View.INVISIBLE : View.VISIBLE);
		progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
		// The arrow points up while a release would refresh.
		arrowImage.setRotation(state == 1 ? 180 : 0);
		switch (state) {
		case 1:
			hintText.setText(R.string.xlistview_header_hint_ready);
			break;
		case 2:
			hintText.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
			hintText.setText(R.string.xlistview_header_hint_normal);
			break;
		}
		this.state = state;
	}

	void setTime(String time) {
		// Prefixes the time with the last-refresh label string.
		timeText.setText(getResources().getString(R.string.xlistview_header_last_time) + time);
	}

	void setVisibleHeight(int height) {
		// Negative heights clamp to 0, which collapses the header.
		if (height < 0) height = 0;
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	int getVisibleHeight() {
		// Returns the height last set rather than a measured one. Callers can therefore read it
		// back straight after setVisibleHeight, before any layout pass.
		return container.getLayoutParams().height;
	}

}
