/*
 * Builds one pager page per video by inflating the page layout, wiring the play icon to a
 * VideoPlayClickListener for that video, and loading the thumbnail with a VideoLoadingListener
 * that manages the progress bar, play badge and zoom. Pages are removed from the container when
 * destroyed and are never recycled.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class VideoPagerAdapter extends BasePagerAdapter<CVideoBean> {

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	public VideoPagerAdapter(Context mContext, List<CVideoBean> mList,
			int rLayoutId, DisplayImageOptions displayOptions, ImageLoader imageLoader) {
		super(mContext, mList, rLayoutId);
		this.displayOptions = displayOptions;
		this.imageLoader = imageLoader;
	}

	/**
	 * Called when removing the given page from the container
	 */
	@Override
	public void destroyItemView(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 *  Create the page for the given position
	 */
	@Override
	public View instantiateItem(Context mContext, List<CVideoBean> mList,
			int rLayoutId, int position, ViewGroup container, View itemView) {

		LayoutInflater inflater = LayoutInflater.from(mContext);
		View imageLayout = inflater.inflate(rLayoutId, container, false);

		ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.video_view_thumb_item_photo_view);
		final ProgressBar progressBar = (ProgressBar) imageLayout
				.findViewById(R.id.video_view_thumb_item_loading);

		ImageView playIconView = (ImageView) imageLayout
				.findViewById(R.id.video_view_thumb_item_icon);
		
		CVideoBean photo = (CVideoBean) getItem(position);

		String imageUrl = photo.getThumbPath();
		
		// The play listener is attached before the thumbnail load and whatever its outcome, so
		// playback stays possible even when the thumbnail URL is empty or its load fails.
		playIconView.setOnClickListener(new VideoPlayClickListener(this, photo));		
		
		// With an empty thumbnail URL no load runs and no listener is created, so the progress bar
		// and play icon keep their layout visibility and the image tag is never set.
		if (!StringUtil.isEmpty(imageUrl)) {
			imageLoader.displayImage(imageUrl, imageView, displayOptions,
					new VideoLoadingListener(this, mContext, imageLoader, imageView, progressBar, playIconView));
		}
		
		container.addView(imageLayout, 0);

		imageLayout.setId(position);

		return imageLayout;
	}

}
