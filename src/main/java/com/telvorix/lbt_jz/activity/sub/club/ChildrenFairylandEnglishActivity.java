/*
 * Lists English videos page by page in an XListView, ten items per request. initData starts the
 * first load. Pull-to-refresh resets page to 0, load-more advances it, and loadVideoList submits a
 * Task on the shared executorService. The reply arrives in getBackData keyed by task id. It is
 * either rendered by showVideoList or, on a failure status, page steps back; after that the pull
 * indicators are stopped. The fields page, sortType and age are read on every load, so they must
 * hold the wanted query before loadVideoList runs.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoListAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ChildrenFairylandEnglishActivity extends BaseBussActivity implements PullRefreshListener {
	
	private LinearLayout allTab, ageTab, hotTab, newTab, fairyTab, rankTab;
	
	private AdapterView.OnItemClickListener itemClickListener = new EnglishItemClickListener(this);
	
	private XListView listView;
	
	private View.OnClickListener clickListener = new EnglishTabClickListener(this);
	
	/**
	 * Sent only when sortType is 0. Until something assigns it, the age key is put with a null
	 * value.
	 */
	String age;
	
	/**
	 * Holds only the most recent reply's page; the adapter keeps every page shown so far.
	 */
	private List<C_ParentingVideoBean> videoList;
	
	ParentingVideoListAdapter adapter;
	
	// 查询方式: 0 按年龄查询, 1 使用任务6010查询, 3 按播放次数排序, 其他按当前学生查询
	int sortType;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_children_fairyland_english);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		allTab = (LinearLayout) findViewById(R.id.allTab);
		ageTab = (LinearLayout) findViewById(R.id.ageTab);
		hotTab = (LinearLayout) findViewById(R.id.hotTab);
		newTab = (LinearLayout) findViewById(R.id.newTab);
		fairyTab = (LinearLayout) findViewById(R.id.fairyTab);
		rankTab = (LinearLayout) findViewById(R.id.rankTab);
		listView = (XListView) findViewById(R.id.listView);
	}
	
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("学英语");
		loadVideoList();
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		listView.setPullRefreshListener(this);
		allTab.setOnClickListener(clickListener);
		ageTab.setOnClickListener(clickListener);
		hotTab.setOnClickListener(clickListener);
		newTab.setOnClickListener(clickListener);
		fairyTab.setOnClickListener(clickListener);
		rankTab.setOnClickListener(clickListener);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/**
	 * Starts from task 6009 and lets sortType pick the variant. A value of 3 keeps 6009 and adds
	 * sortFiled playCount, 1 switches to 6010, and any value other than 0, 1 or 3 switches to 6011
	 * with the current student's userId. An int field starts at 0, so the first load from initData
	 * takes the age branch.
	 */
	private void loadVideoList() {
		int taskID = 6009;
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("upVideoId", 0);
		params.put("page", page);
		// This page size of 10 matches the check in showVideoList that decides whether another
		// page may be requested.
		params.put("limit", 10);
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("type", "73");
		
		if (sortType == 0) {
			params.put("age", age);// 按年龄查询
		} else if (sortType == 1) {
			taskID = 6010;
		} else if (sortType == 3) {
			params.put("sortFiled", "playCount");
		} else {
			params.put("userId", loginUserBean.getiCurrStuId());
			taskID = 6011;
		}
		
		Task getSpaceTask = new Task(taskID, params);
		MessageDispatcher request = new MessageDispatcher(httpRequestUtil, getSpaceTask);
		Future<?> future = executorService.submit(request);
		futures.add(future);
	}
	
	@Override
	public void getBackData(Object... objParams) {
		super.getBackData(objParams);
		switch ((Integer) objParams[0]) {
		case 6009:
		case 6010:
		case 6011:
			closeDataToast();
			int statusCode = (Integer) objParams[1];
			videoList = (List<C_ParentingVideoBean>) objParams[2];
			switch (statusCode) {
			case 10000:
				showVideoList(videoList);
				break;
			// Status 10001 or 10003 gives back the page that failed. If load-more moved page from
			// 2 to 3, it returns to 2, so the next pull asks for page 3 again. Page 0 is never
			// decremented.
			case 10001:
				if (page > 0)
					page--;
				showRefreshButton(10001);
				break;
			case 10002:
				showVideoList(videoList);
				break;
			case 10003:
				if (page > 0)
					page--;
				showRefreshButton(10003);
				break;
			}
			// Runs for every status of these three tasks, including codes the inner switch
			// ignores, so the pull headers do not stay spinning.
			finishListRefresh();
			break;
		}
	}
	
	/**
	 * Page 0 replaces the list contents and later pages append to it. A full page of 10 keeps
	 * load-more enabled; a shorter one, say 7 items, turns it off.
	 */
	public void showVideoList(List<C_ParentingVideoBean> videoList) {
		if (page == 0) {
			if (videoList != null && videoList.size() > 0) {
				if (adapter == null) {
					adapter = new ParentingVideoListAdapter(_context, videoList, R.layout.item_parenting_video_list);
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(videoList);
				}
				if (videoList.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
				
				closeDataToast();
			} else {
				if (adapter != null)
					adapter.clear();
				listView.setPullLoadEnable(false);
				showRefreshButton(10002);
			}
		} else {
			if (videoList != null && videoList.size() > 0) {
				if (videoList.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				// adapter exists here because this class turns load-more on only after a page-0
				// reply has created it.
				adapter.addAll(videoList);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			closeDataToast();
		}
	}
	
	@Override
	public void onRefresh() {
		page = 0;
		loadVideoList();
	}
	
	@Override
	public void onLoadMore() {
		page++;
		loadVideoList();
	}
	
	@Override
	public void refresh() {
		page = 0;
		loadVideoList();
		showDataLoad();
	}
	
	public void finishListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		String time = DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm");
		listView.setRefreshTime(time);
		listView.completeLoad();
	}
}
