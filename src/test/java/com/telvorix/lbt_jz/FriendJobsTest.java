/*
 * Exercises the friend screens against the Host rule's server. Areas covered are requests and
 * acceptance, a friend's page with call, chat, permission and delete actions, strangers, private
 * chat through the chat library's fragments, and the chat connection and friend sync after login.
 * Screens are opened with host.start and the extras the app passes, and results are checked on
 * screen and in the server's friends table. Helpers unwrap a list's header adapter, offset a row
 * index past headers, find a friendship in either direction, and search a view tree for the first
 * view of a type.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.sub.club.FriendInfoActivity;
import com.telvorix.lbt_jz.activity.sub.club.FriendInfoPermissionActivity;
import com.telvorix.lbt_jz.activity.sub.club.FriendStrangerActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyActivity;
import com.telvorix.lbt_jz.activity.sub.club.NewFriendActivity;
import com.telvorix.lbt_jz.activity.sub.club.PrivateChatActivity;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.FriendDao;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Area J: friend requests, a friend's page, strangers, private chat, and the chat connection on start. */
@RunWith(HostRunner.class)
public class FriendJobsTest {
	@Rule
	public Host host = new Host();

	/**
	 * These lists are wrapped in a HeaderViewListAdapter; the wrapped adapter counts data rows
	 * only, without headers.
	 */
	private static Adapter rows(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** A row as the list shows it, with its listeners (the index counts no header). */
	private View row(ListView list, int index) {
		// Adds the header count so index 0 is the first data row; with one header, that is list
		// position 1.
		return host.row(list, list.getHeaderViewsCount() + index);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The friendship between two users in the server's data, or null. */
	private Map<String, Object> relation(int a, int b) {
		// Matches either direction of sender and receiver and returns the first such row in table
		// order.
		for (Map<String, Object> f : host.server.table("friends")) {
			int s = ((Number) f.get("senderId")).intValue(), r = ((Number) f.get("receiverId")).intValue();
			if (s == a && r == b || s == b && r == a) return f;
		}
		return null;
	}

	private static int number(Map<String, Object> row, String key) {
		return ((Number) row.get(key)).intValue();
	}

	/** The contacts header opens the new-friends screen with no extras. */
	private NewFriendActivity openNewFriends() {
		host.logIn();
		return (NewFriendActivity) host.start(new Intent(host.app(), NewFriendActivity.class));
	}

	/** A contact row opens the friend's page with the friend's id and user type. */
	private FriendInfoActivity openFriend(int friendId) {
		return (FriendInfoActivity) host.start(new Intent(host.app(), FriendInfoActivity.class)
				.putExtra("friendId", friendId).putExtra("userType", 2));
	}

	/**
	 * Depth-first, pre-order: the root itself, then each child subtree from first to last; returns
	 * null when nothing matches.
	 */
	private static <T extends View> T first(View root, Class<T> type) {
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = first(((ViewGroup) root).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void j1_friendRequestsListApplyAcceptAndOpen() {
		NewFriendActivity screen = openNewFriends();
		ListView list = screen.findViewById(R.id.lv_record);
		assertEquals(2, rows(list).getCount());
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.accept).getVisibility());

		// Adding from row 1 creates a pending relation from user 1 to user 5 with status 0.
		// Accepting row 0 sets user 4's request to status 1, after which one row is left and its
		// status text is checked.
		host.click(row(list, 1).findViewById(R.id.add));
		assertEquals(0, number(relation(1, 5), "status"));
		host.click(row(list, 0).findViewById(R.id.accept));
		assertEquals(1, number(relation(4, 1), "status"));
		assertEquals(1, rows(list).getCount());
		assertEquals("等待验证", ((TextView) row(list, 0).findViewById(R.id.status)).getText().toString());

		// Clicking the remaining request opens the stranger screen for that person.
		host.clickRow(list, 1);
		Activity stranger = host.follow();
		assertTrue(stranger instanceof FriendStrangerActivity);
		assertEquals("孙悦家长", text(stranger, R.id.name));
	}

	@Test
	public void j2_friendPageMessagePhotosCallPermissionsDelete() {
		// Added to the server's collects table after login and before the friend page is opened,
		// so the page's requests see it.
		Map<String, Object> collect = new HashMap<>();
		collect.put("id", 1299);
		collect.put("pvid", 1004);
		collect.put("type", 1);
		collect.put("studentId", 3);
		collect.put("addTime", "2024-05-01 10:00:00");
		host.logIn();
		host.server.table("collects").add(collect);
		FriendInfoActivity info = openFriend(3);
		assertEquals("李萌萌家长", text(info, R.id.name));

		// The phone icon starts a dial intent, and the video icon opens private chat with friend
		// 3.
		host.click(info.findViewById(R.id.iv_phone_per));
		assertEquals(Intent.ACTION_DIAL, shadowOf(host.app()).getNextStartedActivity().getAction());
		host.click(info.findViewById(R.id.iv_video_per));
		assertTrue(host.follow() instanceof PrivateChatActivity);

		// The right button opens a popup whose permission row leads to the permission screen.
		// Toggling the video switch and delivering the result back leaves r2SVideo at 0 for the
		// 1–3 relation.
		host.click(info.findViewById(R.id.rightButton));
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.permission_layout));
		FriendInfoPermissionActivity permissions = (FriendInfoPermissionActivity) host.follow();
		host.click(permissions.findViewById(R.id.switch_contact_video_permission));
		permissions.finish();
		host.deliverResult(info, permissions);
		assertEquals(0, number(relation(1, 3), "r2SVideo"));

		// The page anew, from the server's answer: the own switch stays off, the friend's photos still open.
		host.back(info);
		// Reopened after going back, so the switch state now comes from the server's answer rather
		// than the earlier screen.
		info = openFriend(3);
		host.click(info.findViewById(R.id.row_video));
		assertEquals(MyBabyActivity.class.getName(), shadowOf(host.app()).getNextStartedActivity().getComponent().getClassName());
		host.click(info.findViewById(R.id.rightButton));
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.permission_layout));
		assertFalse(((CompoundButton) host.follow().findViewById(R.id.switch_contact_video_permission)).isChecked());

		// Deleting through the popup and confirming removes the friendship row entirely and
		// finishes the page.
		host.click(info.findViewById(R.id.rightButton));
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_layout));
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
		assertNull(relation(1, 3));
		assertTrue(info.isFinishing());
	}

	@Test
	public void j3_addOrAcceptAStranger() {
		NewFriendActivity screen = openNewFriends();
		ListView list = screen.findViewById(R.id.lv_record);
		// List position 2 is the stranger, user 5, and position 1 is user 4 who asked. Adding the
		// first makes a pending status 0, and adding the second accepts with status 1.
		host.clickRow(list, 2);
		Activity stranger = host.follow();
		host.click(stranger.findViewById(R.id.addButton));
		assertEquals(0, number(relation(1, 5), "status"));
		assertEquals("等待对方通过你的验证", text(stranger, R.id.addButton));
		// Going back returns to the new-friends screen so the other row can be clicked.
		host.back();

		host.clickRow(list, 1);
		Activity asking = host.follow();
		host.click(asking.findViewById(R.id.addButton));
		assertEquals(1, number(relation(4, 1), "status"));
		assertEquals("已经是好友", text(asking, R.id.addButton));
	}

	@Test
	public void j4_privateChatShowsInConversationAndList() {
		host.logIn();
		FriendInfoActivity info = openFriend(3);
		host.click(info.findViewById(R.id.iv_video_per));
		PrivateChatActivity chat = (PrivateChatActivity) host.follow();
		assertEquals("李萌萌家长", text(chat, R.id.tv_title));
		// Inside the conversation fragment, the first EditText and the first Button are the input
		// and send controls; the list's last item must show the sent message.
		View conversation = chat.getSupportFragmentManager().findFragmentById(R.id.conversation).getView();
		host.type(first(conversation, EditText.class), "明天一起去公园吧");
		host.click(first(conversation, Button.class));
		ListView messages = first(conversation, ListView.class);
		assertEquals("我: 明天一起去公园吧", messages.getAdapter().getItem(messages.getCount() - 1));

		// Two backs reach the main screen. The conversation list sits as a child fragment of a tab
		// fragment, so each tab's child fragment manager is searched.
		host.back();
		Activity main = host.back();
		View list = null;
		for (Fragment tab : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
			for (Fragment child : tab.getChildFragmentManager().getFragments()) {
				if (child instanceof ConversationListFragment) list = child.getView();
			}
		}
		ListView conversations = first(list, ListView.class);
		assertEquals("李萌萌家长\n明天一起去公园吧", conversations.getAdapter().getItem(0));
	}

	@Test
	public void j5_chatConnectsAndFriendsSyncOnStart() {
		host.logIn();
		// After login, chat is connected as the user's id with a 1- prefix. Three friends are
		// synced into FriendDao, and the user-info map is keyed by the same prefixed ids.
		assertEquals("1-1", RongIMClient.getInstance().getCurrentUserId());
		assertEquals(3, new FriendDao(host.app()).getFriendsByUserId(1).size());
		HashMap<String, UserInfo> users = ((MainApplication) host.app()).getUserInfoMap();
		assertEquals("张丽", users.get("1-101").getName());
		assertEquals("李萌萌家长", users.get("1-3").getName());
	}

	@Test
	public void actionsWaitForFriendship() {
		host.logIn();
		// User 5 is not a friend: the video icon only toasts, and the phone icon starts no
		// activity.
		FriendInfoActivity info = openFriend(5);
		host.click(info.findViewById(R.id.iv_video_per));
		assertEquals("请您先加对方为好友", ShadowToast.getTextOfLatestToast());
		host.click(info.findViewById(R.id.iv_phone_per));
		assertNull(shadowOf(host.app()).getNextStartedActivity());

		// A stranger opened with state 1 shows the add button disabled, with the waiting text.
		Activity pending = host.start(new Intent(host.app(), FriendStrangerActivity.class)
				.putExtra("friendId", 5).putExtra("friendName", "孙悦").putExtra("state", 1));
		assertFalse(pending.findViewById(R.id.addButton).isEnabled());
		assertEquals("等待验证", text(pending, R.id.addButton));
	}
}
