/*
 * Lists cartoon videos with a category bar and pull-to-refresh paging in pages of ten. A category
 * tap sets the filter state (sortType, ageFilter, defaultFilter) and reloads from page 0.
 * loadVideos turns that state into one of three task ids (6002, 6003, 6004) and submits it to the
 * shared executor. getBackData treats all three the same way: it passes the list to showVideos,
 * which replaces rows on page 0 and appends them on later pages, and then ends any refresh or
 * load-more animation. The inherited page counter is shared by the listener, the pull callbacks
 * and showVideos, and is stepped back when a load fails.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoAdapter;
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

/**
 * 动漫视频列表
 */
public class ChildrenFairylandCartoonActivity extends BaseBussActivity implements PullRefreshListener {
	
	private XListView listView;
	private LinearLayout categoryLayoutAll;
	private LinearLayout categoryLayout1;

	private LinearLayout categoryLayout2;
	private LinearLayout categoryLayout3;
	private LinearLayout categoryLayout4;
	
	private LinearLayout categoryLayout5;
	private LinearLayout categoryLayout6;
	 
	private List<C_ParentingVideoBean> videoList;
	private ParentingVideoAdapter videoAdapter;
	/**
	 * Chooses the request in loadVideos: 0 filters by age or default flag, 1 uses task 6003, 3
	 * sorts by play count, and any other value sends the user id as task 6004.
	 */
	int sortType;
	/**
	 * Sent only when sortType is 0; null means no filter of that kind.
	 */
	String ageFilter;
	String defaultFilter;
	
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Filters are reset first so a new category never keeps the filter of the previous
			// one; the all tile then requests with no filter.
			sortType = 0;
			ageFilter = null;
			defaultFilter = null;
			
			switch (v.getId()) {
			case R.id.category_layout_all:
				
				break;

			case R.id.cartoon_category_layout1:
				
				sortType = 0;
				defaultFilter = "1";
				break;

			case R.id.cartoon_category_layout2:
				
				sortType = 0;
				ageFilter = "2";
				break;

			case R.id.cartoon_category_layout3:
				
				sortType = 0;
				ageFilter = "1";
				break;

			case R.id.cartoon_category_layout4:
				
				sortType = 0;
				ageFilter = "3";
				break;

			case R.id.cartoon_category_layout5:
				
				// Play-count ordering; the age and default filters are not sent for this sort.
				sortType = 3;
				break;

			case R.id.cartoon_category_layout6:
				
				// Value 4 falls into the last branch of loadVideos, which adds the user id and
				// uses task 6004.
				sortType = 4;
				break;
			} 		
			
			// Any category change starts again from the first page.
			page = 0;
			loadVideos();
			showDataLoad();
		}
	};

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
 
		@Override 
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 
			// the list wraps its adapter for header and footer, so items are taken from the list itself
			C_ParentingVideoBean bean = (C_ParentingVideoBean) parent.getItemAtPosition(position);

			if (bean != null) {
 
				int type = bean.getType();
				
				Intent toIntent = new Intent(_context, ChildrenFairylandCartoonDetailActivity.class);  
				Bundle bundle = new Bundle();
				bundle.putSerializable("bean", bean);
				bundle.putInt("type", type);
				toIntent.putExtras(bundle);
				startActivity(toIntent);
			} 
		}  
	}; 
  
	@Override
	public void setCustomLayout() {

		super.setCustomLayout(); 
		setContentView(R.layout.activity_children_cartoon);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() { 

		super.initView();
		categoryLayoutAll = (LinearLayout) findViewById(R.id.category_layout_all);
		categoryLayout1 = (LinearLayout) findViewById(R.id.cartoon_category_layout1);
		categoryLayout2 = (LinearLayout) findViewById(R.id.cartoon_category_layout2);
		categoryLayout3 = (LinearLayout) findViewById(R.id.cartoon_category_layout3);
		categoryLayout4 = (LinearLayout) findViewById(R.id.cartoon_category_layout4);
		categoryLayout5 = (LinearLayout) findViewById(R.id.cartoon_category_layout5);
		categoryLayout6 = (LinearLayout) findViewById(R.id.cartoon_category_layout6);
		listView = (XListView) findViewById(R.id.video_list);
	}

	@Override
	public void initData() {

		super.initData();

		tvTitleName.setText("看动漫");
		// The first load uses the field defaults, sortType 0 with no filters, which is the same
		// request as the all tile.
		loadVideos();
	}

	@Override
	public void BindComponentEvent() {
 
		super.BindComponentEvent();

		listView.setPullRefreshListener(ChildrenFairylandCartoonActivity.this);

		categoryLayoutAll.setOnClickListener(clickListener);
		categoryLayout1.setOnClickListener(clickListener);
		categoryLayout2.setOnClickListener(clickListener);
		categoryLayout3.setOnClickListener(clickListener);
		categoryLayout4.setOnClickListener(clickListener);
		categoryLayout5.setOnClickListener(clickListener);
		categoryLayout6.setOnClickListener(clickListener);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Builds one page request of ten items with type 71 and the current filters. For example,
	 * after the third tile, sortType is 0 and ageFilter is "1", so age is "1", isDefault is null
	 * and the task is 6002.
	 */
	private void loadVideos() {

		int taskType = 6002;
		
		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("upVideoId", 0);
		param.put("page", page); 
		param.put("limit", 10); 
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		param.put("type", "71"); 
			
		if (sortType == 0) {
			
			param.put("age", ageFilter);
			param.put("isDefault", defaultFilter);
		} else if (sortType == 1) {
			
			taskType = 6003;
		}
		else if (sortType == 3) {
			
			param.put("sortFiled", "playCount");
		} else {
			
			param.put("userId", loginUserBean.getiCurrStuId());
			taskType = 6004;
		}
		
		Task task = new Task(taskType, param);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... objects) {

		super.getBackData(objects);

		switch ((Integer) objects[0]) {
		case 6002:
		case 6003:
		case 6004:
			
			closeDataToast();
			
			int type = (Integer) objects[1];			
			videoList = (List<C_ParentingVideoBean>) objects[2];
			switch (type) {
			case 10000:
				
				showVideos(videoList);				
				break;

			case 10001:					
				
				// A failed page is undone so the next load-more asks for the same page again: if
				// page 3 fails, page drops to 2 and the next onLoadMore requests 3 again.
				if (page > 0) page--;
				showRefreshButton(10001);
				break;

			case 10002:
				
				showVideos(videoList);
				break;

			case 10003:
				
				if (page > 0) page--;
				showRefreshButton(10003);
				break;

			default:
				break;
			}
			// Runs for every result code so the pull header and footer never stay spinning.
			finishRefreshing();
			break;

		default:
			break;
		}
	}

	/**
	 * On page 0, replaces the rows, or clears them and shows the refresh button when the list is
	 * empty. On later pages, appends the rows. Load-more stays enabled only when a page comes back
	 * full: a page of 10 enables it, while a page of 7 disables it and shows the end-of-data
	 * toast.
	 */
	public void showVideos(List<C_ParentingVideoBean> list) {			
				
		if (page == 0) {

			if (list != null && list.size() > 0) {
				
				if (videoAdapter == null) {
					
					videoAdapter = new ParentingVideoAdapter(_context, list, R.layout.item_children_cartoon_list);
					listView.setAdapter(videoAdapter);
				} else {
					
					videoAdapter.clear();
					videoAdapter.addAll(list);
				}
				
				if (list.size() >= 10) {
					
					listView.setPullLoadEnable(true);
				} else {
					
					listView.setPullLoadEnable(false);
				}
				closeDataToast();
			} else {

				if (videoAdapter != null) {
					
					videoAdapter.clear();
				}
				listView.setPullLoadEnable(false);
				showRefreshButton(10002);
			}			
		} else {
			
			if (list != null && list.size() > 0) {
				
				if (list.size() >= 10) {
					
					listView.setPullLoadEnable(true);
				} else {
					
					AppUtil.showShortToast(_context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				// A later page only follows a non-empty page 0, which created the adapter, because
				// an empty page 0 disables load-more.
				videoAdapter.addAll(list);
			} else {

				AppUtil.showShortToast(_context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			closeDataToast();
		}
	}

	@Override
	public void onRefresh() {

		// Pull-down refresh reloads the first page with the current filters, without the loading
		// indicator.
		page = 0;
		loadVideos();
	}
 
	@Override
	public void onLoadMore() {

		// page advances before the request; getBackData steps it back if the request fails.
		page++;
		loadVideos();
	}

	@Override
	public void refresh() {

		// Same as onRefresh, but also shows the loading indicator.
		page = 0;
		loadVideos();
		showDataLoad();
	}
	
	/**
	 * Ends both the refresh and load-more states and stamps the header with the current time
	 * formatted as yyyy-MM-dd HH:mm.
	 */
	public void finishRefreshing() {
		
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
		listView.completeLoad();
	}
}
