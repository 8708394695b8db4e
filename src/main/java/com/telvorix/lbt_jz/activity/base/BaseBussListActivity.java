/*
 * List screen base built on the base_list layout. It shows the title search button and routes item
 * clicks, search taps and pull-to-refresh to empty hooks for subclasses. It also hides the list
 * whenever the loading overlay covers the screen. Load-more is switched on in initView through
 * enableLoadMore, which subclasses can override, and finishRefresh ends both pull actions once
 * data has been handled.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Date;

public class BaseBussListActivity extends BaseBussActivity implements AdapterView.OnItemClickListener,PullRefreshListener{
	protected XListView listView;
	protected LinearLayout emptyLayout;
	

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.base_list); 
		
	}

	@Override
	public void initView() {
		super.initView();
		 
		// btnSearch is only found when setDisplayTitle(true) was called, so list subclasses need
		// that flag set before initView.
		btnSearch.setVisibility(View.VISIBLE);
		
		listView = (XListView) findViewById(R.id.lv_record);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_data);
		enableLoadMore();
		// 注册ListView的ContextMenu
		registerForContextMenu(listView);
	}
	
	public void setLoadMoreEnabled(boolean enable){
		listView.setPullLoadEnable(enable);
	}
	
	protected void enableLoadMore(){
		setLoadMoreEnabled(true);
	}
	
	
	
	
	@Override
	public void initStyle() {
		super.initStyle();
		listView.setDivider(getResources().getDrawable(R.drawable.verticalLine));
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		btnSearch.setOnClickListener(new SearchClickListener(this));
		listView.setOnItemClickListener(this);
		listView.setPullRefreshListener(this);
	}
	
	protected void onSearchClick(){
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		onListItemClick(adapterView, view, position, id);
	}
	
	protected void onListItemClick(AdapterView<?> adapterView, View view, int position, long id){
		
	}
	
	@Override
	protected void showDataLoad() {
		super.showDataLoad();
		// The list stays hidden while loading and is shown again in closeDataToast.
		listView.setVisibility(View.GONE);
	}
	
	@Override
	public void closeDataToast() {
		super.closeDataToast();
		 listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRefreshButton(int errnoType) {
		super.showRefreshButton(errnoType);
			// Network and interface errors keep the current list visible and add a short toast;
			// 10002, the no-data case, hides the list so only the retry button and its message
			// remain.
			switch (errnoType) {
			case 10001:
				listView.setVisibility(View.VISIBLE);
				AppUtil.showShortToast(_context, "您的网络不给力");
				break;
			case 10002:
				listView.setVisibility(View.GONE);
				break;
			case 10003:
				listView.setVisibility(View.VISIBLE);
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
		
	}

	@Override
	protected void closeRefreshButton() {
		super.closeRefreshButton();
	}



	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onLoadMore() {
		
	}

	/**
	 * Ends both the refresh and load-more states, so it can follow either callback, and shows the
	 * current time to the minute as the last refresh.
	 */
	public void finishRefresh(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
		listView.completeLoad();
	}
}
