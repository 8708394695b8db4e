/*
 * Shows a paged list of child care entries, with grids of categories and a search that narrows the
 * list. initData sends a mode-7000 request and starts ChildCarePageLoadTask on a new thread with
 * an auth state looked up for this screen and the current student. The first successful response
 * also carries two type lists, from which showTypeGrids builds the category grids once. The
 * package-visible fields typeId, ageId, collectType, info and infoId form the filter sent with
 * every request. A search result (request code 1) sets info and infoId and marks the list as
 * filtered, and Back clears the filter and reloads.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ChildCareAdapter;
import com.telvorix.lbt_jz.activity.adapter2.TypeAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;
import com.telvorix.lbt_jz.bean.response.club.TypeBean;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ChildCareActivity extends BaseBussActivity implements PullRefreshListener {
	ScrollView scrollView;
	private MyGridView firstTypeGrid;
	private MyGridView secondTypeGrid;
	private MyGridView collectTypeGrid;
	XListView listView;
	private TypeAdapter firstTypeAdapter;
	private TypeAdapter secondTypeAdapter;
	private TypeAdapter collectAdapter;
	private List<TypeBean> firstTypes;
	private List<TypeBean> secondTypes;
	private List<TypeBean> collectTypes;
	
	/**
	 * Filter values sent as they are with each request; onKeyDown resets all four to null when
	 * leaving a filtered view.
	 */
	String info;
	String typeId;
	String ageId;
	String infoId;
	private ChildCareAdapter adapter;
	
	boolean typesLoaded;
	/**
	 * Decides whether the result-count label is shown and whether Back clears the filter instead
	 * of closing the panel or leaving.
	 */
	boolean filtered;// 是否筛选条件

	TextView resultCountView;
	boolean filterPanelShown = true;
	/**
	 * Default collect filter, restored by onKeyDown when a filter is cleared.
	 */
	String collectType = "1";
	/**
	 * Sent as isGetType so the server returns the type lists; it stays true until a first
	 * successful response, so a failed first load still asks for types on retry.
	 */
	private boolean firstLoad = true;
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_child_care);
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
		// btnTitle2 starts with the down-arrow drawable, which onKeyDown restores when it hides
		// the filter scroll view.
		btnSearch.setVisibility(View.GONE);
		btnTitle1.setVisibility(View.VISIBLE);
		btnTitle1.setBackgroundResource(R.drawable.seleor_title_search);
		btnTitle2.setVisibility(View.VISIBLE);
		btnTitle2.setBackgroundResource(R.drawable.btn_search_down);
		
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		firstTypeGrid = (MyGridView) findViewById(R.id.grid_firstType);
		secondTypeGrid = (MyGridView) findViewById(R.id.grid_secondType);
		collectTypeGrid = (MyGridView) findViewById(R.id.grid_collect);
		listView = (XListView) findViewById(R.id.list);
		resultCountView = (TextView) findViewById(R.id.tv_result);
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		listView.setPullRefreshListener(this);// 注册下拉事件
		btnTitle1.setOnClickListener(buttonClickListener);
		btnTitle2.setOnClickListener(buttonClickListener);
		firstTypeGrid.setOnItemClickListener(itemClickListener);
		secondTypeGrid.setOnItemClickListener(itemClickListener);
		collectTypeGrid.setOnItemClickListener(itemClickListener);
		listView.setOnItemClickListener(itemClickListener);
		btnTitleBack.setOnClickListener(new ChildCareBackClickListener(this));
	}
	
	@Override
	public void initData() {
		super.initData();
		// The list request is queued on the executor before the auth lookup runs, so both proceed
		// in parallel.
		requestChildCares();//请求儿童呵护列表
		checkAuthAndLoad();
		
	}
	
	private void checkAuthAndLoad() {

		// The lookup runs synchronously on the calling thread; the task then runs on a plain
		// Thread that is not added to futures.
		int authState = tAuthDao
				.findModuleId("ChildCareActivity",
						iCurrStuId);
        
    	new Thread(new ChildCarePageLoadTask(this,authState)).start();
	
	}
	
	@Override
	protected void doActivityResult(int requestCode, Intent data,
			Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		
		// Request code 1 brings search text back in the extras; results without extras are
		// ignored.
		if(extras != null)
		{
			switch (requestCode) 
			{
			// 搜索
			case 1:
				info = extras.getString("info");
				infoId = extras.getString("infoId");
				page = 0;
				ageId = null;
				typeId = null;
				// A search replaces type and age filters, restarts from page 0, hides the list
				// until data arrives and scrolls back to the top.
				filtered = true;
				requestChildCares();
				showDataLoad();
				listView.setSelection(0);
				break;
			}
		}
	}
	
	@Override
	protected void showDataLoad() {
		super.showDataLoad();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void closeDataToast() {
		super.closeDataToast();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRefreshButton(int netType) {
		super.showRefreshButton(netType);
		switch (netType) {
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
		default:
			break;
		}
	}

	@Override
	protected void refresh() {
		super.refresh();
		page = 0;
		requestChildCares();
	}
	
	@Override
	public void onRefresh() {
		page = 0;
		requestChildCares();
	}

	@Override
	public void onLoadMore() {
		page++;
		requestChildCares();
	}
	
	final void requestChildCares()
	{
		
		// The limit of 20 must match the >= 20 checks in showChildCares that decide whether
		// load-more stays enabled.
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", this.loginUserBean.getvLoginNo());
		params.put("passWord", this.loginUserBean.getvLoginPwd());
		params.put("typeId", typeId);
		params.put("ageId", ageId);
		params.put("collectType", collectType);
		params.put("info", info);
		params.put("infoId", infoId);
		params.put("isGetType", firstLoad);
		params.put("page", page);
		params.put("limit", 20);
		Task task = new Task(7000,
				params);
		MessageDispatcher dispater = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> f = executorService.submit(dispater);
		futures.add(f);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		int mode = (Integer) params[0];
		int result = (Integer) params[1];
		ArrayList<ChildCareBean> resultList = null;

		switch (mode) {
		case 7000:
			// For mode 7000 params is read at indexes 2 to 4 without length checks; the type lists
			// are replaced on every response but only used on the first success.
			resultList = (ArrayList<ChildCareBean>) params[2];
			firstTypes = (ArrayList<TypeBean>) params[3];
			secondTypes = (ArrayList<TypeBean>) params[4];
			switch (result) {
			// 有数据
			case 10000:
				if (filtered) {
					resultCountView.setVisibility(View.VISIBLE);
					// The count is read only when filtered; if it is null the label keeps its
					// previous text. A count of "7" gives a label reporting 7 matching answers.
					if (params[5] != null) {
						String count = StringUtil.isEmpty(params[5].toString()) ?
								"0" : params[5].toString(); 
						resultCountView.setText("共找到" + count + "条相关的解答:");
					}
				} else {
					resultCountView.setVisibility(View.GONE);
				}
				showChildCares(resultList);
				// Grids are built once; clearing firstLoad makes later requests send isGetType as
				// false.
				if (firstLoad) {
					showTypeGrids(firstTypes, secondTypes);
					firstLoad = false;
					typesLoaded = true;
				}
				break;
			// 请求错误
			case 10001:
				if (filtered) {
					resultCountView.setText("共找到0条相关的解答:");
				} else {
					resultCountView.setVisibility(View.GONE);
				}
				// Rolls back a failed load-more so the next onLoadMore asks for the same page
				// again.
				if (page > 0) {
					page--;
				}
				showRefreshButton(10001);
				break;
			// 没有数据
			case 10002:
				if (filtered) {
					resultCountView.setVisibility(View.VISIBLE);
					resultCountView.setText("共找到0条相关的解答:");
				} else {
					resultCountView.setVisibility(View.GONE);
				}
				showChildCares(resultList);
				break;
			// 请求失败
			case 10003:
				if (filtered) {
					resultCountView.setText("共找到0条相关的解答:");
				} else {
					resultCountView.setVisibility(View.GONE);
				}
				if (page > 0) {
					page--;
				}
				showRefreshButton(10003);
				break;
			default:
				break;
			}
			// Runs for every 7000 result code so the list spinners always stop.
			finishListLoading();
			break;

		default:
			break;
		}

	}
	
	/**
	 * 完成加载
	 */
	public void finishListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.getCurrentTime());
		listView.completeLoad();
	}
	
	public void showChildCares(List<ChildCareBean> cares) 
	{
		// Page 0 replaces the rows or, when empty, shows the no-data state; later pages append to
		// the adapter made on page 0 and turn load-more off when fewer than 20 rows come back.
		if (page == 0) 
		{
			if (cares != null && cares.size() > 0) 
			{
				closeDataToast();
				if (adapter == null) {
					adapter = new ChildCareAdapter(_context, cares, R.layout.item_child_care, imageLoader);
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(cares);
				}

				if (cares.size() >= 20) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
			} else 
			{
				showRefreshButton(10002);
			}
		} else 
		{
			if (cares != null && cares.size() > 0) 
			{
				if (cares.size() >= 20) 
				{
					listView.setPullLoadEnable(true);
				} else 
				{
					AppUtil.showShortToast(_context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				adapter.addAll(cares);
			} else 
			{
				AppUtil.showShortToast(_context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			closeDataToast();
		}

	}

	private void showTypeGrids(List<TypeBean> firstTypes2, List<TypeBean> secondTypes2) {
		firstTypeAdapter = new TypeAdapter(_context, firstTypes2, R.layout.item_child_care_type);
		firstTypeGrid.setAdapter(firstTypeAdapter);
		
		secondTypeAdapter = new TypeAdapter(_context, secondTypes2, R.layout.item_child_care_type);
		secondTypeGrid.setAdapter(secondTypeAdapter);
		
		// The collect grid is built locally with two fixed entries rather than taken from the
		// response; each call replaces all three adapters.
		collectTypes = new ArrayList<TypeBean>();
		TypeBean type = new TypeBean("childcare_collect", "我的收藏", 0);
		collectTypes.add(type);
		type = new TypeBean("childcare_all", "全部", 1);
		collectTypes.add(type);
		collectAdapter = new TypeAdapter(_context, collectTypes, R.layout.item_child_care_type);
		collectTypeGrid.setAdapter(collectAdapter);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			if (filtered) {
				
				typeId = null;
				ageId = null;
				collectType = "1";
				info = null;
				infoId = null;
				page = 0;
				filtered = false;
				scrollView.setVisibility(View.GONE);
				showDataLoad();
				requestChildCares();
			} else {
				if (scrollView.getVisibility() != View.GONE) 
				{
					scrollView.setVisibility(View.GONE);
					btnTitle2.setBackgroundResource(R.drawable.btn_search_down);
					filterPanelShown = true;
				} else {
					result = super.onKeyDown(keyCode, event);
				}
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * Both listeners receive this activity and are created as fields, so they exist before
	 * BindComponentEvent registers them.
	 */
	private android.view.View.OnClickListener buttonClickListener = new ChildCareTitleClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ChildCareItemClickListener(this);

}
