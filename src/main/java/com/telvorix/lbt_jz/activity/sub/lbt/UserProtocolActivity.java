/*
 * Shows the user agreement screen: it sets a static layout, turns off the sliding menu and action
 * bar, and titles the page, with initView adding nothing to the base.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * 用户使用协议界面
 */

public class UserProtocolActivity extends BaseBussActivity {

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_user_protocol);
		_context=this;
		//禁用侧滑菜单
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false,null);
		setActionBarVisible(false);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("用户使用协议");
	}

	@Override
	public void initView() {
		super.initView();
	}


}
