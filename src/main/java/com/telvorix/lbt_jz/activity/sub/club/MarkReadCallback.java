/*
 * Callback for a mark-as-read request on one class-circle entry. On code 10000 it sets the held
 * bean's read flag, refreshes the list adapter and opens StatueDetailActivity with that bean and
 * catflag 0. A failed call, a null body or any other code only shows a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.StatueDetailActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 标记为已读结果回调
 */
class MarkReadCallback extends UserCallback {
	
	final MyDynamicActivity activity;
	private ClassCircleContentBean bean;
	
	public MarkReadCallback(MyDynamicActivity activity1, ClassCircleContentBean bean1) {
		activity = activity1;
		bean = bean1;
	}
	
	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		
		AppUtil.showShortToast(activity._context, "标记为已读失败");
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleMarkReadResult(isFromCache, (AppData) t, call, response);
	}
	
	public void handleMarkReadResult(boolean is, AppData t, okhttp3.Request call, okhttp3.Response response) {
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				// The detail screen opens only after the server accepts the read mark, so on
				// failure the user stays on the list.
				Intent intent = new Intent(activity._context, StatueDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("classcirclebean", bean);
				bundle.putInt("catflag", 0);
				intent.putExtras(bundle);
				//更新数据状态
				bean.setRead(1);
				// notifyDataSetChanged makes the list redraw its rows, so the read flag set just
				// above can show without a reload.
				activity.adapter.notifyDataSetChanged();
				activity._context.startActivity(intent);
				((BaseBussActivity) activity._context).animNext();
			} else {
				AppUtil.showShortToast(activity._context, "标记为已读失败");
			}
		} else {
			AppUtil.showShortToast(activity._context, "标记为已读失败");
		}
	}

}
