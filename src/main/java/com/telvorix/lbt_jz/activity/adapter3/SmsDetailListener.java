/*
 * Opens SmsReceiveInfoActivity for one SMS, passing smsSendId and a screen title as extras, then
 * applies a slide-in-from-right transition. The context must be an Activity, or the cast throws
 * ClassCastException.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.SmsReceiveInfoActivity;

/**
 * 查看短信详情
 *
 */
class SmsDetailListener implements View.OnClickListener {

	final SmsAdapter adapter;
	private final Context context;
	private final Integer smsId;

	SmsDetailListener(SmsAdapter adapter,Context context,Integer smsId) {
		this.adapter = adapter;
		this.context = context;
		this.smsId = smsId;
	}

	@Override
	public void onClick(View v) {
		Activity act = (Activity) context;
		Intent intent=new Intent();
		intent.putExtra("smsSendId", smsId);
		intent.putExtra("ModuleName", "用户接收详情"); 
		intent.setClass(context, SmsReceiveInfoActivity.class);
		// overridePendingTransition has to follow startActivity to apply to this launch.
		act.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
