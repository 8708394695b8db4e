/*
 * Applies messages from the thumbnail loader thread to the edit screen on the handler's own
 * thread. Message 1 adds one frame thumbnail, 2 shows the thumbnail strip and closes the progress
 * dialog, and 3 reports missing frame resources.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 图片编辑消息处理器
 * @see MyBabyPhotoEditActivity
 */
class MyBabyPhotoEditHandler extends Handler {


	final MyBabyPhotoEditActivity activity;

	MyBabyPhotoEditHandler(MyBabyPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			Bundle data = msg.getData();
			int i = data.getInt("i");
			String id = data.getString("id");
			ImageView imageView = activity.createThumbnail(id, "photo" + i);
			// i starts at 1, so thumbnail i goes at row position i - 1, which keeps the thumbnails
			// in load order.
			activity.tableRow.addView(imageView, i - 1);
		} else if (msg.what == 2) {
			activity.thumbScroll.setVisibility(View.VISIBLE);
			activity.progressDialog.dismiss();
		} else if (msg.what == 3) {
			AppUtil.showLongToast(activity._context, "找不到边框资源");
		}

	}

}
