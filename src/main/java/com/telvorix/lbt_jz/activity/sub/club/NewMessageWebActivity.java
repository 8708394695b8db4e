/*
 * Shows a paged list of new messages for the current student inside a pull-to-refresh scroll view.
 * Each time the screen opens, initData deletes the student's stored message records, shows the
 * loading state and requests page 0 of 10 items. The reply goes to a NewMessageCallback that holds
 * this activity. showMessages then either replaces the list or appends to it, depending on the
 * page number. Pull-to-refresh and refresh() reset the page to 0, and load-more moves to the next
 * page. showDataLoad, closeDataToast and showRefreshButton together decide whether the scroll view
 * is shown.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.NewMessageAndroidData;
import com.telvorix.lbt_jz.bean.response.club.NewMessageContentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.NewMessageDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMessageWebActivity extends BaseBussActivity implements
		PullRefreshListener2 {

	private XScrollView scrollView;// 下拉刷新
	private NoScrollListView listView;// 列表
	private View headerView;
	/**
	 * Zero-based page index sent as "page". It is reset to 0 by onRefresh and refresh, raised by
	 * onLoadMore, and read by showMessages to choose between replacing and appending.
	 */
	int page = 0;

	/**
	 * Built on the first non-empty page-0 reply and reused afterwards, so later pages can only be
	 * appended once a page 0 has filled it.
	 */
	private NewMessageAdapter adapter = null;

	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Filled by initImageOptions during initData.
	 */
	DisplayImageOptions imageOptions;
	private NewMessageDao messageDao;
	/**
	 * Set only when the launching intent has a "type" extra; otherwise it stays null.
	 */
	private String messageType;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_club_message_list);
		_context = this;
		this.setDisplayTitle(true);
		this.setCloseDataToast(false);
		this.setSlidingMenu(-1, false);
		this.setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		initDataToastView();
		scrollView = (XScrollView) findViewById(R.id.scroll_view);
		scrollView.smoothScrollTo(0, 20);
		headerView = LayoutInflater.from(_context).inflate(
				R.layout.activity_club_message_list_item_list_head, null);
		// The list lives inside the inflated header, so the header must be inflated and attached
		// before listView is looked up in it.
		scrollView.setView(headerView);
		listView = (NoScrollListView) headerView.findViewById(R.id.list);
	}

	@Override
	public void initData() {
		super.initData();
		intent = getIntent();
		if (intent != null && intent.getStringExtra("type") != null) {
			messageType = intent.getStringExtra("type");
		}

		this.initImageOptions();
		messageDao = NewMessageDao.getInstance(_context);
		// The student's locally stored new-message records are cleared every time this screen
		// initialises, before the server list is requested.
		messageDao.deleteByStudent(loginUserBean.getiCurrStuId());
		// 设置默认视图
		tvcenter.setText("新消息");
		tvTitleName.setText("返回");
		listView.setDividerHeight(AppUtil.dpToPx(_context, 10.0F));
		// Hides the scroll view until closeDataToast shows it again for a non-empty first page.
		showDataLoad();
		loadMessages();
	}

	/**
	 * 初始化设置图片
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.pic_default_large)
				.showImageOnFail(R.drawable.pic_default_large).cacheInMemory(
						true).cacheOnDisc(true).imageScaleType(
						ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	private void loadMessages() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", "" + loginUserBean.getiCurrStuId());
		params.put("page", page + "");
		// Ten per page matches the threshold in showMessages, where a reply with fewer than 10
		// items is treated as the last page.
		params.put("size", "10");
		// The callback is told to parse the reply as NewMessageAndroidData and holds this activity
		// so it can report back.
		NewMessageCallback callback = new NewMessageCallback(this);
		callback.setType(NewMessageAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5,
				"/interface/dynamic/selectMyMessage.do", params, callback);
	}

	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new NewMessageBackListener(this));
		scrollView.setPullRefreshListener(this);
	}

	/**
	 * 显示内容
	 * 
	 * @param messages
	 */
	public void showMessages(List<NewMessageContentBean> messages) {
		// Page 0 replaces whatever is shown, and any later page is appended.
		if (page == 0) {
			if (messages != null && messages.size() > 0) {
				closeDataToast();
				if (adapter == null) {
					adapter = new NewMessageAdapter(this, _context, messages,
							R.layout.activity_club_message_list_item);
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(messages);
					adapter.notifyDataSetChanged();
				}
				// For example, 10 items keep load-more on, while 7 items turn it off and show the
				// "all loaded" toast.
				if (messages.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
					AppUtil.showShortToast(_context, "数据加载完毕");
				}
			} else {
				// An empty first page uses code 10002, which hides the scroll view.
				showRefreshButton(10002);
			}
		} else {
			if (messages != null && messages.size() > 0) {
				if (messages.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Appending assumes the adapter already exists from an earlier non-empty page-0
				// reply.
				adapter.addAll(messages);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}

		}
	}

	@Override
	public void onRefresh() {
		page = 0;
		loadMessages();
	}

	@Override
	public void onLoadMore() {
		page++;
		loadMessages();
	}

	@Override
	public void refresh() {
		super.refresh();
		page = 0;
		loadMessages();
	}

	@Override
	public void showDataLoad() {
		super.showDataLoad();
		scrollView.setVisibility(View.GONE);
	}

	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRefreshButton(int errorCode) {
		super.showRefreshButton(errorCode);
		// 10001 and 10003 keep the scroll view visible with a toast. 10002 hides it without a
		// toast. Any other code only gets the base-class handling.
		switch (errorCode) {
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
	 * Stops both the pull-refresh and the load-more indicators, whichever one was running, and
	 * stamps the current time as the last refresh time.
	 */
	public void stopRefreshing() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();

	}

}
