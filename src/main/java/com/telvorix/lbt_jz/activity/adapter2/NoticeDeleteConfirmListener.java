/*
 * Carries out a confirmed notice delete. It closes the dialog, shows the HUD, and builds a Task
 * from the login name, password and notice id. It submits that task to the adapter's executor
 * through a MessageDispatcher bound to the adapter's ApiRequest. The notice is removed from the
 * list and the view refreshed at once, without waiting for the request; the HUD is left shown
 * here.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.NoticeBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class NoticeDeleteConfirmListener implements View.OnClickListener {
    final NoticeDeleteClickListener owner;
    private final View view;

    NoticeDeleteConfirmListener(NoticeDeleteClickListener clickListener, View deleteButton) {
        this.owner = clickListener;
        this.view = deleteButton;
    }

    @Override
    public void onClick(View v) {
        this.owner.owner.deleteDialog.dismiss();
        this.owner.owner.progressHud.show();
        // fillValues re-tags the button on each bind, so the tag matches the row shown when it was
        // tapped.
        NoticeBean notice = (NoticeBean) this.view.getTag();
        HashMap<Object, Object> params = new HashMap<>();
        params.put("loginName", this.owner.owner.loginUser.getvLoginNo());
        params.put("passWord", this.owner.owner.loginUser.getvLoginPwd());
        params.put("noticeId", notice.getNoticeId());
        Task task = new Task(3402, params);
        MessageDispatcher dispatcher = new MessageDispatcher(this.owner.owner.handler, task);
        Future future = this.owner.owner.executor.submit(dispatcher);
        // The future goes into the list shared with the adapter's creator.
        this.owner.owner.futures.add(future);
        this.owner.owner.notices.remove(notice);
        this.owner.owner.notifyDataSetChanged();
    }
}
