/*
 * Runs the business request off the main thread, parses the response with Gson and turns the
 * outcome into one Message for the activity's loadHandler. Code 10000 carries the data list under
 * "list" and 10002 means success with empty data. Code 10001 means the request or the parsing
 * failed, and any other server return code is passed through unchanged.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessAndroidData;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.io.Serializable;

/**
 * 业务加载线程类
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity
 * 
 */
class BusinessLoadThread extends Thread {
	final MyBusinessActivity activity;

	BusinessLoadThread(MyBusinessActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// The student id becomes a string through StringBuilder; getResponse below is read only
		// when this call returns true.
		boolean flag = this.activity.httpRequestUtil
				.getPayBusiness(this.activity.loginUserBean
						.getvLoginNo(),
						this.activity.loginUserBean
								.getvLoginPwd(),
						(new StringBuilder(""))
								.append(this.activity.loginUserBean
										.getiCurrStuId())
								.toString());
		Message msg = new Message();
		if (flag) {
			Gson gson = GsonUtil.createGson(null);
			PayBusinessAndroidData data;
			try {
				data = gson
					.fromJson(
							this.activity.httpRequestUtil
									.getResponse(),
							PayBusinessAndroidData.class);
			} catch (JsonParseException e) {
				// A malformed body is treated like a failed request and ends as code 10001.
				data = null;
			}
			if (data != null) {
				if (data.getRtnCode() == 10000) {
					if (data.getRtnData() == null
							|| data.getRtnData().isEmpty()) {
						msg.what = 10002;
					} else {
						Bundle extra = new Bundle();
						extra.putSerializable("list",
								(Serializable) data
										.getRtnData());
						msg.what = 10000;
						msg.setData(extra);
					}
				} else {
					// For example, a server code of 10003 is forwarded as 10003.
					msg.what = data.getRtnCode();
				}
			} else {
				msg.what = 10001;
			}
		} else {
			msg.what = 10001;
		}
		this.activity.loadHandler.sendMessage(msg);
	}
}
