/*
 * Sends one red flower for a class-circle post on click. It fills a SendRedFlowerBean with the
 * post's dynamic id, the activity's classId, a count of 1, the post's sender as receiver and the
 * current student as user. The bean is serialised with Gson and posted as JSON to
 * /interface/flower/insertFlowerdynamic.do on OTHER_URL5.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.requestbean.SendRedFlowerBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.common.Constants;

class SendFlowerClickListener implements View.OnClickListener {
    final StatueDetailActivity StatueDetailActivity;
    private final ClassCircleContentBean bean;
    private final Dialog dialog;

    SendFlowerClickListener(StatueDetailActivity StatueDetailActivity, ClassCircleContentBean bean, Dialog dialog) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SendRedFlowerBean sendBean = new SendRedFlowerBean();
        sendBean.setDynamicid(bean.getDynamicid());
        sendBean.setEduunitid(StatueDetailActivity.classId);
        sendBean.setFlowernum(1);
        sendBean.setReceiverid(bean.getSenderId());
        sendBean.setUsersid(StatueDetailActivity.loginUserBean.getiCurrStuId());
        String param = new Gson().toJson(sendBean);
        SendFlowerCallback sendFlowerCallback = new SendFlowerCallback(StatueDetailActivity, bean);
        sendFlowerCallback.setType(AppData.class);
        StatueDetailActivity.taskUtil.postJson(Constants.OTHER_URL5, "/interface/flower/insertFlowerdynamic.do", param, sendFlowerCallback);
        // The dialog closes as soon as the request is handed to taskUtil, and SendFlowerCallback
        // reports the outcome later.
        dialog.dismiss();

    }
}
