/*
 * Sends a message's text again. It shows the adapter's HUD, builds task 212 from the login
 * credentials and the content, and submits it through a MessageDispatcher built with
 * adapter.resultHandler. Nothing is changed in the list locally.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * 重发短信listener
 *
 */
class ResendSmsListener implements View.OnClickListener {

	final SmsAdapter adapter;
	private final String content;

	ResendSmsListener(SmsAdapter adapter,String content) { 
		this.adapter = adapter;
		this.content = content;
	}

	@Override
	public void onClick(View v) {

		adapter.progressHud.show();
		
		HashMap<Object , Object> params=new HashMap<Object, Object>();
		params.put("loginName",  adapter.loginUser .getvLoginNo());
		params.put("passWord", adapter.loginUser.getvLoginPwd());
		params.put("content", content);
		Task task=new Task(212, params);
		MessageDispatcher publishStatusTask = new MessageDispatcher(adapter.resultHandler, task);
		Future<?> future = adapter.executor.submit(publishStatusTask);
		// The Future goes into the list passed to SmsAdapter's constructor, which is shared with
		// whoever created the adapter.
		adapter.futures.add(future);
	}

}
