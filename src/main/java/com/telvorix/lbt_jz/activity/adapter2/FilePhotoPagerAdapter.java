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
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class FilePhotoPagerAdapter extends BasePagerAdapter<FilePhotoBean> {
	private DisplayImageOptions displayOptions;
	private String filePrefix = "file://";
	/**
	 * Package-visible so PagerImageLoadingListener can cancel a failed display task through it.
	 */
	ImageLoader imageLoader;

	public FilePhotoPagerAdapter(Context ctx, List<FilePhotoBean> photoList, int pageLayoutId, DisplayImageOptions options, ImageLoader loader) {
		super(ctx, photoList, pageLayoutId);
		this.displayOptions = options;
		this.imageLoader = loader;
	}

	@Override
	public void destroyItemView(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public View instantiateItem(Context ctx, List<FilePhotoBean> photoList, int pageLayoutId, int position, ViewGroup container, View convertView) {
		View pageView = LayoutInflater.from(ctx).inflate(pageLayoutId, container, false);
		ImageView imageView = (ImageView) pageView.findViewById(R.id.preview_image);
		ProgressBar progressBar = (ProgressBar) pageView.findViewById(R.id.preview_loading);
		FilePhotoBean photo = (FilePhotoBean) getItem(position);
		String imageUri = this.filePrefix + photo.getName();
		if (!StringUtil.isEmpty(imageUri))
			this.imageLoader.displayImage(imageUri, imageView, this.displayOptions, new PagerImageLoadingListener(this, ctx, imageView, progressBar));
		// Index 0 puts the new page first among the container's children. The page's id is then
		// set to its position.
		container.addView(pageView, 0);
		pageView.setId(position);
		return pageView;
	}
}
