/*
 * Shows a paged list of videos for the user's education unit, grouped by upload date. loadData
 * builds the image options and sends the first request. requestVideos posts the current page with
 * a fixed size of 10, and a GrowingRecordVideoCallback carries the response back to
 * onVideosLoaded. The shared page field is reset to 0 by onRefresh and onRetry and raised by
 * onLoadMore. showError steps it back on a network or server failure, so the next load-more asks
 * for the same page again.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.VideoDateAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CVideoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成长记录(视频)页面
 *
 */
public class GrowingRecordVideoFragment extends BaseFragment implements PullRefreshListener {

	// 视频listView
	private XListView listView;
	// 加载图片
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	// 视频Adapter
	private VideoDateAdapter adapter;

	/**
	 * Zero-based page index; 0 makes onVideosLoaded replace the shown content, and any higher
	 * value makes it append.
	 */
	private int page = 0;
	private RuleBean rule;

	public GrowingRecordVideoFragment() {
	}

	public GrowingRecordVideoFragment(Context context, Integer layoutID,
			String title, RuleBean rule) {
		super(context, layoutID, title);
		this.rule = rule;
		this.title = title;
	}

	@Override
	protected void initViews(View rootView) {
		super.initViews(rootView);
		listView = (XListView) rootView.findViewById(R.id.video_listview);
		bindViews(rootView);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Must run before the first response arrives, because onVideosLoaded hands imageOptions to
		// the adapter it creates.
		this.initImageOptions();
		// Enabled optimistically; onVideosLoaded turns it off once a response holds fewer than 10
		// videos.
		listView.setPullLoadEnable(true);

		showLoading();
		requestVideos();
	}

	private void requestVideos() {
		Map<String, String> params = new HashMap<>();
		params.put("eduunitid", "" + loginUser.getiEduUnitId());
		params.put("page", "" + page);
		// The page size of 10 matches the >= 10 test in onVideosLoaded, where a shorter page is
		// taken as the last one.
		params.put("size", "10");

		GrowingRecordVideoCallback callback = new GrowingRecordVideoCallback(
				this);
		callback.setType(CVideoAndroidData.class);
		sessionManager.post(Constants.OTHER_URL5, "/interface/album/selectVideoInfo.do", params, callback);
	}

	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.defalt).showImageForEmptyUri(R.drawable.lbtdefault)
				.showImageOnFail(R.drawable.lbtdefault).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		listView.setPullRefreshListener(this);
	}

	@Override
	public void onRetry() {
		super.onRetry();

		// A retry always restarts from the first page, so the response replaces rather than
		// appends.
		page = 0;
		showLoading();
		requestVideos();
	}

	// 更新视频列表中的赞数量和收藏数量
	public void updateCounts(int groud, HashMap<Integer, ArrayList<Integer>> map) {
		// With no adapter nothing is on screen to update, and an empty map has nothing to apply.
		if (adapter == null || map.isEmpty())
			return;
		List<CVideoBean> list = adapter.getVideos();

		int key = 0;
		// Each key is a position in the adapter's flat video list. Its value holds the enjoy count
		// at index 0 and the collect count at index 1, and a null entry leaves that count
		// unchanged. For example, {3: [5, null]} sets video 3's enjoy count to 5 and keeps its
		// collect count.
		for (Integer k : map.keySet()) {
			key = k;
			ArrayList<Integer> _list = map.get(key);
			if (_list.get(0) != null)
				list.get(key).setEnjoyCount(_list.get(0));
			if (_list.get(1) != null)
				list.get(key).setCollectCount(_list.get(1));
			key++;
		}
	}

	// 加载视频后回调
	public void onVideosLoaded(List<CVideoBean> videos) {

		// Page 0 means a first load, refresh or retry, so existing rows are replaced; later pages
		// are added to them.
		if (page == 0) {
			if (videos != null && videos.size() > 0) {

				if (adapter == null) {
					// The adapter is built only once, from the first non-empty page, using the
					// date list and date-to-videos map from groupByDate.
					Object[] data = groupByDate(videos);
					@SuppressWarnings("unchecked")
					ArrayList<String> dates = (ArrayList<String>) data[0];
					@SuppressWarnings("unchecked")
					HashMap<String, ArrayList<CVideoBean>> map = (HashMap<String, ArrayList<CVideoBean>>) data[1];
					adapter = new VideoDateAdapter(context, dates, map, R.layout.item_video_listview, imageOptions, imageLoader, title, videos);
					listView.setAdapter(adapter);
				} else {
					// On a later refresh the existing adapter is reused: it is cleared and then
					// refilled from the new first page.
					adapter.clear();
					adapter.addVideos(videos);
					adapter.appendVideos(videos);
				}

				// A full page of 10 suggests more data; 7 videos, for example, turn pull-to-load
				// off.
				if (videos.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}

				hideLoading();
			} else {
				if (adapter != null)
					adapter.clear();
				listView.setPullLoadEnable(false);
				// An empty first page is reported as state 10002, which hides the list in
				// showError.
				showError(10002);
			}
		} else {
			if (videos != null && videos.size() > 0) {
				if (videos.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context,
							"数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				adapter.appendVideos(videos);
				adapter.addVideos(videos);
			} else {
				// An empty later page means the end of the data: a toast is shown and load-more is
				// disabled.
				AppUtil.showShortToast(context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			hideLoading();
		}
	}

	// 将视频按照日期分组
	public Object[] groupByDate(List<CVideoBean> videos) {
		// The dates list keeps each date in first-seen order, which the HashMap alone would not
		// keep. For videos A (day 1), B (day 2), C (day 1) the result is dates [day1, day2] and
		// map day1 -> [A, C], day2 -> [B]. The pair is returned as an Object array whose two
		// elements the caller casts back.
		ArrayList<String> dates = new ArrayList<String>();
		// 日期 -> 该日期的视频列表
		HashMap<String, ArrayList<CVideoBean>> map = new HashMap<String, ArrayList<CVideoBean>>();

		for (CVideoBean video : videos) {
			String date = DateUtil.formatDate(video.getUploadTime());
			if (!map.containsKey(date)) {
				ArrayList<CVideoBean> list = new ArrayList<CVideoBean>();
				list.add(video);
				map.put(date, list);
				dates.add(date);
			} else {
				ArrayList<CVideoBean> list = map.get(date);
				list.add(video);
				map.put(date, list);
			}
		}
		return new Object[] { dates, map };
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// The list is hidden while the base loading view shows; hideLoading makes it visible
		// again.
		listView.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int state) {
		super.showError(state);
		// 10001 and 10003 are network and interface failures: each shows a toast and keeps the
		// list visible. The page decrement undoes the increment made by onLoadMore, so the failed
		// page is asked for again, and page never goes below 0. 10002 is the empty result, and
		// other codes only reach the base handling.
		switch (state) {
		case 10001:
			if (page > 0) {
				page--;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			listView.setVisibility(View.GONE);
			break;
		case 10003:
			if (page > 0) {
				page--;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Refresh keeps the current rows until the response arrives; onVideosLoaded then clears
		// and refills them.
		page = 0;
		requestVideos();
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request; showError rolls it back if the request fails.
		page++;
		requestVideos();
	}

	public void initServerConfig() {
		// Ends whichever pull gesture is active, refresh or load-more, and stamps the header with
		// the current time.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.getCurrentTime());
		listView.completeLoad();
	}

}
