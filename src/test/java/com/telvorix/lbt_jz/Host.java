package com.telvorix.lbt_jz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.AppUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import schoolserver.SchoolServer;

/**
 * Plays the device's part in a test (a JUnit rule): it runs the server stand-in with fresh data, launches the
 * manifest's launcher, creates each screen and service that the app starts, runs the main looper while the app's
 * threads work, and destroys the screens at the end.
 */
public class Host extends ExternalResource {
	public static final int PORT = 18080;
	private final List<ActivityController<?>> screens = new ArrayList<>();
	private final Map<Class<?>, ServiceController<?>> services = new LinkedHashMap<>();
	public SchoolServer server;
	/** The intents for other apps (dialer, browser, installer, camera ...) that the app started, in order. */
	public final List<Intent> outside = new ArrayList<>();

	@Override
	protected void before() throws Throwable {
		// The port is the app's (string debug_url); another test run on this machine may hold it for a while.
		for (long end = System.currentTimeMillis() + 900000; server == null; ) {
			try {
				server = SchoolServer.start(PORT);
			} catch (java.net.BindException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(1000);
			}
		}
		server.reset();
		// A fresh process: the preferences that the app keeps in a static field belong to the last test's install.
		ReflectionHelpers.setStaticField(AppUtil.class, "prefs", null);
		// a device with its shared storage mounted
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// one shared storage, as on a device: Robolectric gives each test a new one, but the app's paths keep the first
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.SDPATH));
	}

	@Override
	protected void after() {
		for (int i = screens.size() - 1; i >= 0; i--) {
			try {
				screens.get(i).pause().stop().destroy();
			} catch (RuntimeException ignored) {
				// a screen that finished itself is destroyed already
			}
		}
		screens.clear();
		for (ServiceController<?> service : services.values()) {
			service.destroy();
		}
		services.clear();
	}

	public Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Launches the activity that the manifest names as the launcher, as the home screen does. */
	public Activity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
		ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
		return start(main.setClassName(app(), launcher.activityInfo.name));
	}

	/** Creates, starts and resumes the screen that an intent names, as the system does for startActivity. */
	public Activity start(Intent intent) {
		if (intent.getComponent() == null) {
			ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
			intent = new Intent(intent).setClassName(app(), info.activityInfo.name);
		}
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
			screens.add(controller);
			controller.setup();
			settle();
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Creates in turn each screen of this app that the app has started since the last call and returns the last one,
	 * or null; intents for other apps go to {@link #outside}.
	 */
	public Activity follow() {
		Activity last = null;
		for (List<Intent> batch; !(batch = drain(() -> shadowOf(app()).getNextStartedActivity())).isEmpty(); ) for (Intent next : batch) {
			if (next.getComponent() != null ? next.getComponent().getPackageName().equals(app().getPackageName())
					: app().getPackageName().equals(next.getPackage())) {
				last = start(next);
			} else {
				outside.add(next);
			}
		}
		return last;
	}

	/** The intents started since the last call, oldest first (Robolectric hands back the newest first). */
	private static List<Intent> drain(Supplier<Intent> next) {
		List<Intent> intents = new ArrayList<>();
		for (Intent intent; (intent = next.get()) != null; ) {
			intents.add(0, intent);
		}
		return intents;
	}

	/**
	 * Runs each service of this app that the app has started since the last call, as the system does: a service
	 * still running gets the new start, one that stopped itself is created anew. Returns the last one, or null.
	 */
	public Service runServices() {
		Service last = null;
		for (List<Intent> batch; !(batch = drain(() -> shadowOf(app()).getNextStartedService())).isEmpty(); ) for (Intent next : batch) {
			ResolveInfo info = app().getPackageManager().resolveService(next, 0);
			if (info == null) {
				continue;
			}
			try {
				Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
				ServiceController<?> controller = services.get(type);
				if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
					controller.destroy();
					controller = null;
				}
				if (controller == null) {
					controller = Robolectric.buildService(type, next).create();
					services.put(type, controller);
				}
				last = controller.withIntent(next).startCommand(0, 1).get();
				settle();
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
		}
		return last;
	}

	/**
	 * Runs the main looper, advancing its clock, until the looper and the server stand-in have been quiet a while and
	 * nothing is due on the looper within the next 2.5 s (at most 10 s of looper time).
	 */
	public void settle() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long begin = System.currentTimeMillis();
		long end = begin + 30000;
		long budget = 10000;
		while (System.currentTimeMillis() < end) {
			looper.idleFor(Duration.ofMillis(100));
			budget -= 100;
			long next = looper.getNextScheduledTaskTime().toMillis();
			boolean due = next > 0 && next - SystemClock.uptimeMillis() <= 2500 && budget > 0;
			// Quiet since the later of the last request and this call: the app's worker threads may not have
			// reached the server yet when it starts.
			long quiet = System.currentTimeMillis() - Math.max(server.lastActivityMillis(), begin);
			if (looper.isIdle() && !due && server.inFlight() == 0 && quiet > 400 && !appWorking()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** Whether a thread other than this one is running the app's code (a request, a download, a database write ...). */
	private static boolean appWorking() {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE) {
				for (StackTraceElement frame : thread.getValue()) {
					if (frame.getClassName().startsWith("com.telvorix.lbt_jz.")) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Presses Back on a screen as a user does; a screen that finishes is destroyed, as the system does. */
	public void back(Activity screen) {
		screen.onBackPressed();
		for (int i = screens.size() - 1; i >= 0; i--) {
			if (screens.get(i).get() == screen && screen.isFinishing()) {
				screens.remove(i).pause().stop().destroy();
			}
		}
		settle();
	}

	/** The test's own payment: every button of the module is opened on the server (the app never opens them). */
	@SuppressWarnings("unchecked")
	public void openButtons(int moduleId) {
		for (Map<String, Object> module : server.table("modules")) {
			if (moduleId == ((Number) module.get("moduleId")).intValue()) {
				for (Object button : (List<?>) module.get("buttons")) {
					((Map<String, Object>) button).put("status", 1);
				}
			}
		}
	}

	/** Lets the app and its worker threads run until the condition holds (at most 20 rounds). */
	public void until(BooleanSupplier done) {
		for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
			settle();
		}
		if (!done.getAsBoolean()) {
			throw new AssertionError("the app did not get there");
		}
	}

	/** Scrolls a list or grid to a row and taps it as a user does (positions count the header rows). */
	public void clickRow(AbsListView list, int position) {
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
		settle();
	}

	/** Scrolls a list or grid to a row as a user does and returns the row's view (positions count the header rows). */
	public View row(AbsListView list, int position) {
		reach(list);
		if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
			list.setSelection(position);
			settle();
		}
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		if (row == null) {
			throw new AssertionError("no row " + position + " in " + name(list));
		}
		reach(row);
		return row;
	}

	/** Scrolls the view into sight as a user does; fails where a user could not see or tap it. */
	private void reach(View view) {
		// The frames a device draws carry on the containers' scrolls (a pager turned by its tab slides there).
		for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
			((View) parent).computeScroll();
			((View) parent).computeScroll();
		}
		if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
			throw new AssertionError(name(view) + " is not shown or has no size");
		}
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		if (!view.getGlobalVisibleRect(new Rect())) {
			throw new AssertionError(name(view) + " can't be brought on screen");
		}
	}

	private static String name(View view) {
		return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
	}

	/** Picks the row with the label in the list dialog shown last. */
	public void choose(String label) {
		ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog);
		for (int i = 0; i < items.getCount(); i++) {
			if (label.equals(items.getItemAtPosition(i))) {
				clickRow(items, i);
				return;
			}
		}
		throw new AssertionError("no item " + label);
	}

	/** Plays the camera app: writes a photo where the screen asked for it and returns OK. */
	public void takePhoto(Activity screen) throws Exception {
		ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
		while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction())) {
			shot = shadowOf(screen).getNextStartedActivityForResult();
		}
		writeImage(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), Color.RED);
		shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
		settle();
	}

	/** A small JPEG of one colour, as a camera or the gallery holds it. */
	public static void writeImage(String path, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Clicks a view as a user does, then lets the app work. */
	public void click(View view) {
		reach(view);
		view.performClick();
		settle();
	}

	/** Swipes the pager that holds the view to the view's page, as a user does (the swipe's end: the page stands). */
	public void swipeTo(View view) {
		View page = view;
		while (!(page.getParent() instanceof ViewPager)) {
			page = (View) page.getParent();
		}
		ViewPager pager = (ViewPager) page.getParent();
		reach(pager);
		pager.setCurrentItem(page.getLeft() / pager.getWidth(), false);
		settle();
	}

	/** Presses a view long as a user does (a list's row: the list's long-press action), then lets the app work. */
	public void longClick(View view) {
		reach(view);
		view.performLongClick();
		settle();
	}

	/** Types into a field as a user does. */
	public void type(Activity screen, int id, String text) {
		type((EditText) screen.findViewById(id), text);
	}

	/** Types into a field as a user does. */
	public void type(EditText field, String text) {
		reach(field);
		field.setText(text);
	}

	/**
	 * The shared first step: launches the app, logs in through the log-in screen with the first account of the
	 * server's data, chooses that account's first child where the app asks, and returns the screen shown then
	 * (MainActivity).
	 */
	public Activity logIn() {
		return logIn(0);
	}

	/** Logs in and, where the account has several children, picks the child at that row of the chooser. */
	public Activity logIn(int child) {
		Map<String, Object> account = server.table("accounts").get(0);
		launch();
		Activity login = follow();
		type(login, R.id.login_account, (String) account.get("loginName"));
		type(login, R.id.login_password, (String) account.get("password"));
		click(login.findViewById(R.id.button_login));
		Activity next = follow();
		if (next != null && next.findViewById(R.id.lists) instanceof ListView) {
			clickRow(next.findViewById(R.id.lists), child);
			next = follow();
		}
		return next;
	}

	/** The user presses back on the newest screen: it goes, and the screen under it comes to the front again. */
	public Activity back() {
		ActivityController<?> top = screens.remove(screens.size() - 1);
		top.get().onBackPressed();
		if (!top.get().isFinishing()) {
			throw new AssertionError(top.get().getClass().getSimpleName() + " ignored Back");
		}
		top.pause().stop().destroy();
		ActivityController<?> under = screens.get(screens.size() - 1);
		under.pause().resume();
		settle();
		return under.get();
	}

	/** Hands the result of a screen that finished to the screen that started it for a result, as the system does. */
	public void deliverResult(Activity caller, Activity finished) {
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		settle();
	}

	/** Draws the activity's window into target/screens/<name>.png. */
	public File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
