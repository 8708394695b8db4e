/*
 * Shows a paged list of bedtime story specials that match search criteria passed in the launching
 * intent. initData reads the specialName, ageRange and storyTypeId extras and calls
 * requestStories, which submits a mode-3111 task to the shared executor. getBackData then picks
 * the 3111 result by its result code, updates the match-count label and hands the list to
 * showStories, which replaces the rows on page 0 and appends them on later pages. Pull-to-refresh
 * resets the inherited page counter to 0 and load-more increments it; failed loads roll it back so
 * the same page is asked for again.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StorySpecialAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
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

public class BedTimeStorySeachResultActivity extends BaseBussActivity implements PullRefreshListener  {
	private XListView listView;
	StorySpecialAdapter adapter;
	private TextView resultCountView;
	/**
	 * These three criteria stay null when the intent lacks the extra, and requestStories puts them
	 * into the request map as they are, null included.
	 */
	private String specialName;
	private String storyTypeId;
	private String ageRange;
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_bed_story_search_result);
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
		listView = (XListView) findViewById(R.id.listview);
		resultCountView = (TextView) findViewById(R.id.tv_result);
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		listView.setPullRefreshListener(this);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("睡前故事");
		if (getIntent() != null && getIntent().getStringExtra("specialName") != null) {
			specialName = getIntent().getStringExtra("specialName");
		}
		if (getIntent() != null && getIntent().getStringExtra("ageRange") != null) {
			ageRange = getIntent().getStringExtra("ageRange");
		}
		if (getIntent() != null && getIntent().getStringExtra("storyTypeId") != null) {
			storyTypeId = getIntent().getStringExtra("storyTypeId");
		}
		requestStories();// 请求故事
	}
	
	/**
	 * 获取睡前故事列表
	 * 3111
	 */
	private void requestStories() {
		// The request is rebuilt on every call from the current criteria and page, so refresh and
		// load-more only need to change page first. The limit of 10 must match the >= 10 checks in
		// showStories, or load-more would be enabled or disabled on the wrong page.
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("specialName", specialName);
		params.put("storyTypeId", storyTypeId);
		params.put("ageRange", ageRange);
		params.put("page", page);
		params.put("userid", loginUserBean.getiCurrStuId());
		params.put("limit", 10);
		Task task = new Task(3111, params);
		MessageDispatcher dispater = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> f = executorService.submit(dispater);
		futures.add(f);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// For this screen params holds the mode, the result code, then an optional story list at
		// index 2 and an optional total count at index 3.
		int mode = (Integer) params[0];
		int result = (Integer) params[1];
		ArrayList<CStorySpecialBean> resultList = null;

		switch (mode) {
		// 睡前故事
		case 3111:
			// The list is read only when present, so resultList can reach showStories as null,
			// which treats it as an empty page.
			if (params.length > 2 && params[2] != null) {
				resultList = (ArrayList<CStorySpecialBean>) params[2];
			}
			switch (result) {
			// 有数据
			case 10000:
				if (params.length >= 4 && params[3] != null) {
					// A blank count is shown as "0"; for example a count of "25" gives a label
					// reporting 25 matching results.
					String count = StringUtil.isEmpty(params[3].toString()) ? "0"
							: params[3].toString();
					resultCountView.setText("共搜索到" + count + "条相匹配的结果:");
				} else {
					resultCountView.setText("共搜索到0条相匹配的结果");
				}
				showStories(resultList);
				break;
			case 10001:
				// 请求错误
				if (page > 0) page--;
				resultCountView.setText("共搜索到0条相匹配的结果");
				showRefreshButton(10001);
				break;
			case 10002:
				// 没有数据
				resultCountView.setText("共搜索到0条相匹配的结果");
				showStories(resultList);
				break;
			case 10003:
				// 请求失败
				if (page > 0) page--;
				resultCountView.setText("共搜索到0条相匹配的结果");
				showRefreshButton(10003);
				break;
			default:
				break;
			}
			// Runs for every 3111 result code, so the refresh and load-more spinners stop even
			// when the request failed.
			finishListLoading();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 完成加载列表
	 */
	public void finishListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.getCurrentTime());
		listView.completeLoad();
	}
	
	public void showStories(List<CStorySpecialBean> storys) {
		// Page 0 means a first load or a refresh, so existing rows are replaced; an empty first
		// page shows the no-data state, which hides the list.
		if (page == 0) {
			if (storys != null && storys.size() > 0) {
				closeDataToast();
				if (adapter == null) {
					adapter = new StorySpecialAdapter(_context, storys,
							R.layout.item_story_special, imageLoader,loginUserBean.getvStoryPath());
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(storys);
				}
				// A page shorter than the limit of 10 is taken as the last one, so pulling up to
				// load more is turned off.
				if (storys.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
			} else {
				showRefreshButton(10002);
			}
		} else {
			// Later pages append to the adapter built for page 0; a short or empty page shows the
			// end-of-data toast and turns load-more off.
			if (storys != null && storys.size() > 0) {
				if (storys.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				adapter.addAll(storys);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			closeDataToast();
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
		// On request errors (10001, 10003) the list stays visible so rows already loaded remain
		// usable; no data (10002) hides it.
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
		requestStories();
	}
	
	@Override
	public void onRefresh() {
		page = 0;
		requestStories();
	}

	@Override
	public void onLoadMore() {
		page++;
		requestStories();
	}
	/**
	 * Row clicks are handled by SearchResultItemClickListener, which is given this activity.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new SearchResultItemClickListener(this);
}
