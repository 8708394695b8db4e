/*
 * Shows a paged list of SmsReceiveBean rows for one sent message, chosen by the smsSendId intent
 * extra. Each request submits task 213 with the login credentials, the send id, the page and a
 * limit of 10 to the executor. getBackData reads the error code from obj[1] and the list from
 * obj[2]. page is zero-based: refresh paths reset it to 0, load-more increments it, and showList
 * replaces the rows on page 0 and appends them otherwise.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.SmsReceiveAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class SmsReceiveInfoActivity extends BaseBussListActivity {

	private Integer smsSendId = null;
	private SmsReceiveAdapter smsAdapter;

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
		btnSearch.setVisibility(View.GONE);
		// The button is added as a header here, before showList sets an adapter, since older
		// Android versions reject header views added after setAdapter.
		Button explainButton = new Button(this);
		explainButton.setText("用户接收状态说明");
		explainButton.setTextColor(Color.BLACK);
		explainButton.setTextSize(20);
		explainButton.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.layout_bussiness_listview_bg));
		explainButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				View dialogView = LayoutInflater.from(_context).inflate(
						R.layout.dialog_layout, null);
				final Dialog dialog = new Dialog(_context,
						R.style.nothing_dialog);
				dialog.setContentView(dialogView);
				Window dialogWindow = dialog.getWindow();
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();

				lp.x = 0;
				// The dialog takes 80% of the screen width, for example 864 pixels on a screen
				// 1080 pixels wide.
				lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
				dialogWindow.setAttributes(lp);
				Button cancelButton = (Button) dialogView
						.findViewById(R.id.dialog_cancel);
				cancelButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
		listView.addHeaderView(explainButton);
	}

	@Override
	public void initData() {
		super.initData();
		intent = getIntent();
		// The starting intent must carry extras; if the smsSendId key is missing, getInt yields 0.
		smsSendId = intent.getExtras().getInt("smsSendId");
		requestList();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		page = 0;
		requestList();
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// The page is advanced before the request, and getBackData steps it back if the request
		// fails.
		page++;
		requestList();
	}

	@Override
	protected void refresh() {
		super.refresh();
		page = 0;
		requestList();
	}

	public void requestList() {

		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("smsSendId", smsSendId);
		params.put("page", page);
		// This limit of 10 matches the full-page threshold that showList uses to decide whether
		// more data may exist.
		params.put("limit", 10);

		Task task = new Task(213, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... obj) {
		int miTag = (Integer) obj[0];
		switch (miTag) {
		case 213:
			int errorCode = (Integer) obj[1];
			List<SmsReceiveBean> list = (List<SmsReceiveBean>) obj[2];
			switch (errorCode) {
			case 10000:
				showList(list);
				break;
			case 10001:
				// Stepping back means the next load-more asks again for the failed page; for
				// example, a failed page 2 resets page to 1, and the next load-more requests 2
				// again.
				if (page > 0) {
					page--;
				}
				showRefreshButton(10001);
				break;
			case 10002:
				showList(list);
				break;
			case 10003:
				if (page > 0) {
					page--;
				}
				showRefreshButton(10003);
				break;
			}
			break;
		}
		// finishRefresh runs for any tag and error code, including failures.
		finishRefresh();
	}

	private void showList(List<SmsReceiveBean> list) {
		if (page == 0) {
			// 刷新数据
			if (list != null && list.size() > 0) {
				closeDataToast();
				// The adapter is created lazily on the first non-empty page 0 and reused after
				// that.
				if (smsAdapter == null) {
					smsAdapter = new SmsReceiveAdapter(_context, list,
							R.layout.activity_sms_receive_info);
					listView.setAdapter(smsAdapter);
				} else {
					smsAdapter.clear();
					smsAdapter.addAll(list);
				}
				// Only a full page of 10 rows keeps load-more on; for example, a first page of 7
				// rows turns it off.
				if (list.size() >= 10)
					setLoadMoreEnabled(true);
				else
					setLoadMoreEnabled(false);
			} else {
				// An empty first page shows the refresh button with code 10002, even when the
				// request reported 10000.
				showRefreshButton(10002);
			}
		} else {
			// 加载更多数据
			if (list != null && list.size() > 0) {
				if (list.size() >= 10)
					setLoadMoreEnabled(true);
				else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					setLoadMoreEnabled(false);
				}
				// This relies on an earlier page-0 load having created smsAdapter.
				smsAdapter.addAll(list);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				setLoadMoreEnabled(false);
			}
		}
	}
}
