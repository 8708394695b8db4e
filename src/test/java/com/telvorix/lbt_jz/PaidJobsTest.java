/*
 * Drives the logged-in app through its paid screens: the services table through renewal, payment
 * and the payment web page, the VIP plans, live and past broadcasts in the player, the class
 * cameras and the shop. Each test acts through the host rule's clicks, takes each screen the last
 * action opened with follow, then checks texts on screen and rows in the host's server tables.
 * Payment stops at a web page, so onlyOrder always finds one order still marked unpaid. Services
 * are opened by editing the first student's server row before login, and tile starts a module
 * screen with the extras the home grid passes.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.sub.club.LiveActivity;
import com.telvorix.lbt_jz.activity.sub.club.LiveHistoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.MonitorActivity;
import com.telvorix.lbt_jz.activity.sub.club.MonitorDetailActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessDetailActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessPayActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessPayWebViewActivity;
import com.telvorix.lbt_jz.activity.sub.club.ShopActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyVIPActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyVIPQuestionActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PayActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.WebViewActivity;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.player.DemoPlayer;
import com.telvorix.lbt_jz.dao.AuthDao;

import org.garnebex.player.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Area I: paid services, VIP, live broadcasts, the class camera and the shop; payment always answers unpaid. */
@RunWith(HostRunner.class)
public class PaidJobsTest {
	/**
	 * JUnit builds a new test instance for each test method, and with it a new host.
	 */
	@Rule
	public Host host = new Host();

	/** I1: the services list, one service renewed for three months, confirmed and paid; the order stays unpaid. */
	@Test
	public void paidServiceRenewedForMonthsGoesToPaymentPageAndStaysUnpaid() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(R.id.layoutPay));
		Activity list = host.follow();
		ViewGroup table = list.findViewById(R.id.tl_mybusiness);
		// Three service rows are expected; an empty status text marks a service that is not
		// opened.
		assertEquals(3, table.getChildCount());
		assertEquals("报平安", text(table.getChildAt(0), R.id.iv_mybusiness_name));
		assertEquals("", text(table.getChildAt(0), R.id.tv_mybusiness_status));

		host.click(table.getChildAt(0));
		Activity detail = host.follow();
		assertTrue(detail instanceof MyBusinessDetailActivity);
		assertEquals("未开通", text(detail, R.id.my_business_detail_status_text));
		host.click(detail.findViewById(R.id.my_business_detail_renew_button));
		// The renew button opens a dialog rather than a screen, so it is taken as the latest
		// dialog Robolectric saw.
		Dialog renew = ShadowDialog.getLatestDialog();
		// Two increments from the starting count of one give 3, and the total follows the count: 3
		// months at 5.0 each is 15.0.
		host.click(renew.findViewById(R.id.renew_dialog_increment_btn));
		host.click(renew.findViewById(R.id.renew_dialog_increment_btn));
		assertEquals("3", text(renew.findViewById(R.id.renew_dialog_count_txt)));
		assertEquals("15.0元", text(renew.findViewById(R.id.renew_dialog_totalprice_txt)));
		host.click(renew.findViewById(R.id.renew_dialog_buy_btn));

		Activity pay = host.follow();
		assertTrue(pay instanceof MyBusinessPayActivity);
		assertEquals("报平安(3个月)", text(pay, R.id.my_business_pay_title_txt));
		assertEquals("￥15.0元", text(pay, R.id.my_business_pay_price_total));
		host.click(pay.findViewById(R.id.my_business_pay_confirm_layout));
		Activity page = host.follow();
		assertTrue(page instanceof MyBusinessPayWebViewActivity);
		// onlyOrder fails unless confirming created exactly one order; cardType is 1 for a service
		// order, against 2 for the VIP order checked later.
		Map<String, Object> order = onlyOrder();
		assertEquals("3", order.get("serviceType"));
		assertEquals("3", order.get("payCount"));
		assertEquals("1", order.get("cardType"));
		assertEquals("unpaid", order.get("status"));
		// The payment page's URL ends with the new order's id, which ties the page to the row just
		// checked.
		assertTrue(loadedUrl(page, R.id.club_pay_webview).endsWith("/pay/yeepay.do?orderId=" + order.get("orderId")));
	}

	/** I1: a service paid online opens the pay screen for one month, ending a month from today. */
	@Test
	public void onlinePaidServiceOrdersOneMonthEndingAMonthAhead() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(R.id.layoutPay));
		// Row 1 is the second service; unlike row 0, its renew button goes straight to the pay
		// screen with no dialog.
		ViewGroup table = host.follow().findViewById(R.id.tl_mybusiness);
		host.click(table.getChildAt(1));
		Activity detail = host.follow();
		host.click(detail.findViewById(R.id.my_business_detail_renew_button));
		Activity pay = host.follow();
		assertTrue(pay instanceof MyBusinessPayActivity);
		assertEquals("健康档案(1个月)", text(pay, R.id.my_business_pay_title_txt));
		// The expected end date is built the same way as on screen: one calendar month after now,
		// formatted as yyyy-MM-dd.
		Calendar end = Calendar.getInstance();
		end.add(Calendar.MONTH, 1);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()), text(pay, R.id.my_business_pay_date));
	}

	/** I2: the VIP plans with their prices, an expert plan of three months paid; VIP stays unopened afterwards. */
	@Test
	public void vipPlanPricedAndPaidStaysUnopened() {
		host.logIn();
		// the intent that the VIP prompts (VipDialogListener, VipLinkClickListener ...) start
		Activity vip = host.start(new Intent(host.app(), MyVIPActivity.class));
		// These are the prices shown before a plan is picked.
		assertEquals("10.00", text(vip, R.id.basePriceMonthText));
		assertEquals("60.00", text(vip, R.id.originalPriceHalfYearText));
		assertEquals("120.00", text(vip, R.id.originalPriceYearText));
		host.click(vip.findViewById(R.id.btn_title_right));
		assertEquals("会员开通须知", text(host.follow(), R.id.tv_title_name));

		host.click(vip.findViewById(R.id.expertServiceLayout));
		Spinner months = vip.findViewById(R.id.monthSpinner);
		// The listener is called directly with position 2; the order below records payCount "3",
		// so that position stands for three months.
		months.getOnItemSelectedListener().onItemSelected(months, null, 2, 2);
		assertEquals("60.00", text(vip, R.id.basePriceMonthText));
		host.click(vip.findViewById(R.id.renewButton));
		Activity pay = host.follow();
		assertTrue(pay instanceof PayActivity);
		assertEquals("高级版", text(pay, R.id.serviceTypeText));
		// secondPayLayout picks a payment way, and picking it starts the web page.
		host.click(pay.findViewById(R.id.secondPayLayout));
		Activity page = host.follow();
		assertTrue(page instanceof WebViewActivity);
		Map<String, Object> order = onlyOrder();
		assertEquals("2", order.get("serviceType"));
		assertEquals("3", order.get("payCount"));
		assertEquals("60.00", order.get("price"));
		assertEquals("2", order.get("cardType"));
		assertEquals("unpaid", order.get("status"));

		// Because the order stays unpaid, a fresh VIP screen still offers the open-now button.
		Activity again = host.start(new Intent(host.app(), MyVIPActivity.class));
		assertEquals("立即开通", text(again, R.id.renewButton));
	}

	/** I3: today's broadcast plays live in the player and pauses by its button; the history lists past ones with their length, played with a seek bar. */
	@Test
	public void liveBroadcastAndHistoryPlayInLivePlayer() {
		open("IsVideo", "isVideo");
		// Enabling the live module in the server table is what lets a broadcast play; the next
		// test leaves it unset and gets the open-now dialog instead.
		host.server.table("modules").stream().filter(m -> "LiveActivity".equals(m.get("moduleUrl"))).forEach(m -> m.put("isEnable", 1));
		Activity live = tile(host.logIn(), "LiveActivity");
		ListView list = live.findViewById(R.id.lv_record);
		// List positions count header and footer views, so they are subtracted to get the one
		// broadcast.
		assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		clickRow(list, 1);
		Activity player = host.follow();
		assertTrue(player instanceof DemoPlayer);
		ViewGroup bar = play(player);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the controls hide after five seconds
		((ViewGroup) bar.getParent()).getChildAt(0).performClick(); // a tap on the picture shows them
		// Child 0 of the control bar is the play/pause button; the player must stop playing
		// without closing its screen.
		host.click(bar.getChildAt(0));
		assertFalse(playing(player));
		assertFalse(player.isFinishing());

		host.click(live.findViewById(R.id.btn_title_right));
		Activity history = host.follow();
		assertTrue(history instanceof LiveHistoryActivity);
		ListView past = history.findViewById(R.id.lv_record);
		assertEquals("手工课：折纸", text(rowView(past, 1), R.id.live_list_item_title));
		assertEquals("绘本故事会", text(rowView(past, 2), R.id.live_list_item_title));
		// The past broadcast's row shows its state and its length in hours, minutes and seconds.
		assertEquals("已完成  总时长：0:30:00", text(rowView(past, 2), R.id.live_list_item_time));
		clickRow(past, 2);
		// A past broadcast shows child 1 of the control bar, the seek bar, which the live one is
		// not checked for.
		assertEquals(View.VISIBLE, play(host.follow()).getChildAt(1).getVisibility());
	}

	/** The device gives the player's picture its surface; returns the player's control bar once the stream plays. */
	private ViewGroup play(Activity player) {
		// The player's root holds the picture's SurfaceView at child 0 and the control bar at
		// child 2, as play and its callers index them.
		ViewGroup root = (ViewGroup) player.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
		// Robolectric has no real surface, so a surface change of 480 by 270 is emitted by hand
		// before playback can begin.
		shadowOf((SurfaceView) root.getChildAt(0)).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBX_8888, 480, 270);
		// host.until waits until the player's Player reports that it is playing.
		host.until(() -> playing(player));
		return (ViewGroup) root.getChildAt(2);
	}

	private static boolean playing(Activity player) {
		// The player keeps its Player in a private field named videoPlayer, read here by
		// reflection.
		return ReflectionHelpers.<Player>getField(player, "videoPlayer").isPlaying();
	}

	/** I3's gate: without the live service opened, a broadcast leads to the paid services, none of them opened. */
	@Test
	public void liveNotOpenedLeadsToUnpaidServices() {
		// Only the video service is opened; the live module itself stays disabled, unlike in the
		// test above.
		open("IsVideo", "isVideo");
		Activity live = tile(host.logIn(), "LiveActivity");
		clickRow(live.findViewById(R.id.lv_record), 1);
		Dialog open = ShadowDialog.getLatestDialog();
		assertEquals("现在开通", text(open.findViewById(R.id.btnOK)));
		host.click(open.findViewById(R.id.btnOK));
		// Confirming the dialog dismisses it before the services screen opens.
		assertTrue(!open.isShowing());
		Activity services = host.follow();
		assertTrue(services instanceof MyBusinessActivity);
		ViewGroup table = services.findViewById(R.id.tl_mybusiness);
		assertEquals(3, table.getChildCount());
		// All three services still show an empty status, so none was opened along the way.
		for (int i = 0; i < 3; i++) {
			assertEquals("", text(table.getChildAt(i), R.id.tv_mybusiness_status));
		}
	}

	/** I4: the class cameras; one opened shows its hours and plays its stream. */
	@Test
	public void classCameraOpenedPlaysItsStream() {
		// Opening the camera service sets the flag that tile's gate checks for MonitorActivity.
		open("IsQZSC", "isQzsc");
		Activity cameras = tile(host.logIn(), "MonitorActivity");
		assertTrue(cameras instanceof MonitorActivity);
		ListView list = cameras.findViewById(R.id.lv_record);
		// Row 1 is the first camera and row 2 the second.
		assertEquals("户外操场", text(rowView(list, 2)));
		clickRow(list, 1);
		Activity camera = host.follow();
		assertTrue(camera instanceof MonitorDetailActivity);
		assertEquals("大一班教室", text(camera, R.id.monitor_detail_name));
		assertEquals("开放时间：08:00-17:00", text(camera, R.id.monitor_detail_time));
		host.click(camera.findViewById(R.id.monitor_detail_play));
		Activity player = host.follow();
		assertTrue(player instanceof DemoPlayer);
		// The stream's path reaches the player as the PATH extra, ending with the camera's media
		// file.
		assertTrue(player.getIntent().getStringExtra("PATH").endsWith("/media/camera_1.mp4"));
	}

	/** I5: the shop page opens (nothing in the app reaches it: its tile is left out of the grid) and logs the visit. */
	@Test
	public void shopPageLogsTheVisit() {
		Activity shop = tile(host.logIn(), "ShopActivity");
		assertTrue(shop instanceof ShopActivity);
		assertEquals("童忆商城", text(shop, R.id.tv_title_name));
		// Opening the screen adds a log row whose moduleId is the string "13", the same string
		// form tile passes as the ModuleId extra.
		assertTrue(host.server.table("moduleLogs").stream().anyMatch(l -> "13".equals(l.get("moduleId"))));
	}

	/** The kindergarten of child 1 opens a service (as the school's operator does on the server). */
	@SuppressWarnings("unchecked")
	private void open(String service, String flag) {
		// The first student row stands for child 1, and editing it before login changes what login
		// reports.
		Map<String, Object> child = host.server.table("students").get(0);
		((Map<String, Object>) child.get("openBusMap")).put(service, 1);
		// The flag sits on the student row beside its entry in openBusMap.
		child.put(flag, 1);
	}

	/** Opens a module with the extras that the home grid (MasterItemClickListener) passes for it, behind its gates. */
	private Activity tile(Activity main, String url) {
		// The gate reads the logged-in user that login stored in the application's map under
		// GLOBAL_LOGININFO.
		LoginUserBean user = (LoginUserBean) ((MainApplication) host.app()).getMap().get("GLOBAL_LOGININFO");
		// Live needs isVideo non-zero, MonitorActivity needs isQzsc non-zero, and any other url
		// passes; for "ShopActivity" the right side is true because the url is not
		// MonitorActivity.
		assertTrue("LiveActivity".equals(url) ? user.getIsVideo() != 0 : !"MonitorActivity".equals(url) || user.getIsQzsc() != 0);
		// Modules come from the local database for the current student; the second argument is
		// passed as 1.
		List<ModuleBean> modules = new AuthDao(main).queryModulesByStuId(((MainApplication) host.app()).iCurrStuId, 1);
		for (ModuleBean m : modules) {
			if (url.equals(m.getModuleUrl())) {
				// The screen class is found by name in the club package, so url must be a simple
				// class name there.
				Intent intent = new Intent().setClassName(main, "com.telvorix.lbt_jz.activity.sub.club." + url);
				intent.putExtra("ModuleName", m.getModuleName());
				// The id is passed as a string, built by appending an empty string to the number.
				intent.putExtra("ModuleId", m.getModuleId() + "");
				intent.putExtra("isEnable", m.getIsEnable());
				return host.start(intent);
			}
		}
		// Reached only when no module for the current student has that url.
		throw new AssertionError("no module " + url);
	}

	private Map<String, Object> onlyOrder() {
		List<Map<String, Object>> orders = host.server.table("orders");
		// Exactly one order must exist; any other count fails here, before a row is read.
		assertEquals(1, orders.size());
		return orders.get(0);
	}

	private android.view.View rowView(ListView list, int position) {
		return host.row(list, position);
	}

	private void clickRow(ListView list, int position) {
		host.clickRow(list, position);
	}

	private static String loadedUrl(Activity screen, int id) {
		// The Robolectric WebView shadow keeps the last URL loaded, which is all that is checked;
		// no page is rendered.
		return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
	}

	private static String text(Activity screen, int id) {
		return text(screen.findViewById(id));
	}

	private static String text(android.view.View row, int id) {
		return text(row.findViewById(id));
	}

	private static String text(android.view.View view) {
		// Any view that is not a TextView fails here with a ClassCastException.
		return ((TextView) view).getText().toString();
	}
}
