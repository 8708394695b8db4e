/*
 * Supplies banner pages for a pager from a list of DiscoverData items. Each page is inflated fresh
 * and shows the item's first image through the shared ImageLoader, with a placeholder for loading,
 * empty and failed images. It also shows the item's title, and tapping the image opens a detail
 * screen. The infinite flag controls both the page count and the mapping from pager position back
 * to list index, and setInfinite switches the two together.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class BannerPagerAdapter extends BasePagerAdapter<DiscoverData> {
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private boolean infinite;
	/**
	 * Size of the list when the adapter was built; getCount and toRealPosition use this snapshot,
	 * not the list's current size.
	 */
	private int count;
	private String label;

	public BannerPagerAdapter(Context context, List<DiscoverData> beans,
			int resource) {
		super(context, beans, resource);
		imageLoader = ImageLoader.getInstance();
		initOptions();
		this.count = beans.size();
		this.infinite = false;
		this.label = this.label;
	}

	@Override
	public void destroyItemView(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public View instantiateItem(Context context, List<DiscoverData> beans,
			int itemResource, int position, ViewGroup container,
			View convertView) {
		// Inflated with attachToRoot false so the page can be added to the container explicitly at
		// index 0 below.
		View view = LayoutInflater.from(context).inflate(itemResource,
				container, false);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.fragment_feed_iv_main);
		View maskView = view.findViewById(R.id.fragment_feed_v_mask);
		TextView textView = (TextView) view
				.findViewById(R.id.fragment_feed_tv_title);
		maskView.setVisibility(View.GONE);
		// Pager positions can exceed the list size when wrapping, so they are mapped back first;
		// entry 0 of the image list is read, so each item needs at least one image.
		DiscoverData bean = beans.get(toRealPosition(position));
		String url = (String) bean.getImg().get(0);
		imageLoader.displayImage(url, imageView, options);
		textView.setText(StringUtil.isEmpty(bean.getTitle()) ? ""
				: bean.getTitle());
		imageView.setOnClickListener(new FinderDetailClickListener(this, bean));
		container.addView(view, 0);
		view.setId(position);
		return view;
	}

	private void initOptions() {
		options = new DisplayImageOptions.Builder()
				// 在ImageView加载过程中显示图片
				.showImageOnLoading(R.drawable.club_school_introduce_default)
				// 空的Uri显示的图片
				.showImageForEmptyUri(R.drawable.club_school_introduce_default)
				// 加载失败显示的图片
				.showImageOnFail(R.drawable.club_school_introduce_default)
				// 是否启用内存缓存
				.cacheInMemory(true)
				// 是否缓存sdcard
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		if (infinite) {
			// With wrapping on, the pager is told there are Integer.MAX_VALUE pages so it can keep
			// scrolling forward, and toRealPosition folds each position back into the list.
			return Integer.MAX_VALUE;
		} else
			return count;
	}

	private int toRealPosition(int position) {
		if (infinite) {
			// Example: with 4 items, position 9 maps to 9 % 4 = 1, the second item.
			return position % count;
		} else
			return position;
	}

	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public BannerPagerAdapter setInfinite(boolean infinite) {
		this.infinite = infinite;
		return this;
	}
}
