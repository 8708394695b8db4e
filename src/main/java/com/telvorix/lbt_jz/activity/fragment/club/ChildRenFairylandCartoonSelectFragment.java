/*
 * Shows a list of parenting videos tied to one given video, and lets a player pick a video, check
 * for a next one and update play states. loadData and onRetry show the loading state and submit
 * one task to the executor. The reply arrives through showVideos, which builds or refills the
 * adapter, then either reveals the list or shows the empty error. selectVideo and updateItem work
 * on the adapter's items, so they need showVideos to have created it first; hasNextVideo returns
 * false until then.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoAdapter2;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ChildRenFairylandCartoonSelectFragment extends BaseFragment {

	private ListView listView;
	private ParentingVideoAdapter2 adapter;
	/**
	 * Chooses which id of video is sent as upVideoId: 0 sends its upVideoId, and any other value
	 * sends its videoId.
	 */
	private int mode;
	private C_ParentingVideoBean video;
	
	public ChildRenFairylandCartoonSelectFragment() {
		super();
	}

	public ChildRenFairylandCartoonSelectFragment(Context context,
			Integer page, C_ParentingVideoBean video, int mode) {
		super(context, page);
		this.video = video;
		this.mode = mode;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		listView = (ListView) view
				.findViewById(R.id.childclass_select_video_listview);
		bindViews(view);

	}

	@Override
	protected void loadData() {
		super.loadData();
		showLoading();
		initServerConfig();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	/**
	 * 获取视频信息
	 */
	private void initServerConfig() {
		// Asks for page 0 with a limit of 10000, so the whole list comes back in one reply and
		// this fragment does no paging.
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("page", 0);
		params.put("limit", 10000);
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());
		params.put("type", "71");
		params.put("sort", 2);
		if (mode == 0) {
			params.put("upVideoId", video.getUpVideoId());
		} else {
			params.put("upVideoId", video.getVideoId());
		}

		Task task = new Task(6002, params,
				"ChildrenFairylandCartoonDetailActivity");
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		// The future is kept in futures alongside the base class's other requests; the result
		// comes back later through showVideos.
		Future<?> future = executor.submit(dispatcher);
		futures.add(future);
	}

	public void showVideos(List<C_ParentingVideoBean> list) {
		if (list != null && list.size() > 0) {
			// The first non-empty list creates the adapter. Later lists replace its contents in
			// place, so the ListView keeps the same adapter.
			if (adapter == null) {
				adapter = new ParentingVideoAdapter2(context, list,
						R.layout.club_parenting_video_role_item_layout);
				listView.setAdapter(adapter);
			} else {
				adapter.clear();
				adapter.addAll(list);
			}
			hideLoading();
		} else {
			// A null or empty reply clears any earlier rows so they don't linger, then hides the
			// list through error 10002.
			if (adapter != null) {
				adapter.clear();
			}

			showError(10002);
		}
	}

	@Override
	public void onRetry() {
		super.onRetry();
		showLoading();
		initServerConfig();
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
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			listView.setVisibility(View.GONE);
			break;
		case 10003:
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	/**
	 * position indexes adapter.getItems(), so the adapter must exist and position must lie in
	 * 0..size-1. The chosen video is marked selected with play state 1, and the rows are redrawn.
	 */
	public C_ParentingVideoBean selectVideo(int position) {
		C_ParentingVideoBean b = adapter.getItems().get(position);
		adapter.setSelectedVideoId(b.getVideoId());
		adapter.setPlayState(b.getVideoId(), 1);
		adapter.notifyDataSetChanged();
		return b;
	}

	public boolean hasNextVideo(int playingVideoIndex) {
		boolean hasNext = false;
		if (adapter != null && adapter.getItems() != null) {
			// True only when a following index exists. With 5 items, index 3 gives 4 <= 4, which
			// is true; index 4 gives 5 <= 4, which is false.
			if (playingVideoIndex + 1 <= adapter.getItems().size() - 1) {
				
				hasNext = true;
				
			}
		}
		
		
		return hasNext;
	}

	/**
	 * Needs an existing adapter. It sets the play state of the row with that video id and then
	 * redraws.
	 */
	public void updateItem(int video_id, int newState) {
		adapter.setPlayState(video_id, newState);
		adapter.notifyDataSetChanged();
	}

	
}
