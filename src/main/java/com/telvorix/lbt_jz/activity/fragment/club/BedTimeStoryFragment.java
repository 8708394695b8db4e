/*
 * Shows a pull-to-refresh list of story specials, ten per page, optionally limited to one story
 * type. Unlike the detail list, loadData only prepares image options and hides the loading state;
 * no request goes out until requestData runs, either directly or from refresh, load-more or retry.
 * Each request packs the login credentials, type, page, index and current student id into task
 * 3107 and runs it on the base executor through a MessageDispatcher. Results arrive through
 * showStories and stopRefresh, and the page counter moves with refresh, load-more and errors.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StorySpecialAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class BedTimeStoryFragment extends BaseFragment implements
		PullRefreshListener {
	private XListView listView;
	StorySpecialAdapter adapter;
	private int page = 0; // 当前页码
	private String typeId;
	private int index;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	/**
	 * A plain flag with a getter and setter; it is cleared when the view is destroyed.
	 */
	private boolean hasMore;
	private AdapterView.OnItemClickListener itemClickListener = new StoryItemClickListener(
			this);

	public BedTimeStoryFragment() {
	}

	public BedTimeStoryFragment(Context context, Integer layoutId,
			String typeId, int index) {
		super(context, layoutId);
		this.typeId = typeId;
		this.index = index;
	}

	@Override
	protected void initViews(View v) {
		super.initViews(v);
		listView = (XListView) v.findViewById(R.id.mixed_listview);
		bindViews(v);
	}

	@Override
	protected void loadData() {
		super.loadData();
		initDisplayOptions();
		listView.setPullLoadEnable(true);
		hideLoading();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		listView.setPullRefreshListener(this);
		listView.setOnItemClickListener(itemClickListener);
	}

	public void requestData() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());
		// When typeId is null, the storyTypeId key is left out of the request entirely.
		if (typeId != null) {
			params.put("storyTypeId", typeId);
		}
		params.put("page", page);
		params.put("index", index);
		params.put("userid", loginUser.getiCurrStuId());
		params.put("limit", 10);
		Task task = new Task(3107, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		Future future = executor.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Placeholder drawables cover loading, empty URIs and failures. Images are cached in memory
	 * and on disk, left unscaled (NONE) and decoded as RGB_565, which uses two bytes per pixel.
	 */
	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.club_photo_download_wait)
				.showImageForEmptyUri(R.drawable.club_photo_download_error)
				.showImageOnFail(R.drawable.club_photo_download_error)
				.cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * synchronized stops two deliveries from interleaving their adapter updates on this instance.
	 * On page 0 the adapter is created with the shared image loader and the user's story path, or
	 * else refilled; 10 or more items keep load-more on, fewer turn it off, and an empty first
	 * page shows the no-data message.
	 */
	public synchronized void showStories(List<CStorySpecialBean> data) {
		listView.setFastScrollEnabled(true);
		if (page == 0) {
			if (data != null && data.size() > 0) {
				hideLoading();
				if (adapter == null) {
					adapter = new StorySpecialAdapter(context, data,
							R.layout.item_story_special, imageLoader, loginUser.getvStoryPath());
					listView.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.addAll(data);
				}
				if (data.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
			} else {
				if (adapter != null) {
					adapter.clear();
				}
				listView.setPullLoadEnable(false);
				showError(10002);
			}
		} else {
			// Later pages append to the page-0 adapter; a short page, for example 4 items, turns
			// load-more off and shows the all-loaded toast.
			if (data != null && data.size() > 0) {
				if (data.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				adapter.addAll(data);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			hideLoading();
		}
	}

	@Override
	public void onRefresh() {
		page = 0;
		requestData();
	}

	@Override
	public void onLoadMore() {
		page++;
		requestData();
	}

	@Override
	public void onRetry() {
		page = 0;
		requestData();
	}

	public void stopRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.getCurrentTime());
		listView.completeLoad();
	}

	@Override
	public void showLoading() {
		super.showLoading();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int errorCode) {
		super.showError(errorCode);
		switch (errorCode) {
		case 10001: // 网络错误
			// Steps back the page that onLoadMore advanced, so the next pull requests the failed
			// page again; page 0 stays at 0.
			if (page > 0) {
				page--;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002: // 无数据
			// With no data the list stays hidden, leaving only the base error output.
			listView.setVisibility(View.GONE);
			break;
		case 10003: // 错误
			if (page > 0) {
				page--;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Resets paging state so a rebuilt view starts again from page 0 with a new adapter.
		hasMore = false;
		adapter = null;
		page = 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
