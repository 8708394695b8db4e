/*
 * Opens a confirmation dialog for deleting one SMS and passes the ID and bean on to
 * SmsDeleteConfirmListener2. It stores the dialog in the adapter so the confirm listener can
 * dismiss it.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.util.AppUtil;

class SmsDeleteListener implements View.OnClickListener {
	final SmsAdapter2 adapter;
	private final String smsId;
	private final SmsReceiveBean bean;
	private final Context context;

	SmsDeleteListener(SmsAdapter2 owner, Context context_, String _smsId,
			SmsReceiveBean _bean) {
		this.adapter = owner;
		this.context = context_;
		this.smsId = _smsId;
		this.bean = _bean;
	}

	@Override
	public void onClick(View v) {
		adapter.dialog = AppUtil.showConfirmDialog(context, "删除短信", "确定删除？",
				new SmsDeleteConfirmListener2(this, smsId, bean), true, false);
	}
}
