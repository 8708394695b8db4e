/*
 * Background thread that finds ten frame drawables, photo1 to photo10, by reflection on R.drawable
 * and posts each resource id to the edit handler. An eleventh pass posts the done message 2.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.telvorix.lbt_jz.R;

import java.lang.reflect.Field;

/**
 * 第一行缩略图线程
 * @see MyBabyPhotoEditActivity
 */
class MyBabyPhotoLoaderThread extends Thread {

	final MyBabyPhotoEditActivity activity;

	MyBabyPhotoLoaderThread(MyBabyPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = 1; i <= 11; i ++) {
			try {
				Message msg = new Message();
				if (i == 11) {
					msg.what = 2;
				} else {
					String fileName = "photo";
					int k = i;
					fileName += k;
					Class<R.drawable> imageClass = R.drawable.class;
					Field photo1Field = imageClass.getField(fileName);
					Object photoRef = photo1Field.get(null);
					String id = photoRef.toString();
					msg.what = 1;
					Bundle data = new Bundle();
					data.putInt("i", i);
					data.putString("id", id);
					msg.setData(data);
				}
				activity.editWorker.sendMessage(msg);
			} catch (Exception e) {
				Message msg = new Message();
				msg.what = 3;
				activity.editWorker.sendMessage(msg);
				return;
			}
		}
	}
}
