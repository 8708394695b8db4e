/*
 * Handles the edit screen's back, cancel and confirm buttons. Cancel clears the shown frame and
 * the chosen name, and confirm submits only when a frame has been chosen.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 图片编辑确认页面点击监听器
 * @see MyBabyPhotoEditActivity
 */
class MyBabyPhotoEditClickListener implements View.OnClickListener {

	final MyBabyPhotoEditActivity activity;

	MyBabyPhotoEditClickListener(MyBabyPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_back:
				activity.finish();
				break;
			case R.id.btn_photo_edit_cancel:
				activity.resultView.setImageDrawable(null);
				activity.watermarkName = null;
				break;
			case R.id.btn_photo_edit_confirm:
				// watermarkName is set by a thumbnail click and cleared by cancel. The confirm
				// button is made unclickable before submitting, so a second tap does not start
				// another submit.
				if (!StringUtil.isEmpty(activity.watermarkName)) {
					activity.confirmButton.setClickable(false);
					activity.progressDialog.show();
					activity.submitBeautify();
				} else {
					AppUtil.showShortToast(activity._context, "您没有编辑");
				}
				break;
		}
	}

}
