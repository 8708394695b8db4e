package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.NoticeBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * Confirmed delete. It sends a delete task for the notice in the background and removes the row at
 * once, without waiting for the result.
 */
class NoticeDeleteConfirmListener implements View.OnClickListener {
    final NoticeDeleteClickListener owner;
    private final View view;

    NoticeDeleteConfirmListener(NoticeDeleteClickListener paramNoticeDeleteClickListener, View paramView) {
        this.owner = paramNoticeDeleteClickListener;
        this.view = paramView;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.owner.deleteDialog.dismiss();
        this.owner.owner.progressHud.show();
        NoticeBean localNoticeBean = (NoticeBean) this.view.getTag();
        HashMap<Object, Object> localHashMap = new HashMap<>();
        localHashMap.put("loginName", this.owner.owner.loginUser.getvLoginNo());
        localHashMap.put("passWord", this.owner.owner.loginUser.getvLoginPwd());
        localHashMap.put("noticeId", localNoticeBean.getNoticeId());
        Task localTask = new Task(3402, localHashMap);
        MessageDispatcher localMessageDispatcher = new MessageDispatcher(this.owner.owner.handler, localTask);
        Future localFuture = this.owner.owner.executor.submit(localMessageDispatcher);
        // The future is added to the list shared with the adapter's creator.
        this.owner.owner.futures.add(localFuture);
        // The row is removed whatever the request returns. List.remove matches by equals.
        this.owner.owner.notices.remove(localNoticeBean);
        this.owner.owner.notifyDataSetChanged();
    }
}
