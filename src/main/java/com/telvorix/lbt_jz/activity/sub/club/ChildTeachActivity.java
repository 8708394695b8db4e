/*
 * Tabbed page for one of two teaching modules, picked by the intent extra "typeflag": 1 and 2 set
 * both the centre title and the typeName sent to the server. initData shows the loading state,
 * then requestModules posts to Constants.OTHER_URL5 at "/discover/findType.do" through taskUtil.
 * ChildTeachModuleCallback is set to parse the reply as FinderModuleAndroidData. Tab page changes
 * go to ChildTeachPageChangeListener, and the title-bar search button opens FinderSerachActivity
 * with the same typeflag.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StringArrayPagerAdapterB;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.TabPageIndicator;

import java.util.HashMap;
import java.util.List;

/**
 * 儿童 教学页面 : 幼教课堂 育儿宝典 下面导航TAB为 多种海报类型模块
 * 
 */
public class ChildTeachActivity extends BaseBussActivity implements View.OnClickListener, FragmentCallBack {
	TabPageIndicator tabIndicator;

	List<Fragment> fragments;
	ViewPager viewPager;
	StringArrayPagerAdapterB pagerAdapter;
	int selectedTab;
	
	// 模块类型列表
	List<FinderModuleBean> moduleList;
	//判断从 幼教课堂 还是  育儿宝典 传递过来的type
	int typeFlag=-1;
	private ViewPager.OnPageChangeListener pageChangeListener = new ChildTeachPageChangeListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this.setContentView(R.layout.activity_childteach);

		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		tabIndicator = (TabPageIndicator) findViewById(R.id.tabind);
		viewPager = (ViewPager) findViewById(R.id.vp);
		
		// The data-loading placeholder is visible from the start, before any module data arrives.
		llDataToast.setVisibility(View.VISIBLE);
	}

	@Override
	public void initData() {
		super.initData();
		
		btnSearch.setVisibility(View.VISIBLE);
		btnSearch.setImageResource(R.drawable.iv_search_icon);
		tvTitleName.setText("返回");
		
		//教学模块(幼教课堂或育儿宝典的跳转类型)，模块内容不同
		if(getIntent()!=null){
			// Defaults to -1 when the extra is missing; any value other than 1 or 2 leaves the
			// centre title unset.
			typeFlag=getIntent().getIntExtra("typeflag", -1);
			if(typeFlag==1){
				//幼教课堂
				tvcenter.setText("幼教课堂");
			}else if(typeFlag==2){
				//育儿宝典
				tvcenter.setText("育儿宝典");
			}
		}
		// Loading is shown before the request, so the placeholder covers the page until the
		// callback runs.
		showDataLoad();
		
		requestModules();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		tabIndicator.setOnPageChangeListener(pageChangeListener);
		btnSearch.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_right:
			// Passes typeFlag on so the search page works within the same module.
			Intent intent = new Intent(_context, FinderSerachActivity.class);
			intent.putExtra("typeflag", typeFlag);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onFragmentEvent(Object... params) {
	}

	private void requestModules() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// With typeFlag -1, or any value other than 1 or 2, the map is posted empty, without a
		// typeName.
		if(typeFlag==1){
			//幼教课堂
			hashMap.put("typeName","幼教课堂");
		}else if(typeFlag==2){
			//育儿宝典
			hashMap.put("typeName","育儿宝典");
		}
		// The callback receives this activity so the reply can be applied to it.
		ChildTeachModuleCallback cb = new ChildTeachModuleCallback(ChildTeachActivity.this);		
		cb.setType(FinderModuleAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/discover/findType.do", hashMap, cb);
	}

}
