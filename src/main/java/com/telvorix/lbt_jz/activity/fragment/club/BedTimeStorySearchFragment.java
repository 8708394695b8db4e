/*
 * Shows a search box with clear and search buttons above two grids of story types. In loadData,
 * when typeMap holds data, its lists under keys "1" and "2" each feed a StoryTypeAdapter for the
 * matching grid; when typeMap is null, neither grid gets an adapter. All listeners are wired in
 * setListeners, after initViews has found the views.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StoryTypeAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;

import java.util.ArrayList;
import java.util.Map;

public class BedTimeStorySearchFragment extends BaseFragment {
	/**
	 * Shared by the clear and search buttons, so it receives clicks from both; it is built with
	 * this fragment.
	 */
	private View.OnClickListener clickListener = new SearchClickListener(this);
	/**
	 * Set on both type grids, so item clicks from either grid reach this one listener.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new SearchItemClickListener(
			this);
	private Map<String, ArrayList<CStoryTypeBean>> typeMap;
	EditText searchInput;
	private GridView typeGrid1;
	private GridView typeGrid2;
	private Button searchButton;
	private Button clearButton;

	public BedTimeStorySearchFragment() {
	}

	@Override
	protected void initViews(View v) {
		super.initViews(v);
		searchInput = (EditText) v.findViewById(R.id.et_search);
		clearButton = (Button) v.findViewById(R.id.iv_clear_input);
		typeGrid1 = (GridView) v.findViewById(R.id.gv_type1);
		typeGrid2 = (GridView) v.findViewById(R.id.gv_type2);
		searchButton = (Button) v.findViewById(R.id.bt_search);
	}

	@Override
	protected void loadData() {
		super.loadData();
		if (typeMap != null) {
			StoryTypeAdapter type1Adapter = new StoryTypeAdapter(context,
					typeMap.get("1"), R.layout.item_story_type);
			StoryTypeAdapter type2Adapter = new StoryTypeAdapter(context,
					typeMap.get("2"), R.layout.item_story_type);
			if (type1Adapter != null) {
				typeGrid1.setAdapter(type1Adapter);
			}
			if (type2Adapter != null) {
				typeGrid2.setAdapter(type2Adapter);
			}
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		clearButton.setOnClickListener(clickListener);
		typeGrid1.setOnItemClickListener(itemClickListener);
		typeGrid2.setOnItemClickListener(itemClickListener);
		searchButton.setOnClickListener(clickListener);
	}

}
