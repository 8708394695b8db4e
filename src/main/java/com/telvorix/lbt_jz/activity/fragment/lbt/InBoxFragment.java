/*
 * Shows a paged list of received messages with pull-to-refresh and load-more. loadData and onRetry
 * hide the list and call initServerConfig, which submits a request for the current page of 10 rows
 * to the shared executor and adds its Future to futures. showInbox then either fills the adapter
 * or extends it. It turns load-more on only when a full page came back. The page counter is the
 * shared state: onRefresh and onRetry reset it to 0, onLoadMore increments it, and showError steps
 * it back after a failure so the same page is requested again.
 */
package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.SmsAdapter2;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class InBoxFragment extends BaseFragment implements PullRefreshListener {
	private XListView xListView;
	private SmsAdapter2 adapter;
	/**
	 * Zero-based page index sent with each request. It also decides in showInbox whether rows
	 * replace the list (0) or are appended to it (above 0).
	 */
	private int page = 0;
	/**
	 * Sent as it is. It stays null until setTimeFlag is called, and HashMap accepts null as a
	 * value.
	 */
	private String timeFlag;
	private KProgressHUD progressHud;

	public InBoxFragment() {

	}

	public InBoxFragment(
			Context context,
			Integer fragmentLayout) {
		super(context, fragmentLayout);
	}

	@Override
	protected void initViews(View root) {
		super.initViews(root);
		xListView = (XListView) root.findViewById(R.id.list);
		this.bindViews(root);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// The HUD is created here but not shown. It is handed to the adapter on the first fill,
		// and dismissProgress hides it.
		progressHud = AppUtil.createLoadingHud(context, "正在删除请稍后...");
		xListView.setPullLoadEnable(true);
		xListView.setDivider(null);
		this.showLoading();
		this.initServerConfig();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		xListView.setPullRefreshListener(this);
	}

	/**
	 * Builds the request from the current page and timeFlag and runs it on the executor. The
	 * result does not come back through this method, so callers set page before calling it.
	 */
	public void initServerConfig() {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());
		params.put("page", page);
		params.put("limit", 10);
		params.put("timeFlag", timeFlag);
		// ModuleId is added only when the inherited title is non-empty, so an empty title sends no
		// ModuleId key at all.
		if (!StringUtil.isEmpty(title)) {
			params.put("ModuleId", title);
		}
		Task task = new Task(220, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);// 短信
		Future future = executor.submit(dispatcher);
		futures.add(future);
	}

	public void showInbox(List<SmsReceiveBean> smsList) {
		if (page == 0) {
			if (smsList != null && smsList.size() > 0) {
				if (adapter == null) {
					adapter = new SmsAdapter2(context, smsList,
							R.layout.item_sms_inbox, loginUser, progressHud,
							executor, futures, serverConfig);
					xListView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(smsList);
				}
				// A full page of 10 rows may mean more exist, so load-more stays on. For example,
				// 7 rows on page 0 turn it off.
				if (smsList.size() >= 10) {
					xListView.setPullLoadEnable(true);
				} else {
					xListView.setPullLoadEnable(false);
				}
				hideLoading();
			} else {
				// When the first page is empty, the old rows are cleared so nothing stale remains
				// behind the no-data state.
				if (adapter != null) {
					adapter.clear();
				}
				xListView.setPullLoadEnable(false);
				showError(10002);
			}
		} else {
			// For pages above 0, rows are appended. Fewer than 10 rows, or none, show the finished
			// toast and stop load-more.
			if (smsList != null && smsList.size() > 0) {
				if (smsList.size() >= 10) {
					xListView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					xListView.setPullLoadEnable(false);
				}
				adapter.addAll(smsList);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				xListView.setPullLoadEnable(false);
			}
			hideLoading();
		}
	}

	@Override
	public void onRetry() {
		super.onRetry();
		page = 0;
		this.showLoading();
		this.initServerConfig();
	}

	@Override
	public void showLoading() {
		super.showLoading();
		xListView.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		xListView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int errorNum) {
		super.showError(errorNum);
		switch (errorNum) {
		case 10001:
			if (page > 0) {
				page--;
			}
			xListView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			xListView.setVisibility(View.GONE);
			break;
		case 10003:
			if (page > 0) {
				page--;
			}
			xListView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	@Override
	public void onRefresh() {
		page = 0;
		this.initServerConfig();
	}

	@Override
	public void onLoadMore() {
		page++;
		this.initServerConfig();
	}

	/**
	 * Ends both the refresh and the load-more indicators, because either gesture may have started
	 * the request, and stamps the refresh time.
	 */
	public void stopListLoading() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime(DateUtil.getCurrentTime());
		xListView.completeLoad();
	}

	public void dismissProgress() {
		if (progressHud != null) {
			progressHud.dismiss();
		}
	}

	public void setTimeFlag(String timeFlag) {
		this.timeFlag = timeFlag;
	}

	/** True while no row is shown. */
	public boolean isBlank() {
		return adapter == null || adapter.getCount() == 0;
	}

	/** Shows the "no data" result in place of the list. */
	public void showMsgResult() {
		showError(10002);
	}
}
