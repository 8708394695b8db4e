/*
 * Lists children's song videos in an XListView through a grid adapter, requesting ten per page.
 * initData triggers the first load; pull-to-refresh sets page to 0 and load-more increments it.
 * loadVideoList sends a Task to the shared executorService, and getBackData receives the reply by
 * task id. It renders the list or, on a failure status, rolls page back, then ends the pull
 * animations. The fields page, sortType, age and isDefault are read at each load, so they must be
 * set before loadVideoList is called.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoGridAdapter;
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

public class ChildrenFairylandMusicActivity extends BaseBussActivity implements PullRefreshListener {
	
	/**
	 * Seven tabs share one click listener; favTab is the one the English list lacks.
	 */
	private LinearLayout allTab, ageTab, hotTab, newTab, fairyTab, rankTab, favTab;
	
	private AdapterView.OnItemClickListener itemClickListener = new MusicItemClickListener(this);
	
	private XListView listView;
	
	private View.OnClickListener clickListener = new MusicTabClickListener(this);
	
	/**
	 * Both strings are sent only when sortType is 0 and go out as null values until assigned.
	 */
	String age, isDefault;
	
	/**
	 * Only the last reply's page; the adapter accumulates what is displayed.
	 */
	private List<C_ParentingVideoBean> videoList;
	
	ParentingVideoGridAdapter adapter;
	
	// 查询方式: 0 按年龄查询, 1 使用任务6007查询, 3 按播放次数排序, 其他按当前学生查询
	int sortType;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_children_fairyland_enjoy_music);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		allTab = (LinearLayout) findViewById(R.id.musicAllTab);
		ageTab = (LinearLayout) findViewById(R.id.musicAgeTab);
		hotTab = (LinearLayout) findViewById(R.id.musicHotTab);
		newTab = (LinearLayout) findViewById(R.id.musicNewTab);
		fairyTab = (LinearLayout) findViewById(R.id.musicFairyTab);
		rankTab = (LinearLayout) findViewById(R.id.musicRankTab);
		favTab = (LinearLayout) findViewById(R.id.musicFavTab);
		listView = (XListView) findViewById(R.id.musicListView);
	}
	
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("学儿歌");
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
		favTab.setOnClickListener(clickListener);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/**
	 * Begins with task 6006 and switches by sortType. A value of 3 keeps 6006 and adds sortFiled
	 * playCount, 1 uses 6007, and any value other than 0, 1 or 3 uses 6008 with the current
	 * student's userId. sortType defaults to 0, so the first load filters by age and isDefault.
	 */
	private void loadVideoList() {
		int taskID = 6006;
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("upVideoId", 0);
		params.put("page", page);
		// Ten per page, the same number showVideoList compares against to decide if more pages may
		// exist.
		params.put("limit", 10);
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("type", "72");
		
		if (sortType == 0) {
			params.put("age", age);// 按年龄查询
			params.put("isDefault", isDefault);
		} else if (sortType == 1) {
			taskID = 6007;
		} else if (sortType == 3) {
			params.put("sortFiled", "playCount");
		} else {
			params.put("userId", loginUserBean.getiCurrStuId());
			taskID = 6008;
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
		case 6006:
		case 6007:
		case 6008:
			closeDataToast();
			int statusCode = (Integer) objParams[1];
			videoList = (List<C_ParentingVideoBean>) objParams[2];
			switch (statusCode) {
			case 10000:
				showVideoList(videoList);
				break;
			// Status 10001 or 10003 undoes the page step. A failed load-more from 4 to 5 returns
			// page to 4, so the next attempt repeats page 5. Page 0 is left unchanged.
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
			// Called after any status of tasks 6006 to 6008, even codes the inner switch does not
			// list, so both pull headers always stop.
			finishListRefresh();
			break;
		}
	}
	
	/**
	 * Page 0 replaces the shown rows and higher pages append. Exactly 10 or more items keep
	 * load-more on; for example, 4 items switch it off and, past page 0, show the finished toast.
	 */
	public void showVideoList(List<C_ParentingVideoBean> videoList) {
		if (page == 0) {
			if (videoList != null && videoList.size() > 0) {
				if (adapter == null) {
					adapter = new ParentingVideoGridAdapter(_context, videoList, R.layout.item_parenting_video_list);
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
				// adapter is non-null here, since this class enables load-more only after a page-0
				// reply built it.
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
