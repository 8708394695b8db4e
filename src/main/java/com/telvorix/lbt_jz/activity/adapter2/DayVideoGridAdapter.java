/*
 * Supplies the thumbnail cells for one day's row of videos, backed by the list handed over by
 * VideoDateAdapter, whose context, image loader and display options it borrows. Each cell's frame
 * starts with its video_state tag at "false"; ThumbLoadingListener2 sets it to "true" and reveals
 * the play icon once a thumbnail, or the error image, has loaded.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.component.RectangleFrameLayout;

import java.util.ArrayList;

public class DayVideoGridAdapter extends BaseAdapter {
	final VideoDateAdapter parent ;
    private ArrayList<CVideoBean> videos;
	
	public DayVideoGridAdapter(VideoDateAdapter videoDateAdapter, ArrayList videos) {
		super();
		this.parent = videoDateAdapter;
		this.videos = videos;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// A fresh cell is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(parent.context).inflate(
				R.layout.item_day_video_grid, null);
		ImageView thumbImageView = (ImageView) view
				.findViewById(R.id.growing_record_video_item_thumb);
		ImageView playIconImageView = (ImageView) view
				.findViewById(R.id.growing_record_video_item_icon);
		RectangleFrameLayout frameLayout = (RectangleFrameLayout)view.findViewById(R.id.frame_layout);
		frameLayout.setTag(R.id.video_state, "false");
		CVideoBean video = videos.get(position);
		
		// With no loader on the parent, a cell shows only its layout defaults and its tag stays
		// "false"; an exception from displayImage is swallowed after a GC request.
		if(parent.imageLoader!=null){
			try {
				parent.imageLoader.displayImage(video.getThumbPath(), thumbImageView, parent.displayOptions, new ThumbLoadingListener2(parent,frameLayout,thumbImageView,playIconImageView));
			} catch (Exception e) {
				System.gc();
			}
		}
		
		return view;
	}
	public ArrayList<CVideoBean> getVideos() {
		return videos;
	}
	
}
