/*
 * Renders parenting videos where only the row whose id equals selectedVideoId shows a play state;
 * every other row is drawn idle with the play icon and no subtitle. The constructor fills
 * playStates with 0 for each item's video id and records the ids in videoIds. setPlayState and
 * setSelectedVideoId change these fields, and the next bind redraws from them. Each row's icon
 * gets a VideoItemClickListener3 that reads the same adapter fields directly.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParentingVideoAdapter2 extends BaseListAdapter<C_ParentingVideoBean> {

	int selectedVideoId = -1; //默认没有选中任何一部
	private ArrayList<Integer> videoIds = new ArrayList<Integer>();
	/**
	 * Values are 0 idle, 1 playing and 2 paused, as the switch below reads them. Keys are added
	 * only in the constructor, so a later item's id has no entry: get returns null, and switching
	 * on it throws NullPointerException.
	 */
	HashMap<Integer, Integer>  playStates = new HashMap<Integer, Integer>(); //默认都是暂停
	
	public ParentingVideoAdapter2(Context context, List<C_ParentingVideoBean> items,int itemResourceId) {
		super(context, items, itemResourceId); 
		for(C_ParentingVideoBean item : items){
			playStates.put(item.getVideoId(),  0);
			videoIds.add(item.getVideoId());
		}
	}
	
	@Override
	public View createItemView(Context context, List<C_ParentingVideoBean> items,
			int resource, int position, View convertView) {
		ScheduleItemHolder holder = null; 
		if(convertView == null){
			holder = new ScheduleItemHolder(this);
			convertView = LayoutInflater.from(context).inflate(resource, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ScheduleItemHolder)convertView.getTag();
		}
		
		C_ParentingVideoBean item = (C_ParentingVideoBean) getItem(position);
		holder.bindTexts(new String[]{item.getName(), item.getPlayCount() +"次"});
		
		if(item.getVideoId() == selectedVideoId){ //选中的视频
			// The icon tag tells the click listener whether the row has started: 0 only for the
			// idle state, and 1 for both playing and paused.
			switch(playStates.get(item.getVideoId())){
			case 0: //暂停
				holder.subtitleView.setVisibility(View.GONE);
				holder.iconView.setImageResource(R.drawable.icon_video_play);
				holder.iconView.setTag(0);
				break;
			case 1: //播放
				holder.iconView.setImageResource(R.drawable.icon_video_play_off);
				holder.iconView.setTag(1);
				holder.subtitleView.setVisibility(View.VISIBLE);
				holder.subtitleView.setText("正在播放");
				break;
			case 2: //暂停
				holder.iconView.setImageResource(R.drawable.icon_video_play);
				holder.iconView.setTag(1);
				holder.subtitleView.setVisibility(View.VISIBLE);
				holder.subtitleView.setText("暂停");
				break;
				
			}
			
		}else{
			holder.iconView.setTag(0);
			holder.iconView.setImageResource(R.drawable.icon_video_play);
			holder.subtitleView.setVisibility(View.GONE);
		}
		
		// A new listener is made on every bind so that it captures this row's holder, item and
		// position; a recycled view drops the previous row's listener.
		holder.iconView.setOnClickListener(new VideoItemClickListener3(this,holder, item,position));
		return convertView;
	}
	
	public void setSelectedVideoId(int id){
		selectedVideoId = id;
	}
	
	/**
	 * 
	 * @param state  播放1  暂停2
	 */
	public void setPlayState(int videoId,int state){
		// Walks every known id so that only the target id keeps the given state. For example,
		// setPlayState(7, 1) with ids [3, 7] leaves {3:0, 7:1}. Nothing is redrawn here; rows show
		// the change the next time they are bound.
		for(int id : videoIds){
			if(id == videoId){
				playStates.put(id, state);
			}else{
				playStates.put(id, 0);
			}
		}
	}
	
}
