/*
 * Shows class photos for the user's education unit, grouped by date, in an XListView with
 * pull-to-refresh and load-more. loadData sets up the image options and the photos list, then
 * requestPhotos posts the zero-based page with size 10. GrowingRecordPhotoCallback passes the
 * reply to showPhotos, which rebuilds the list on page 0 and appends otherwise. showError steps
 * page back after a network or response failure, so the next load-more asks for the same page
 * again. updateCounts patches counts on photos the adapter already holds.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PhotoGroupAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPhotoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GrowingRecordPhotoFragment extends BaseFragment implements
		PullRefreshListener {

	private XListView listView;
	private PhotoGroupAdapter adapter;
	private ArrayList<CPhotoBean> photos;
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Zero-based. onRefresh and onRetry reset it to 0, and onLoadMore raises it before sending the
	 * request.
	 */
	private int page = 0;// 分页
	private RuleBean rule;// 规则

	public GrowingRecordPhotoFragment(Context context, Integer page,
			String title, RuleBean rule) {
		super(context, page, title);
		this.rule = rule;
		this.title = title;
	}

	public GrowingRecordPhotoFragment() {
		super();
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		listView = (XListView) view.findViewById(R.id.photos_list);
		bindViews(view);
	}

	@Override
	protected void loadData() {
		super.loadData();
		initImageOptions();
		listView.setPullLoadEnable(true);
		photos = new ArrayList<CPhotoBean>();
		showLoading();
		requestPhotos();
	}

	/**
	 * 请求班级照片
	 */
	private void requestPhotos() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("eduunitid", loginUser.getiEduUnitId() + "");
		params.put("page", this.page + "");
		params.put("size", "10");
		GrowingRecordPhotoCallback callback = new GrowingRecordPhotoCallback(
				this);
		callback.setType(CPhotoAndroidData.class);
		sessionManager.post(Constants.OTHER_URL5,
				"/interface/album/selectPhotoInfo.do", params, callback);
	}

	/**
	 * 初始化DisplayImageOptions
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_list_bg)
				.showImageForEmptyUri(R.drawable.default_detail_bg)
				.showImageOnFail(R.drawable.default_detail_bg)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		listView.setPullRefreshListener(this);
	}

	/**
	 * 更新点赞数或收藏数
	 * 
	 * @param datas
	 */
	public void updateCounts(int count,
			HashMap<Integer, ArrayList<Integer>> datas) {
		// Each key in datas is a position in adapter.getAllPhotos(). Its value list needs at least
		// two entries: the enjoy count at index 0 and the collect count at index 1. A null entry
		// leaves that count unchanged, so {3: [12, null]} sets photo 3's enjoy count to 12 and
		// keeps its collect count.
		if (adapter == null || datas.isEmpty()) {
			return;
		}
		List<CPhotoBean> photos = adapter.getAllPhotos();
		int index = 0;
		for (Iterator<Integer> iterator = datas.keySet().iterator(); iterator
				.hasNext();) {
			int position = (Integer) iterator.next();
			ArrayList<Integer> values = datas.get(position);
			if (values.get(0) != null) {
				photos.get(position).setEnjoyCount(values.get(0));
			}

			if (values.get(1) != null) {
				photos.get(position).setCollectCount(values.get(1));

			}
			index++;
		}
	}

	/**
	 * 展示班级风采照片
	 * 
	 * @param datas
	 */
	public void showPhotos(List<CPhotoBean> datas) {
		if (page == 0) {
			photos.clear();
			if (datas != null && datas.size() > 0) {
				if (adapter == null) {
					// The first page with data builds the grouped adapter from groupByDate. Later
					// first pages clear the existing adapter and regroup it instead.
					Object[] resultArray = groupByDate(datas);
					ArrayList<String> groupList = (ArrayList<String>) resultArray[0];
					HashMap<String, ArrayList<CPhotoBean>> mapList = (HashMap<String, ArrayList<CPhotoBean>>) resultArray[1];
					adapter = new PhotoGroupAdapter(context, groupList,
							mapList, R.layout.photo_gridview_layout,
							imageOptions, imageLoader, title, datas);
					listView.setAdapter(adapter);
				} else {
					adapter.clearData();
					adapter.groupPhotosByDate(datas);
					adapter.appendPhotos(datas);

				}

				// 10 is the requested page size, so a full page keeps load-more enabled.
				if (datas.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
				hideLoading();
			} else {
				// An empty first page clears old photos, disables load-more and hides the list.
				if (adapter != null) {
					adapter.clearData();
				}
				listView.setPullLoadEnable(false);
				showError(10002);
			}
		} else {
			// On a later page, fewer than 10 photos, or none, means the end was reached: a toast
			// is shown and load-more is disabled.
			if (datas != null && datas.size() > 0) {
				if (datas.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				adapter.appendPhotos(datas);
				adapter.groupPhotosByDate(datas);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
			hideLoading();
		}

	}

	/**
	 * 根据日期分组
	 * 
	 * @param photos
	 */
	public Object[] groupByDate(List<CPhotoBean> photos) {
		// groupList keeps each formatted upload date once, in first-seen order, and mapList holds
		// the photos for each date. Photos dated A, B, A give groupList [A, B], with two photos
		// under A. Index 0 of the returned array is the list and index 1 is the map, which
		// showPhotos casts back.
		ArrayList<String> groupList = new ArrayList<String>();
		HashMap<String, ArrayList<CPhotoBean>> mapList = new HashMap<String, ArrayList<CPhotoBean>>();
		ArrayList<CPhotoBean> list = null;
		for (CPhotoBean item : photos) {
			String date = DateUtil.formatDate(item.getUploadTime());
			if (mapList.containsKey(date)) {
				list = mapList.get(date);
				list.add(item);
				mapList.put(date, list);
			} else {
				list = new ArrayList<CPhotoBean>();
				list.add(item);
				mapList.put(date, list);
				groupList.add(date);
			}
		}
		return new Object[] { groupList, mapList };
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
	public void showError(int errorType) {
		super.showError(errorType);
		switch (errorType) {
		case 10001:
			// Undoes the increment from onLoadMore. If loading page 2 fails, page returns to 1, so
			// the next load-more asks for 2 again; page 0 stays 0.
			if (page > 0) {
				page -= 1;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			listView.setVisibility(View.GONE);
			break;
		case 10003:
			if (page > 0) {
				page -= 1;
			}
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	@Override
	public void onRefresh() {
		this.page = 0;
		requestPhotos();
	}

	@Override
	public void onLoadMore() {
		this.page += 1;
		requestPhotos();
	}

	/**
	 * Stops both indicators, stamps the refresh time and calls completeLoad; it sends no request.
	 */
	public void initServerConfig() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtil.getCurrentTime());
		listView.completeLoad();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		page = 0;
		showLoading();
		requestPhotos();
	}

}
