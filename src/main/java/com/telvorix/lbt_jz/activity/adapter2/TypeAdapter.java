/*
 * Builds rows for a list of category types. Two fixed descriptions use bundled icons, and all
 * other types load their picture URL through the shared ImageLoader. Right and bottom dividers are
 * shown or hidden from the row's position and the size of the list. Views are reused through a
 * TypeViewHolder stored in the view's tag.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.TypeBean;

import java.util.List;

public class TypeAdapter extends BaseListAdapter<TypeBean> {
	private DisplayImageOptions imageOptions; // 图片加载类的设置
	private ImageLoader imageLoader = ImageLoader.getInstance(); // 加载图片类

	public TypeAdapter(Context context, List<TypeBean> data, int layoutId) {
		super(context, data, layoutId);
		initImageOptions();
	}

	@Override
	public View createItemView(Context context, List<TypeBean> data,
			int layoutId, int position, View convertView) {
		TypeViewHolder viewHolder = null;
		// 如果view为空
		if (convertView == null) {
			viewHolder = new TypeViewHolder(this);
			// 用于生成实体视图对象
			LayoutInflater inflater = LayoutInflater.from(context);
			// 第一个参数是单个条目显示的样式
			convertView = inflater.inflate(layoutId, null);
			// 找到所有的view
			viewHolder.findViews(convertView);
			// 把控件持有者viewholder放到view里面去
			convertView.setTag(viewHolder);
		} else {
			// 如果view非空，直接通过view里面获取viewholder
			viewHolder = (TypeViewHolder) convertView.getTag();
		}
		// 获取当前条目的实体
		TypeBean cost = (TypeBean) getItem(position);
		String typePicUrl = cost.getTypePicUrl();
		String typeDesc = cost.getTypeDesc();

		// The description must not be null, because equals is called on it; these two entries
		// never request a network image.
		if (typeDesc.equals("我的收藏")) {
			viewHolder.iconView.setImageResource(R.drawable.activity_fav_class_ic);
		} else if (typeDesc.equals("全部")) {
			viewHolder.iconView.setImageResource(R.drawable.activity_all_class_ic);
		} else {
			imageLoader.displayImage(typePicUrl, viewHolder.iconView,
					imageOptions);
		}

		// With an even count, every bottom divider shows. With an odd count, only the last row
		// hides it: for 5 items, index 4 is hidden and 0 to 3 are shown.
		if (data.size() % 2 == 0) {
			viewHolder.bottomDivider.setVisibility(View.VISIBLE);
		} else {
			if (position == data.size() - 1) {
				viewHolder.bottomDivider.setVisibility(View.GONE);
			} else {
				viewHolder.bottomDivider.setVisibility(View.VISIBLE);
			}
		}

		// Every item at an odd index (1, 3, 5 and so on) hides its right divider, and items at
		// even indexes show it.
		if ((position + 1) % 2 == 0) {
			viewHolder.rightDivider.setVisibility(View.GONE);
		} else {
			viewHolder.rightDivider.setVisibility(View.VISIBLE);
		}

		viewHolder.bindDesc(typeDesc);
		return convertView;
	}

	/**
	 * 初始化图片加载设置
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.class_default)
				.showImageForEmptyUri(R.drawable.class_default)
				.showImageOnFail(R.drawable.class_default).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
