/*
 * Dispatches the pager screen's buttons. Back finishes with a result, enjoy likes the current
 * photo, share starts the download service for it, edit queries beautify, and delete asks for
 * confirmation first.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 图片浏览页按钮点击监听器
 * @see MyBabyPhotoPagerViewActivity
 */
class MyBabyPhotoPagerClickListener implements View.OnClickListener {

	final MyBabyPhotoPagerViewActivity activity;

	MyBabyPhotoPagerClickListener(MyBabyPhotoPagerViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.photo_back_button:
				activity.finishWithResult();
				break;
			case R.id.photo_enjoy:
				// Enjoy is disabled at once, and currentIndex records which page the request
				// belongs to.
				activity.enjoyButton.setClickable(false);
				activity.currentIndex = activity.currentPage;
				// This finds the current page's view by an id equal to its position, so each page
				// view must carry that id. A tag of "true" on its image is the only case in which
				// the like is sent.
				View view = activity.photoPager.findViewById(activity.currentPage);
				ImageView enjoyIcon = (ImageView)view.findViewById(R.id.image);
				if (enjoyIcon.getTag() != null && enjoyIcon.getTag().toString().equals("true"))
				{
					activity.enjoyPhoto();
				}
				else
				{
					// No like is sent in this case, so the button is enabled again here.
					activity.enjoyButton.setClickable(true);
				}
				break;
			case R.id.photo_share:
				try {
					// The service intent is given this app's package. Any exception while building
					// or starting it shows a wrong download path toast.
					Intent downloadIntent = new Intent("com.telvorix.lbt_jz.service.IDownloadService").setPackage(activity.getPackageName());
					downloadIntent.putExtra("type", 6);
					downloadIntent.putExtra("url", activity.currentPhoto.getcPhotoBean().getPath());
					downloadIntent.putExtra("file_thumbPath", activity.currentPhoto.getcPhotoBean().getThumbPath());
					downloadIntent.putExtra("file_type", "image/jpeg");
					activity.startService(downloadIntent);

				} catch (Exception e) {
					AppUtil.showShortToast(activity._context, "下载路径不正确");
				}
				break;
			case R.id.photo_edit:
				activity.queryBeautify();
				break;
			case R.id.photo_delete:
				activity.memoryDialog = AppUtil.showConfirmDialog(activity._context, "提示", "是否删除该照片?", new MyBabyPhotoDeleteConfirmListener(this), true, false);
				break;
		}
	}

}
