/*
 * Binds each DiscoverData item to a list row, choosing between a one-image and a three-image
 * layout from the item's image list and filling name, title, comment count and icon. The first
 * time a row is inflated, its view holder is created, filled by findViews and stored in the row's
 * tag. When the list passes back a recycled row, the holder is read from that tag instead. All
 * images go through the shared ImageLoader instance, with display options built once in the
 * constructor.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class DiscoverAdapter extends BaseListAdapter<DiscoverData> {

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	public DiscoverAdapter(Context c, List<DiscoverData> items, int layoutId) {
		super(c, items, layoutId);
		initDisplayOptions();
	}

	private void initDisplayOptions() {
		// Empty or failed URIs fall back to the default article drawable, results are cached in
		// memory and on disk, NONE keeps the decoded size unscaled, and RGB_565 uses two bytes per
		// pixel.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.img_default_article)
				.showImageOnFail(R.drawable.img_default_article)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View createItemView(Context context, List<DiscoverData> items,
			int layoutId, int position, View convertView) {
		DiscoverViewHolder holder = null;
		if (null == convertView) {
			holder = new DiscoverViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(layoutId, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DiscoverViewHolder) convertView.getTag();
		}
		DiscoverData item = (DiscoverData) getItem(position);
		List<String> imgUrls = item.getImg();
		// A null URI makes the loader show the empty-URI placeholder, so an item with no images
		// still gets the default picture.
		if (imgUrls == null || imgUrls.isEmpty()) {
			imageLoader.displayImage(null, holder.singleImageView,
					displayOptions);
			// Both layouts get their visibility set in every branch, because a recycled row may
			// still carry the other layout's state.
			holder.multiImageLayout.setVisibility(View.GONE);
			holder.singleImageLayout.setVisibility(View.VISIBLE);
		} else if (imgUrls.size() < 3) {
			String imgUrl = imgUrls.get(0);
			imageLoader.displayImage(imgUrl, holder.singleImageView,
					displayOptions);
			holder.multiImageLayout.setVisibility(View.GONE);
			holder.singleImageLayout.setVisibility(View.VISIBLE);
		} else {
			String url1 = imgUrls.get(0);
			String url2 = imgUrls.get(1);
			String url3 = imgUrls.get(2);
			imageLoader.displayImage(url1, holder.image1View, displayOptions);
			imageLoader.displayImage(url2, holder.image2View, displayOptions);
			imageLoader.displayImage(url3, holder.image3View, displayOptions);
			holder.multiImageLayout.setVisibility(View.VISIBLE);
			holder.singleImageLayout.setVisibility(View.GONE);
		}
		if (!StringUtil.isEmpty(item.getName())) {
			holder.nameView.setText(item.getName());
		} else {
			holder.nameView.setText("");
		}
		// The icon uses the loader's default options, not displayOptions, so no placeholder from
		// this adapter applies to it.
		imageLoader.displayImage(item.getIcon(), holder.iconView);
		// A count of 5 gives "5评论"; a null or zero count shows only the label.
		if (item.getCommentCount() != null && item.getCommentCount() != 0) {
			holder.commentCountView.setText(new StringBuilder().append(
					item.getCommentCount() == null ? 0 : item.getCommentCount())
					.append("评论").toString());
		} else {
			holder.commentCountView.setText("评论");
		}
		String title = StringUtil.isEmpty(item.getTitle()) ? ""
				: item.getTitle();
		holder.titleView.setText(title);
		return convertView;
	}
}
