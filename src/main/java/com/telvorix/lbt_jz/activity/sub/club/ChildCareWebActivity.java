/*
 * Shows child-care content handed in through intent extras, a "type" string and a bundle "yuer"
 * holding a serializable list under "yuerbean", inside an XScrollView. The scroll view's content
 * is an inflated header that contains a NoScrollListView. initData reads the extras, sets the
 * title texts, then calls showContent, which only toggles load-more or the empty state.
 * Pull-refresh and load-more both call requestContent, which stops the scroll view's indicators
 * and stamps the refresh time. Item clicks go to a listener that receives this activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.FinderContentBean;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.List;

/**
 * 育儿宝典 详情页面
 * 
 */
public class ChildCareWebActivity extends BaseBussActivity implements PullRefreshListener2 {
	private XScrollView scrollView;
	private View headerView;

	/**
	 * Starts at 1, which selects the first-page branch of showContent; no method in this class
	 * changes it.
	 */
	private int pageIndex = 1;
	private NoScrollListView contentListView;
	private String contentType;
	/**
	 * Stays null unless initData finds the "yuer" bundle.
	 */
	private List<FinderContentBean> contentList = null;

	private AdapterView.OnItemClickListener itemClickListener = new ChildCareFinderItemClickListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this.setContentView(R.layout.activity_childcare_web);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		initDataToastView();
		this.scrollView = (XScrollView) findViewById(R.id.xsv_webview);

		// Inflated without a parent, then handed to the scroll view as its content.
		headerView = LayoutInflater.from(_context).inflate(R.layout.header_contentlist, null);

		scrollView.setView(headerView);

		// Looked up in headerView rather than the activity layout, because the list lives inside
		// the inflated header.
		contentListView = (NoScrollListView) headerView.findViewById(R.id.lv_contentlist);
	}

	@Override
	public void initData() {
		super.initData();
		intent = getIntent();
		if (intent != null) {
			if (intent.getStringExtra("type") != null) {
				contentType = intent.getStringExtra("type");
			}
			Bundle bundle = intent.getBundleExtra("yuer");
			if (bundle != null) {
				// Unchecked cast of the serialized extra; a bundle without "yuerbean" leaves the
				// list null.
				contentList = (List<FinderContentBean>) bundle.getSerializable("yuerbean");
			}
		}
		tvcenter.setText("育儿宝典");
		tvTitleName.setText("返回");

		// Because closeDataToast runs after showContent, the scroll view ends up visible even when
		// showContent hid it for an empty list.
		showContent(contentList);
		closeDataToast();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		this.scrollView.setPullRefreshListener(this);
		contentListView.setOnItemClickListener(itemClickListener);
	}

	public void showContent(List<FinderContentBean> list) {
		// Example: on the first page, 12 items turn load-more on and 3 turn it off; a null or
		// empty list shows the no-data state.
		if (pageIndex == 1) {
			if (list != null && list.size() > 0) {
				this.closeDataToast();
				if (list.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
				}
			} else {
				// 没有数据
				this.showRefreshButton(10002);
			}
		} else {
			if (list != null && list.size() > 0) {
				if (list.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
			} else {
				// 没有数据了
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}
		}
	}

	@Override
	public void onRefresh() {
		// Makes the scroll view visible, then ends the pull indicators.
		closeDataToast();
		requestContent();
	}

	@Override
	public void onLoadMore() {
		closeDataToast();
		requestContent();
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	// 数据加载时
	@Override
	public void showDataLoad() {
		super.showDataLoad();
		scrollView.setVisibility(XScrollView.GONE);
	}

	// 数据加载完毕
	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(XScrollView.VISIBLE);
	}

	// 显示刷新按钮
	@Override
	public void showRefreshButton(int flag) {
		super.showRefreshButton(flag);
		switch (flag) {
		case 10001:// 网络连接出现问题
			scrollView.setVisibility(XScrollView.VISIBLE);
			AppUtil.showShortToast(_context, "您的网络不给力");
			break;
		case 10002:// 没有数据
			scrollView.setVisibility(XScrollView.GONE);
			break;
		case 10003:// 接口响应失败
			scrollView.setVisibility(XScrollView.VISIBLE);
			AppUtil.showShortToast(_context, "接口响应失败");
			break;
		}
	}

	@Override
	public void closeRefreshButton(){
		super.closeRefreshButton();
	}

	// 结束刷新和加载，更新刷新时间
	public void requestContent() {
		// Ends both pull gestures and stamps the current time as the last refresh time.
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}
}
