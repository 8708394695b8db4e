/*
 * Shows the user's saved SMS favourites as a paged list and hands the chosen text back to the
 * activity that opened it. loadData submits task 310 with the login credentials, the current page
 * and a limit of 10 to the shared executor. The reply arrives in getBackData, which passes the
 * list to showList. onRefresh resets page to 0 and onLoadMore increments it before loading, so
 * page is always set before loadData runs. Delete replies (flag 204) also arrive in getBackData
 * and trigger a reload from page 0. Tapping a row returns its content as an OK result and closes
 * the screen.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.SmsCollectAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsCollectBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 短信收藏夹
 * @ClassName: SMSCollectActivity
 */
public class SMSCollectActivity extends BaseBussListActivity {
	/**
	 * Created on the first non-empty first page and reused afterwards; it also receives the HUD,
	 * executor, futures list and HTTP helper.
	 */
	private SmsCollectAdapter adapter;
	private List<SmsCollectBean> dataList;
	/**
	 * Loading HUD built in initView and handed to the adapter; dismissed here when a 204 reply
	 * arrives.
	 */
	private KProgressHUD progressHud;
	private View container;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		container = findViewById(R.id.listview_container);
		container.setBackgroundColor(getResources().getColor(R.color.background));
		listView.setBackgroundColor(getResources().getColor(R.color.background));
		btnSearch.setVisibility(View.GONE);
		tvTitleName.setText("短信收藏夹");
		progressHud=AppUtil.createLoadingHud(_context, "请稍候...");
	}

	@Override
	public void initData() {
		super.initData();
		// Divider drawn in the background colour and 30 pixels tall, so rows appear separated.
		listView.setDivider(getResources().getDrawable(R.color.background));
		listView.setDividerHeight(30);
		loadData();
	}
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}
	
	@Override
	public void onRefresh() {
		super.onRefresh();
		page=0;
		loadData();
	}
	
	@Override
	public void onLoadMore() {
		super.onLoadMore();
		page+=1;
		loadData();
	}

	@Override
	protected void refresh() {
		super.refresh();
		loadData();
	}
	/**
	 * Uses the current value of page, so callers set page first; the future joins the inherited
	 * futures list.
	 */
	public void loadData() {
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("page", page);
		// Page size 10 matches the threshold in showList: a full page of 10 keeps load-more on.
		map.put("limit", 10);
		Task task = new Task(310, map);
		MessageDispatcher taskRunnable = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(taskRunnable);
		futures.add(future);
	}
	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		int flag = (int) objs[0];
		switch (flag) {
			case 310:
				int statusCode = (int) objs[1];
				// The cast runs before the status check, so every 310 reply carries a list or null
				// in slot 2.
				dataList = (ArrayList<SmsCollectBean>) objs[2];
				switch (statusCode) {
					case 10000:
						ModuleId = null;
						showList(dataList);
						break;
					case 10001:
						showRefreshButton(10001);
						break;
					// 10002 still goes through showList; with an empty or null list that shows the
					// refresh button on page 0, or the end-of-data toast on later pages.
					case 10002:
						showList(dataList);
						break;
					case 10003:
						showRefreshButton(10003);
						break;
					default:
						break;
				}
				break;
			case 204:
				String toastMsg = null;
				int statusCodeDelete = (int) objs[1];
				progressHud.dismiss();
				switch (statusCodeDelete) {
					case 10000:
							toastMsg = "删除成功！";
							// After a successful delete, the list is reloaded from the first page.
							page=0;
							refresh();
						break;
					case 10001:
						toastMsg = "删除失败！";
						break;
					case 10003:
						toastMsg = "接口响应失败！";
						break;
					default:
						break;
				}
				if(!StringUtil.isEmpty(toastMsg)){
					AppUtil.showLongToast(_context,toastMsg);
				}
				break;
		}
		// Called after every reply, whatever the flag or status.
		finishRefresh();
	}
	public void showList(List<SmsCollectBean> list){
		if (page == 0) {// 如果是第一页
			if (list != null && list.size() > 0) {
				closeDataToast();
				if (adapter == null) {
					adapter = new SmsCollectAdapter(_context,list,R.layout.item_inbox,loginUserBean,progressHud,executorService,futures,httpRequestUtil);
					listView.setAdapter(adapter);
				} else {
					adapter.clearItems();
					adapter.addItems(list);
				}
				// Example: 10 rows enable load-more, while 7 rows disable it because a short page
				// means no further pages.
				if (list.size() >= 10) {
					setLoadMoreEnabled(true);
				} else {
					setLoadMoreEnabled(false);
				}
			} else {
				showRefreshButton(10002);
			}
		} else {
			if (list != null && list.size() > 0) {
			
				if (list.size() >= 10) {
					setLoadMoreEnabled(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					setLoadMoreEnabled(false);
				}
				// Later pages append to the items already shown instead of replacing them.
				adapter.addItems(list);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				setLoadMoreEnabled(false);
			}
			
		}
	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Adapter index is position minus one, so list position 1 maps to the first item.
		SmsCollectBean item= (SmsCollectBean) adapter.getItem(position-1);
		String content=item.getContent();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The key smsCollectContent is what SMSSendActivity reads back for request code 222.
		bundle.putString("smsCollectContent", content);
		intent.putExtras(bundle);
		setResult(Activity.RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.activity_in_right_left,R.anim.activity_out_right_left);
	}



}
