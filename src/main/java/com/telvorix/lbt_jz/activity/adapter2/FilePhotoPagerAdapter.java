package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class FilePhotoPagerAdapter extends BasePagerAdapter<FilePhotoBean> {
	private DisplayImageOptions displayOptions;
	private String filePrefix = "file://";
	ImageLoader imageLoader;

	public FilePhotoPagerAdapter(Context paramContext, List<FilePhotoBean> paramList, int paramInt, DisplayImageOptions paramDisplayImageOptions, ImageLoader paramImageLoader) {
		super(paramContext, paramList, paramInt);
		this.displayOptions = paramDisplayImageOptions;
		this.imageLoader = paramImageLoader;
	}

	@Override
	public void destroyItemView(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		// The key object is the page view returned by instantiateItem, so it can be removed
		// directly.
		paramViewGroup.removeView((View) paramObject);
	}

	@Override
	public View instantiateItem(Context paramContext, List<FilePhotoBean> paramList, int paramInt1, int paramInt2, ViewGroup paramViewGroup, View paramView) {
		View localView = LayoutInflater.from(paramContext).inflate(paramInt1, paramViewGroup, false);
		ImageView localImageView = (ImageView) localView.findViewById(2131428039);
		ProgressBar localProgressBar = (ProgressBar) localView.findViewById(2131428040);
		FilePhotoBean localFilePhotoBean = (FilePhotoBean) getItem(paramInt2);
		String str = this.filePrefix + localFilePhotoBean.getName();
		if (!StringUtil.isEmpty(str))
			this.imageLoader.displayImage(str, localImageView, this.displayOptions, new PagerImageLoadingListener(this, paramContext, localImageView, localProgressBar));
		paramViewGroup.addView(localView, 0);
		// The page view's id equals its position, e.g. page 3 gets id 3.
		localView.setId(paramInt2);
		return localView;
	}
}
