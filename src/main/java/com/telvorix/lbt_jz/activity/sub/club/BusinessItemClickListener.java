/*
 * Opens MyBusinessDetailActivity for one business item. The intent carries the item, its open flag
 * and, depending on the business type, the activity's active-service flags. The result is
 * requested with code 1000, so the activity's result handling must use the same code.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.bean.response.club.PayBusiness;

/**
 * 业务点击进入详情页面的点击监听器类
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity
 * 
 */
class BusinessItemClickListener implements View.OnClickListener {
	final MyBusinessActivity activity;
	private PayBusiness payBusiness;
	private int isOpen;
	private int businessType;

	public BusinessItemClickListener(MyBusinessActivity activity,
			PayBusiness payBusiness, int is_open, int businessType) {
		this.activity = activity;
		this.payBusiness = payBusiness;
		this.isOpen = is_open;
		this.businessType = businessType;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity._context,
				MyBusinessDetailActivity.class);
		Bundle extra = new Bundle();
		// Types 3 and 4 both get the service 7 flag under "isSafeGrow". Type 7 gets the service 3
		// and service 4 flags, in that order, under "relation". Other types get neither extra.
		if (businessType == 3) {
			extra.putBoolean("isSafeGrow", activity.hasService7Active);
		}
		if (businessType == 4) {
			extra.putBoolean("isSafeGrow", activity.hasService7Active);
		}
		if (businessType == 7) {
			extra.putBooleanArray("relation", new boolean[] {
					activity.hasService3Active,
					activity.hasService4Active });
		}
		extra.putSerializable("payBusiness", payBusiness);
		extra.putInt("isOpen", isOpen);
		intent.putExtras(extra);
		activity.startActivityForResult(intent, 1000);
		activity.animNext();
	}
}
