/*
 * Shows system messages for the logged-in user's current student in a pull-to-refresh list,
 * fetched ten at a time. loadData, refresh, load-more and retry all lead into initServerConfig,
 * which queues task 8810 with the current page on the inherited executor. Refresh and retry reset
 * page to 0, and load-more increments it.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

public class SystemMessageFragment extends BaseFragment implements
	PullRefreshListener {

    private XListView messageList;
    /**
     * Zero-based page index sent with each request. Only onRefresh, onRetry and onLoadMore change
     * it.
     */
    private int page = 0;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void initViews(View view) {
	super.initViews(view);
	messageList = (XListView) view.findViewById(R.id.listView);
	bindViews(view);
    }

    @Override
    protected void loadData() {
	super.loadData();
    	messageList.setPullLoadEnable(true);
	showLoading();
	initServerConfig();
    }

    @Override
    protected void setListeners() {
	super.setListeners();
	messageList.setPullRefreshListener(this);
    }

    /**
     * 请求系统消息
     */
    public void initServerConfig() {
	// Sends the current page with a limit of 10, keyed by the current student id under userId.
	HashMap<Object, Object> params = new HashMap<Object, Object>();
	params.put("loginName", loginUser.getvLoginNo());
	params.put("passWord", loginUser.getvLoginPwd());
	params.put("userId", loginUser.getiCurrStuId());
	params.put("page", page);
	params.put("limit", 10);
	Task task = new Task(8810, params);
	MessageDispatcher newsMessageDispatcher = new MessageDispatcher(
		serverConfig, task);
	Future internalNotificationFuture = executor
		.submit(newsMessageDispatcher);
	futures.add(internalNotificationFuture);
    }

    @Override
    public void showLoading() {
	super.showLoading();
	messageList.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
	super.hideLoading();
	messageList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errorCode) {
	super.showError(errorCode);
	// 10002 hides the list. 10001 and 10003 keep it visible and show a toast, without changing
	// page.
	switch (errorCode) {
	case 10002:
	    messageList.setVisibility(View.GONE);
	    break;
	case 10001:
	    messageList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "您的网络不给力");
	    break;
	case 10003:
	    messageList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "接口响应失败");
	    break;
	}
    }

    @Override
    public void onRefresh() {
	page = 0;
	initServerConfig();
    }

    @Override
    public void onLoadMore() {
	page++;
	initServerConfig();
    }

    @Override
    public void onRetry() {
	// Unlike loadData, retry does not call showLoading, so the list keeps its current visibility
	// while the request runs.
	page = 0;
	initServerConfig();
    }
}
