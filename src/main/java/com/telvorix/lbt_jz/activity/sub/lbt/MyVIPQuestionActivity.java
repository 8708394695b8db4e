/*
 * Shows a title and body text passed in the intent as vipTitle and vipContent; each is set only
 * when non-empty, otherwise the layout's own text stays.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.StringUtil;

public class MyVIPQuestionActivity extends BaseBussActivity {

	
	private TextView contentText;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_my_vip_question);
		this._context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		contentText = (TextView)findViewById(R.id.centerTextView);
	}
	
	
	@Override
	public void initData() {
		super.initData();
		// intent is a base-class field, reassigned here from getIntent().
		intent = getIntent();
		if (!StringUtil.isEmpty(intent.getStringExtra("vipTitle"))) {
			String title = intent.getStringExtra("vipTitle");
			tvTitleName.setText(title);
		}
		if (!StringUtil.isEmpty(intent.getStringExtra("vipContent"))) {
			String content = intent.getStringExtra("vipContent");
			contentText.setText(content);
		}
	}
	
}
