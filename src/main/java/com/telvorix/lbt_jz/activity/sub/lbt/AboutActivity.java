/*
 * Shows the About screen, with a title, the app version from DeviceUtil and two rows that each get
 * their own AboutClickListener instance. initView must run before initData and BindComponentEvent,
 * because both use the views it looks up.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.DeviceUtil;

/** 
 * @ClassName: AboutActivity.java 
 * @Description: 关于我们
 *  
 */
public class AboutActivity extends BaseBussActivity {

	private RelativeLayout rowFirst, rowSecond;
	private TextView versionText;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_about);
		this.setDisplayTitle(true);
		_context = this;
		this.setSlidingMenu(-1, false, null);
		this.setActionBarVisible(false);//不用actionbar
		this.setCloseDataToast(false);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		rowFirst.setOnClickListener(new AboutClickListener(this));
		rowSecond.setOnClickListener(new AboutClickListener(this));
	}

	@Override
	public void initView() {
		super.initView();
		rowFirst = (RelativeLayout) findViewById(R.id.aboutFirst);
		rowSecond = (RelativeLayout) findViewById(R.id.aboutSecond);
		versionText=(TextView)findViewById(R.id.aboutVersion);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("关于我们");
		// The version string from DeviceUtil is shown unchanged except for a leading "v".
		versionText.setText("v"+DeviceUtil.getAppVersion(this));
	}

	Dialog dialog;

}
