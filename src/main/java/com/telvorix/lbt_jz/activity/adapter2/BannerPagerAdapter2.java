/*
 * Pager adapter for a banner of story specials. Each page inflates the given layout, loads the
 * story's thumbnail from baseUrl plus its thumb path, and shows its special name; the cover is
 * wired to open that story's detail screen. instantiateItem and destroyItemView are the
 * BasePagerAdapter hooks, and pages are added to and removed from the container here. With
 * setInfinite(true) the pager reports Integer.MAX_VALUE pages, and toRealPosition wraps each
 * position back onto the list by modulo, so the banner can be swiped far past its end.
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
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class BannerPagerAdapter2 extends BasePagerAdapter<CStorySpecialBean> {

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	/**
	 * Size of the list at construction; getCount and toRealPosition use this value, not the list's
	 * current size.
	 */
	private int count;
	private boolean infinite;
	private String baseUrl;

	public BannerPagerAdapter2(Context context, List<CStorySpecialBean> items,
							   int itemViewResource, String baseUrl) {
		super(context, items, itemViewResource);
		initOptions();
		count = items.size();
		infinite = false;
		this.baseUrl = baseUrl;
	}

	@Override
	public void destroyItemView(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public View instantiateItem(Context context, List<CStorySpecialBean> items, int itemViewResource,
								int position, ViewGroup parent, View convertView) {
		View view;
		view = LayoutInflater.from(context).inflate(itemViewResource, parent, false);
		final ImageView cover = (ImageView) view.findViewById(R.id.m_ad_cover);
		View gradientView = view.findViewById(R.id.m_ad_gradient);
		TextView desc = (TextView) view.findViewById(R.id.m_ad_desc);

		gradientView.setVisibility(View.GONE);
		int realPos = toRealPosition(position);
		final CStorySpecialBean story = items.get(realPos);
		String url = story.getThumbPath();
		// The loading, empty-url and failure placeholders all come from displayOptions.
		imageLoader.displayImage(baseUrl + url, cover, displayOptions);
		String detailDesc = "";
		// A null or empty special name is shown as empty text.
		if (StringUtil.isEmpty(story.getSpecialName())) {
			detailDesc = "";
		} else {
			detailDesc = story.getSpecialName();
		}
		desc.setText(detailDesc);
		cover.setOnClickListener(new BannerClickListener(this, story));
		// Index 0 puts the new page first among the container's children, and the view's id is
		// then set to its pager position.
		parent.addView(view, 0);
		view.setId(position);
		return view;
	}

	private void initOptions() {
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.club_school_introduce_default)
				.showImageForEmptyUri(R.drawable.club_school_introduce_default).showImageOnFail(R.drawable.club_school_introduce_default).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {
		// In infinite mode the pager sees Integer.MAX_VALUE pages, each mapped back onto the list
		// by toRealPosition.
		return infinite ? Integer.MAX_VALUE : count;
	}

	/**
	 * 将基于 Integer.MAX_VALUE 的 position 代换成基于实际的广告资源的 position
	 *
	 * @param position
	 *            显示 View 的位置
	 * @return 真实的 View 索引位置
	 */
	private int toRealPosition(int position) {
		// With 5 stories and infinite mode on, position 12 maps to 12 % 5 = 2. With infinite mode
		// on and an empty list, count is 0, so the modulo throws ArithmeticException.
		return infinite ? position % count : position;
	}

	/**
	 * 设置是否支持无限滑动
	 *
	 * @param infinite
	 *            设置无限滑动
	 */
	public BannerPagerAdapter2 setInfinite(boolean infinite) {
		// Returns the adapter so the call can be chained after the constructor.
		this.infinite = infinite;
		return this;
	}
}
