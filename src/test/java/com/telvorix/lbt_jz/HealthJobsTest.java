/*
 * Drives the attendance, health archive and pick-up contact screens end to end through the Host
 * rule, which logs in against a local server and creates each screen the app starts. Each test
 * edits the server's tables through rows() to set up its case (dropping leave records, unlocking
 * the archive, moving a birthday, deleting the child), then plays the user's taps and reads both
 * the views and the server rows the app wrote. Every tap, pick and result goes through host, which
 * runs the main looper until the app's threads and the server are quiet, so each assertion sees
 * finished work. The helpers at the end reach a screen from MainActivity's tabs, play the pickers,
 * list dialogs and other apps, and compare server values loosely with eq.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.sub.club.SafetyContactActivity;
import com.telvorix.lbt_jz.activity.sub.club.SafetyContactActivity2;
import com.telvorix.lbt_jz.activity.sub.club.SafetyContactInfoActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineBirthdayActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineDetailActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineModuleActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Area H: attendance, the health archive and its web pages, and the pick-up contacts. */
@RunWith(HostRunner.class)
public class HealthJobsTest {
	/**
	 * Host starts the server with fresh data before each test and destroys the screens after it,
	 * so no test sees another's edits to the tables.
	 */
	@Rule
	public Host host = new Host();

	/** H1: the month grid, a day's card records, and another month from the picker. */
	@Test
	public void attendanceShowsMonthDayRecordsAndPickedMonth() {
		Activity main = host.logIn();
		Activity screen = schoolModule(main, "宝贝考勤");
		Calendar now = Calendar.getInstance();
		// The title starts at the current month, formatted with the same pattern the test builds
		// here.
		assertEquals(new SimpleDateFormat("yyyy年MM月").format(now.getTime()) + "考勤明细", text(screen, R.id.tv_title_name));

		// The previous month lies wholly behind today and after the child's first seeded day.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.MONTH, -1);
		pickMonth(screen, day);
		// pickMonth reads only year and month, so the day is reset to the 1st afterwards to start
		// the search for a school day.
		day.set(Calendar.DAY_OF_MONTH, 1);
		assertEquals(new SimpleDateFormat("yyyy年MM月").format(day.getTime()) + "考勤明细", text(screen, R.id.tv_title_name));
		// Moves forward to the first day that schoolDay accepts; the previous month is wholly in
		// the past, so such a day exists in it.
		while (!schoolDay(day)) {
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		int d = day.get(Calendar.DAY_OF_MONTH);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		AbsListView grid = screen.findViewById(R.id.gv_day);
		// firstCell is the position of the 1st, so day d sits d - 1 cells later; if the 1st is at
		// cell 3, day 5 is cell 7.
		int cell = firstCell(grid) + d - 1;
		View view = host.row(grid, cell);
		assertEquals(String.valueOf(d), text(view, R.id.tv_day));
		// The morning minute's last digit is the day's last digit: day 14 shows "08:14".
		assertEquals("08:1" + d % 10, text(view, R.id.tv_time1010));

		host.clickRow(grid, cell);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_morning).getVisibility());
		assertEquals(date + " 08:1" + d % 10, text(screen, R.id.tv_morning_time));
		assertEquals("爸爸", text(screen, R.id.tv_morning_role));
		// The afternoon minute's last digit is d * 3 % 10: day 14 gives 42 % 10 = 2, so "16:32".
		assertEquals(date + " 16:3" + d * 3 % 10, text(screen, R.id.tv_afternoon_time));
		assertEquals(View.GONE, screen.findViewById(R.id.tv_empty_tip).getVisibility());
	}

	/** H1: days without a leave card (not picked up yet) show the month and the morning record alone. */
	@Test
	public void attendanceWithoutLeaveCardsShowsTheMorningRecord() {
		// Removes the leave field from every attendance row of student 1 before logging in, so the
		// app receives morning records only.
		rows("attendance").stream().filter(a -> eq(a.get("studentId"), 1)).forEach(a -> a.remove("leave"));
		Activity screen = schoolModule(host.logIn(), "宝贝考勤");
		Calendar day = Calendar.getInstance();
		day.add(Calendar.MONTH, -1);
		pickMonth(screen, day);
		day.set(Calendar.DAY_OF_MONTH, 1);
		while (!schoolDay(day)) {
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		AbsListView grid = screen.findViewById(R.id.gv_day);
		host.clickRow(grid, firstCell(grid) + day.get(Calendar.DAY_OF_MONTH) - 1);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_morning).getVisibility());
		// Without a leave record the afternoon panel is hidden rather than shown empty.
		assertEquals(View.GONE, screen.findViewById(R.id.layout_afternoon).getVisibility());
	}

	/** H1's empty branch: a month before the child's first day has no records, and a day of it clears the panels. */
	@Test
	public void attendanceOfMonthWithoutRecordsShowsEmptyTip() {
		Activity screen = schoolModule(host.logIn(), "宝贝考勤");
		Calendar day = Calendar.getInstance();
		// Five months back, which by the test's own premise is before the child's first record.
		day.add(Calendar.MONTH, -5);
		pickMonth(screen, day);
		AbsListView grid = screen.findViewById(R.id.gv_day);
		int cell = firstCell(grid);
		// INVISIBLE rather than GONE, so the empty cell keeps its size in the grid.
		assertEquals(View.INVISIBLE, host.row(grid, cell).findViewById(R.id.tv_time1010).getVisibility());
		host.clickRow(grid, cell);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty_tip).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.layout_morning).getVisibility());
	}

	/** H2: the hub, the plan at the child's age with its countdown, and a vaccine marked as given. */
	@Test
	public void vaccinePlanShowsAgeTabAndMarksVaccineGiven() {
		// Runs before logIn, so the modules the app loads after logging in already show the
		// archive as open.
		unlockHealthArchive();
		Activity hub = mineItem(host.logIn(), R.id.layoutUpdate);
		assertTrue(hub instanceof VaccineActivity);
		// The hub's headline must be the title of one of the discover rows that articleTitles
		// selects.
		assertTrue(articleTitles().contains(text(hub, R.id.tv_title)));

		host.click(hub.findViewById(R.id.linear_item1));
		Activity plan = host.follow();
		assertTrue(plan instanceof VaccineModuleActivity);
		// The number of days depends on today, so only the shape of the title is checked.
		assertTrue(text(plan, R.id.tv_title_name).matches("距离下一剂次疫苗还有\\d+天"));
		assertTrue(text(plan, R.id.textView_age).startsWith("4岁"));
		ListView list = loadedList(plan.findViewById(R.id.content_view));
		// Row positions count header rows, as host.row documents.
		View row = host.row(list, 1);
		assertEquals("流感疫苗", text(row, R.id.activity_vaccine_tv_vaccinename));
		assertEquals("应已接种", text(row, R.id.activity_vaccine_tv_load));

		host.clickRow(list, 1);
		Activity detail = host.follow();
		assertTrue(detail instanceof VaccineDetailActivity);
		host.click(detail.findViewById(R.id.linear_click));
		// An Integer argument picks by position: index 1 is the dialog's second row.
		chooseInDialog(1);
		assertEquals("已接种", text(detail, R.id.tv_status));
		// The server now holds a vaccination row pairing user 1 with vaccine 13.
		assertTrue(rows("vaccinations").stream().anyMatch(v -> eq(v.get("userId"), 1) && eq(v.get("vaccineId"), 13)));

		detail.finish();
		// Hands the detail's result intent to the plan as its activity result; the request intent
		// only has to name the detail class.
		shadowOf(plan).receiveResult(new Intent(plan, VaccineDetailActivity.class), Activity.RESULT_OK,
				shadowOf(detail).getResultIntent());
		// Settling lets the plan reload its list before the row is read again.
		host.settle();
		// The same ListView is reused, so its refreshed row must now carry the new status.
		assertEquals("已接种", text(host.row(list, 1), R.id.activity_vaccine_tv_load));
	}

	/** H2: the A-Z library with a vaccine's entry, and the reminder switched off and on again. */
	@Test
	public void vaccineLibraryAndReminder() {
		unlockHealthArchive();
		Activity hub = mineItem(host.logIn(), R.id.layoutUpdate);
		host.click(hub.findViewById(R.id.linear_item1));
		Activity plan = host.follow();

		host.click(plan.findViewById(R.id.btn_title_level_one_btn2));
		Activity library = host.follow();
		ListView vaccines = library.findViewById(R.id.lv_vaccine);
		// The library lists every row of the vaccines table.
		assertEquals(rows("vaccines").size(), vaccines.getCount());
		// The item is read before clicking, so its name can be matched to the server row
		// afterwards.
		Object first = vaccines.getItemAtPosition(0);
		host.clickRow(vaccines, 0);
		Activity entry = host.follow();
		Object name = ReflectionHelpers.callInstanceMethod(first, "getName");
		// The entry's intro must equal the intro of the server row whose name matches the first
		// item.
		assertEquals(rows("vaccines").stream().filter(v -> name.equals(v.get("name"))).findFirst().get().get("intro"),
				text(entry, R.id.intro_text));

		host.click(plan.findViewById(R.id.btn_title_right));
		Activity reminder = host.follow();
		View warn = reminder.findViewById(R.id.auto_toast_layout);
		assertEquals(View.VISIBLE, warn.getVisibility());
		assertEquals("两天", text(reminder, R.id.reminder_text));
		// Switching off hides the warning layout and deletes user 1's reminder row on the server.
		host.click(reminder.findViewById(R.id.reminder_switch));
		assertEquals(View.GONE, warn.getVisibility());
		assertTrue(rows("vaccineWarns").stream().noneMatch(w -> eq(w.get("userId"), 1)));
		// Switching on again creates a row with warnTime 24, shown with the one-day text.
		host.click(reminder.findViewById(R.id.reminder_switch));
		assertEquals("一天", text(reminder, R.id.reminder_text));
		assertTrue(rows("vaccineWarns").stream().anyMatch(w -> eq(w.get("userId"), 1) && eq(w.get("warnTime"), 24)));
	}

	/** H2's birthday: a child older than six is asked for the birthday, which must lie within six years. */
	@Test
	public void birthdayBeyondSixYearsIsRefusedAndAValidOneSaved() {
		unlockHealthArchive();
		// Pushing the birthday back makes the child older than six, so the mine entry opens the
		// birthday screen instead of the hub.
		rows("students").stream().filter(s -> eq(s.get("studentID"), 1)).forEach(s -> s.put("birthday", "2010-01-01"));
		Activity screen = mineItem(host.logIn(), R.id.layoutUpdate);
		assertTrue(screen instanceof VaccineBirthdayActivity);
		Calendar day = Calendar.getInstance();
		// Seven years back is refused with a toast; adding five years at the next step gives two
		// years back, which is accepted.
		day.add(Calendar.YEAR, -7);
		pickDate(screen, day);
		host.click(screen.findViewById(R.id.btn_confirm));
		assertEquals("无效年龄，只允许设置年龄为0-6岁幼儿，请重新设置", ShadowToast.getTextOfLatestToast());

		day.add(Calendar.YEAR, 5);
		pickDate(screen, day);
		host.click(screen.findViewById(R.id.btn_confirm));
		// Saved with the month and day unpadded; MONTH is 0-based, hence the + 1, so March 5
		// becomes year-3-5.
		String saved = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
		assertEquals(saved, rows("students").stream().filter(s -> eq(s.get("studentID"), 1)).findFirst().get().get("birthday"));
		Activity hub = host.follow();
		assertTrue(hub instanceof VaccineActivity);
		// After a valid birthday the hub opens with isLock set to 1.
		assertEquals(1, hub.getIntent().getIntExtra("isLock", 0));
	}

	/** H2's lock: while the archive is not opened, a menu entry offers opening it, which leads to the unpaid service. */
	@Test
	public void lockedHealthArchiveOffersTheService() {
		Activity hub = mineItem(host.logIn(), R.id.layoutUpdate);
		// In a locked hub this entry starts no screen; it shows a dialog instead, as the null from
		// follow confirms.
		host.click(hub.findViewById(R.id.linear_item3));
		assertNull(host.follow());
		Dialog dialog = ShadowDialog.getLatestDialog();
		host.click(dialog.findViewById(R.id.btnOK));
		Activity business = host.follow();
		assertNotNull(business);
		assertEquals("MyBusinessDetailActivity", business.getClass().getSimpleName());
		// The business screen is opened with isOpen 0, the not-yet-opened state.
		assertEquals(0, business.getIntent().getIntExtra("isOpen", -1));
	}

	/** H3: the temperature, school health exam and health evaluation pages load from the server after its HEAD check. */
	@Test
	public void healthPagesLoadAfterTheirCheck() {
		unlockHealthArchive();
		Activity hub = mineItem(host.logIn(), R.id.layoutUpdate);
		// Each expected address is debug_url plus the page's path with the child's user id, 1.
		assertEquals(address("/healthrecord/toTemperatureMonitoringOfMobile.do?student.usersId=1"),
				loadedPage(hub, R.id.linear_item3, R.id.wove_web));
		assertEquals(address("/physicalexamine/toPhysicalExamineOfMobile.do?peData.userId=1"),
				loadedPage(hub, R.id.linear_item4, R.id.webView));
		assertEquals(address("/healthrecord/toHealthEvaluationOfMobile.do?student.usersId=1"),
				loadedPage(hub, R.id.linear_item2, R.id.health_webview));
	}

	/** H3's fall-back: a page the server does not answer with 200 gives way to the bundled error page. */
	@Test
	public void healthPageFallsBackToErrorPage() {
		unlockHealthArchive();
		Activity hub = mineItem(host.logIn(), R.id.layoutUpdate);
		// Deleting student 1 after the hub is open makes the page's check fail, so the screen
		// loads the bundled error page.
		rows("students").removeIf(s -> eq(s.get("studentID"), 1));
		assertEquals("file:///android_asset/error.html", loadedPage(hub, R.id.linear_item3, R.id.wove_web));
	}

	/** H4: the card's slots, then an empty slot filled with a role, a photo from the gallery and a card number. */
	@Test
	public void pickUpContactSlotIsFilledWithRolePhotoAndCard() {
		Activity slots = mineItem(host.logIn(), R.id.layoutSafety);
		assertTrue(slots instanceof SafetyContactActivity2);
		assertEquals("爸爸", text(slots, R.id.first_name_text));
		// This card number is reused by the refusal test as one that is already taken.
		assertEquals("0012345601", text(slots, R.id.first_cardno_text));
		assertEquals(View.VISIBLE, slots.findViewById(R.id.first_filled_layout).getVisibility());
		assertEquals(View.VISIBLE, slots.findViewById(R.id.third_empty_layout).getVisibility());
		assertEquals(View.GONE, slots.findViewById(R.id.third_filled_layout).getVisibility());

		// The third slot starts empty, so tapping it opens the contact form.
		host.click(slots.findViewById(R.id.third_layout));
		Activity info = host.follow();
		assertTrue(info instanceof SafetyContactInfoActivity);
		host.click(info.findViewById(R.id.role_layout));
		chooseInDialog("爷爷");
		// The avatar flow checks the storage state at the moment of the tap, so it is set to
		// mounted here.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		host.click(info.findViewById(R.id.avatar));
		// The second choice starts the gallery request that the next step answers.
		chooseInDialog(1);
		answer(info, Intent.ACTION_PICK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		// The crop request is answered with a bitmap in the data extra, as a crop app returns it.
		answer(info, "com.android.camera.action.CROP", new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)));
		host.type(info, R.id.cardno_edit, "0099887766");
		// Saving uploads the photo and binds the card; the server row is checked afterwards.
		host.click(info.findViewById(R.id.tv_title_right));

		Map<String, Object> card = rows("contacts").stream().filter(c -> eq(c.get("userId"), 1)).findFirst().get();
		assertEquals("爷爷", card.get("thirdName"));
		assertEquals("0099887766", card.get("thirdCardNo"));
		// The uploaded photo's address lies under the server's files path.
		assertTrue(String.valueOf(card.get("thirdPhoto")).startsWith(address("/files/")));
		assertTrue(info.isFinishing());
		// The slots screen refreshes without a new screen, after the form has finished.
		assertEquals("爷爷", text(slots, R.id.third_name_text));
		assertEquals(View.VISIBLE, slots.findViewById(R.id.third_filled_layout).getVisibility());
	}

	/** H4's checks before binding: no card number, and a card that another slot holds already. */
	@Test
	public void pickUpContactRefusesMissingOrTakenCard() {
		Activity slots = mineItem(host.logIn(), R.id.layoutSafety);
		host.click(slots.findViewById(R.id.fourth_layout));
		Activity info = host.follow();
		// Saving with an empty card number is refused first, before any role is chosen.
		host.click(info.findViewById(R.id.tv_title_right));
		assertEquals("请输入报平安卡号", ShadowToast.getTextOfLatestToast());
		host.click(info.findViewById(R.id.role_layout));
		chooseInDialog("奶奶");
		// Reuses the card number of the first slot, so the server refuses it.
		host.type(info, R.id.cardno_edit, "0012345601");
		host.click(info.findViewById(R.id.tv_title_right));
		assertEquals("该卡已被绑定", ShadowToast.getTextOfLatestToast());
		// A refused save leaves the form open.
		assertFalse(info.isFinishing());
	}

	/** H4's older screen ("my data", which nothing opens yet): a free role for a slot, then its photo uploaded to the cloud stand-in. */
	@Test
	public void olderContactScreenSavesRoleAndUploadsPhoto() {
		Activity main = host.logIn();
		// Started directly by intent, because no entry in the app opens it.
		Activity slots = host.start(new Intent(main, SafetyContactActivity.class));
		assertEquals("爸爸", text(slots, R.id.textview_frame_content1));
		assertEquals(View.VISIBLE, slots.findViewById(R.id.photo_image1).getVisibility());
		assertEquals(View.VISIBLE, slots.findViewById(R.id.textview_photo_hint3).getVisibility());

		// Tapping the role text opens a list of the roles not already taken by other slots.
		host.click(slots.findViewById(R.id.textview_frame_content3));
		assertEquals(5, ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.list_dialog).getCount()); // 爸爸 and 妈妈 are taken
		chooseInDialog("外公");
		assertEquals("外公", text(slots, R.id.textview_frame_content3));
		// Tapping the slot's frame starts the photo flow; the photo is uploaded as soon as the
		// crop returns, with no save button.
		host.click(slots.findViewById(R.id.relativelayout_frame_item3));
		chooseInDialog(1);
		answer(slots, Intent.ACTION_PICK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		answer(slots, "com.android.camera.action.CROP", new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)));

		Map<String, Object> card = rows("contacts").stream().filter(c -> eq(c.get("userId"), 1)).findFirst().get();
		assertEquals("外公", card.get("thirdName"));
		assertTrue(String.valueOf(card.get("thirdPhoto")).startsWith(address("/files/")));
		assertEquals(View.VISIBLE, slots.findViewById(R.id.photo_image3).getVisibility());
		assertEquals(View.GONE, slots.findViewById(R.id.textview_photo_hint3).getVisibility());
	}

	// ---- steps ----

	/** The test's own payment: the health archive module is opened for the child (the app never opens it). */
	private void unlockHealthArchive() {
		// Sets isEnable to 1 on every modules row whose moduleUrl names the vaccine hub; each test
		// calls it before logIn.
		rows("modules").stream().filter(m -> "VaccineActivity".equals(m.get("moduleUrl"))).forEach(m -> m.put("isEnable", 1));
	}

	/**
	 * Opens a tile of the school tab by its module name, read through reflection from each grid
	 * item; fails if no tile has that name.
	 */
	private Activity schoolModule(Activity main, String name) {
		host.click(main.findViewById(R.id.tab_school));
		AbsListView grid = main.findViewById(R.id.gridView1);
		// The grid sits on a pager page, and host refuses to tap views that are not shown, so its
		// page is swiped to first.
		host.swipeTo(grid);
		for (int i = 0; i < grid.getCount(); i++) {
			Object module = grid.getItemAtPosition(i);
			if (name.equals(ReflectionHelpers.callInstanceMethod(module, "getModuleName"))) {
				host.clickRow(grid, i);
				return host.follow();
			}
		}
		throw new AssertionError("no tile " + name);
	}

	/**
	 * Switches to the mine tab, taps the given entry and returns the screen it starts, or null.
	 */
	private Activity mineItem(Activity main, int item) {
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(item));
		return host.follow();
	}

	/** Turns the picker's wheels to the month of the day given, then confirms. */
	private void pickMonth(Activity screen, Calendar month) {
		host.click(screen.findViewById(R.id.btn_title_right));
		Dialog picker = ShadowDialog.getLatestDialog();
		// Writes the dialog's year and month fields directly instead of turning the wheels; MONTH
		// is 0-based, so January becomes "01".
		ReflectionHelpers.setField(picker, "year", String.valueOf(month.get(Calendar.YEAR)));
		ReflectionHelpers.setField(picker, "month", String.format("%02d", month.get(Calendar.MONTH) + 1));
		host.click(picker.findViewById(R.id.confirmButton));
	}

	/** Opens the birthday's date picker, sets the day given and confirms. */
	private void pickDate(Activity screen, Calendar day) {
		host.click(screen.findViewById(R.id.tv_birthday));
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog takes a 0-based month like Calendar, so no + 1 is needed.
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		host.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * A day counts when it is a weekday and is neither 8 nor 22 days before today.
	 */
	private static boolean schoolDay(Calendar day) {
		int dow = day.get(Calendar.DAY_OF_WEEK);
		Calendar t = Calendar.getInstance();
		// Rounding the difference to whole days absorbs the time-of-day gap between the two
		// calendars and a daylight-saving hour.
		long ago = Math.round((t.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
		return dow != Calendar.SATURDAY && dow != Calendar.SUNDAY && ago != 8 && ago != 22;
	}

	/**
	 * Grid positions before the 1st hold null items, so the first non-null item is day 1.
	 */
	private static int firstCell(AdapterView<?> grid) {
		for (int i = 0; i < grid.getCount(); i++) {
			if (grid.getItemAtPosition(i) != null) return i;
		}
		throw new AssertionError("empty grid");
	}

	private List<Object> articleTitles() {
		// Titles of the discover rows of type 61, the ones the hub's headline is checked against.
		return rows("discover").stream().filter(a -> eq(a.get("typeId"), 61)).map(a -> a.get("title")).collect(Collectors.toList());
	}

	/** The list of the pager's page that has loaded its rows (the others load when chosen). */
	private static ListView loadedList(ViewGroup pager) {
		// Only the page already shown has an adapter on its list; the other pages have none yet.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView list = pager.getChildAt(i).findViewById(R.id.listview);
			if (list != null && list.getAdapter() != null) {
				return list;
			}
		}
		throw new AssertionError("no page loaded");
	}

	/** Opens a menu entry of the hub, lets the page's check run, closes it through the page's "finish" bridge, and returns the address the page loaded. */
	private String loadedPage(Activity hub, int item, int web) {
		host.click(hub.findViewById(item));
		Activity page = host.follow();
		// The address is read before finishing, while the page's WebView still holds it.
		String url = shadowOf((WebView) page.findViewById(web)).getLastLoadedUrl();
		// Calls the bridge method the page's script would call to close the screen.
		ReflectionHelpers.callInstanceMethod(shadowOf((WebView) page.findViewById(web)).getJavascriptInterface("finish"), "moduleClick");
		host.settle();
		assertTrue(page.isFinishing());
		return url;
	}

	private void chooseInDialog(Object item) {
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog);
		for (int i = 0; i < list.getCount(); i++) {
			Object at = list.getItemAtPosition(i);
			// An Integer selects by position, anything else by equality with the row's item; so an
			// Integer label can never be matched by value.
			if (item instanceof Integer ? i == (Integer) item : item.equals(at)) {
				host.clickRow(list, i);
				return;
			}
		}
		throw new AssertionError("no choice " + item);
	}

	/** Answers the screen's last request to another app (gallery, crop) as that app would. */
	private void answer(Activity screen, String action, Intent data) {
		// Takes the screen's next request for a result and checks its action, so the gallery and
		// crop answers must come in the order they were asked.
		Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(action, asked.getAction());
		// Answers with the very intent the screen sent, so the screen's request code matches.
		shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
		host.settle();
	}

	private List<Map<String, Object>> rows(String table) {
		// The server's live table: edits here change what the server answers next.
		return host.server.table(table);
	}

	private String address(String path) {
		return host.app().getString(R.string.debug_url) + path;
	}

	private static boolean eq(Object a, Object b) {
		// Strips a trailing ".0" from the first value only, so a stored 1.0 equals 1; the second
		// argument must be given in integer form, and a null never matches.
		return a != null && b != null && String.valueOf(a).replaceAll("\\.0$", "").equals(String.valueOf(b));
	}

	private static String text(Activity screen, int id) {
		// Fails with a ClassCastException when the view is not a TextView.
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
