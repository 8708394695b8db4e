/*
 * Interprets the result codes that BusinessLoadThread produces, on the thread this handler is
 * bound to. It stores the loaded beans on MyBusinessActivity and then either builds the business
 * views or shows a message. Any code other than 10000 to 10003 falls to the default branch. The
 * activity's progressHud must exist before a message arrives, because it is dismissed after every
 * branch.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的业务处理类
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity
 * 
 */
class BusinessHandler extends Handler {
	final MyBusinessActivity activity;

	BusinessHandler(MyBusinessActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 10000: // 请求数据成功
			// The bundle key "list" and the List type must match what the loader put into the
			// message.
			this.activity.beanList = (List<PayBusinessBean>) msg
					.getData().getSerializable("list");

			if (this.activity.beanList == null
					|| this.activity.beanList.isEmpty())
				AppUtil.showShortToast(this.activity._context,
						"数据加载为空！");
			else {
				// Only the first bean is read, and its payBusiness list is what the views are
				// built from; an empty inner list gets the same message as an empty outer one.
				PayBusinessBean bean = (PayBusinessBean) this.activity.beanList
						.get(0);
				activity.payBusinesses = (ArrayList<PayBusiness>) bean
						.getPayBusiness();
				if (activity.payBusinesses == null
						|| activity.payBusinesses.isEmpty()) {
					AppUtil.showShortToast(this.activity._context,
							"数据加载为空！");
				} else {
					activity.addBusinessViews();
				}
			}
			break;
		case 10001: // 请求失败或无法解析数据
			AppUtil.showShortToast(this.activity._context,
					"返回数据失败");
			break;
		// The loader sends this when the server reports success with no data.
		case 10002:
			AppUtil.showShortToast(this.activity._context,
					"数据加载为空！");
			break;
		case 10003:
			AppUtil.showShortToast(this.activity._context,
					"接口响应失败");
			break;
		default:
			AppUtil.showShortToast(this.activity._context,
					"返回数据失败");
			break;
		}
		// Runs after every case, including default, so the hud must not be null here.
		this.activity.progressHud.dismiss();
	}
}
