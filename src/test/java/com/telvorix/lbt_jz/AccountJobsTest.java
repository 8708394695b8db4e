/*
 * Drives the app's account jobs end to end under Robolectric through the Host rule. Tests start
 * from the launcher, a deep link or a logged-in main screen, act by typing and clicking on real
 * views, and then check three things: the screen that follow returns, the latest toast or dialog,
 * and the rows of host.server's tables or the preferences read through AppUtil. Navigation helpers
 * build on one another: mine logs in and opens a Mine row, settings is one such row, and myData
 * goes on from settings. Toast and dialog checks read only the most recent one, so each must come
 * right after the action that raises it.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.database.DatabaseHelper;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Area A: start, log-in and account jobs, each from the launcher against the server stand-in. */
@RunWith(HostRunner.class)
public class AccountJobsTest {
	/**
	 * A JUnit rule field, so every test method gets its own Host and starts from a new app, server
	 * and record of outgoing intents.
	 */
	@Rule
	public Host host = new Host();

	private Map<String, Object> account() {
		// Looked up again on every call, which lets a4 and a6 see the password the app has just
		// changed.
		return host.server.table("accounts").get(0);
	}

	/** The simple class name of a screen, or null (the tests name screens, so that they compile while screens join). */
	private static String name(Activity screen) {
		// Turning a missing screen into null keeps assertEquals failures readable when no screen
		// was opened.
		return screen == null ? null : screen.getClass().getSimpleName();
	}

	private Intent screen(String name) {
		// Names the screen by class name under the activity package: for example,
		// "sub.lbt.WebViewActivity" becomes com.telvorix.lbt_jz.activity.sub.lbt.WebViewActivity.
		return new Intent().setClassName(host.app(), "com.telvorix.lbt_jz.activity." + name);
	}

	private Activity loginScreen() {
		// Starts the app as the launcher would; a2 expects the shortcut dialog to be showing on
		// the screen this returns.
		host.launch();
		return host.follow();
	}

	private void typeLogIn(Activity login, Object name, Object password) {
		// String.valueOf lets raw table values of any type be typed; a null value would be typed
		// as the text "null".
		host.type(login, R.id.login_account, String.valueOf(name));
		host.type(login, R.id.login_password, String.valueOf(password));
		host.click(login.findViewById(R.id.button_login));
	}

	private Activity choose(Activity chooser, int position) {
		// Positions count from 0. The result is null when the choice opens no new screen, as
		// happens when switching a child in a3.
		host.clickRow(chooser.findViewById(R.id.lists), position);
		return host.follow();
	}

	private Activity open(Activity from, int row) {
		// Despite its name, row is a view id; the returned screen is whatever that click opened.
		host.click(from.findViewById(row));
		return host.follow();
	}

	/** A row of the Mine tab, after log-in. */
	private Activity mine(int row) {
		// Logs in first, so every helper built on mine starts from a new session with the first
		// child.
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		return open(main, row);
	}

	private Activity settings() {
		return mine(R.id.layoutSetting);
	}

	private static Dialog dialog() {
		// Only the most recently shown dialog is returned, so this must follow the action that
		// shows the wanted one.
		return ShadowDialog.getLatestDialog();
	}

	private void press(Dialog dialog, int button) {
		host.click(dialog.findViewById(button));
	}

	private static String text(Object view) {
		// The cast throws ClassCastException for a view that is not a TextView.
		return ((TextView) view).getText().toString();
	}

	private static String toast() {
		// Null when no toast has been shown yet, which a2 relies on to prove an empty field raises
		// no message.
		return ShadowToast.getTextOfLatestToast();
	}

	/** The class names of the screens (or services) that the app has started and nobody created yet. */
	private List<String> started(boolean services) {
		// Drains the queue of started intents, so a second call sees only what was started after
		// the first.
		List<String> names = new ArrayList<>();
		Intent next;
		while ((next = services ? shadowOf(host.app()).getNextStartedService() : shadowOf(host.app()).getNextStartedActivity()) != null) {
			// Explicit intents give the class name relative to the package, such as
			// ".service.UpdateVersionService"; implicit ones give their action instead.
			names.add(next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName());
		}
		return names;
	}

	private MainApplication app() {
		return (MainApplication) host.app();
	}

	private Map<String, Object> student(int id) {
		for (Map<String, Object> s : host.server.table("students")) {
			// The id is read through Number, so the match holds for any numeric type the table
			// stores.
			if (((Number) s.get("studentID")).intValue() == id) {
				return s;
			}
		}
		// Fails the test at once instead of returning null to a later get.
		throw new AssertionError("no student " + id);
	}

	@Test
	public void a1_autoLogInWithSavedCredentialsReturnsToTheLastChild() throws Exception {
		typeLogIn(loginScreen(), account().get("loginName"), account().get("password"));
		// Row 1 is the second child; the assertion below shows that this child has id 2.
		choose(host.follow(), 1);
		// A second launch with the saved log-in should skip the login screen entirely.
		host.launch(); // the app started again from the launcher
		// Read before follow, to show the choice was saved by the first session rather than by the
		// relaunch.
		assertEquals("the matched child is remembered", 2, AppUtil.getInt(host.app(), "CFG_LASTSTUID", 0));
		Activity next = host.follow();
		assertEquals("MainActivity", name(next));
		// The relaunch restores both the current child id and the cached log-in bean for that
		// child.
		assertEquals(2, app().iCurrStuId);
		assertEquals("王小雨", ((LoginUserBean) app().getMap().get("GLOBAL_LOGININFO")).getvStuName());
	}

	@Test
	public void a2_logInByHandOffersAShortcutAndSavesTheLogIn() throws Exception {
		Activity login = loginScreen();
		// The shortcut offer appears as soon as the login screen opens, before anything is typed.
		Dialog offer = dialog();
		assertEquals("是否创建快捷方式", text(offer.findViewById(R.id.tvDesc)));
		press(offer, R.id.btnOK);
		// Confirming the offer makes the install-shortcut broadcast the first broadcast the app
		// sends.
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shadowOf(host.app()).getBroadcastIntents().get(0).getAction());
		typeLogIn(login, account().get("loginName"), account().get("password"));
		Activity chooser = host.follow();
		assertEquals("ChooseStudentActivity", name(chooser));
		// Two rows, one per child of the account.
		assertEquals(2, ((ListView) chooser.findViewById(R.id.lists)).getAdapter().getCount());
		String saved = AppUtil.getString3(host.app(), "CFG_LOGINNAME", "");
		// The saved name must not be the plain name, yet CryptoUtil.decrypt with the app's key
		// must give the plain name back.
		assertNotEquals(account().get("loginName"), saved);
		assertEquals(account().get("loginName"), CryptoUtil.decrypt(saved, "lebt_prt"));
	}

	@Test
	public void a2_emptyFieldIsRefusedAndWrongPasswordIsToldApart() throws Exception {
		Activity login = loginScreen();
		typeLogIn(login, account().get("loginName"), "");
		// With an empty password, no screen opens and no toast appears.
		assertNull(host.follow());
		assertNull(toast());
		// The button stays clickable, so the refusal does not lock the form.
		assertTrue(login.findViewById(R.id.button_login).isClickable());
		typeLogIn(login, account().get("loginName"), "wrong1");
		assertNull(host.follow());
		// A wrong password reaches the server, and the failure shows as its own toast text.
		assertEquals("用户名或密码验证错误！", toast());
	}

	@Test
	public void a3_chooseTheChildAfterLogInAndSwitchItLater() {
		typeLogIn(loginScreen(), account().get("loginName"), account().get("password"));
		Activity main = choose(host.follow(), 1);
		assertEquals("MainActivity", name(main));
		assertEquals(2, app().iCurrStuId);
		Activity data = myData(main);
		// The switcher opened from My data shows its own title, which tells it apart from the
		// chooser seen after log-in.
		Activity chooser = open(data, R.id.studentSwitchLayout);
		assertEquals("切换宝宝", text(chooser.findViewById(R.id.tv_title_center)));
		// Picking the first child here opens nothing new, so the switch has to travel back as an
		// activity result.
		assertNull(choose(chooser, 0));
		host.click(chooser.findViewById(R.id.btn_title_back));
		assertTrue(chooser.isFinishing());
		// Hands the finished switcher's result to My data, which then loads child 1 and refreshes
		// its name field.
		host.deliverResult(data, chooser);
		assertEquals(1, app().iCurrStuId);
		assertEquals("王小明", ((LoginUserBean) app().getMap().get("GLOBAL_LOGININFO")).getvStuName());
		assertEquals("王小明", text(data.findViewById(R.id.nameText)));
	}

	@Test
	public void a4_recoverAForgottenPasswordWithTheCodeSentBySms() {
		String phone = (String) account().get("phone");
		Activity find = open(loginScreen(), R.id.login_forget_pwd);
		host.type(find, R.id.lbt_jz_activity_findpassword_phone_input, phone);
		host.click(find.findViewById(R.id.lbt_jz_activity_findpassword_getcode_button));
		assertEquals("验证码已发送到您手机", toast());
		List<Map<String, Object>> sms = host.server.table("checkCodes");
		// The most recent checkCodes row holds the code that was just sent.
		String code = String.valueOf(sms.get(sms.size() - 1).get("code"));
		// A guaranteed wrong code: if the real code is "123456", "654321" is typed; otherwise
		// "123456" is typed.
		host.type(find, R.id.lbt_jz_activity_findpassword_code_input, code.equals("123456") ? "654321" : "123456");
		host.click(find.findViewById(R.id.lbt_jz_activity_findpassword_next_button));
		assertEquals("您输入的验证码不正确", toast());
		host.type(find, R.id.lbt_jz_activity_findpassword_code_input, code);
		// Only the right code moves on to the screen for the new password.
		Activity update = open(find, R.id.lbt_jz_activity_findpassword_next_button);
		host.type(update, R.id.lbt_jz_activity_findpassword_update_password_input, "newpass88");
		host.click(update.findViewById(R.id.lbt_jz_activity_findpassword_update_submit));
		assertEquals("修改成功", toast());
		// The new password must land in the server's accounts row.
		assertEquals("newpass88", account().get("password"));
	}

	@Test
	public void a4_anUnknownAccountGetsNoCode() {
		Activity find = open(loginScreen(), R.id.login_forget_pwd);
		host.type(find, R.id.lbt_jz_activity_findpassword_phone_input, "13999999999");
		host.click(find.findViewById(R.id.lbt_jz_activity_findpassword_getcode_button));
		assertEquals("该账号不存在", toast());
		// No code row is written for a number that has no account.
		assertTrue(host.server.table("checkCodes").isEmpty());
	}

	/** The token that the outside page puts in the link: "studentId,role,key,time", AES with the app's key. */
	private static String token(int studentId, long time) throws Exception {
		// Encrypts with AES/CBC/PKCS5Padding. The key bytes are cut or zero-padded to 16 by
		// Arrays.copyOf, and the IV is a fixed 16 bytes.
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_ACCESS_KEY".getBytes(), 16), "AES"),
				new IvParameterSpec("5075428636499153".getBytes()));
		byte[] data = aes.doFinal((studentId + ",2,YOUR_ACCESS_KEY," + time).getBytes());
		// NO_WRAP keeps the Base64 text on one line so it fits in a single query value.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	private Activity openLink(long time) throws Exception {
		// Uri.encode escapes the '+', '/' and '=' of Base64, which would otherwise be altered when
		// the query is parsed.
		Uri link = Uri.parse("lbtjz://login?id=1&role=2&accesstoken=" + Uri.encode(token(1, time)));
		host.start(new Intent(Intent.ACTION_VIEW, link));
		return host.follow();
	}

	@Test
	public void a5_anOutsideLinkWithATokenOpensTheMainScreen() throws Exception {
		// A token made now is accepted, logs in as student 1 and goes straight to the main screen.
		Activity main = openLink(System.currentTimeMillis());
		assertEquals("MainActivity", name(main));
		assertEquals(1, app().iCurrStuId);
		assertEquals("王小明", ((LoginUserBean) app().getMap().get("GLOBAL_LOGININFO")).getvStuName());
	}

	@Test
	public void a5_aStaleTokenIsRefused() throws Exception {
		// 31 × 60 × 1000 = 1,860,000 ms old; together with a5's fresh token, this shows that the
		// age limit the app allows lies under 31 minutes.
		Activity next = openLink(System.currentTimeMillis() - 31 * 60 * 1000L);
		assertEquals("校验失败", toast());
		// The refused link falls back to the login screen.
		assertEquals("LoginActivity", name(next));
	}

	@Test
	public void a6_changeThePasswordAndLogInAgain() {
		Activity set = open(settings(), R.id.layoutPassword);
		host.type(set, R.id.txtOldPwd, (String) account().get("password"));
		host.type(set, R.id.txtNewPwd, "abc12345");
		host.type(set, R.id.txtConfirmPwd, "abc12345");
		host.click(set.findViewById(R.id.ok_btn));
		assertEquals("修改成功", toast());
		assertEquals("abc12345", account().get("password"));
		// Confirming the dialog after the change leads back to the login screen.
		press(dialog(), R.id.btnOK);
		Activity login = host.follow();
		assertEquals("LoginActivity", name(login));
		// Only the new password should get through, on to the child chooser.
		typeLogIn(login, account().get("loginName"), "abc12345");
		assertEquals("ChooseStudentActivity", name(host.follow()));
	}

	@Test
	public void a6_aWrongOldPasswordChangesNothing() {
		Object password = account().get("password");
		Activity set = open(settings(), R.id.layoutPassword);
		host.type(set, R.id.txtOldPwd, "nothis1");
		host.type(set, R.id.txtNewPwd, "abc12345");
		host.type(set, R.id.txtConfirmPwd, "abc12345");
		host.click(set.findViewById(R.id.ok_btn));
		assertEquals("您输入的旧密码不正确", toast());
		assertEquals(password, account().get("password"));
		// The form stays open so the user can retry.
		assertFalse(set.isFinishing());
	}

	@Test
	public void a7_logOutFromSettingsAndFromAWebPage() throws Exception {
		Activity config = settings();
		host.click(config.findViewById(R.id.logoutButton));
		press(dialog(), R.id.btnOK);
		assertEquals("LoginActivity", name(host.follow()));
		assertTrue(config.isFinishing());
		// The default true makes sure that false was actually written by the log-out.
		assertFalse(AppUtil.getBoolean(host.app(), "CFG_AUTOLOGIN", true));

		host.logIn();
		// Opens the web screen directly with a URL extra, after a new log-in.
		Activity page = host.start(screen("sub.lbt.WebViewActivity").putExtra("URL", host.app().getString(R.string.debug_url) + "/vip/info.do"));
		// Fetches the object the screen registered with the WebView under the JavaScript name
		// "returnHome".
		Object bridge = shadowOf((WebView) page.findViewById(R.id.mainWebView)).getJavascriptInterface("returnHome");
		Method returnHome = bridge.getClass().getMethod("returnHomeOnClick");
		// setAccessible lets reflection reach the method even if the bridge class is not public.
		returnHome.setAccessible(true);
		returnHome.invoke(bridge); // the page's "return home" button
		// Runs the work the bridge posted, so the confirm dialog exists before it is pressed.
		host.settle();
		press(dialog(), R.id.btnOK);
		assertEquals("LoginActivity", name(host.follow()));
		assertTrue(page.isFinishing());
	}

	@Test
	public void a8_settingsCheckTheVersionSwitchNoticesAndOpenUnfinishedUploads() {
		Activity config = settings();
		host.click(config.findViewById(R.id.layoutVersion));
		Dialog update = dialog();
		assertTrue(text(update.findViewById(R.id.title)).contains("版本:2.0"));
		host.click(update.findViewById(R.id.proOK));
		// Confirming the version dialog starts the update service rather than a screen.
		assertTrue(started(true).contains(".service.UpdateVersionService"));
		// The notice switch is stored per child under "toast" plus the child id, so one click must
		// flip that child's value.
		boolean notices = AppUtil.getBoolean(host.app(), "toast" + app().iCurrStuId, false);
		host.click(config.findViewById(R.id.toast));
		assertEquals(!notices, AppUtil.getBoolean(host.app(), "toast" + app().iCurrStuId, false));
		File photos = new File(Constants.SDPATH + "/lebeitong_jz/image/" + app().iCurrStuId + "/");
		// mkdirs returns false if the folder already exists, so this also proves the folder starts
		// absent and that any removal below comes from the clearing.
		assertTrue(photos.mkdirs());
		host.click(config.findViewById(R.id.layoutClearCache));
		press(dialog(), R.id.btnOK);
		assertEquals("清除成功", toast());
		assertFalse(photos.exists());
		host.click(config.findViewById(R.id.layoutMessage));
		// The message row opens the upload list, the screen for unfinished uploads.
		assertTrue(started(false).contains(".activity.sub.club.UploadActivity"));
	}

	@Test
	public void a9_updateTheAppFromTheVersionCheckOnStart() throws Exception {
		host.logIn();
		// Runs the version-check service the start queued; its tip dialog must then offer version
		// 2.0.
		host.runServices(); // the version check that the start began
		Dialog tip = dialog();
		assertTrue(text(tip.findViewById(R.id.versionUpdateTip)).contains("版本:2.0"));
		host.click(tip.findViewById(R.id.ensure));
		// Runs the download the tip's confirm button asked for.
		host.runServices(); // the download
		Activity install = host.follow();
		assertEquals("InstallPackageActivity", name(install));
		// The install screen gets the folder as savePath, and the file name is appended to it.
		File apk = new File(install.getIntent().getStringExtra("savePath") + "lebeitong_jz_client.apk");
		assertTrue(apk.length() > 0);
		// The most recent intent sent to another app is the package installer request.
		Intent installer = host.outside.get(host.outside.size() - 1);
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The installer must be able to read the whole downloaded file through the content URI,
		// byte for byte.
		assertEquals(apk.length(), handedOn(installer).length);
	}

	@Test
	public void a10_aboutCallsAndLinksAndTheUserProtocolShows() {
		Activity config = settings();
		Activity about = open(config, R.id.layoutAbout);
		host.click(about.findViewById(R.id.aboutFirst));
		press(dialog(), R.id.btnOK);
		host.click(about.findViewById(R.id.aboutSecond));
		press(dialog(), R.id.btnOK);
		host.follow();
		// The two most recent outside intents, in order: the dial from the first row, then the web
		// page from the second.
		Intent call = host.outside.get(host.outside.size() - 2), site = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:" + about.getString(R.string.phonenum), call.getDataString());
		assertEquals(about.getString(R.string.url_website), site.getDataString());
		// Opened from the settings screen, not from the about screen.
		Activity protocol = open(config, R.id.layoutPrivacy);
		assertEquals("用户使用协议", text(protocol.findViewById(R.id.tv_title_name)));
	}

	@Test
	public void a11_sendFeedbackWithAModuleAndTryTheSpeechInput() {
		Activity feedback = open(settings(), R.id.layoutFeedback);
		host.type(feedback, R.id.lbt_jz_activity_feedback_content_input, "希望相册能按月份查看");
		host.type(feedback, R.id.lbt_jz_activity_feedback_email_input, "wang@qq.com");
		host.click(feedback.findViewById(R.id.btn_title_select_sure));
		// Submitting without a module is refused, even though content and email are filled in.
		assertEquals("请选择你所反馈的模块。", toast());
		host.click(feedback.findViewById(R.id.lbt_jz_activity_feedback_module_layout));
		// The first module in the dialog list is enough to let the feedback through.
		host.clickRow(dialog().findViewById(R.id.list_dialog), 0);
		host.click(feedback.findViewById(R.id.btn_title_select_sure));
		assertEquals("反馈成功", toast());
		List<Map<String, Object>> sent = host.server.table("feedbacks");
		// Only the latest feedbacks row is checked, and only that it contains the typed text.
		assertTrue(String.valueOf(sent.get(sent.size() - 1).get("content")).contains("希望相册能按月份查看"));
		host.click(feedback.findViewById(R.id.lbt_jz_activity_feedback_module_arrow));
		assertTrue(dialog() instanceof cn.gardario.dialog.SpeechDialog); // recognition needs a device
	}

	@Test
	public void a11_emptyFeedbackIsRefused() {
		Activity feedback = open(settings(), R.id.layoutFeedback);
		host.click(feedback.findViewById(R.id.btn_title_select_sure));
		assertEquals("内容不能为空", toast());
		// Nothing reaches the server when the content is empty.
		assertTrue(host.server.table("feedbacks").isEmpty());
	}

	@Test
	public void a12_editTheChildsGenderBirthdayAndAvatar() {
		Activity info = mine(R.id.layoutAccount);
		int sex = ((Number) student(1).get("sex")).intValue();
		host.click(info.findViewById(R.id.rl_kindergarten));
		// Picks the other gender: 1 becomes 0, and any other value becomes 1.
		int other = sex == 1 ? 0 : 1;
		host.clickRow(dialog().findViewById(R.id.list_dialog), other);
		assertEquals(other, ((Number) student(1).get("sex")).intValue());

		String birthday = (String) student(1).get("birthday");
		host.click(info.findViewById(R.id.rl_birthday));
		// Moves the day wheel one row down from its first visible row.
		ListView days = dialog().findViewById(R.id.dayList); // turn the day wheel one row on
		days.setSelection(days.getFirstVisiblePosition() + 1);
		host.settle();
		// Fires the wheel's idle callback by hand, because nothing ends a real scroll here.
		AbsListView.OnScrollListener wheel = ReflectionHelpers.getField(days, "mOnScrollListener");
		wheel.onScrollStateChanged(days, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		host.click(dialog().findViewById(R.id.confirmButton));
		// showedToast searches every toast of the test, so later toasts do not hide this one.
		assertTrue(ShadowToast.showedToast("修改成功"));
		assertNotEquals(birthday, student(1).get("birthday"));
		// The screen must show the same birthday the server now holds.
		assertEquals(student(1).get("birthday"), text(info.findViewById(R.id.tv_birthday)));

		String photo = (String) student(1).get("vPhotoPath");
		host.click(info.findViewById(R.id.iv_student_icon));
		// Row 1 of the avatar dialog is the album.
		host.clickRow(dialog().findViewById(R.id.list_dialog), 1); // from the album
		Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
		// Returns a picked image URI to the screen, which must then ask for a crop.
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
		Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// A 150×150 bitmap comes back in the crop result's "data" extra.
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
		// Lets the avatar upload run before the server's photo path is checked.
		host.settle();
		assertNotEquals(photo, student(1).get("vPhotoPath"));
	}

	/** A13: My data, from the settings row 个人资料; its download manager deletes a history row. */
	@Test
	public void a13_myDataShowsServicesAndMembershipAndOpensItsRows() {
		Activity data = myData(host.logIn());
		host.click(data.findViewById(R.id.payBusinessLayout)); // joined once the paid services have come
		Intent services = shadowOf(data).getNextStartedActivityForResult().intent;
		// The paid services row passes a list of three to the screen it opens.
		assertEquals(3, ((List<?>) services.getSerializableExtra("payBusinessList")).size());
		host.click(data.findViewById(R.id.vipLayout));
		// The first click shows the membership status text, and the second opens MyVIPActivity.
		assertEquals("众多特权  即刻独享", text(data.findViewById(R.id.vipStatusText)));
		host.click(data.findViewById(R.id.vipLayout));
		assertTrue(started(false).contains(".activity.sub.lbt.MyVIPActivity"));
		int toasts = shadowOf(host.app()).getShownToasts().size();
		host.click(data.findViewById(R.id.classLayout));
		host.click(data.findViewById(R.id.businessLayout));
		// Each of these two rows shows one toast, and the last one holds the shared text checked
		// below.
		assertEquals(toasts + 2, shadowOf(host.app()).getShownToasts().size());
		assertEquals("我们正在努力开发中，敬请期待", toast());

		Activity manager = downloads(data);
		// Deletes the first history row through its own button and then confirms.
		host.click(host.row(manager.findViewById(R.id.history_list), 0).findViewById(R.id.btn_delete));
		press(dialog(), R.id.btnOK);
		// The history becomes empty, but the picture file stays on disk.
		assertEquals("(0)", text(manager.findViewById(R.id.history_count)));
		assertTrue(new File(Constants.PATH_DOWNLOAD + "kid_1.png").exists());
	}

	/** The file that an intent for another app hands on, read as that app does: through a content URI it may read. */
	private byte[] handedOn(Intent intent) throws Exception {
		// The other app must get a content URI and read permission, not a file path.
		assertEquals("content", intent.getData().getScheme());
		assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		try (InputStream in = host.app().getContentResolver().openInputStream(intent.getData())) {
			// readAllBytes reads the whole stream, so the length can be compared with the file on
			// disk.
			return in.readAllBytes();
		}
	}

	/** Mine tab, 设置, 个人资料. */
	private Activity myData(Activity main) {
		host.click(main.findViewById(R.id.tab_mine));
		// Settings comes first, then profile, starting from the Mine tab.
		return open(open(main, R.id.layoutSetting), R.id.layoutProfile);
	}

	/** What the album's download button asks of the download service. */
	private void askToDownload(String url, String type) {
		// The service is found by action, limited to the app's package; type 6 together with url
		// and file_type is the download request.
		host.app().startService(new Intent("com.telvorix.lbt_jz.service.IDownloadService").setPackage(host.app().getPackageName())
				.putExtra("type", 6).putExtra("url", url).putExtra("file_type", type));
		host.runServices();
	}

	/** My data's 下载管理, with one picture downloaded. */
	private Activity downloads(Activity data) {
		Activity manager = open(data, R.id.addressLayout);
		// Runs queued services before asking, so the manager screen is settled and the history
		// then holds exactly one picture.
		host.runServices();
		askToDownload(host.app().getString(R.string.debug_url) + "/media/kid_1.png", "image/png");
		return manager;
	}

	@Test
	public void a14_downloadAFileAndClearTheHistoryWithItsFiles() throws Exception {
		Activity manager = downloads(myData(host.logIn()));
		File file = new File(Constants.PATH_DOWNLOAD + "kid_1.png");
		assertTrue(file.length() > 0);
		// Clicking the history row hands the file to an outside viewer with the file's MIME type.
		host.clickRow((ListView) manager.findViewById(R.id.history_list), 0);
		host.follow();
		Intent viewer = host.outside.get(host.outside.size() - 1);
		assertEquals("image/png", viewer.getType());
		assertEquals(file.length(), handedOn(viewer).length);
		// The count label shows the number of history entries in brackets.
		assertEquals("(1)", text(manager.findViewById(R.id.history_count)));
		assertEquals(1, ((ListView) manager.findViewById(R.id.history_list)).getAdapter().getCount());
		host.click(manager.findViewById(R.id.clear_btn));
		Dialog confirm = dialog();
		// Ticking the box asks for the files to be deleted together with the history.
		host.click(confirm.findViewById(R.id.checkbox));
		press(confirm, R.id.btnOK);
		assertFalse(file.exists());
		assertEquals("(0)", text(manager.findViewById(R.id.history_count)));
	}

	@Test
	public void a14_clearingTheHistoryKeepsTheFilesUnlessAsked() {
		Activity manager = downloads(myData(host.logIn()));
		host.click(manager.findViewById(R.id.clear_btn));
		Dialog cancelled = dialog();
		host.click(cancelled.findViewById(R.id.checkbox));
		// Cancelling after ticking the box removes nothing.
		press(cancelled, R.id.btnCancel);
		assertTrue(new File(Constants.PATH_DOWNLOAD + "kid_1.png").exists());
		host.click(manager.findViewById(R.id.clear_btn));
		// A new dialog with the box untouched clears the history but keeps the file.
		press(dialog(), R.id.btnOK);
		assertTrue(new File(Constants.PATH_DOWNLOAD + "kid_1.png").exists());
		assertEquals("(0)", text(manager.findViewById(R.id.history_count)));
	}

	/** The texts of the centred warning toasts shown so far. */
	private List<String> warnings() {
		List<String> texts = new ArrayList<>();
		for (Toast shown : shadowOf(host.app()).getShownToasts()) {
			// Only toasts with a custom view are warnings; plain text toasts are skipped here.
			if (shown.getView() != null) {
				texts.add(text(shown.getView().findViewById(R.id.tvToast)));
			}
		}
		return texts;
	}

	@Test
	public void a15_aLostNetworkIsToldWhileTheAppIsInTheBackground() {
		host.logIn();
		ConnectivityManager network = (ConnectivityManager) host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, and below, both Wi-Fi and mobile are reported as disconnected.
		shadowOf(network).setActiveNetworkInfo(null);
		for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
			shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
					NetworkInfo.State.DISCONNECTED));
		}
		// The connectivity broadcast is what makes the app check the network again.
		host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.settle();
		assertEquals("网络连接已中断,请检查网络...", toast());
		// While the app is in front, it shows only the plain toast and not its custom warning.
		assertTrue(warnings().isEmpty()); // in the foreground, no warning of its own
		// A tablet without mobile data is told the same.
		shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// Cleared so the next toast() reads only what the second broadcast shows.
		ShadowToast.reset();
		host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.settle();
		assertEquals("网络连接已中断,请检查网络...", toast());
		android.app.ActivityManager.RunningTaskInfo other = new android.app.ActivityManager.RunningTaskInfo();
		other.topActivity = new android.content.ComponentName("com.example.other", "com.example.other.Home");
		// Another app's task on top puts this app in the background.
		shadowOf((android.app.ActivityManager) host.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(other));
		host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.settle();
		// In the background, exactly one custom warning is shown.
		assertEquals(List.of("网络连接已中断"), warnings());
	}

	@Test
	public void a16_aPushMessageIsStoredAndOpensItsPage() {
		host.logIn();
		// Looks like a tapped push notification; its extras JSON names source and user 1, and the
		// alert is the message text.
		host.app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(host.app().getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"source\":\"1\",\"msgUser\":\"1\"}")
				.putExtra(JPushInterface.EXTRA_ALERT, "张丽老师回复了你"));
		host.settle();
		// The alert text must be stored as a new message for student 1.
		try (Cursor c = new DatabaseHelper(host.app()).getReadableDatabase()
				.rawQuery("select v_msg from t_new_message where i_student_id = ?", new String[]{"1"})) {
			assertTrue(c.moveToFirst());
			assertEquals("张丽老师回复了你", c.getString(0));
		}
		List<String> opened = started(false);
		// The opened list is the failure message, to show what started instead.
		assertTrue(opened.toString(), opened.contains(".activity.sub.club.NewMessageWebActivity"));
	}
}
