/*
 * Confirm handler for the send-flower dialog. It builds a one-flower SendRedFlowerBean from the
 * tapped entry and the logged-in user. It posts that bean as JSON to the flower insert endpoint
 * with a SendFlowerCallback bound to the same view, position and entry, then dismisses the dialog.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.requestbean.SendRedFlowerBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.common.Constants;

class SendFlowerClickListener implements View.OnClickListener {
	
	final MyDynamicActivity activity;
	private final Dialog dialog;
	private final View view;
	private final ClassCircleContentBean bean;
	private final int position;
	
	SendFlowerClickListener(MyDynamicActivity activity1, ClassCircleContentBean bean1, View view1, int position1, Dialog dialog1) {
		activity = activity1;
		bean = bean1;
		view = view1;
		position = position1;
		dialog = dialog1;
	}

	@Override
	public void onClick(View v) {
		SendRedFlowerBean bean1 = new SendRedFlowerBean();
		bean1.setDynamicid(bean.getDynamicid());
		bean1.setEduunitid(activity.loginUserBean.getiEduUnitId());
		bean1.setFlowernum(1);
		// The receiver is the entry's sender; the sending user is the logged-in user's current
		// student id.
		bean1.setReceiverid(bean.getSenderId());
		bean1.setUsersid(activity.loginUserBean.getiCurrStuId());
		bean1.setUsertype(2);
		String params = new Gson().toJson(bean1);
		SendFlowerCallback callback = new SendFlowerCallback(activity, view, position, bean);
		// The callback's onResponse casts the body to AppData, matching the type set here.
		callback.setType(AppData.class);
		activity.taskUtil.postJson(Constants.OTHER_URL5, "/interface/flower/insertFlowerdynamic.do", params, callback);
		dialog.dismiss();
	}

}
