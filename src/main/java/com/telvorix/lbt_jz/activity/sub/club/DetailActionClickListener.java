/*
 * Dispatches clicks from the detail screen's title and toolbar buttons by view id. One opens a
 * delete confirmation whose confirm button runs DeleteConfirmListener2. One starts the comment
 * input screen for the current entry, and one starts sharing with DetailShareListener as the
 * result listener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputActivity;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 详情操作组件监听器
 */
class DetailActionClickListener implements View.OnClickListener {

	final MyDynamicDetailActivity activity;
	
	DetailActionClickListener(MyDynamicDetailActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.flat_title_right_text:
			//删除本条动态
			activity.dialog = AppUtil.showConfirmDialog(activity._context, "提示", "确定删除？", new DeleteConfirmListener2(this), true, false);
			break;
		case R.id.btn_title_right:
			//写评论
			Intent intent = new Intent(activity._context, CommendInputActivity.class);
			intent.putExtra("catflag", 0);
			intent.putExtra("target", activity.detailId);
			// Started for a result with request code 100, so the answer comes back through the
			// detail activity's onActivityResult.
			activity.startActivityForResult(intent, 100);
			break;
		case R.id.btn_title_level_one_btn2:
			//分享
			AppUtil.shareContent(activity._context, activity.shareUrl, activity.detailTitle, activity.detailDesc, activity.detailLogo, null, new DetailShareListener(this));
			break;
		default:
			break;
		}
	}

}
