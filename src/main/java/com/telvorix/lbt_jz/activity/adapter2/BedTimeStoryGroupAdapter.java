/*
 * List adapter whose rows each show one story group: a title, up to three story cards and a "more"
 * button. Each item is a map whose key is either "typeId" or "typeId,typeName" and whose value is
 * the group's stories. The key gives the row title and the id that StoryMasterClickListener passes
 * on. A reused row's GroupViewHolder is taken from the view tag, card slots are shown or made
 * invisible by the story count, and each bound card's cover gets a listener that opens that
 * story's detail screen.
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
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;
import java.util.Map;

public class BedTimeStoryGroupAdapter extends BaseListAdapter<Map<String, List<CStorySpecialBean>>> {

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	private String baseUrl;

	public BedTimeStoryGroupAdapter(Context context, List<Map<String, List<CStorySpecialBean>>> items,
									int itemViewResource, String baseUrl) {
		super(context, items, itemViewResource);
		this.baseUrl = baseUrl;
		initOptions();
	}

	private void initOptions() {
		// Only empty-url and failure images are set here, with no loading image.
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.club_children_fairly_default)
				.showImageOnFail(R.drawable.club_children_fairly_default).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View createItemView(Context context, List<Map<String, List<CStorySpecialBean>>> items, int itemViewResource,
							   int position, View convertView) {
		GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(itemViewResource, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// A null item returns the row untouched, so a recycled row keeps whatever it last showed.
		if (getItem(position) != null) {
			Map<String, List<CStorySpecialBean>> map = (Map<String, List<CStorySpecialBean>>) getItem(position);
			// the key is "typeId" or "typeId,typeName"
			String typeStr = map.keySet().iterator().next();
			// Only the first key of the map is read, and splitting it on commas gives the id and,
			// when present, the name.
			String[] temp = typeStr.split(",");
			String typeName = "";
			String typeId = "";
			// A key without a comma gets the fixed title 我最近看的. For "12,Fables", typeId is "12"
			// and typeName is "Fables".
			if(temp.length == 1) {
				typeId = temp[0];
				typeName = "我最近看的";
			} else {
				typeId = temp[0];
				typeName = temp[1];
			}
			holder.titleText.setText(typeName);

			final List<CStorySpecialBean> storys = map.get(typeStr);
			// A missing or empty list hides the whole header row.
			if(storys == null || storys.isEmpty()) {
				holder.headerRow.setVisibility(View.GONE);
			} else {
				holder.headerRow.setVisibility(View.VISIBLE);
				// Unused slots are INVISIBLE rather than GONE, so they keep their space and the
				// shown cards stay in place.
				if(storys.size() == 1) {
					holder.item1Row.setVisibility(View.VISIBLE);
					holder.item2Row.setVisibility(View.INVISIBLE);
					holder.item3Row.setVisibility(View.INVISIBLE);
				} else if(storys.size() == 2) {
					holder.item1Row.setVisibility(View.VISIBLE);
					holder.item2Row.setVisibility(View.VISIBLE);
					holder.item3Row.setVisibility(View.INVISIBLE);
				} else {
					holder.item1Row.setVisibility(View.VISIBLE);
					holder.item2Row.setVisibility(View.VISIBLE);
					holder.item3Row.setVisibility(View.VISIBLE);
				}
				// Only indexes 0 to 2 are bound; any further stories are read but never shown.
				for(int i=0;i<storys.size();i++) {
					CStorySpecialBean bean = storys.get(i);
					String name = StringUtil.isEmpty(bean.getSpecialName()) ? "" : bean.getSpecialName();
					String playCount;
					// A null listen count shows as 播放量：0次, and a count of 37 shows as 播放量：37次.
					if(bean.getListens() == null) {
						playCount = "播放量：0次";
					} else {
						playCount = "播放量：" + bean.getListens() +"次";
					}
					String ageName = bean.getAgeRangeName() + " " + typeName;
					if(i == 0) {
						holder.name1.setText(name);
						holder.playCount1.setText(playCount);
						holder.age1.setText(ageName);
						imageLoader.displayImage(baseUrl + bean.getThumbPath(), holder.cover1, displayOptions);
						holder.cover1.setOnClickListener(new FirstStoryClickListener(this, context, bean));
					} else if(i == 1) {
						holder.name2.setText(name);
						holder.playCount2.setText(playCount);
						holder.age2.setText(ageName);
						imageLoader.displayImage(baseUrl + bean.getThumbPath(), holder.cover2, displayOptions);
						holder.cover2.setOnClickListener(new SecondStoryClickListener(this, context, bean));
					}
					else if(i == 2) {
						holder.name3.setText(name);
						holder.playCount3.setText(playCount);
						holder.age3.setText(ageName);
						imageLoader.displayImage(baseUrl + bean.getThumbPath(), holder.cover3, displayOptions);
						holder.cover3.setOnClickListener(new ThirdStoryClickListener(this, context, bean));
					}
				}
			}
			// The more button is rebound on every call, so a recycled row opens its current group.
			holder.moreButton.setOnClickListener(new StoryMasterClickListener(this, typeName, typeId));
		}
		return convertView;
	}

}
