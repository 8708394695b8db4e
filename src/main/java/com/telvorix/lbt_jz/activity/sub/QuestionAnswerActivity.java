/*
 * A static help screen. It sets its layout and title, hides the action bar, and leaves initView
 * and BindComponentEvent to BaseBussActivity.
 */
package com.telvorix.lbt_jz.activity.sub;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

public class QuestionAnswerActivity extends BaseBussActivity {

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		setContentView(R.layout.activity_question_answer);
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setCloseDataToast(false);
	}
	
	
	@Override
	public void initView() {
		super.initView();
		
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("其它问题");
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}

}
