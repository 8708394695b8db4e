/*
 * Handles taps on the story player's notification controls: an int extra "click" of 0 toggles play
 * and pause, and any other value closes the notification and pauses. When TaskService has a live
 * BedTimeStoryPlayActivity, the action goes through that activity; otherwise the shared
 * StoryPlayer is driven directly.
 */
package com.telvorix.lbt_jz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryPlayActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.StoryPlayer;

public class BedTimeStoryReceiver extends BroadcastReceiver
{

	private StoryPlayer playbackManager = StoryPlayer.getInstance();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		int click = intent.getIntExtra("click", 0);
		BedTimeStoryPlayActivity activity = null;
		if (TaskService.findActivity("BedTimeStoryPlayActivity") != null)
		{
			activity = (BedTimeStoryPlayActivity) TaskService.findActivity("BedTimeStoryPlayActivity");
		}
		if (click == 0)
		{// 点击播放或者暂停按钮
			// A play state of 0 takes the pause path and the notification then shows the play
			// icon; any other state resumes and shows the pause icon.
			if (playbackManager.getPlayState() == 0)
			{
				if (activity != null)
				{
					activity.clickPlayButton();
				}
				else
				{
					playbackManager.pausePlayback();
				}
				playbackManager.updateNotificationIcon(R.drawable.icon_player_btn_play_white);
			}
			else
			{
				if (activity != null)
				{
					activity.clickPlayButton();
				}
				else
				{
					playbackManager.startPlayback();
				}
				playbackManager.updateNotificationIcon(R.drawable.icon_player_btn_pause_white);
			}
		}
		else
		{
			playbackManager.cancelNotification();
			if (activity != null)
			{
				activity.pausePlayback();
			}
			else
			{
				playbackManager.pausePlayback();
			}
		}
	}

}
