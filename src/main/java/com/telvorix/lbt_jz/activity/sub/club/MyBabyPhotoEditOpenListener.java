/*
 * Closes the edit dialog and opens the photo edit screen, passing the current photo's bean as the
 * serializable extra "bean".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 打开编辑监听器
 * @see MyBabyPhotoPagerViewActivity
 */
class MyBabyPhotoEditOpenListener implements View.OnClickListener {

	final MyBabyPhotoPagerViewActivity activity;

	MyBabyPhotoEditOpenListener(MyBabyPhotoPagerViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.editDialog.dismiss();
		Intent intent = new Intent();
		Bundle data = new Bundle();
		// currentPhoto is updated by the page change listener when a page is selected, so this is
		// the photo that was last selected.
		data.putSerializable("bean", activity.currentPhoto.getcPhotoBean());
		intent.putExtras(data);
		intent.setClass(activity._context, MyBabyPhotoEditActivity.class);
		activity.startActivity(intent);
	}
}
