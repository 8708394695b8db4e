/*
 * Hosts two tabs in a ViewPager: a Rong IM conversation list and a ContactFragment. loadData
 * creates the titles, handlers, DAOs and a HandlerThread that it does not start. initServerConfig
 * then starts that thread, builds both pages and connects the tab indicator, so it must follow
 * loadData and initViews. Friend-chat work runs off the UI thread: onFriendChatsLoaded queues a
 * FriendListLoadTask on the worker handler, while loadRongConversations and loadFriendChats each
 * start a new thread. onDestroyView quits the worker thread and clears the contactsLoaded flag.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.bean.response.club.RongBean;
import com.telvorix.lbt_jz.component.TabPageIndicator;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.FriendDao;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * 主聊天页面
 *
 */
public class MainChatFragment extends BaseFragment {

	/**
	 * 联系人和聊天切换
	 */
	private ViewPager viewPager;
	/**
	 * fragments and titles run in parallel by index: 0 is the conversation list ("消息") and 1 is
	 * the contacts page.
	 */
	private ArrayList<Fragment> fragments;
	private ArrayList<String> titles;
	private TitledFragmentPagerAdapter pagerAdapter;
	TabPageIndicator tabIndicator;
	private UnreadCountHandler contactListener;
	ContactFragment contactFragment;
	// 加载联系人标识
	private boolean contactsLoaded;

	/**
	 * Created in loadData and started in initServerConfig; workerHandler posts work onto its
	 * looper.
	 */
	private HandlerThread messageThread;
	FriendDao messageStore;
	// 后台线程的处理句柄
	private Handler workerHandler;
	private AuthDao chatCache;
	FriendListHandler friendListener;
	ChatInitErrorHandler rongListener;

	public MainChatFragment() {

	}

	public MainChatFragment(Context context, Integer layoutRes,
			int newPageType) {
		super(context, layoutRes, newPageType);
	}

	@Override
	protected void initViews(View rootView) {
		super.initViews(rootView);
		viewPager = (ViewPager) rootView.findViewById(R.id.chat_view_pager);
		tabIndicator = (TabPageIndicator) rootView
				.findViewById(R.id.tab_indicator);
	}

	@Override
	protected void loadData() {
		super.loadData();
		titles = new ArrayList<String>();
		// Title order must match the order in which initServerConfig adds the fragments.
		titles.add("消息");
		titles.add("联系人");
		contactListener = new UnreadCountHandler(this);

		// Not started here; a Thread can be started only once, so initServerConfig must run once
		// per loadData.
		messageThread = new HandlerThread("MessageLogic");

		messageStore = new FriendDao(context);
		chatCache = new AuthDao(context);
		friendListener = new FriendListHandler(this);

		rongListener = new ChatInitErrorHandler(this);
		// Relies on viewPager and tabIndicator from initViews and on messageThread created just
		// above.
		initServerConfig();
	}
	
	@Override
	protected void setListeners() {
		super.setListeners();
	}

	public void initServerConfig() {
		messageThread.start();
		// getLooper waits until the started thread has its looper, so workerHandler runs tasks on
		// that thread, not the UI thread.
		Looper looper = messageThread.getLooper();
		workerHandler = new Handler(looper);

		fragments = new ArrayList<Fragment>();
		ConversationListFragment fragment = ConversationListFragment
				.getInstance();
		fragment.setUri(Uri
				.parse("rong://" + context.getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversationlist")
				.appendQueryParameter(
						Conversation.ConversationType.PRIVATE.getName(),
						"false")
				.appendQueryParameter(
						Conversation.ConversationType.GROUP.getName(), "true")
				.appendQueryParameter(
						Conversation.ConversationType.DISCUSSION.getName(),
						"false")
				.appendQueryParameter(
						Conversation.ConversationType.SYSTEM.getName(), "false")
				.build());
		// 会话列表
		fragments.add(fragment);

		// The contact page receives the logged-in user and contactListener.
		contactFragment = new ContactFragment(context, R.layout.layout_listview,
				loginUser, "3204", contactListener);
		fragments.add(contactFragment);

		pagerAdapter = new TitledFragmentPagerAdapter(this, fragments, context,
				MainChatFragment.this.getChildFragmentManager(), titles);

		viewPager.setAdapter(pagerAdapter);
		// A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
		viewPager.setOffscreenPageLimit(2);
		tabIndicator.setViewPager(viewPager);
		tabIndicator.getViewTreeObserver().addOnGlobalLayoutListener(
				new ChatLayoutListener(this));
	}

	public void onFriendChatsLoaded(int chatCount, ArrayList<FriendChatBean> chats) {
		// workerHandler exists only after initServerConfig, so this must not be called before it.
		workerHandler.post(new FriendListLoadTask(this, chatCount, chats));
	}

	public void loadRongConversations(int arg1, ArrayList<RongBean> rongUsers ) {
		// Uses a fresh thread for each call instead of the shared worker thread.
		Thread worker = new RongConnectThread(this, arg1, rongUsers);
		worker.start();
	}

	public boolean isContactsLoaded() {
		return contactsLoaded;
	}

	public void setContactsLoaded(boolean contactsLoaded) {
		this.contactsLoaded = contactsLoaded;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// HandlerThread.quit drops any tasks still queued on workerHandler.
		contactsLoaded = false;
		if (messageThread != null) {
			messageThread.quit();
		}
	}

	public void setContactRefreshing(boolean refreshing) {
		// contactFragment is created in initServerConfig; calling this earlier fails on a null
		// reference.
		contactFragment.loadFriends(refreshing);
	}

	public void refreshContacts() {
		contactFragment.refresh();
	}

	/** Called by the tab bar: reloads the friend list from the server. */
	public void loadData(boolean refresh) {
		setContactRefreshing(refresh);
	}

	public void onTabSelected() {
		loadFriendChats();
	}

	public void setLoginUser(LoginUserBean user) {
		this.loginUser = user;
	}

	@Override
	public void onRetry() {
		super.onRetry();
		if (contactFragment != null) {
			contactFragment.onRetry();
		}
	}

	public void loadFriendChats() {
		// The module id is read from chatCache on the calling thread, keyed by activity name and
		// pageType; only the ChatInfoRunnable runs on the new thread.
		int enhanced = this.chatCache.findModuleId("FriendChatActivity", pageType);
		Thread reqThread = new Thread(new ChatInfoRunnable(this, enhanced));
		reqThread.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics page start here is paired with the page end in onPause.
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

}
