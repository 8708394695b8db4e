/*
 * Handles message 2 by reading the "index" int from its data and calling setPointVisibility(index,
 * 0). Other messages, and messages with null or empty data, are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 照片消息处理器
 * @see MyBabyActivity
 */
public class MyBabyPhotoHandler extends Handler {

	final MyBabyActivity activity;

	public MyBabyPhotoHandler(MyBabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 2) {
			Bundle data = msg.getData();
			if (data == null || data.isEmpty())
				return;
			int index = data.getInt("index");
			activity.setPointVisibility(index, 0);
		}
	}
}
