/*
 * When the add button of a contact row is tapped, this listener shows the progress HUD and submits
 * a task with code 2104 through a MessageDispatcher on the adapter's executor. The request carries
 * the login credentials, and its result goes to the adapter's ApiRequest callback.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class ApplyFriendListener implements View.OnClickListener {
    final FriendListAdapter owner;
	private final int friendId;

	ApplyFriendListener(FriendListAdapter owner, int friendId) {
        this.owner = owner;
		this.friendId = friendId;
	}

	@Override
	public void onClick(View v) {
        owner.progressHud.show();
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", owner.loginUser.getvLoginNo());
        params.put("passWord", owner.loginUser.getvLoginPwd());
        // The current student is the sender and the tapped friend is the receiver; unlike the
        // accept request, no status field is sent.
        params.put("senderId", owner.loginUser.getiCurrStuId());
		params.put("receiverId", friendId);

		Task task = new Task(2104, params);
        MessageDispatcher dispatcher = new MessageDispatcher(owner.callback, task);
        Future future = owner.executor.submit(dispatcher);
        owner.futures.add(future);
	}
}
