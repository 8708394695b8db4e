/*
 * Shows the user's friend list, with a new-friend header and an unread badge on a tab. loadData
 * creates the DAO and the badge, calls loadFriends and starts UnreadCountThread. loadFriends reads
 * the chat status from MainActivity, looked up through TaskService. For status 101 it submits task
 * 1001 with the user's profile; otherwise it shows friends cached in FriendDao and submits task
 * 2102. Replies come back through showFriends, which builds a new adapter each time, or through
 * refreshFriends, which reuses an existing one.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.FriendListAdapter;
import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.component.BadgeView;
import com.telvorix.lbt_jz.dao.FriendDao;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ContactFragment extends BaseFragment {

	private View.OnClickListener headerClickListener = new NewFriendClickListener(
			ContactFragment.this);
	private FriendListAdapter adapter;

	private ListView listView;

	private RelativeLayout header;
	private AdapterView.OnItemClickListener itemClickListener = new FriendItemClickListener(
			this);

	private FriendDao chatDao;
	private boolean initialized = false;
	private TextView tabView;
	/**
	 * Supplies the login credentials and current student id for every request, and is passed on to
	 * each adapter.
	 */
	LoginUserBean user;
	private String moduleId;
	private BadgeView badge;

	public ContactFragment() {
		super();
	}

	public ContactFragment(Context context, Integer page, LoginUserBean user,
			String moduleId, UnreadCountHandler listener) {
		super(context, page);
		this.user = user;
		this.moduleId = moduleId;
		// listener is the field declared at the end of the class.
		this.listener = listener;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		bindViews(view);
		header = (RelativeLayout) view
				.findViewById(R.id.contact_friend_header_Lview);
		listView = (ListView) view
				.findViewById(R.id.contact_my_friend_content_ListView);
		tabView = (TextView) view.findViewById(R.id.tv_tab);
	}

	@Override
	protected void loadData() {
		super.loadData();
		chatDao = new FriendDao(context);
		badge = new BadgeView(context, tabView);
		loadFriends(false);
		// The unread count is fetched on a new thread each time, started here and again by onRetry
		// and refresh.
		new UnreadCountThread(this).start();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		header.setOnClickListener(headerClickListener);
		listView.setOnItemClickListener(itemClickListener);// 好友列表项监听事件
	}

	private void uploadUserInfo() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", user.getvLoginNo());
		params.put("passWord", user.getvLoginPwd());
		params.put("userId", user.getiCurrStuId());
		params.put("userName", user.getvStuName());
		params.put("userIcon", user.getvPhotoPath());
		Task task = new Task(1001, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		Future<?> future = executor.submit(dispatcher);
		futures.add(future);
	}

	public void initServerConfig() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", user.getvLoginNo());
		params.put("passWord", user.getvLoginPwd());
		params.put("studentId", user.getiCurrStuId());
		// ModuleId is added only when moduleId is non-empty, so the server never receives an empty
		// value.
		if (!StringUtil.isEmpty(moduleId)) {
			params.put("ModuleId", moduleId);
		}
		Task task = new Task(2102, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		Future<?> future = executor.submit(dispatcher);
		futures.add(future);
	}

	public void showFriends(List<FriendChatBean> data) {
		hideLoading();
		// Replaces the adapter on every call. The null check covers calls that arrive before
		// initViews has found the list.
		adapter = new FriendListAdapter(context, data,
				R.layout.contact_listview_item_layout, false, user, null,
				executor, futures, serverConfig);
		if (listView != null) {
			listView.setAdapter(adapter);
		}
	}

	public void refreshFriends(List<FriendChatBean> data) {
		hideLoading();
		if (adapter == null) {
			adapter = new FriendListAdapter(context, data,
					R.layout.contact_listview_item_layout, false, user,
					null, executor, futures, serverConfig);
			if (listView != null) {
				listView.setAdapter(adapter);
			}
		} else {
			// The existing adapter is refilled in place and then told to redraw, so the ListView
			// keeps its adapter.
			adapter.clear();
			adapter.addAll(data);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onRetry() {
		super.onRetry();
		loadFriends(true);
		new UnreadCountThread(this).start();
	}

	public void refresh() {
		new UnreadCountThread(this).start();
	}

	public void loadFriends(boolean isRetry) {
		// If MainActivity isn't found, nothing is requested and the loading state is left as it
		// is.
		BaseActivity activity = TaskService.findActivity("MainActivity");
		if (activity != null) {
			int chatStatus = ((MainActivity) activity).getChatStatus();
			switch (chatStatus) {
			case 101:
				uploadUserInfo();
				hideLoading();
				break;
			default:
				// On a first load, cached friends are shown at once, or error 10002 if there are
				// none, and the server is asked anyway. A retry skips the cache and loading view
				// and only sends the request.
				if (!isRetry) {
					showLoading();
					ArrayList<FriendChatBean> local = chatDao.getFriendsByUserId(user
							.getiCurrStuId());
					if (local != null && !local.isEmpty()) {
						showFriends(local);
						hideLoading();
					} else {
						showError(10002);
					}
				}

				initServerConfig();

				break;
			}
		}

	}

	public void showBadge(String text) {
		// badge stays null until loadData runs, so calls before that are ignored.
		if (badge != null) {
			badge.setText(text);
			badge.setTextColor(getResources().getColor(R.color.whitef5));
			badge.setTextSize(12);
			badge.setBadgeMargin(5);
			badge.show();
		}
	}

	public void hideBadge() {
		// Hides the badge only when it exists and is currently shown.
		if (badge != null && badge.isShown()) {
			badge.hide();
		}
	}

	UnreadCountHandler listener;
}
