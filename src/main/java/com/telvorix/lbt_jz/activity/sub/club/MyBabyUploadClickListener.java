package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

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
		// The first title button opens the upload list; the second asks for photos or a video.
		switch (v.getId()) {
			case R.id.btn_title_level_one_btn1:
				Intent cameraIntent = new Intent(activity._context, UploadActivity.class);
				activity.startActivity(cameraIntent);
				break;
			case R.id.btn_title_level_one_btn2:
				AppUtil.showArrayListDialog(activity._context, "上传", new String[] { "照片", "视频" },
						new MyBabyUploadSourceListener(activity));
				break;
		}
	}

}
