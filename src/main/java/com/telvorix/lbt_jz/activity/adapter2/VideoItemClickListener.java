/*
 * Handles a tap on a video thumbnail inside one day's grid. If the host activity's isEnable check
 * passes for the adapter's module id and CLASS_VIDEO_QUERY, it opens the video pager on the full
 * flat list. Otherwise it shows an image dialog whose link is handled by VipLinkClickListener, and
 * stores that dialog on the adapter so the link listener can dismiss it.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.GrowingRecordVideoPagerViewActivity;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class VideoItemClickListener implements AdapterView.OnItemClickListener{
	final VideoDateAdapter adapter;
	private DayVideoGridAdapter dayAdapter;
	private int position;
	public VideoItemClickListener(VideoDateAdapter vda,DayVideoGridAdapter dayPhoto, int position){
		this.adapter = vda;
		this.dayAdapter = dayPhoto;
		this.position = position;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		
		if(((BaseBussActivity)adapter.context).isEnable(adapter.moduleId, "CLASS_VIDEO_QUERY")){
			CVideoBean videoBean = dayAdapter.getVideos().get(index) ;
			if(videoBean!=null){
				Intent intent = new Intent(adapter.context,GrowingRecordVideoPagerViewActivity.class);
				Bundle bundle = new Bundle();
				dayAdapter.getVideos();
				bundle.putSerializable("cVideoBeans", (ArrayList<CVideoBean>)adapter.videos);
				// position is the date row's index, while page is the tapped video's index in the
				// flat list, found by indexOf; a video missing from that list gives -1.
				bundle.putInt("position", position);
				bundle.putInt("page",adapter.videos.indexOf(dayAdapter.getItem(index)));
				bundle.putInt("totalPage", adapter.videos.size());
				bundle.putString("ModuleId", adapter.moduleId);
				intent.putExtras(bundle);
				((Activity)adapter.context).startActivityForResult(intent,21);
			}
			
		} else{
			adapter.dialog = AppUtil.showImageDialog(adapter.context, 
					R.drawable.tips_growing, new VipLinkClickListener(this), true, false);
		}
	}	
}
