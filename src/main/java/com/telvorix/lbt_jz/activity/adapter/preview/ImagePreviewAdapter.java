/*
 * PagerAdapter that shows one zoomable image per MainImageBean. Each page inflates layoutId, finds
 * image_photoview and asks the shared ImageLoader to display the bean's path with the given
 * options. When loading completes, the listener attaches a PhotoViewAttacher. Pages are added to
 * the container and returned as the page object, which isViewFromObject matches by identity.
 */
package com.telvorix.lbt_jz.activity.adapter.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.MainImageBean;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pages of a message's images. Each page's id is its position, and its image view's tag turns
 * "true" once the image has loaded (the collect button checks both), as in PhotoPagerAdapter.
 */
public class ImagePreviewAdapter extends PagerAdapter {
	private Context context;
	private List<MainImageBean> images;
	private int layoutId;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;

	public ImagePreviewAdapter(Context context, List<MainImageBean> images, int layoutId,
			DisplayImageOptions options, ImageLoader imageLoader) {
		this.context = context;
		this.images = images;
		this.layoutId = layoutId;
		this.options = options;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(layoutId, container, false);
		final ImageView imageView = (ImageView) view.findViewById(R.id.image_photoview);
		// Set before loading starts, so the tag reads "false" until the listener below flips it.
		imageView.setTag("false");
		imageLoader.displayImage(images.get(position).getImagePath(), imageView, options,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
						imageView.setTag("true");
						// The attacher is created only after loading completes and is not stored
						// anywhere.
						new PhotoViewAttacher(imageView);
					}
				});
		// Page 2, for example, can later be found as container.findViewById(2).
		view.setId(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the view instantiateItem returned, so it can be removed directly.
		container.removeView((View) object);
	}
}
