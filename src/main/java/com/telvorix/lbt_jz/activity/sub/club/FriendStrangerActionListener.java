/*
 * Handles the add button on a stranger's profile according to activity.state. State 0 sends a
 * friend request from the current student to the viewed user as task 2112. State 2 accepts the
 * viewed user's pending request as task 2113 with status 1. Each request shows the loading HUD,
 * runs a MessageDispatcher on the activity's executor and keeps the returned Future in
 * activity.futures. Other states do nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class FriendStrangerActionListener implements View.OnClickListener {
    final FriendStrangerActivity activity;

    FriendStrangerActionListener(FriendStrangerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addButton:
                // A fresh parameter map is built on each click, and both branches share these
                // locals.
                HashMap<Object, Object> params = new HashMap<Object, Object>();
                Task task = null;
                Future future = null;
                // States 1 and 3 fall to default, so tapping while a request is pending or after
                // becoming friends sends nothing.
                switch (activity.state) {
                    case 0:
                        activity.loadingHud.show();
                        params.put("loginName", activity.loginUserBean.getvLoginNo());
                        // The login name and password go into the parameters of both requests.
                        params.put("passWord", activity.loginUserBean.getvLoginPwd());
                        params.put("senderId", activity.loginUserBean.getiCurrStuId());
                        params.put("receiverId", activity.friendId);
                        task = new Task(2112, params);
                        MessageDispatcher messageDispatcher = new MessageDispatcher(activity.httpRequestUtil, task);
                        future = activity.executorService.submit(messageDispatcher);
                        // The Future is stored on the activity rather than kept in this listener.
                        activity.futures.add(future);
                        break;
                    case 2:
                        activity.loadingHud.show();
                        params.put("loginName", activity.loginUserBean.getvLoginNo());
                        params.put("passWord", activity.loginUserBean.getvLoginPwd());
                        // Here the viewed user is the sender and the current student the receiver,
                        // the reverse of state 0, matching a request that came from the viewed
                        // user.
                        params.put("senderId", activity.friendId);
                        params.put("receiverId", activity.loginUserBean.getiCurrStuId());
                        params.put("status", 1);
                        task = new Task(2113, params);
                        MessageDispatcher messageDispatcher2 = new MessageDispatcher(activity.httpRequestUtil, task);
                        future = activity.executorService.submit(messageDispatcher2);
                        activity.futures.add(future);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
