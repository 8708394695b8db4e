/*
 * Once the preview container has been laid out, sets the preview surface height from the screen's
 * aspect ratio. It then removes itself so it runs only once.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 按屏幕比例调整预览高度的布局监听器
 * @see MyBabyShootVideo
 */
class MyBabyShootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		final MyBabyShootVideo video;

		MyBabyShootLayoutListener(MyBabyShootVideo video) {
			this.video = video;
		}

		@Override
		public void onGlobalLayout() {
			int width = video.previewContainer.getWidth();
			DisplayMetrics dm = new DisplayMetrics();
			video.getWindowManager().getDefaultDisplay().getMetrics(dm);
			double wPercent = dm.widthPixels / (double)width;
			double height = dm.heightPixels;
			// The height is the screen height divided by (screen width / container width). For
			// example, a 1080x1920 screen with a 720 px container gives a ratio of 1.5 and a
			// height of 1280 px.
			double sh = height / wPercent;
			ViewGroup.LayoutParams params = video.previewSurface.getLayoutParams();
			params.height = (int)sh;
			video.previewSurface.setLayoutParams(params);
			video.previewContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}

	}
