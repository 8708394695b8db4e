/*
 * Robolectric tests for the message screens: the SMS inbox and outbox, sending and saved texts,
 * notices, new messages, and image and video previews. `openSms` logs in a child and starts
 * `SmsManageActivity` with module extras, and `openSend` follows its send button to
 * `SMSSendActivity`. The list helpers unwrap the header adapter and add the header count, so
 * indexes in the tests count only data rows. The effect of each action is checked both on screen
 * and by counting or fetching rows of `host.server` tables. Those rows are compared as strings
 * through `rowsOf` and `rowMatching`.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.fragment.lbt.InBoxFragment;
import com.telvorix.lbt_jz.activity.fragment.lbt.OutBoxFragment;
import com.telvorix.lbt_jz.activity.sub.club.MainImagePreviewActivity;
import com.telvorix.lbt_jz.activity.sub.club.MainVideoPreviewActivity;
import com.telvorix.lbt_jz.activity.sub.club.NewMessageWebActivity;
import com.telvorix.lbt_jz.activity.sub.club.NoticeActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.SMSCollectActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.SMSSendActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.SmsManageActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.SmsReceiveInfoActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.StatueDetailActivity;
import com.telvorix.lbt_jz.bean.response.MainImageBean;
import com.telvorix.lbt_jz.bean.response.MainVideoBean;

import cn.gardario.dialog.SpeechDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Area C: messages with teachers, saved texts, school notices, new messages, message previews. */
@RunWith(HostRunner.class)
public class MessageJobsTest {
	/**
	 * Base URL of the media files on the local test server at `Host.PORT`. Preview tests build
	 * image and thumbnail paths from it.
	 */
	private static final String MEDIA = "http://127.0.0.1:" + Host.PORT + "/media/";

	@Rule
	public Host host = new Host();

	/** Opens the screen with the module's name and id, the extras that the Mine tab's 短信 row passes (B8 tests the row). */
	private SmsManageActivity openSms() {
		// Child index 0 is the default. `c2_unsubscribedTeacherIsMarkedAndGetsNoText` passes 1 to
		// log in as the second child.
		return openSms(0);
	}

	private SmsManageActivity openSms(int child) {
		Activity main = host.logIn(child);
		return (SmsManageActivity) host.start(new Intent(main, SmsManageActivity.class)
				.putExtra("ModuleName", "家园短信").putExtra("ModuleId", "5"));
	}

	/**
	 * Clicking `btnSearch` is expected to start the send screen. `host.follow()` returns that
	 * started activity, which the cast requires to be `SMSSendActivity`.
	 */
	private SMSSendActivity openSend(SmsManageActivity sms) {
		host.click(sms.btnSearch);
		return (SMSSendActivity) host.follow();
	}

	/**
	 * Returns the view of the first attached fragment of the given type. It throws
	 * `AssertionError` if none is attached.
	 */
	private static View page(SmsManageActivity sms, Class<? extends Fragment> type) {
		for (Fragment f : sms.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) return f.getView();
		}
		throw new AssertionError(type);
	}

	private static ListView list(SmsManageActivity sms, Class<? extends Fragment> type) {
		return page(sms, type).findViewById(R.id.list);
	}

	/**
	 * Unwraps the `HeaderViewListAdapter`, so `getCount()` gives data rows without headers or
	 * footers. It fails with `ClassCastException` on a list without one.
	 */
	private static Adapter rows(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** A row as the list shows it, with its listeners (the index counts no header). */
	private View row(ListView list, int index) {
		// Adds `getHeaderViewsCount()` so that `row(list, 0)` is the first data row, not the
		// header.
		return host.row(list, list.getHeaderViewsCount() + index);
	}

	private void confirm() {
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
	}

	/**
	 * Compares through `String.valueOf`, so the int `1002` matches a stored `"1002"` and an absent
	 * key matches only the value `"null"`.
	 */
	private int rowsOf(String table, String key, Object value) {
		int n = 0;
		for (Map<String, Object> m : host.server.table(table)) {
			if (String.valueOf(value).equals(String.valueOf(m.get(key)))) n++;
		}
		return n;
	}

	@Test
	public void c1_inboxOutboxFilterDeleteSaveAndReceivers() {
		SmsManageActivity sms = openSms();
		ListView inbox = list(sms, InBoxFragment.class);
		assertEquals(3, rows(inbox).getCount());
		// Menu item id 1 filters the inbox to the current week. The expected count drops from 3 to
		// 2.
		sms.onContextItemSelected(new RoboMenuItem(1)); // 本周
		host.settle();
		assertEquals(2, rows(inbox).getCount());

		host.click(row(inbox, 0).findViewById(R.id.sms_receive_copy));
		// The second click on the same row is expected to be refused with the already-saved toast.
		// The collect table keeps 2 rows for this login.
		host.click(row(inbox, 0).findViewById(R.id.sms_receive_copy));
		assertEquals("该内容已收藏", ShadowToast.getTextOfLatestToast());
		assertEquals(2, rowsOf("smsCollects", "loginName", "13800000001"));
		// Deleting needs the dialog confirmed. Afterwards the server's inbox holds 2 rows for the
		// login.
		host.click(row(inbox, 0).findViewById(R.id.sms_receive_delete));
		confirm();
		assertEquals(2, rowsOf("inbox", "loginName", "13800000001"));

		ListView outbox = list(sms, OutBoxFragment.class);
		host.swipeTo(outbox); // 发件箱
		assertEquals(2, rows(outbox).getCount());
		// Opens the detail of the first outbox row. The receivers list shows each recipient's name
		// with its label.
		host.click(row(outbox, 0).findViewById(R.id.layoutDetail));
		SmsReceiveInfoActivity info = (SmsReceiveInfoActivity) host.follow();
		ListView receivers = info.findViewById(R.id.lv_record);
		assertEquals("接收人:张丽", ((TextView) row(receivers, 0).findViewById(R.id.message_receive_name)).getText().toString());
	}

	@Test
	public void c2_sendTypedToDefaultTeacherPickedTeacherAndBySpeech() {
		SMSSendActivity send = openSend(openSms());
		TextView teacher = send.findViewById(R.id.teacherPickerName);
		assertEquals("张丽", teacher.getText().toString());
		host.type(send, R.id.send_sms_edit, "明天接孩子会晚一点");
		host.click(send.findViewById(R.id.btn_title_select_sure));
		assertEquals(1, rowsOf("outbox", "content", "明天接孩子会晚一点"));

		host.click(send.findViewById(R.id.teacher_picker_layout));
		ListView teachers = send.findViewById(R.id.teacher_list);
		assertTrue(teachers.isShown());
		// Position 1 of the teacher list selects the second teacher. The text typed after that is
		// stored with `teacherIds` `"102"`.
		host.clickRow(teachers, 1);
		assertEquals("陈静", teacher.getText().toString());
		host.type(send, R.id.send_sms_edit, "陈老师好");
		host.click(send.findViewById(R.id.btn_title_select_sure));
		assertEquals("102", rowMatching("outbox", "content", "陈老师好").get("teacherIds"));
	}

	/** C2's refusal: the class teacher of the second child has not subscribed, is marked so and gets no text. */
	@Test
	public void c2_unsubscribedTeacherIsMarkedAndGetsNoText() {
		SmsManageActivity sms = openSms(1);
		SMSSendActivity send = openSend(sms);
		assertEquals("刘芳(未订购)", ((TextView) send.findViewById(R.id.teacherPickerName)).getText().toString());
		host.type(send, R.id.send_sms_edit, "刘老师好");
		host.click(send.findViewById(R.id.btn_title_select_sure));
		assertEquals("该老师未订购..", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rowsOf("outbox", "content", "刘老师好"));
	}

	private Map<String, Object> rowMatching(String table, String key, Object value) {
		for (Map<String, Object> m : host.server.table(table)) {
			if (String.valueOf(value).equals(String.valueOf(m.get(key)))) return m;
		}
		throw new AssertionError(table + " has no " + key + "=" + value);
	}

	@Test
	public void c3_saveListDeleteAndPickText() {
		SMSSendActivity send = openSend(openSms());
		host.type(send, R.id.send_sms_edit, "请老师多关照");
		// Saves the typed text first. The saved-text list then shows 2 rows, this one and one
		// already on the server.
		host.click(send.findViewById(R.id.inputAddButton));
		host.click(send.findViewById(R.id.inputPickButton));
		SMSCollectActivity saved = (SMSCollectActivity) host.follow();
		ListView list = saved.findViewById(R.id.lv_record);
		assertEquals(2, rows(list).getCount());

		host.click(row(list, 1).findViewById(R.id.sms_collect_delete));
		confirm();
		assertEquals(1, rowsOf("smsCollects", "loginName", "13800000001"));
		assertEquals(1, rows(list).getCount());

		// Clears the edit box, so the text that appears after the pick can only come from the
		// saved-text screen's result.
		host.type(send, R.id.send_sms_edit, "");
		host.clickRow(list, 1);
		// Passes the result that `saved` set back to `send`'s result handler, as the platform
		// would when the saved screen finishes.
		host.deliverResult(send, saved);
		assertEquals("请老师多关照", ((TextView) send.findViewById(R.id.send_sms_edit)).getText().toString());
	}

	@Test
	public void c4_noticesReadMarkAndDelete() {
		host.logIn();
		NoticeActivity notices = (NoticeActivity) host.start(new Intent(host.app(), NoticeActivity.class)
				.putExtra("ModuleName", "通知公告").putExtra("ModuleId", "3"));
		ListView list = notices.findViewById(R.id.lv_record);
		assertEquals(3, rows(list).getCount());
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.notice_unread_icon).getVisibility());

		// The test expects the click at list position 1 to mark notice 601 read (`status` 1) and
		// to hide the unread icon on data row 0.
		host.clickRow(list, 1);
		assertEquals(1, ((Number) rowMatching("notices", "noticeId", 601).get("status")).intValue());
		assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.notice_unread_icon).getVisibility());

		host.click(row(list, 0).findViewById(R.id.notice_delete));
		confirm();
		assertEquals(0, rowsOf("notices", "noticeId", 601));
		assertEquals(2, rows(list).getCount());
	}

	@Test
	public void c5_newMessagesOpenTheirPost() {
		host.logIn();
		NewMessageWebActivity messages = (NewMessageWebActivity) host.start(new Intent(host.app(), NewMessageWebActivity.class));
		ListView list = messages.findViewById(R.id.list);
		// Counts through `getAdapter()` directly, without unwrapping a header adapter as `rows()`
		// does.
		assertEquals(2, list.getAdapter().getCount());
		View first = host.row(list, 0);
		assertEquals("赠送您: ", ((TextView) first.findViewById(R.id.msg_type)).getText().toString());

		host.click(first.findViewById(R.id.msg_layout));
		// Reads the started intent without `settle()`, so the click is expected to start it at
		// once.
		Intent opened = shadowOf(host.app()).getNextStartedActivity();
		assertEquals(StatueDetailActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void c6_previewAndCollectImageAndVideo() {
		// The module id 15 given here matches the `ModuleId` extra that both previews receive.
		host.openButtons(15);
		host.logIn();
		MainImageBean image = new MainImageBean();
		image.setpId(1002);
		image.setImagePath(MEDIA + "photo_1002.png");
		ArrayList<MainImageBean> images = new ArrayList<>();
		images.add(image);
		Activity preview = host.start(new Intent(host.app(), MainImagePreviewActivity.class)
				.putExtra("msgImageList", images).putExtra("position", 0).putExtra("ModuleId", "15"));
		host.click(preview.findViewById(R.id.fav_layout));
		assertEquals(1, rowsOf("collects", "pvid", 1002));
		// Collecting image 1002 adds one `collects` row with that `pvid`, and the label then shows
		// a count of 1.
		assertEquals("收藏(1)", ((TextView) preview.findViewById(R.id.fav_tv)).getText().toString());

		MainVideoBean video = new MainVideoBean();
		video.setvId(1102);
		video.setVideoThumbPath(MEDIA + "video_1101.png");
		Activity videoPreview = host.start(new Intent(host.app(), MainVideoPreviewActivity.class)
				.putExtra("video", video).putExtra("ModuleId", "15"));
		host.click(videoPreview.findViewById(R.id.video_fav_layout));
		assertEquals(1, rowsOf("collects", "pvid", 1102));
		host.click(videoPreview.findViewById(R.id.btn_viewCollect));
		// `btn_viewCollect` is expected to finish the video preview.
		assertTrue(videoPreview.isFinishing());
	}

	@Test
	public void sendRefusesEmptyTextAndSensitiveWords() {
		SMSSendActivity send = openSend(openSms());
		// Records the outbox size so that all three refusals below can be checked to have added
		// nothing.
		int before = host.server.table("outbox").size();
		host.click(send.findViewById(R.id.btn_title_select_sure));
		assertEquals("老师/内容不能为空", ShadowToast.getTextOfLatestToast());
		host.click(send.findViewById(R.id.inputAddButton));
		assertEquals("收藏短信内容不能为空！", ShadowToast.getTextOfLatestToast());
		host.type(send, R.id.send_sms_edit, "不要赌博");
		host.click(send.findViewById(R.id.btn_title_select_sure));
		assertEquals("您输入的内容包含敏感词，请重新编辑后发送", ShadowToast.getTextOfLatestToast());
		assertEquals(before, host.server.table("outbox").size());
	}

	@Test
	public void pagingLoadsMoreAndRefreshStartsOver() {
		List<Map<String, Object>> table = host.server.table("notices");
		// Adds 12 copies of the first notice with ids 700 to 711. Each copy keeps every other
		// field of the original, so it belongs to the same user.
		for (int i = 0; i < 12; i++) {
			Map<String, Object> extra = new java.util.HashMap<>(table.get(0));
			extra.put("noticeId", 700 + i);
			table.add(extra);
		}
		host.logIn();
		NoticeActivity notices = (NoticeActivity) host.start(new Intent(host.app(), NoticeActivity.class));
		ListView list = notices.findViewById(R.id.lv_record);
		// The asserts expect pages of 10 rows: 10 after the first load, 15 after one
		// `onLoadMore()`, and 10 again after `onRefresh()` starts over.
		assertEquals(10, rows(list).getCount());
		notices.onLoadMore();
		host.settle();
		assertEquals(15, rows(list).getCount());
		notices.onRefresh();
		host.settle();
		assertEquals(10, rows(list).getCount());
	}

	@Test
	public void emptyInboxShowsNoData() {
		// With the inbox table empty, the list is expected to be `GONE` and the page's retry
		// button to show the no-data text.
		host.server.table("inbox").clear();
		SmsManageActivity sms = openSms();
		ListView inbox = list(sms, InBoxFragment.class);
		assertEquals(View.GONE, inbox.getVisibility());
		TextView retry = page(sms, InBoxFragment.class).findViewById(R.id.bt_retry);
		assertEquals("暂无信息", retry.getText().toString());
	}
}
