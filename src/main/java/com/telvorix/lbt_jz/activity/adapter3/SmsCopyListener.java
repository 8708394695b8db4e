/*
 * When clicked, shows a progress dialog and submits a request of type 222 to the adapter's
 * executor through a MessageDispatcher. The request carries the login name, password and SMS
 * content, and its result goes to the adapter's ApiRequest handler. The resulting future is
 * appended to the adapter's shared future list.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

class SmsCopyListener implements View.OnClickListener {
	final SmsAdapter2 adapter;
	private final String content;
	private final Context context;

	SmsCopyListener(SmsAdapter2 owner, Context _context, String _content) {
		this.adapter = owner;
		this.content = _content;
		this.context = _context;
	}

	@Override
	public void onClick(View v) {
		AppUtil.showProgressDialog((Activity) context, "短信收藏", "短信收藏中.....");
		HashMap<Object, Object> paramMap = new HashMap<Object, Object>();
		paramMap.put("loginName", adapter.loginUser.getvLoginNo());
		paramMap.put("passWord", adapter.loginUser.getvLoginPwd());
		paramMap.put("content", content);
		Task task = new Task(222, paramMap);

		MessageDispatcher msgDispatcher = new MessageDispatcher(adapter.handler,
				task);
		// The future goes into the list shared with the adapter's owner, so that owner can reach
		// every request still running.
		Future feature = adapter.executor.submit(msgDispatcher);
		adapter.futures.add(feature);
	}
}
