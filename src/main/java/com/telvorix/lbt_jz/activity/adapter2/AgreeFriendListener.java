/*
 * When the accept button of a contact row is tapped, this listener shows the adapter's progress
 * HUD and builds a request with task code 2105 from the logged-in user's credentials. It hands the
 * request to a MessageDispatcher on the adapter's executor, and the adapter's ApiRequest callback
 * receives the result.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class AgreeFriendListener implements View.OnClickListener {
    final FriendListAdapter owner;
	private final int friendId;

	AgreeFriendListener(FriendListAdapter owner, int friendId) {
        this.owner = owner;
		this.friendId = friendId;
	}

	@Override
	public void onClick(View v) {
        owner.progressHud.show();
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", owner.loginUser.getvLoginNo());
        params.put("passWord", owner.loginUser.getvLoginPwd());
        // The direction is the reverse of ApplyFriendListener: the row's friend is the sender and
        // the current student is the receiver, because this answers a request the friend sent.
        params.put("senderId", friendId);
		params.put("receiverId", owner.loginUser.getiCurrStuId());
		params.put("status", 1);

		Task task = new Task(2105, params);
        MessageDispatcher dispatcher = new MessageDispatcher(owner.callback, task);
        // The Future is added to the list that was passed into FriendListAdapter, so the code that
        // supplied that list can reach the running task.
        Future future = owner.executor.submit(dispatcher);
        owner.futures.add(future);
	}
}
