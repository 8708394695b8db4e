/*
 * Click listener for the photo preview screen that closes the activity when the close button is
 * tapped. Clicks on any other view id are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * 图片预览页面上区域点击监听器
 * @see MyBabyPhotoBeautifulActivity
 */
class MyBabyPhotoBeautifulCloseListener implements View.OnClickListener {

	final MyBabyPhotoBeautifulActivity activity;

	MyBabyPhotoBeautifulCloseListener(MyBabyPhotoBeautifulActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_close:
				activity.finish();
				break;
		}
	}

}
