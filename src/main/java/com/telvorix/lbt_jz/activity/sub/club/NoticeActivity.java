/*
 * Shows the current student's notices as a paged, swipeable list, using the request executor, the
 * futures list and the page counter from BaseBussListActivity. Requests are submitted as numbered
 * Tasks: 3401 loads a page of 10 notices and 3403 marks one notice read. Every reply comes back
 * through getBackData as (task type, result code, payload). Type 3402 replies are also handled
 * there, and each one dismisses the shared progress HUD. Tapping an unread notice sends 3403 and
 * flips its status locally at once. A failed page load rolls the page counter back.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.NoticeSwipeAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.NoticeBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class NoticeActivity extends BaseBussListActivity {

	/**
	 * Created on the first non-empty page-0 reply. It receives the HUD, the executor, the futures
	 * list and httpRequestUtil, so it can submit requests of its own.
	 */
	private NoticeSwipeAdapter noticeAdapter;
	private AuthDao recordDao;
	/**
	 * Shared with the adapter. The 3402 branch of getBackData dismisses it.
	 */
	private KProgressHUD progressDialog;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		progressDialog = AppUtil.createLoadingHud(_context,
				"请稍候...");
		btnSearch.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		super.initData();
		recordDao = new AuthDao(_context);
		listView.setDivider(getResources().getDrawable(R.color.gray));
		// The divider height is in pixels.
		listView.setDividerHeight(30);
		loadNotices();
		// Runs alongside the notice request. The module id is looked up on the calling thread, and
		// the task then runs on a plain Thread rather than the executor, so it is not tracked in
		// futures.
		loadReadRecord();
	}

	private void loadReadRecord() {
		int type = recordDao.findModuleId("NoticeActivity", iCurrStuId);
		new Thread(new NoticeRefreshTask(this, type)).start();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		super.onListItemClick(parent, view, position, id);
		NoticeBean notice = (NoticeBean) parent.getItemAtPosition(position);
		int noticeId = notice.getNoticeId();
		// Status 0 means unread. The row is switched to 1 right away, because the 3403 reply is
		// ignored.
		if (notice.getStatus() == 0) {
			markNoticeRead(noticeId);
			// 设置已读标识
			NoticeBean notice2 = (NoticeBean) noticeAdapter.getNotices().get(
					position - 1);
			notice2.setStatus(1);
			noticeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 请求网络，加载通知
	 */
	public void loadNotices() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId", loginUserBean.getiCurrStuId());
		params.put("page", page);
		// A limit of 10 matches the threshold in showNotices, where a shorter reply means no
		// further pages.
		params.put("limit", 10);
		// Code 3401 must match the 3401 case in getBackData, which receives the reply.
		Task task = new Task(3401, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		// Keeping the future in the shared list leaves it reachable by the base class.
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * 将通知标识为已读
	 * 
	 * @param noticeId
	 */
	private void markNoticeRead(int noticeId) {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("noticeId", noticeId);
		Task task = new Task(3403, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * 接收响应
	 * 
	 * @param params
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// params[0] is the task code and params[1] is the result code. For 3401, params[2] holds
		// the notice list.
		int type = (Integer) params[0];
		int dataCode = (Integer) params[1];
		switch (type) {
		case 3401:
			List<NoticeBean> notices = (List<NoticeBean>) params[2];
			switch (dataCode) {
			case 10000:
				// 数据加载成功
				showNotices(notices);
				break;
			case 10002:
				// 没有数据
				showNotices(notices);
				break;
			case 10003:
				// 接口响应失败
				if (page > 0) {
					page--;
				}
				showRefreshButton(10003);
				break;
			case 10001:
				// 网络不给力
				if (page > 0) {
					page--;
				}
				showRefreshButton(10001);
				break;
			}
			// Runs after every 3401 reply, whether it succeeded or failed, so the pull indicator
			// always ends.
			finishRefresh();
			break;
		case 3403:
			// Mark-as-read replies are ignored, because the row was already updated on click.
			break;
		case 3402:
			switch (dataCode) {
			case 10000:
				progressDialog.dismiss();
				AppUtil.showShortToast(_context, "删除成功");
				break;
			case 10001:
				progressDialog.dismiss();
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10003:
				progressDialog.dismiss();
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			break;
		}
	}

	/**
	 * 显示通知内容
	 * 
	 * @param reas
	 */
	public void showNotices(List<NoticeBean> reas) {
		// Page 0 replaces the list and later pages append. Unlike later pages, a short first page
		// disables load-more without a toast.
		if (page == 0) {
			if (reas != null && reas.size() > 0) {
				closeDataToast();
				if (noticeAdapter == null) {
					noticeAdapter = new NoticeSwipeAdapter(_context, reas,
							R.layout.activity_notice_item, loginUserBean,
							progressDialog, executorService, futures,
							httpRequestUtil);
					listView.setAdapter(noticeAdapter);
				} else {
					noticeAdapter.clearNotices();
					noticeAdapter.addNotices(reas);
				}
				if (reas.size() >= 10) {
					setLoadMoreEnabled(true);
				} else {
					setLoadMoreEnabled(false);
				}
			} else {
				// An empty first page shows the no-data state with code 10002.
				showRefreshButton(10002);
			}
		} else {
			if (reas != null && reas.size() > 0) {
				if (reas.size() >= 10) {
					setLoadMoreEnabled(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					setLoadMoreEnabled(false);
				}
				// Appending assumes the adapter was created by an earlier non-empty page-0 reply.
				noticeAdapter.addNotices(reas);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				setLoadMoreEnabled(false);
			}
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		page = 0;
		loadNotices();
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		page++;
		loadNotices();
	}

	@Override
	protected void refresh() {
		super.refresh();
		page = 0;
		loadNotices();
	}
}
