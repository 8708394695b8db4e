/*
 * Shows a confirm dialog for deleting one SMS and stores it in adapter.deleteDialog so that
 * ConfirmDeleteListener can dismiss it. Nothing is deleted until the confirm button is tapped.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.bean.response.lbt.SmsSendBean;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 删除短信listener
 *
 */
class DeleteSmsListener implements View.OnClickListener {

	final SmsAdapter adapter;
	private final Context context;
	private final Integer smsId;
	private final SmsSendBean smsBean;

	DeleteSmsListener(SmsAdapter adapter,Context context,Integer smsId,SmsSendBean smsBean) {
		this.adapter = adapter;
		this.context = context;
		this.smsId = smsId;
		this.smsBean = smsBean;
	}

	@Override
	public void onClick(View v) {
		adapter.deleteDialog  = AppUtil.showConfirmDialog(context, "删除短信", "确定删除？", new ConfirmDeleteListener(this,smsId,smsBean),true,false);

	}

}
