/*
 * Runs after the delete is confirmed: dismisses the dialog, shows the progress HUD, and submits
 * task 204 through a MessageDispatcher on the adapter's executor. The task carries the login
 * credentials and the collect id, and the dispatcher is given the adapter's ApiRequest handler.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsCollectBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.concurrent.Future;

class SmsDeleteConfirmListener implements View.OnClickListener {

  final SmsCollectDeleteListener deleteListener;
  private final View view;

  SmsDeleteConfirmListener(SmsCollectDeleteListener deleteListener, View v) {
    this.deleteListener = deleteListener;
    view = v;
  }

  @Override
  public void onClick(View v) {
    deleteListener.adapter.dialog.dismiss();
    deleteListener.adapter.progressHud.show();
    // The bean comes from the delete button's tag set in fillValues, so it matches the row shown
    // when the button was tapped.
    SmsCollectBean bean = (SmsCollectBean)view.getTag();
    HashMap map = new HashMap();
    map.put("loginName", deleteListener.adapter.loginUser.getvLoginNo());
    map.put("passWord", deleteListener.adapter.loginUser.getvLoginPwd());
    map.put("collectId", bean.getCollectId());
    Task task = new Task(204, map);
    MessageDispatcher dispatcher = new MessageDispatcher(deleteListener.adapter.handler, task);
    Future future = deleteListener.adapter.executor.submit(dispatcher);
    deleteListener.adapter.futures.add(future);
    // The row is removed locally right after submitting, without waiting for the request's result.
    deleteListener.adapter.items.remove(bean);
    deleteListener.adapter.notifyDataSetChanged();
  }
}
