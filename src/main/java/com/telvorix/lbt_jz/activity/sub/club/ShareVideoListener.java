/*
 * Closes the play dialog and starts an activity for the current video. The video's path is passed
 * as the intent data URI and its bean under "bean".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * 对话框中打开视频的点击监听器
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity
 * 
 */
class ShareVideoListener implements View.OnClickListener {
	final MyBabyVideoPagerViewActivity activity;

	ShareVideoListener(MyBabyVideoPagerViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.playDialog.dismiss();
		Intent intent = new Intent();
		// No action or component is set, so resolving the target rests on this URI.
		intent.setData(Uri
				.parse(activity.currentBean.getcVideoBean()
						.getPath()));
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", activity.currentBean
				.getcVideoBean());
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
