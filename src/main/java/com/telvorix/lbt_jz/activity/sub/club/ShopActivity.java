/*
 * Shows the shop module: it sets the main_body layout and the title text. In initData it logs the
 * module visit by sending the login number, password, module id, student id and student name
 * through httpRequestUtil.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * 童忆商城模块
 */
public class ShopActivity extends BaseBussActivity {

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.main_body);
		_context = ShopActivity.this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("童忆商城");
		loadShopPage();
	}

	/**
	 * 加载商城主界面
	 */
	private void loadShopPage() {
		// The log request is skipped when httpRequestUtil is null.
		if (httpRequestUtil != null) {
			httpRequestUtil.requestModuleLog(loginUserBean.getvLoginNo(),loginUserBean.getvLoginPwd(),ModuleId+"",loginUserBean.getiCurrStuId()+"",loginUserBean.getvStuName());
		}
	}

}
