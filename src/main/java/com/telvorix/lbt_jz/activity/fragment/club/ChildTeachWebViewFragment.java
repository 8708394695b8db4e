/*
 * Shows a paged, pull-to-refresh list of discover items, filtered by a type name and a module type
 * id. loadData subscribes to an RxBus topic for refresh requests from elsewhere and sends the
 * first request. requestList posts the page, a limit of 10 and the filters, and
 * DiscoverDataCallback feeds the reply into showList. finishRefresh ends the scroll view's
 * indicators. page is the page being requested: onRefresh and onRetry reset it to 1, and
 * onLoadMore sets it from loadedPage. onDestroyView unregisters the subscription taken in
 * loadData.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.DiscoverAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.RxBus;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ChildTeachWebViewFragment extends BaseFragment implements
		PullRefreshListener2 {

	private XScrollView scrollView;
	private NoScrollListView listView;
	private AdapterView.OnItemClickListener itemClickListener = new FinderItemClickListener(
			this);
	private View loadingView;
	private int page = 1;
	// Last page shown; load-more asks for the next one, so a failed page is asked for again.
	private int loadedPage = 1;
	private boolean loaded;
	private DiscoverAdapter adapter;
	private FinderModuleBean module;
	private View headerView;
	private Observable<String> subscription;

	/**
	 * Type 1 and type 2 each add their own typeName filter. Any other value, including the default
	 * -1, sends no typeName at all.
	 */
	private int type = -1;

	public ChildTeachWebViewFragment(Context context, Integer page,
			FinderModuleBean module, int type) {
		super(context, page);
		this.module = module;
		this.type = type;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		bindViews(view);
		loadingView = view.findViewById(R.id.finder_class_circle_loading_view);
		scrollView = (XScrollView) view.findViewById(R.id.finder_class_sv);
		// The list lives inside this inflated header rather than the fragment's view, so it is
		// looked up from headerView after the header is handed to the scroll view.
		headerView = LayoutInflater.from(context).inflate(
				R.layout.finder_class_circle_header_layout, null);
		scrollView.setView(headerView);

		listView = (NoScrollListView) headerView
				.findViewById(R.id.finder_class_lv);
	}

	@Override
	protected void loadData() {
		super.loadData();
		loadingView.setVisibility(View.GONE);
		showLoading();
		// Kept in a field so that onDestroyView can unregister this same observable.
		subscription = RxBus.getInstance()
				.toObservable("finder_CLASS_CIRCLE_REFRESH", String.class);
		subscription.subscribe(new WebViewRefreshAction(
				ChildTeachWebViewFragment.this));
		requestList();
	}

	@Override
	public void setListeners() {
		super.setListeners();
		scrollView.setPullRefreshListener(this);
		listView.setOnItemClickListener(itemClickListener);
	}

	final void requestList() {
		HashMap<String, String> params = new HashMap<String, String>();

		if (this.type == 1) {
			params.put("typeName", "幼教课堂");
		} else if (this.type == 2) {
			params.put("typeName", "育儿宝典");
		}
		// Without a module, typeId is still sent, as an empty string.
		if (module != null) {
			params.put("typeId", module.getTypeId() + "");
		} else {
			params.put("typeId", "");
		}

		params.put("page", page + "");
		params.put("limit", "10");
		DiscoverDataCallback callback = new DiscoverDataCallback(
				ChildTeachWebViewFragment.this);
		callback.setType(DiscoverAndroidData.class);
		sessionManager.post(Constants.OTHER_URL5,
				"/discover/findByTypeAndPage.do", params, callback);

	}

	public void showList(List<DiscoverData> data) {
		// Recorded before the data is checked, so even an empty reply counts as the last page
		// shown.
		loadedPage = page;
		// Page 1 replaces the list; any later page appends to it.
		if (page == 1) {
			if (data != null && data.size() > 0) {
				hideLoading();
				if (adapter == null) {
					adapter = new DiscoverAdapter(context, data,
							R.layout.finder_club_recommend_listitem_layout);
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(data);
				}

				// A full page of 10 means more may follow, so load-more stays enabled. A page of
				// 7, for example, turns it off.
				if (data.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
				}
			} else {
				showError(10002);
			}
		} else {
			if (data != null && data.size() > 0) {
				if (data.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Appends to the adapter that page 1 built.
				adapter.addAll(data);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}

		}

	}

	public void initServerConfig() {
		requestList();
	}

	@Override
	public void onRefresh() {
		page = 1;
		requestList();
	}

	@Override
	public void onLoadMore() {
		page = loadedPage + 1;
		requestList();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		page = 1;
		initServerConfig();
	}

	@Override
	public void showLoading() {
		super.showLoading();
		scrollView.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int errorType) {
		super.showError(errorType);
		switch (errorType) {
		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	/**
	 * Ends both the refresh and load-more indicators, whichever gesture started the request, and
	 * stamps the refresh time.
	 */
	public void finishRefresh() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Resets the flag so it reads false once the view is gone; the RxBus subscription from
		// loadData is released with it.
		loaded = false;
		RxBus.getInstance().unregister("finder_CLASS_CIRCLE_REFRESH", subscription);
	}

}
