/*
 * Finishes one grid thumbnail load for VideoDateAdapter's day grids. On success it sets the cell
 * frame's video_state tag to "true" and shows the play badge; on failure it loads the error
 * drawable into the same view with a fresh listener that holds the same views.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.RectangleFrameLayout;

class ThumbLoadingListener2 extends SimpleImageLoadingListener {
	final VideoDateAdapter parent;
	private RectangleFrameLayout frame;
	private ImageView thumbView;
	private ImageView badgeView;

	public ThumbLoadingListener2(VideoDateAdapter vda,RectangleFrameLayout frame,
			ImageView thumbView, ImageView badgeView) {
		super();
		this.parent = vda;
		this.frame = frame;
		this.thumbView = thumbView;
		this.badgeView = badgeView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadThumbImg) {
		super.onLoadingComplete(imageUri, view, loadThumbImg);
		frame.setTag(R.id.video_state, "true");
		badgeView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		// Because the replacement listener is the same class, a successful load of the error image
		// also marks the cell "true" and shows the badge.
		parent.imageLoader.displayImage(
				"drawable://" + R.drawable.club_photo_download_error,
				thumbView, parent.displayOptions, new ThumbLoadingListener2( parent,
						frame, thumbView, badgeView));
	}
}
