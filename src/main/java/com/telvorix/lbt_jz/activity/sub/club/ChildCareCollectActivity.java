/*
 * Shows the user's collected child-care articles as a paged list and lets them delete one from a
 * long-press menu or switch into a multi-select mode. requestCollectList and deleteArticles each
 * put a parameter map into a Task, submit a MessageDispatcher to executorService, and keep the
 * Future in futures. Results come back through getBackData, keyed by request code 7002 for the
 * list and 7003 for a delete. showCollectList either fills or replaces the adapter on page 0 or
 * appends to it on later pages. Before selection mode changes the pull-load setting, its state is
 * saved in previousListMode, and resetSelectionMode puts it back.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.SelectableChildCareAdapter;
import com.telvorix.lbt_jz.activity.adapter2.SelectableChildCareViewHolder;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 收藏 育儿宝典
 * 
 */
public class ChildCareCollectActivity extends BaseBussActivity implements PullRefreshListener {
	private XListView listView;
	private RelativeLayout bottomBar;

	private LinearLayout selectLayout;
	private ImageView selectAllButton;
	/**
	 * Package-private; resetSelectionMode unchecks it whenever selection mode is left.
	 */
	CheckBox selectAllCheckBox;

	/**
	 * All three listeners get this activity and are attached to the views in BindComponentEvent.
	 */
	private View.OnClickListener clickListener = new CollectActionClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new CollectItemClickListener(this);
	private View.OnCreateContextMenuListener contextMenuListener = new CollectContextMenuListener(this);

	/**
	 * Created only on the first non-empty page-0 result, so it is null until then; onKeyDown
	 * checks for null, but the context-menu and delete paths assume a list has already been shown.
	 */
	SelectableChildCareAdapter collectAdapter;

	/**
	 * Holds the pull-load state from just before selection mode or a delete, so resetSelectionMode
	 * can restore it.
	 */
	private boolean previousListMode;
	/**
	 * Used as the page size when deciding whether a single delete sends the removed item along.
	 */
	int pageLimit = 10;

	/**
	 * Created in initData, shown by deleteArticles, and dismissed when the 7003 result arrives.
	 */
	private KProgressHUD progressHud;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this.setContentView(R.layout.activity_childcare_collect);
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
		this.listView = (XListView) findViewById(R.id.lv_list);
		this.bottomBar = (RelativeLayout) findViewById(R.id.rl_bottombar);
		this.selectLayout = (LinearLayout) findViewById(R.id.ll_bottombar_selectlayout);
		this.selectAllCheckBox = (CheckBox) findViewById(R.id.cb_bottombar_selectall);
		this.selectAllButton = (ImageView) findViewById(R.id.iv_bottombar_selectall);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		this.listView.setPullRefreshListener(this);
		this.listView.setOnItemClickListener(itemClickListener);
		this.listView.setOnCreateContextMenuListener(contextMenuListener);
		this.selectLayout.setOnClickListener(clickListener);
		this.selectAllButton.setOnClickListener(clickListener);
	}

	@Override
	public void initData() {
		super.initData();
		this.progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		requestCollectList();
	}

	public void setItemChecked(int index, boolean checked) {
		// Converts an adapter index into a child index, because only visible rows have child
		// views; for example, with first visible position 5, index 7 maps to child 2, and rows
		// scrolled off screen are skipped.
		int position = index - listView.getFirstVisiblePosition();
		View item = listView.getChildAt(position);
		if (position >= 0 && item != null && item.getTag() != null) {
			SelectableChildCareViewHolder holder = (SelectableChildCareViewHolder) item.getTag();
			holder.checkBox.setChecked(checked);
		}
	}

	public void setAllItemsChecked(boolean checked) {
		int headPos = listView.getFirstVisiblePosition();
		// Walks every adapter position, but getChildAt returns null for rows off screen, so only
		// the visible rows' check boxes change.
		for (int i = 0; i < listView.getCount(); i++) {
			View item = listView.getChildAt(i - headPos);
			if (item != null && item.getTag() != null) {
				SelectableChildCareViewHolder holder = (SelectableChildCareViewHolder) item.getTag();
				holder.checkBox.setChecked(checked);
			}

		}
	}

	// 数据加载时
	@Override
	protected void showDataLoad() {
		super.showDataLoad();
		// The list stays hidden until closeDataToast or showRefreshButton makes it visible again.
		listView.setVisibility(View.GONE);
	}

	// 数据加载完毕
	@Override
	public void closeDataToast() {
		super.closeDataToast();
		listView.setVisibility(View.VISIBLE);
	}

	// 显示刷新按钮
	@Override
	public void showRefreshButton(int flag) {
		super.showRefreshButton(flag);
		// Flag codes match the result codes handled in getBackData; for network and response
		// failures the list stays visible and a toast is shown, while for no data the list is
		// hidden.
		switch (flag) {
		case 10001:// 网络连接出现问题
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "您的网络不给力");
			break;
		case 10002:// 没有数据
			listView.setVisibility(View.GONE);
			break;
		case 10003:// 接口响应失败
			listView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "接口响应失败");
			break;
		}
	}

	// 重新点击刷新
	@Override
	protected void refresh() {
		super.refresh();
		// A manual refresh always reloads from the first page.
		this.page = 0;
		requestCollectList();
	}

	@Override
	public void onRefresh() {
		this.page = 0;
		requestCollectList();
	}

	// 上拉加载
	@Override
	public void onLoadMore() {
		// If this page fails with 10001 or 10003, getBackData steps page back, so the next
		// load-more asks for the same page again.
		this.page++;
		requestCollectList();
	}

	/**
	 * Sends the login credentials, collectType 0, the current page and a limit of 10; the reply
	 * arrives asynchronously in getBackData as request 7002.
	 */
	private void requestCollectList() {
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("loginName", loginUserBean.getvLoginNo());
		hashMap.put("passWord", loginUserBean.getvLoginPwd());
		hashMap.put("collectType", 0);
		hashMap.put("isGetType", "false");
		hashMap.put("page", page);
		hashMap.put("limit", 10);
		final Task task = new Task(7002, hashMap);
		final MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
		final Future future = executorService.submit(messageDispatcher);
		futures.add(future);
	}

	/**
	 * articleIds is the id string of the rows to delete; items is added to the request only when
	 * it is non-empty, and the progress dialog stays up until getBackData handles 7003.
	 */
	void deleteArticles(String articleIds, ArrayList<ChildCareBean> items) {
		progressHud.show();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("loginName", loginUserBean.getvLoginNo());
		hashMap.put("passWord", loginUserBean.getvLoginPwd());
		hashMap.put("userId", loginUserBean.getiCurrStuId());
		hashMap.put("articleIds", articleIds);
		if (items != null && !items.isEmpty())
			hashMap.put("items", items);
		final Task task = new Task(7003, hashMap);
		final MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
		final Future future = executorService.submit(messageDispatcher);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// params holds the request code at index 0, the result code at 1 and the payload at 2.
		int requestCode = (Integer) params[0];
		int resultCode = (Integer) params[1];
		switch (requestCode) {
		case 7002:
			@SuppressWarnings("unchecked")
			ArrayList<ChildCareBean> list = (ArrayList<ChildCareBean>) params[2];
			switch (resultCode) {
			case 10000:// 数据请求成功
				showCollectList(list);
				break;
			case 10001:// 无网络
				// Rolls back the page advanced by onLoadMore; for example, a failed load of page 2
				// returns page to 1, so the next pull asks for 2 again.
				if (page > 0)
					page--;
				showRefreshButton(10001);
				break;
			case 10002:// 无数据
				// An empty result still goes to showCollectList, which shows the empty state on
				// page 0 and turns off load-more on later pages.
				showCollectList(list);
				break;
			case 10003:// 请求出错
				if (page > 0)
					page--;
				showRefreshButton(10003);
				break;
			}
			// Ends the refresh and load-more indicators whatever the result code was.
			this.stopListLoading();
			break;
		case 7003:
			@SuppressWarnings("unchecked")
			ArrayList<ChildCareBean> collectList = params[2] != null ? (ArrayList<ChildCareBean>) params[2] : null;
			switch (resultCode) {
			case 10000:// 数据请求成功
				// Returned items are removed from the adapter one by one; with no items returned,
				// the list jumps to the top and reloads completely.
				if (collectList != null && !collectList.isEmpty()) {
					for (ChildCareBean item : collectList)
						collectAdapter.getItems().remove(item);
					collectAdapter.notifyDataSetChanged();
				} else {
					// 没有返回条目时回到顶部重新加载
					listView.setSelection(0);
					listView.autoRefresh();
				}
				break;
			case 10001:// 无网络
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10003:// 请求出错
				AppUtil.showShortToast(_context, "删除失败");
				break;
			}
			// Dismissed for every result code, so the dialog never stays up after a delete reply.
			progressHud.dismiss();
			break;
		}
	}

	public void stopListLoading() {
		// Stops both indicators and stamps the current time as the last refresh time.
		this.listView.stopRefresh();
		this.listView.stopLoadMore();
		this.listView.setRefreshTime(DateUtil.getCurrentTime());
		this.listView.completeLoad();
	}

	// 显示收藏列表数据
	public void showCollectList(List<ChildCareBean> list) {
		if (page == 0) {
			if (list != null && list.size() > 0) {
				this.closeDataToast();
				if (collectAdapter == null) {
					collectAdapter = new SelectableChildCareAdapter(_context, list, R.layout.item_collect_list_layout, imageLoader);
					listView.setAdapter(collectAdapter);
				} else {
					collectAdapter.clear();
					collectAdapter.addAll(list);
				}
				if (list.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
			} else {
				// 没有数据
				this.showRefreshButton(10002);
			}
		} else {
			if (list != null && list.size() > 0) {
				if (list.size() >= 10) {
					listView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					listView.setPullLoadEnable(false);
				}
				collectAdapter.addAll(list);
			} else {
				// 没有数据了
				AppUtil.showShortToast(_context, "数据加载完毕");
				listView.setPullLoadEnable(false);
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Menu item id 0 deletes the long-pressed row; any other id enters selection mode.
		if (item.getItemId() == 0) {
			AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			ChildCareBean itemToRemove = (ChildCareBean) listView.getItemAtPosition(menuInfo.position);
			// 实际列表项的 id
			int id = itemToRemove.getId();
			// Saved before resetSelectionMode, because that method sets pull-load from
			// previousListMode.
			previousListMode = listView.isPullLoadEnable();
			resetSelectionMode();
			// 删除后剩余不足一页时不传 items
			if (collectAdapter.getItems().size() - 1 < pageLimit) {
				deleteArticles(id + "", null);
			} else {
				ArrayList<ChildCareBean> items = new ArrayList<ChildCareBean>();
				items.add(itemToRemove);
				deleteArticles(id + "", items);
			}
		} else {
			previousListMode = listView.isPullLoadEnable();
			// Selection mode shows the bottom bar and turns off both pull gestures, so the list
			// cannot change page while rows are being picked.
			collectAdapter.setSelectMode(true);
			collectAdapter.notifyDataSetChanged();
			bottomBar.setVisibility(View.VISIBLE);
			listView.setPullRefreshEnable(false);
			listView.setPullLoadEnable(false);
		}
		return super.onContextItemSelected(item);
	}

	final void resetSelectionMode() {
		// Leaves selection mode: hides the bar, refreshes the adapter's checked state, unchecks
		// select-all, turns pull-refresh back on and restores pull-load.
		bottomBar.setVisibility(View.GONE);
		collectAdapter.setSelectMode(false);
		collectAdapter.refreshChecked();
		collectAdapter.notifyDataSetChanged();
		selectAllCheckBox.setChecked(false);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(previousListMode);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In selection mode, Back leaves that mode and is consumed instead of closing the
			// activity.
			if (collectAdapter != null && collectAdapter.isSelectMode()) {
				isConsumed = true;
				resetSelectionMode();
			} else {
				isConsumed = super.onKeyDown(keyCode, event);
			}
		} else {
			isConsumed = super.onKeyDown(keyCode, event);
		}
		return isConsumed;
	}
}
