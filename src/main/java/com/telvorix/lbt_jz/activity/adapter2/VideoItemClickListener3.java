/*
 * Handles a tap on a video row's icon. If the row is the adapter's selected video, it asks the
 * host activity to hide its controls and redraws the icon from the adapter's playStates. Otherwise
 * an idle icon (tag 0) switches to the playing image, and the activity is told the row position.
 * The adapter's context must be a ChildrenFairylandCartoonDetailActivity, or the cast throws
 * ClassCastException.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.club.ChildrenFairylandCartoonDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

/**
 * 控制视频列表视频项目的控制按钮动作
 *
 */
class VideoItemClickListener3 implements View.OnClickListener
{

	final ParentingVideoAdapter2 adapter;
	private ScheduleItemHolder holder;
	private C_ParentingVideoBean video;
	private int position;

	public VideoItemClickListener3(ParentingVideoAdapter2 adapter, ScheduleItemHolder holder, C_ParentingVideoBean video,
			int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.video = video;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{  
		ChildrenFairylandCartoonDetailActivity act = (ChildrenFairylandCartoonDetailActivity) adapter.context;
		// v is the icon view itself, whose tag createItemView set to 0 or 1.
		int tag = (Integer)v.getTag();
		
		if (video.getVideoId() == adapter.selectedVideoId)//如果点击的是同一个视频
		{
			
			act.hideControls();
			
			// The icon is redrawn the same way createItemView does it: 0 shows play with tag 0, 1
			// shows play_off with tag 1, and 2 shows play with tag 1.
			switch (adapter.playStates.get(video.getVideoId()))
			{
			case 0: //暂停
				holder.iconView.setImageResource(R.drawable.icon_video_play);
				holder.iconView.setTag(0);
				break;
			case 1: //播放
				holder.iconView.setImageResource(R.drawable.icon_video_play_off);
				holder.iconView.setTag(1);
				
				break;
			case 2: //暂停
				holder.iconView.setImageResource(R.drawable.icon_video_play);
				holder.iconView.setTag(1);
				
				break;
			}
		}else{ //如果点击的是不同视频
			if(tag == 0){
				v.setTag(1);
				holder.iconView.setImageResource(R.drawable.icon_video_play_off);
			}
			// Passes the row index captured at bind time, not the video id.
			act.onEpisodeSelected(position); 
		}

	}

	

}
