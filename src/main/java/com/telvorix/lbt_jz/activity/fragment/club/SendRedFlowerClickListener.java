/*
 * Sends one red flower for a class circle post when clicked. It builds a request bean from the
 * post and the logged-in user and serialises it to JSON with Gson. It then posts the JSON through
 * the fragment's session manager with a SendFlowerCallback that holds the view, position and post.
 * The dialog is dismissed right away, without waiting for the reply.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.requestbean.SendRedFlowerBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.common.Constants;

class SendRedFlowerClickListener implements View.OnClickListener {

	final MainSchoolDymnicFragment fragment;
	private final ClassCircleContentBean bean;
	private final View view;
	private final int position;
	private final Dialog dialog;

	SendRedFlowerClickListener(MainSchoolDymnicFragment fragment, ClassCircleContentBean bean, View view, int position, Dialog dialog) {
		this.fragment=fragment;
		this.bean=bean;
		this.view=view;
		this.position=position;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		// 送花
		SendRedFlowerBean redFlowerBean = new SendRedFlowerBean();
		redFlowerBean.setDynamicid(bean.getDynamicid());
		redFlowerBean.setEduunitid(fragment.loginUser.getiEduUnitId());
		// Each click sends exactly one flower; the receiver is the post's sender and the giver is
		// the user's current student id.
		redFlowerBean.setFlowernum(1);
		redFlowerBean.setReceiverid(bean.getSenderId());
		redFlowerBean.setUsersid(fragment.loginUser.getiCurrStuId());
		redFlowerBean.setUsertype(2);
		String json = new Gson().toJson(redFlowerBean);
		
		SendFlowerCallback sendFlowerCallback = new SendFlowerCallback(fragment, view,position, bean);
		// Typing the callback as AppData makes the reply parse into that class before
		// SendFlowerCallback sees it.
		sendFlowerCallback.setType(AppData.class);
        fragment.sessionManager.postJson(Constants.OTHER_URL5,
                "/interface/flower/insertFlowerdynamic.do", json,
                sendFlowerCallback);
		// Dismissing before the reply arrives means a repeat click needs the dialog to be opened
		// again.
		dialog.dismiss();
	}

}
