/*
 * Lists live broadcasts for the current student and opens the chosen one in DemoPlayer. initData
 * logs a module visit and sends task 8803, and refresh and onLoadMore both reset page to 0 and
 * send it again. getBackData turns each reply into list contents or a refresh button, and always
 * ends the refresh. Opening an item needs isEnable == 1; otherwise a confirm dialog offers to open
 * the service.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.LiveListAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.MobileLive;
import com.telvorix.lbt_jz.component.player.DemoPlayer;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class LiveActivity extends BaseBussListActivity {
	private LiveListAdapter liveAdapter;
	private View loadingView;
	Dialog cdialog;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this._context = this;
		this.setDisplayTitle(true);
		this.setSlidingMenu(-1, false);
		this.setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		loadingView = findViewById(R.id.progress_view);
	}

	@Override
	public void initData() {
		super.initData();
		// Load-more is turned off because a single request returns the whole list.
		this.setLoadMoreEnabled(false);
		this.btnSearch.setVisibility(View.VISIBLE);
		this.btnSearch.setBackgroundResource(R.drawable.selector_button_history_live);
		loadingView.setVisibility(View.VISIBLE);

		requestLiveList();
		// 加载直播列表
		loadLiveList();
	}

	/**
	 * Passes the login, module id and student details to requestModuleLog. The call is skipped
	 * when httpRequestUtil is null.
	 */
	private void requestLiveList() {
		if (null != httpRequestUtil) {
			httpRequestUtil.requestModuleLog(loginUserBean.getvLoginNo(),
					loginUserBean.getvLoginPwd(),
					ModuleId + "",
					loginUserBean.getiCurrStuId() + "",
					loginUserBean.getvStuName());
		}

	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		this.btnSearch.setOnClickListener(new LiveHistoryClickListener(this));
	}

	/**
	 * Resets to page 0, so loading more sends the same full request again.
	 */
	@Override
	public void onLoadMore() {
		super.onLoadMore();
		page = 0;
		loadLiveList();
	}

	@Override
	protected void refresh() {
		super.refresh();
		page = 0;
		loadLiveList();
	}

	public void loadLiveList() {
		HashMap params = new HashMap();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId",
				loginUserBean.getiCurrStuId());
		Task task = new Task(8803, params);

		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		int moduleId = (Integer) objs[0];
		int messageId = (Integer) objs[1];
		switch (moduleId) {
		case 8803:
			switch (messageId) {
			// Codes 10003 and 10001 show the refresh button with that code. Code 10002, and a
			// success with null data, fall through showLiveList to the empty state.
			case 10003:
				this.showRefreshButton(10003);
				break;
			case 10001:
				this.showRefreshButton(10001);
				break;
			case 10000: // 成功
				if (null != objs[2])
					this.showLiveList((List<MobileLive>) objs[2]);
				else {
					showLiveList(null);
				}
				break;
			case 10002:
				this.showLiveList(null);
				break;
			}
			// Runs for every 8803 reply, including message ids not matched above, so the refresh
			// indicator always stops.
			this.finishRefresh();
			break;

		}

	}

	/**
	 * The adapter is built once and afterwards refilled, so the list view keeps a single adapter.
	 * Null or empty input shows the refresh button with 10002 instead.
	 */
	public void showLiveList(List<MobileLive> liveLists) {
		if (null != liveLists && liveLists.size() > 0) {
			this.closeDataToast();
			if (liveAdapter == null) {
				liveAdapter = new LiveListAdapter(_context, liveLists,
						R.layout.live_activity_item);
				listView.setAdapter(liveAdapter);
			} else {
				liveAdapter.clear();
				liveAdapter.addAll(liveLists);
			}
		} else {
			this.showRefreshButton(10002);
		}

	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		super.onListItemClick(parent, view, position, id);
		if (this.isEnable == 1) {
			// The adapter index is the click position minus one, so list position 1 maps to item
			// 0.
			MobileLive liveBean = (MobileLive) liveAdapter
					.getItem(position - 1);
			// A null status does nothing. Status 0 shows a toast, and status 1 plays without a
			// seek bar. Any other status plays with a seek bar. An empty name or URL is passed as
			// "".
			if (liveBean.getLiveStatus()!=null) {
				if (liveBean.getLiveStatus() == 0) {
					AppUtil.showShortToast(this, "直播未开始");
				} else if (liveBean.getLiveStatus() == 1) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("TITLE", StringUtil
							.isEmpty(liveBean.getLiveName()) ? "" : liveBean
							.getLiveName());
					bundle.putString("PATH", StringUtil
							.isEmpty(liveBean.getUrl()) ? "" : liveBean.getUrl());
					bundle.putBoolean("isSeekBar", false);
					intent.putExtras(bundle);
					intent.setClass(this, DemoPlayer.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("TITLE", StringUtil
							.isEmpty(liveBean.getLiveName()) ? "" : liveBean
							.getLiveName());
					bundle.putString("PATH", StringUtil
							.isEmpty(liveBean.getUrl()) ? "" : liveBean.getUrl());
					bundle.putBoolean("isSeekBar", true);
					intent.putExtras(bundle);
					intent.setClass(this, DemoPlayer.class);
					startActivity(intent);
				}

			}
		} else {
			cdialog = AppUtil.showConfirmDialogWithButtons(_context, "提示",
					"您还没有开通童忆直播业务哦，现在去开通吧！",
					new LiveBusinessDialogListener(this), true, false, "现在开通","取消");
		}

	}

}
