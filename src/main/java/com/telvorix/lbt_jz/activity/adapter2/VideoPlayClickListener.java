/*
 * Starts VideoPlayingActivity for the page's video, passing its path parsed as a URI in the intent
 * data and a "toast" flag set to true. A video with an empty path shows a short toast instead. The
 * adapter's context is used in both cases.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.VideoPlayingActivity;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class VideoPlayClickListener implements View.OnClickListener {
	final VideoPagerAdapter parent;
	private final CVideoBean video;

	VideoPlayClickListener(final VideoPagerAdapter photoPagerAdapter,
			CVideoBean video) {
		parent = photoPagerAdapter;
		this.video = video;
	}

	@Override
	public void onClick(View view) {		
		String localPath = video.getPath();
		
		if(!StringUtil.isEmpty(localPath)){
			Bundle bundle = new Bundle();
			Intent intent = new Intent(parent.context,VideoPlayingActivity.class);
			Uri uri = Uri.parse(localPath);
			intent.setData(uri);
			bundle.putBoolean("toast", true);
			intent.putExtras(bundle);
			parent.context.startActivity(intent);
		}else{
			AppUtil.showShortToast(parent.context, "无法播放该视频");
		}
	}
}
