package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.ArrayList;

/**
 * Choice of the upload dialog in MyBabyActivity: row 0 opens the upload settings with no photo
 * yet (its add cell takes a photo or picks from the album); row 1 shoots a video, whose result
 * (request 11) goes on to the upload settings.
 */
class MyBabyUploadSourceListener implements AdapterView.OnItemClickListener {

	final MyBabyActivity activity;

	MyBabyUploadSourceListener(MyBabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((Dialog) parent.getTag()).dismiss();
		if (position == 0) {
			Intent intent = new Intent(activity._context, MyBabyUploadConfigActivity.class);
			intent.putExtra("type", 0);
			intent.putExtra("photoList", new ArrayList<FilePhotoBean>());
			activity.startActivity(intent);
		} else {
			activity.startActivityForResult(new Intent(activity._context, MyBabyShootVideo.class), 11);
		}
	}
}
