/*
 * Displays one image, named by the "path" string extra, full screen with no title bar or action
 * bar. initData builds the loader options first and then reads the path. It passes both to the
 * inherited imageLoader together with a DetailLoadListener that holds this activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 描述：查看系统相册详细
 */
public class SystemPhotosDetailActivity extends BaseBussActivity {

	private DisplayImageOptions displayOptions;
	private String path;
	ImageView imageView;
	
	PhotoViewAttacher photoViewAttacher;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_photo_detail);
		setDisplayTitle(false);
		setCloseDataToast(false);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		imageView = (ImageView) findViewById(R.id.imageView);
	}

	@Override
	public void initData() {
		super.initData();
		// displayOptions must be built before displayImage below reads it.
		buildDisplayOptions();
		path = getIntent().getExtras().getString("path");
		imageLoader.displayImage(path, imageView, displayOptions,
				new DetailLoadListener(this));
	}
	

	private void buildDisplayOptions() {
		// NONE keeps the image at its full decoded size, and considerExifParams applies the
		// photo's EXIF orientation. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, so a
		// 4000x3000 photo takes about 24 MB rather than 48 MB.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(100)).build();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}

}
