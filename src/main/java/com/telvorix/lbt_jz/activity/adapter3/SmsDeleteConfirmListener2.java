/*
 * Runs when the user confirms a deletion. It dismisses the dialog, shows the HUD and submits a
 * request of type 221 with the login details and the SMS ID. It then removes the bean from the
 * adapter's list and refreshes the rows without waiting for the request's result.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class SmsDeleteConfirmListener2 implements View.OnClickListener {
	final SmsDeleteListener parent;
	private final String smsId;
	private final SmsReceiveBean bean;

	SmsDeleteConfirmListener2(SmsDeleteListener parent_, String _smsId,
			SmsReceiveBean _bean) {
		this.parent = parent_;
		this.smsId = _smsId;
		this.bean = _bean;
	}

	@Override
	public void onClick(View v) {
		// The dialog field must already have been set by SmsDeleteListener, which stores the
		// dialog before this listener can be clicked.
		parent.adapter.dialog.dismiss();
		parent.adapter.progressHud.show();
		HashMap<Object, Object> paramMap = new HashMap<Object, Object>();
		paramMap.put("loginName", parent.adapter.loginUser.getvLoginNo());
		paramMap.put("passWord", parent.adapter.loginUser.getvLoginPwd());
		paramMap.put("smsReceiveId", smsId);
		Task task = new Task(221, paramMap);

		MessageDispatcher msgDispatcher = new MessageDispatcher(
				parent.adapter.handler, task);
		Future feature = parent.adapter.executor.submit(msgDispatcher);
		parent.adapter.futures.add(feature);

		// The row disappears at once, before the server's answer is known.
		parent.adapter.getItems().remove(bean);
		parent.adapter.notifyDataSetChanged();
	}
}
