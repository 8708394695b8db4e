package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * 上传文件按钮点击监听器
 * @see MyBabyActivity
 */
class MyBabyUploadClickListener implements View.OnClickListener {

	final MyBabyActivity activity;

	MyBabyUploadClickListener(MyBabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the add button is handled. It opens UploadActivity, and any other view id does
		// nothing.
		switch (v.getId()) {
			case R.id.mybaby_add_button:
				Intent cameraIntent = new Intent(activity._context, UploadActivity.class);
				activity.startActivity(cameraIntent);
				break;
		}
	}

}
