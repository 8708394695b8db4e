/*
 * Runs a keyword search in one of two discover categories and shows paged results in a
 * pull-refresh scroll view. The "typeflag" extra picks the category. The search button resets page
 * to 1, closes the keyboard and posts the request, and FinderSearchCallback handles the response.
 * showResults replaces rows on page 1 and appends on later pages. An empty first page calls
 * showRefreshButton(10002), which hides the list, and load-more stays off until a page of 10
 * results arrives.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.DiscoverAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.HashMap;
import java.util.List;

public class FinderSerachActivity extends BaseBussActivity implements View.OnClickListener,PullRefreshListener2 {
	
	private ImageView backButton;
	
	private EditText keywordInput;
	
	private TextView searchButton;
	
	private XScrollView scrollView;
	
	private View headerView;
	
	private NoScrollListView resultList;
	
	private DiscoverAdapter resultAdapter;
	
	private int page = 1;
	/**
	 * Stays -1 when the extra is missing; only the value 1 selects the first category name in
	 * searchDiscover.
	 */
	private int typeFlag = -1;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_finder_search);
		_context = this;
		setDisplayTitle(false);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
		
	}

	@Override
	public void initView() {
		super.initView();
		
		initDataToastView();
		
		
		backButton = (ImageView) findViewById(R.id.top_back_imageview);
		
		keywordInput = (EditText) findViewById(R.id.finder_search_bar_keyword);
		searchButton = (TextView) findViewById(R.id.finder_search_bar_button);
		
		scrollView = (XScrollView) findViewById(R.id.scrollView);
		headerView = LayoutInflater.from(_context).inflate(R.layout.include_list, null);
		scrollView.setView(headerView);

		resultList = (NoScrollListView) headerView.findViewById(R.id.listview);
		
	}

	@Override
	public void initData() {
		super.initData();
		
		Intent intent = getIntent();
		if (intent != null)
		{
			typeFlag = intent.getIntExtra("typeflag", -1);
		}
		
		closeDataToast();
		
		// Load-more starts off because no search has run yet.
		scrollView.setPullLoadEnable(false);
		
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		
		searchButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		scrollView.setPullRefreshListener(this);
		
		resultList.setOnItemClickListener(itemClickListener);
		
	}
	
	
	/**
	 * Created in the field initializer, so it exists before BindComponentEvent sets it on the
	 * list.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new FinderSearchItemClickListener(this);
	
	

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.top_back_imageview:
			finish();
			break;
		case R.id.finder_search_bar_button:
			// The list is hidden during the request, and page is reset so that showResults
			// replaces the old rows instead of appending to them.
			showDataLoad();
			page = 1;
			
			CloseInputMethod();
			
			searchDiscover();
			
			break;
		default:
			break;
		}

	}

	
	private void searchDiscover() {

		HashMap<String, String> params = new HashMap<String, String>();
		// Only typeFlag 1 picks the first name. Any other value, including the default -1, picks
		// the second.
		params.put("typeName",typeFlag==1?"幼教课堂":"育儿宝典");
		// The keyword is sent exactly as typed, including when it is empty.
		params.put("keyword",keywordInput.getText().toString());
		params.put("page",page + "");
		params.put("limit","10");
		FinderSearchCallback callback = new FinderSearchCallback(this);
		callback.setType(DiscoverAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/discover/findByTypeAndPage.do", params, callback);

	}
	
	public void showResults(List<DiscoverData> results)
	{
		if (page == 1) {
			if (results != null && results.size() > 0) {
				closeDataToast();

				// The adapter is built on the first non-empty result page and reused by later
				// searches.
				if (resultAdapter == null) {
					resultAdapter = new DiscoverAdapter(_context, results,
							R.layout.include_classcircle_list_item);
					resultList.setAdapter(resultAdapter);
				} else {
					resultAdapter.clear();
					resultAdapter.addAll(results);
				}

				// The threshold of 10 matches the limit: a page of 10 keeps load-more on, while 4
				// results turn it off.
				if (results.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
				}
			} else {
				// With no first-page results, event 10002 hides the scroll view.
				showRefreshButton(10002);
			}
		} else {

			if (results != null && results.size() > 0) {
				if (results.size() >= 10) {
					scrollView.setPullLoadEnable(true);

				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Appends to the adapter created by the first page.
				resultAdapter.addAll(results);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}

		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent resultIntent,
			Bundle datas) {
		super.doActivityResult(requestCode, resultIntent, datas);

	}

	/**
	 * Repeats the search with the current keyword and page.
	 */
	public void reloadSearch()
	{
		searchDiscover();
	}
	
	@Override
	public void onRefresh() {
		page = 1;
		searchDiscover();
	}

	@Override
	public void onLoadMore() {
		page = page + 1;
		searchDiscover();
	}
	
	@Override
	public void refresh() {
		super.refresh();
		page = 1;
		reloadSearch();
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
	public void showRefreshButton(int event) {
		super.showRefreshButton(event);
		// Events 10001 and 10003 keep the list visible and show a toast; 10002 hides the list.
		// Other values change nothing here.
		switch (event) {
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
		default:
			break;
		}
	}

	/** A failed search: the next load-more asks for the same page again. */
	void onSearchFailed() {
		// The page never drops below 1. For example, if page 3 fails, page becomes 2, so the next
		// load-more asks for 3 again.
		if (page > 1) {
			page = page - 1;
		}
	}

	/**
	 * Stops both the refresh and load-more indicators and records the refresh time.
	 */
	public void finishRefresh() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();
	}

}
