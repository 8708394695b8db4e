/*
 * Search screen built from a text field with a key listener and two FlowLayouts of tappable chips:
 * saved keywords and age ranges. initData reads storyTypeId and the age types from the intent,
 * loads keywords from ToastDao with 100 and the current student id, and hides each flow when it
 * has nothing to show. Chip clicks are handled by helper listener classes that receive this
 * activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;
import com.telvorix.lbt_jz.component.ClearEditText;
import com.telvorix.lbt_jz.component.flowlayout.FlowLayout;
import com.telvorix.lbt_jz.dao.ToastDao;

import java.util.ArrayList;

public class BedTimeStorySeachActivity extends BaseBussActivity {

	ClearEditText searchInput;
	private FlowLayout historyFlow;
	private FlowLayout ageTypeFlow;
	/**
	 * Read with getString from the extras, so it is null when the key is absent.
	 */
	String storyTypeId;
	ToastDao keywordStore;

	private ArrayList<CStoryTypeBean> ageTypes;
	private String[] hotKeywords;

	private View.OnKeyListener keyListener = new SearchKeyListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_bed_search);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		searchInput = (ClearEditText) findViewById(R.id.story_search_input);
		historyFlow = (FlowLayout) findViewById(R.id.story_search_flow_history);
		ageTypeFlow = (FlowLayout) findViewById(R.id.story_search_flow_ageType);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		searchInput.setOnKeyListener(keyListener);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("搜索");
		// The store must exist before queryToasts is called below.
		keywordStore = new ToastDao(_context);
		if (getIntent() != null && getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			storyTypeId = extras.getString("storyTypeId");
			ageTypes = (ArrayList<CStoryTypeBean>) extras.getSerializable("ageCStoryTypeBeans");
		}
		// 显示已保存的关键字
		hotKeywords = keywordStore.queryToasts(100, loginUserBean.getiCurrStuId());
		// Only a null result hides the history flow. An empty array leaves it visible with no
		// chips.
		if (hotKeywords != null) {
			showHotKeywords();
		} else {
			historyFlow.setVisibility(View.GONE);
		}
		// 显示年龄关键字
		if (ageTypes != null && ageTypes.size() > 0) {
			showAgeTypes();
		} else {
			ageTypeFlow.setVisibility(View.GONE);
		}

	}

	public void showHotKeywords() {
		for (int i = 0; i < hotKeywords.length; i++) {
			// Inflating with a null root drops the layout params of the item's XML root, so
			// explicit FlowLayout params are built below.
			TextView textView = (TextView) LayoutInflater.from(_context).inflate(R.layout.layout_report_cardtpe_item, null);

			textView.setText(hotKeywords[i]);
			textView.setOnClickListener(new SearchHotWordClickListener(this));

			FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Margins are raw pixels, 15 on each side, not density-scaled.
			params.leftMargin = 15;
			params.rightMargin = 15;
			params.topMargin = 15;
			params.bottomMargin = 15;

			historyFlow.addView(textView, params);
		}
	}

	private void showAgeTypes() {

		for (int i = 0; i < ageTypes.size(); i++) {
			TextView textView = (TextView) LayoutInflater.from(_context).inflate(R.layout.layout_report_cardtpe_item, null);
			// The tag carries the age type id so the click listener can read it from the view,
			// while the text shows the name.
			textView.setTag(ageTypes.get(i).getStoryTypeId());

			textView.setOnClickListener(new SearchAgeRangeClickListener(this));

			textView.setText(ageTypes.get(i).getName());

			FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 15;
			params.rightMargin = 15;
			params.topMargin = 15;
			params.bottomMargin = 15;

			ageTypeFlow.addView(textView, params);
		}
	}
}
