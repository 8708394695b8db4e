/*
 * Shows the current user's saved discover items in a pull-to-refresh scroll view, loaded in pages
 * of 10. loadCollects posts userId, page and limit to the collect endpoint, and showCollects takes
 * a fetched page, replacing the list on page 1 and appending on later pages. onRefresh and refresh
 * reset page to 1, onLoadMore increments it, and pull-up loading stays enabled only while a page
 * returns a full 10 items. cancelCollect posts a JSON cancel request for one item, and the
 * overridden data-toast methods hide or show the scroll view to match the loading and empty
 * states.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.DiscoverAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.requestbean.FinderCollectorCancleBean;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.HashMap;
import java.util.List;

public class MyCollectActivity extends BaseBussActivity implements
		PullRefreshListener2 {
	private XScrollView scrollView;
	private NoScrollListView listView;
	private View headerView;

	/**
	 * 1-based page number: page 1 replaces the list, higher pages append to it.
	 */
	int page = 1;

	private DiscoverAdapter adapter;

	Dialog loadingDialog;

	private AdapterView.OnItemClickListener itemClickListener = new CollectItemClickListener(
			this);
	private AdapterView.OnItemLongClickListener itemLongClickListener = new CollectItemLongClickListener(
			this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.lbt_jz_activity_mycollect);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		initDataToastView();
		scrollView = (XScrollView) findViewById(R.id.activity_mycollect_scrollview);
		// The discover layout is inflated with no parent and given to the scroll view as its
		// content, so the list view is looked up inside it, not in the activity layout.
		headerView = LayoutInflater.from(_context).inflate(
				R.layout.lbt_jz_activity_discover, null);
		scrollView.setView(headerView);
		listView = (NoScrollListView) headerView
				.findViewById(R.id.activity_discover_listview);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		scrollView.setPullRefreshListener(this);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnItemLongClickListener(itemLongClickListener);

	}

	@Override
	public void initData() {
		super.initData();
		tvcenter.setText("我的收藏");
		showDataLoad();
		loadCollects();
	}

	private void loadCollects() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", loginUserBean.getiCurrStuId() + "");
		params.put("page", page + "");
		// The limit of 10 matches the size checks in showCollects; changing one without the other
		// changes when load-more is offered.
		params.put("limit", 10 + "");
		DiscoverCollectCallback callback = new DiscoverCollectCallback(this);
		// The callback is told to parse the reply as DiscoverAndroidData.
		callback.setType(DiscoverAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/discover/findMyDCollect.do", params,
				callback);
	}

	public void showCollects(List<DiscoverData> datas) {
		if (page == 1) {
			// A first page that is null or empty shows the 10002 empty state, which hides the
			// scroll view, instead of clearing the adapter.
			if (datas != null && datas.size() > 0) {
				closeDataToast();
				// The adapter is created on the first non-empty page only; later refreshes clear
				// and refill it, so the list view keeps the same adapter.
				if (adapter == null) {
					adapter = new DiscoverAdapter(_context, datas,
							R.layout.lbt_jz_item_discover);
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(datas);
				}
				// Example: 10 items means a page 2 may exist, so pull-up is enabled; 7 items means
				// this was the last page.
				if (datas.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
				}
			} else {
				showRefreshButton(10002);
			}
		} else {
			if (datas != null && datas.size() > 0) {
				if (datas.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Appends to the adapter that a non-empty page 1 created.
				adapter.addAll(datas);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}
		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
	}

	/**
	 * 取消收藏
	 */
	protected void cancelCollect(DiscoverData data) {
		FinderCollectorCancleBean finderCollectorBean = new FinderCollectorCancleBean();
		finderCollectorBean.setDiscoverid(data.getId());
		finderCollectorBean.setCollectid(data.getCollectid());
		finderCollectorBean.setType(data.getPtype());
		finderCollectorBean.setUsersid(loginUserBean.getiCurrStuId());
		// usertype is fixed at 1, and the whole bean is serialized with Gson and sent as a JSON
		// body instead of form parameters.
		finderCollectorBean.setUsertype(1);
		String requestString = new Gson().toJson(finderCollectorBean);
		CancelCollectCallback cancelCallback = new CancelCollectCallback(this);
		cancelCallback.setType(AppData.class);
		taskUtil.postJson(Constants.OTHER_URL5, "/discover/updateCollectStatus.do",
				requestString, cancelCallback);
	}

	public void reload() {
		// Reloads whatever page is current; refresh sets page to 1 before calling this.
		loadCollects();
	}

	@Override
	public void onRefresh() {
		page = 1;
		loadCollects();
	}

	@Override
	public void onLoadMore() {
		// Advanced before the request, so loadCollects sends the next page number.
		page++;
		loadCollects();
	}

	@Override
	public void refresh() {
		super.refresh();
		page = 1;
		reload();
	}

	@Override
	public void showDataLoad() {
		super.showDataLoad();
		// The list stays hidden while the base loading view shows; closeDataToast makes it visible
		// again.
		scrollView.setVisibility(View.GONE);
	}

	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRefreshButton(int error_id) {
		super.showRefreshButton(error_id);
		// 10001 and 10003 keep the current list visible and show a toast, 10002 (no data) hides
		// it, and other codes get only the base behavior.
		switch (error_id) {
		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "您的网络不给力");
			break;
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "接口响应失败");
			break;

		}
	}

	/**
	 * Stops both the refresh and the load-more indicators and stamps the header with the current
	 * time.
	 */
	public void resetScrollView() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();
	}
}
