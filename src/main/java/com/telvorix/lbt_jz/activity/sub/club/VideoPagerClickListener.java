/*
 * Dispatches clicks on the video pager screen by view id: like, back, delete through a confirm
 * dialog, and download through a service intent. The like and download branches act on the page
 * currently shown, using currentPage and currentBean as VideoPageChangeListener sets them.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * MyBabyVideoPagerViewActivity中的点击监听器
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity
 * 
 */
class VideoPagerClickListener implements View.OnClickListener {
	final MyBabyVideoPagerViewActivity activity;

	VideoPagerClickListener(MyBabyVideoPagerViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.pv_like_layout: // 喜欢
			activity.likeButton.setClickable(false);
			// currentIndex records which page this like belongs to.
			activity.currentIndex = activity.currentPage;
			// Each page view must carry its page index as its view id, since it is found with
			// findViewById(currentPage).
			ImageView imageview = (ImageView) activity.viewPager
					.findViewById(activity.currentPage)
					.findViewById(R.id.pv_like_image);
			// likeVideo runs only when the image's tag reads "true"; a missing tag or any other
			// value does nothing.
			if (imageview.getTag() != null
					&& imageview.getTag().toString().equals("true"))
				activity.likeVideo();
			break;
		case R.id.pv_back_layout: // 返回箭头
			activity.returnResult();
			break;
		case R.id.pv_delete_layout: // 删除按钮
			activity.memoryDialog = AppUtil.showConfirmDialog(
					activity._context, "提示", "是否删除该视频?",
					new DeleteConfirmListener(this), true, false);
			break;
		case R.id.pv_download_layout: // 下载按钮
			// The intent is limited to this app's package. Type 6 and the extra keys must match
			// what the receiving service reads.
			Intent intent = new Intent(
					"com.telvorix.lbt_jz.service.IDownloadService").setPackage(activity.getPackageName());
			try {
				intent.putExtra("type", 6);
				intent.putExtra("url",
						activity.currentBean.getcVideoBean()
								.getPath());
				intent.putExtra(
						"file_thumbPath",
						activity.currentBean.getcVideoBean()
								.getThumbPath());
				intent.putExtra("file_type", "video/*");
				activity.startService(intent);
			} catch (Exception exception1) {
				AppUtil.showShortToast(activity._context,
						"下载路径不正确");
			}
			break;
		default:
			break;
		}
	}
}
