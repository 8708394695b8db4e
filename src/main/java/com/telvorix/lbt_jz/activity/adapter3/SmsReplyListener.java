/*
 * Opens SMSSendActivity to reply to a message's sender, passing the sender's name, ID and send
 * type in a bundle. If the sender's phone number is empty, it shows a toast instead and opens
 * nothing.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.lbt.SMSSendActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class SmsReplyListener implements View.OnClickListener {
	final SmsAdapter2 adapter;
	private final String phone;
	private final String senderName;
	private final Integer senderId;
	private final Integer sendType;
	private final Context context;

	SmsReplyListener(SmsAdapter2 owner, String senderPhone, String senderName_,
			Integer senderId_, Integer sendType_, Context context_) {
		this.adapter = owner;
		this.phone = senderPhone;
		this.senderName = senderName_;
		this.senderId = senderId_;
		this.sendType = sendType_;
		this.context = context_;
	}

	@Override
	public void onClick(View v) {
		if (!StringUtil.isEmpty(phone)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("senderName", senderName);
			// senderId and sendType must be non-null here, because putInt unboxes them and a null
			// value throws a NullPointerException.
			bundle.putInt("senderId", senderId);
			bundle.putInt("sendType", sendType);
			intent.putExtra("ModuleName", "短信发送");
			intent.putExtras(bundle);
			intent.setClass(context, SMSSendActivity.class);
			context.startActivity(intent);
		} else {
			AppUtil.showShortToast(context, "电话号码不正确或为空");
		}
	}
}
