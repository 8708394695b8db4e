/*
 * Opens the bedtime story player for one story card. It passes the story bean, a head image path
 * formed by joining the login user's story path with the special bean's thumbnail path, and the
 * adapter's full item list. That list must be Serializable at runtime for the cast.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryPlayActivity;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;

import java.io.Serializable;

/**
* 功能描述：卡片点击事件
*/
class StoryClickListener implements View.OnClickListener {

	private final CStoryBean story;
	final StoryAdapter adapter;

	StoryClickListener(StoryAdapter adapter, CStoryBean storyBean) {
		this.adapter = adapter;
		story = storyBean;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, BedTimeStoryPlayActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", story);
		bundle.putString("headPath", adapter.loginUser
				.getvStoryPath() + adapter.specialBean.getThumbPath());
		bundle.putSerializable("list",
				(Serializable) (adapter.getItems()));
		intent.putExtras(bundle);
		this.adapter.context.startActivity(intent);
	}
}
