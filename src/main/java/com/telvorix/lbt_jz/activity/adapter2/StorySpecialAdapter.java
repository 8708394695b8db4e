/*
 * Lists story specials, inflating each row once and reusing it through a StorySpecialViewHolder
 * kept in the view's tag. Every bind hands the holder five strings: the item's thumb path, age
 * range, play-count label, story type and special name. The holder loads the thumb with the image
 * loader and URL prefix given to the constructor, using the placeholder options built here.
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
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

import java.util.List;

public class StorySpecialAdapter extends BaseListAdapter<CStorySpecialBean>{
	/**
	 * Package-visible so StorySpecialViewHolder can read the options, loader and prefix directly.
	 */
	DisplayImageOptions options;
	ImageLoader imageLoader;
	String imageUrlPrefix;
	
	public StorySpecialAdapter(Context context, List<CStorySpecialBean> list,
			int itemViewResource, ImageLoader imageLoader, String imageUrlPrefix) {
		super(context, list, itemViewResource);
		initOptions();
		this.imageLoader = imageLoader;
		this.imageUrlPrefix = imageUrlPrefix;
	}

	@Override
	public View createItemView(Context context, List<CStorySpecialBean> list,
			int itemResource, int position, View convertView) {
		StorySpecialViewHolder holder;
		if(convertView==null)
		{
			holder = new StorySpecialViewHolder(this);
			// Inflated with no parent, so the root's layout attributes from XML are not applied.
			convertView = LayoutInflater.from(context).inflate(itemResource, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		}
		else
			holder = (StorySpecialViewHolder)convertView.getTag();
		CStorySpecialBean bean = (CStorySpecialBean) getItem(position);
		// Order matters: the holder treats index 0 as the thumb path and 1 to 4 as texts; 120
		// listens becomes "播放量：120次".
		holder.bindTexts(new String[]{bean.getThumbPath(),bean.getAgeRangeName(),"播放量："+bean.getListens()+"次",bean.getStoryTypeName(),bean.getSpecialName()});
		return convertView;
	}
	
	private void initOptions() {
		options = new DisplayImageOptions.Builder()
				// 在ImageView加载过程中显示图片
				.showImageOnLoading(R.drawable.club_children_fairly_default)
				// 空的Uri显示的图片
				.showImageForEmptyUri(R.drawable.club_children_fairly_default)
				// 加载失败显示的图片
				.showImageOnFail(R.drawable.club_children_fairly_default)
				// 是否启用内存缓存
				.cacheInMemory(true)
				// 是否缓存sdcard
				.cacheOnDisc(true)
				.considerExifParams(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
