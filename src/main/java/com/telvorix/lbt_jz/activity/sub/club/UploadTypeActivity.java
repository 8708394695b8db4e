/*
 * Shows an expandable list of type groups whose names, child items and selection map all arrive as
 * serializable extras under "group", "child" and "selectMap". initView must run before initData
 * and BindComponentEvent, because both use groupList. Group clicks and the confirm button are
 * handled by separate listener objects that receive this activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.ExpandableListView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PvTypeExpandableAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadTypeActivity extends BaseBussActivity {

	private ExpandableListView groupList;
	private ArrayList<String> groupNames;
	private ArrayList<List<CPvtypeBean>> childItems;
	PvTypeExpandableAdapter adapter;
	/**
	 * This map goes to the adapter together with the group and child lists, which is presumably
	 * how picks made in the list reach the confirm listener through this activity.
	 */
	HashMap<String, String> selectMap;
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_upload_type);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		groupList = (ExpandableListView) findViewById(R.id.list_group);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("贴标签");
		btnSure.setVisibility(View.VISIBLE);
		if (getIntent() != null && getIntent().getExtras() != null) {
			groupNames = (ArrayList<String>) getIntent().getExtras()
					.getSerializable("group");
			childItems = (ArrayList<List<CPvtypeBean>>) getIntent()
					.getExtras().getSerializable("child");
			selectMap = (HashMap<String, String>) getIntent()
					.getExtras().getSerializable("selectMap");
			adapter = new PvTypeExpandableAdapter(
					_context, groupNames, childItems,selectMap);
			groupList.setAdapter(adapter);

			// No group is expanded yet, so the flat item count equals the group count. It is read
			// once before the loop, so expanding groups inside the loop does not change the bound.
			int count = groupList.getCount();
			for (int i = 0; i < count; i++) {
				groupList.expandGroup(i);
			}

			// A null indicator removes the default expand arrow. The groups are already open, so
			// the arrow would carry no information.
			groupList.setGroupIndicator(null);
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		groupList.setOnGroupClickListener(new UploadTypeGroupClickListener(this));
		btnSure.setOnClickListener(sureClickListener);
	}

	/**
	 * Built when the activity is constructed, so it already exists when BindComponentEvent
	 * attaches it to btnSure.
	 */
	private View.OnClickListener sureClickListener=new UploadTypeConfirmClickListener(this);

}
