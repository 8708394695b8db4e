/*
 * Runs when the delete dialog is confirmed. It dismisses the dialog, shows the progress HUD, and
 * submits task 211 with the login credentials and the SMS id to the adapter's executor. The Future
 * is kept in the adapter's shared list. The row is then removed from the list at once, without
 * waiting for the task's result.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsSendBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class ConfirmDeleteListener implements View.OnClickListener{

	final DeleteSmsListener parentListener;
	private final Integer smsId;
	private final SmsSendBean smsBean;

	ConfirmDeleteListener(DeleteSmsListener parentListener,Integer smsId,SmsSendBean smsBean) {
		this.parentListener = parentListener;
		this.smsId = smsId;
		this.smsBean = smsBean;
	}

	@Override
	public void onClick(View v) { 
		// deleteDialog was stored on the adapter by DeleteSmsListener when it showed this dialog.
		parentListener.adapter.deleteDialog.dismiss();
		parentListener.adapter.progressHud.show();
		HashMap<Object , Object> params=new HashMap<Object, Object>();
		params.put("loginName",  parentListener.adapter.loginUser .getvLoginNo());
		params.put("passWord", parentListener.adapter.loginUser.getvLoginPwd());
		params.put("smsSendId", smsId);
		Task task=new Task(211, params);
		MessageDispatcher publishStatusTask = new MessageDispatcher(parentListener.adapter.resultHandler, task);
		Future<?> future = parentListener.adapter.executor.submit(publishStatusTask);
		parentListener.adapter.futures.add(future);

		// remove(Object) drops the first element equal to smsBean, and the redraw that follows
		// closes the gap.
		parentListener.adapter.getItems().remove(smsBean);
		parentListener.adapter.notifyDataSetChanged();
	}
}
