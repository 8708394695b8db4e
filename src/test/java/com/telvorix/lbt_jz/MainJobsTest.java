package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.main.ChooseStudentActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryPlayActivity;
import com.telvorix.lbt_jz.activity.sub.club.FinderDetailActivity;
import com.telvorix.lbt_jz.activity.sub.club.FriendInfoActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyDynamicActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyFlowerActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyJoinActivity;
import com.telvorix.lbt_jz.activity.sub.club.NewFriendActivity;
import com.telvorix.lbt_jz.activity.sub.club.SafetyContactActivity2;
import com.telvorix.lbt_jz.activity.sub.club.VaccineActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ConfigActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyCollectActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PersonalInfoActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ReleasestatusWithVedioActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.SmsManageActivity;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Area B: the main screen, its tabs and the bedtime-story notification. */
@RunWith(HostRunner.class)
public class MainJobsTest {
	private static final String KITE = "周末带萌萌去公园放风筝啦！";

	@Rule
	public Host host = new Host();

	/** B1: each tab turns the pager to its page; the release tab opens the publish screen. */
	@Test
	public void tabsTurnThePagesAndReleaseOpensPublishing() {
		Activity main = host.logIn();
		ViewPager pager = main.findViewById(R.id.view_pager);
		int[] tabs = {R.id.tab_finder, R.id.tab_chat, R.id.tab_mine, R.id.tab_school};
		for (int page = 0; page < tabs.length; page++) {
			host.click(main.findViewById(tabs[page]));
			assertEquals((page + 1) % 4, pager.getCurrentItem());
		}
		host.click(main.findViewById(R.id.tab_extra));
		assertEquals(ReleasestatusWithVedioActivity.class.getName(), next().getComponent().getClassName());
	}

	/** B2: the first start of the day gives the daily-login flower, shows the bar and reports the device. */
	@Test
	public void firstStartOfTheDayGivesAFlowerAndReportsTheDevice() {
		Activity main = host.logIn();
		assertEquals(1, todays("flowerRecords", "addtime"));
		assertEquals(1, host.server.table("deviceReports").size());
		assertEquals(1, ((Number) host.server.table("deviceReports").get(0).get("studentId")).intValue());
		assertEquals(View.VISIBLE, main.findViewById(R.id.bottombar).getVisibility());
	}

	/** B2: a later start on the same day gives no second flower, but still reports the device. */
	@Test
	public void laterStartOfTheDayGivesNoFlower() {
		Map<String, Object> earlier = new HashMap<>();
		earlier.put("usersid", 1);
		earlier.put("time", today() + " 07:00:00");
		host.server.table("signIns").add(earlier);
		host.logIn();
		assertEquals(0, todays("flowerRecords", "addtime"));
		assertEquals(1, host.server.table("deviceReports").size());
	}

	/** B3: the class circle shows the class's posts under the child's header; a post takes a red flower. */
	@Test
	public void classCircleShowsPostsAndSendsARedFlower() {
		flowers(1605).clear();
		Activity main = host.logIn();
		assertEquals("王小明", text(main.findViewById(R.id.main_dynamic_student_name)));
		ListView feed = main.findViewById(R.id.main_dynamic_class_list);
		assertEquals(6, feed.getCount());
		host.click(post(feed, KITE).findViewById(R.id.class_circle_reply_tv));
		assertEquals("今日还可以送出5朵鲜花哦", text(ShadowDialog.getLatestDialog().findViewById(R.id.cust_dialog_content)));
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.cust_dialog_confirm));
		assertEquals(1, ((Number) ((Map<?, ?>) flowers(1605).get(0)).get("usersid")).intValue());
		assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
	}

	/** B3: with the day's flowers all given, the flower dialog says so and offers no send. */
	@Test
	public void noFlowersLeftOffersNoSend() {
		Map<String, Object> given = new HashMap<>();
		given.put("usersid", 1);
		given.put("flowernum", 5);
		given.put("addTime", today() + " 07:00:00");
		flowers(1605).clear();
		flowers(1601).add(given);
		Activity main = host.logIn();
		host.click(post(main.findViewById(R.id.main_dynamic_class_list), KITE).findViewById(R.id.class_circle_reply_tv));
		View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.cust_dialog_content).getRootView();
		assertEquals("今日的小红花已经送完啦！", text(dialog.findViewById(R.id.cust_dialog_content)));
		assertEquals(View.GONE, dialog.findViewById(R.id.cust_dialog_confirm).getVisibility());
	}

	/** B4: the kindergarten grid lists its modules; a tile opens its screen with the module's extras. */
	@Test
	public void kindergartenGridOpensItsModules() {
		Activity main = host.logIn();
		// the page 幼儿园 (the device draws no frames, so the page turns without its slide)
		((ViewPager) main.findViewById(R.id.fragment_main_school_viewpager)).setCurrentItem(1, false);
		AbsListView grid = main.findViewById(R.id.gridView1);
		assertEquals(7, grid.getCount());
		for (int i = 0; i < grid.getCount(); i++) {
			if ("我的短信".equals(((ModuleBean) grid.getItemAtPosition(i)).getModuleName())) {
				host.clickRow(grid, i);
			}
		}
		Intent sms = next();
		assertEquals(SmsManageActivity.class.getName(), sms.getComponent().getClassName());
		assertEquals("我的短信", sms.getStringExtra("ModuleName"));
		assertEquals("3201", sms.getStringExtra("ModuleId"));
	}

	/** B6: the Discover tab shows the ads and the articles; a tile and an article open their screens. */
	@Test
	public void discoverTabShowsArticlesAndOpensTilesAndArticles() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_finder));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ad_layout).getVisibility());
		ListView articles = main.findViewById(R.id.slv_discover_list);
		assertEquals(5, articles.getCount());
		host.clickRow(articles, 0);
		Intent detail = next();
		assertEquals(FinderDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("在家就能玩的五个亲子游戏", ((DiscoverData) detail.getSerializableExtra("bean")).getTitle());

		AbsListView grid = main.findViewById(R.id.finder_page_gridview);
		for (int i = 0; i < grid.getCount(); i++) {
			if ("睡前故事".equals(((FinderModuleBean) grid.getItemAtPosition(i)).getName())) {
				host.clickRow(grid, i);
			}
		}
		assertEquals(BedTimeStoryActivity.class.getName(), next().getComponent().getClassName());
	}

	/** B6: with no article on the server, the tab shows its empty state on the first page. */
	@Test
	public void discoverWithoutArticlesShowsTheEmptyState() {
		host.server.table("discover").clear();
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_finder));
		View finder = (View) main.findViewById(R.id.track_progress_layout).getParent();
		Button retry = finder.findViewById(R.id.bt_retry);
		assertEquals("暂无信息", retry.getText().toString());
	}

	/** B7: the Chat tab lists the child's teachers and friends, badges the friend request, and opens a friend. */
	@Test
	public void chatTabListsContactsAndOpensAFriend() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_chat));
		ListView contacts = main.findViewById(R.id.contact_my_friend_content_ListView);
		// the page 联系人 (the device draws no frames, so the page turns without its slide)
		((ViewPager) contacts.getParent().getParent()).setCurrentItem(1, false);
		assertEquals(3, contacts.getCount());
		int friend = -1;
		for (int i = 0; i < contacts.getCount(); i++) {
			if (((FriendChatBean) contacts.getItemAtPosition(i)).getFriendId() == 3) {
				friend = i;
			}
		}
		host.clickRow(contacts, friend);
		Intent info = next();
		assertEquals(FriendInfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals(3, info.getIntExtra("friendId", -1));

		View newFriends = main.findViewById(R.id.tv_tab);
		TextView badge = (TextView) ((ViewGroup) newFriends.getParent()).getChildAt(1);
		assertEquals("1", badge.getText().toString());
		assertEquals(View.VISIBLE, badge.getVisibility());
		host.click(main.findViewById(R.id.contact_friend_header_Lview));
		assertEquals(NewFriendActivity.class.getName(), next().getComponent().getClassName());
	}

	/** B8: the Mine tab shows the child, and each row opens its screen. */
	@Test
	public void mineTabShowsTheChildAndEachRowOpensItsScreen() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		assertEquals("王小明", text(main.findViewById(R.id.tvUserName)));
		assertEquals("大一班", text(main.findViewById(R.id.tvGoodLuck)));
		assertEquals("", text(main.findViewById(R.id.tvSafety)));
		Object[][] rows = {
				{R.id.layoutAccount, PersonalInfoActivity.class}, {R.id.layoutStudentSwitch, ChooseStudentActivity.class},
				{R.id.layoutMyBaby, MyBabyActivity.class}, {R.id.layoutUpdate, VaccineActivity.class},
				{R.id.layoutPassword, SmsManageActivity.class}, {R.id.layoutSafety, SafetyContactActivity2.class},
				{R.id.layoutHelp, MyCollectActivity.class}, {R.id.layoutFeedback, MyJoinActivity.class},
				{R.id.layoutShare, MyDynamicActivity.class}, {R.id.layoutPay, MyBusinessActivity.class},
				{R.id.layoutAbout, MyFlowerActivity.class}, {R.id.layoutSetting, ConfigActivity.class}};
		for (Object[] row : rows) {
			host.click(main.findViewById((Integer) row[0]));
			Intent started = next();
			assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
			if (row[1] == ChooseStudentActivity.class) {
				assertTrue(started.getBooleanExtra("mode", false));
				assertEquals(1, started.getIntExtra("selectId", -1));
			}
		}
	}

	/** B8: a child without safety contacts gets the hint to set them. */
	@Test
	public void mineTabAsksForSafetyContactsWhenThereAreNone() {
		host.server.table("contacts").clear();
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		assertEquals("设置后可保障宝宝的接送安全哦", text(main.findViewById(R.id.tvSafety)));
	}

	/** B9: the story notification's close control closes it, and the play screen stops playing. */
	@Test
	public void storyNotificationCloseControlStopsThePlayer() throws Exception {
		host.logIn();
		CStoryBean story = new CStoryBean(1301, "丑小鸭", 1, "media/story_1301.wav", 0, "", 120);
		ArrayList<CStoryBean> album = new ArrayList<>();
		album.add(story);
		Activity player = host.start(new Intent(host.app(), BedTimeStoryPlayActivity.class)
				.putExtra("bean", story).putExtra("list", album).putExtra("headPath", ""));
		NotificationManager notifications = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(notifications).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("关闭", shown.get(0).actions[1].title.toString());
		shown.get(0).actions[1].actionIntent.send();
		host.settle();
		assertEquals(0, shadowOf(notifications).getAllNotifications().size());
		ImageView play = player.findViewById(R.id.story_play_play);
		assertEquals(R.drawable.cplayb_07, shadowOf(play.getDrawable()).getCreatedFromResId());
	}

	// ---- steps ----

	/** The next screen the app started (not created). */
	private Intent next() {
		host.settle();
		return shadowOf(host.app()).getNextStartedActivity();
	}

	/** The feed row of the post with that content. */
	private View post(ListView feed, String content) {
		for (int i = 0; i < feed.getCount(); i++) {
			if (feed.getItemAtPosition(i) instanceof ClassCircleContentBean
					&& content.equals(((ClassCircleContentBean) feed.getItemAtPosition(i)).getContent())) {
				return host.row(feed, i);
			}
		}
		throw new AssertionError("no post " + content);
	}

	@SuppressWarnings("unchecked")
	private List<Object> flowers(int dynamicId) {
		for (Map<String, Object> d : host.server.table("dynamics")) {
			if (((Number) d.get("dynamicid")).intValue() == dynamicId) {
				return (List<Object>) d.get("flowers");
			}
		}
		throw new AssertionError("no post " + dynamicId);
	}

	/** Rows of child 1 in the table dated today. */
	private int todays(String table, String timeKey) {
		int count = 0;
		for (Map<String, Object> row : host.server.table(table)) {
			if (((Number) row.get("usersid")).intValue() == 1 && row.get(timeKey).toString().startsWith(today())) {
				count++;
			}
		}
		return count;
	}

	private static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
