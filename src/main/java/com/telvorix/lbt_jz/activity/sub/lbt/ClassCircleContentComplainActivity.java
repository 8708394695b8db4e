/*
 * Complaint screen for one class-circle item. initData takes the item id from the "parame" extra
 * and sets the title-bar labels. BindComponentEvent sends right-button clicks to
 * ComplaintClickListener, text changes to ComplainTextWatcher and back-button clicks to
 * ComplainCloseListener. The views found in initView must exist before either of the other two
 * methods runs.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.DebugLog;

/** 
 * @ClassName: ClassCircleContentComplainActivity.java 
 * @Description: 班级投诉
 *  
 */

public class ClassCircleContentComplainActivity extends BaseBussActivity {

	TextView complainTypeText;
	EditText contentEdit;

	private int commentLevel = -1;
	String contentId = "";

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_complain);
		this.setDisplayTitle(true);
		this.setCloseDataToast(false);
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		complainTypeText = (TextView) findViewById(R.id.complainTypeText);
		contentEdit = (EditText) findViewById(R.id.complainContentEdit);
	}

	@SuppressLint("NewApi")
	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when "parame" is missing, so that null replaces the
			// empty default.
			contentId = intent.getStringExtra("parame");
			DebugLog.log("contentid: " + contentId);
		}
		tvTitleName.setText("详情");
		tvcenter.setText("投诉");
		tvright.setText("确定");
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		tvright.setOnClickListener(new ComplaintClickListener(this));
		contentEdit.addTextChangedListener(new ComplainTextWatcher(this));
		btnTitleBack.setOnClickListener(new ComplainCloseListener(this));

	}

}
