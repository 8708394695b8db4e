/*
 * Shows the current student's school profile page in a WebView. initData sets the title to the
 * student's school name and picks the test or production URL from resources. It starts a module
 * lookup thread, clears the cache directory, and enables JavaScript with two bridges, "returnHome"
 * and "school". It then starts ProfileLoadTask on a background thread, and ProfileLoadHandler,
 * created on the main thread, receives messages back on it. getUrlStatusCode sends an HTTP HEAD
 * request and returns the status code, or -1 on any failure. The back key walks the web history
 * before leaving the screen.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.dao.UserDao;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public class ProfileActivity extends BaseBussActivity {

	StudentBean student;
	WebView webView;
	ProgressBar progressBar;
	/**
	 * Stays null until initData fills it, and is only replaced there while it is null or empty.
	 */
	String url = null;
	Handler handler = new ProfileLoadHandler(this);
	private UserDao studentDao;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_d_setting_profile);
		_context = this;
		this.setDisplayTitle(true);
		this.setCloseDataToast(false);
		this.setSlidingMenu(-1, false);
		this.setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		webView = (WebView) findViewById(R.id.microClassWebView);
		progressBar = (ProgressBar) findViewById(R.id.profile_progress_bar);
	}

	@Override
	public void initData() {
		super.initData();
		studentDao = new UserDao(_context);
		student = studentDao.getStudentById(loginUserBean.getiCurrStuId());
		tvTitleName.setText(student.getSchoolName());
		// 默认网址
		if (url == null || "".equals(url)) {
			// The istest boolean resource selects the test profile URL instead of the production
			// one.
			if (getResources().getBoolean(R.bool.istest)) {
				url = getResources().getString(
						R.string.url_interface_profile_test);
			} else {
				// If the production string lookup throws, url stays null.
				try {
					url = getResources().getString(
							R.string.url_interface_profile);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		loadAuthStatus();
		btnSearch.setBackgroundResource(R.drawable.squar_new_btn);
		btnSearch.setVisibility(View.VISIBLE);
		WebSettings setting = webView.getSettings();
		// The cutoff is the current time, so every file last modified before now is deleted,
		// recursively. For example, a subfolder holding two old files counts 2, then 3 once the
		// emptied folder itself is deleted.
		clearOldCache(this.getCacheDir(), System.currentTimeMillis());
		setting.setJavaScriptEnabled(true);
		setting.setAllowFileAccess(true);
		setting.setBuiltInZoomControls(true);
		setting.setSupportZoom(true);
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		setting.setDefaultTextEncodingName("utf-8");
		setting.setAppCacheEnabled(true);
		// Pages are always fetched from the network rather than from the cache.
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Page scripts reach these objects as window.returnHome and window.school.
		webView.addJavascriptInterface(new ProfileHolder(this), "returnHome");
		webView.addJavascriptInterface(new School(), "school");
		webView.requestFocus();
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new ProfileWebViewClient(this));
		webView.setWebChromeClient(new ProfileChromeClient(this));
		// The work runs off the main thread. The blocking HEAD request in getUrlStatusCode would
		// fail there on Android.
		new Thread(new ProfileLoadTask(this)).start();
	}

	private void loadAuthStatus() {
		int type = tAuthDao.findModuleId("ProfileActivity", iCurrStuId);
		new Thread(new ProfileRefreshTask(this, type)).start();
	}

	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new ProfileBackListener(this));
		btnSearch.setOnClickListener(new ProfileReloadListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first steps back through the page history. The screen only closes when
		// there is no history left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	final int getUrlStatusCode(String urlPath) {
		int code = -1;
		HttpClient client = null;
		try {
			HttpHead head = new HttpHead(urlPath);
			client = new DefaultHttpClient();

			HttpResponse response = client.execute(head);
			StatusLine line = response.getStatusLine();
			code = line.getStatusCode();
		} catch (Exception e) {
			// Any failure returns -1. The finally block still shuts the client down.
			return code;
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		return code;
	}

	private int clearOldCache(File f, long time) {
		int i = 0;
		if (f != null && f.isDirectory()) {
			try {
				// If listFiles returns null, the loop throws, and the catch below ends the sweep
				// of that directory.
				for (File child : f.listFiles()) {
					if (child.isDirectory()) {
						i += clearOldCache(child, time);
					}
					if (child.lastModified() < time) {
						if (child.delete())
							i++;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Bridge object exposed to page scripts as "school".
	 */
	final class School {
		/**
		 * Gives SchoolTitleTask, which is handed this School instance, a way to reach the
		 * enclosing activity.
		 */
		final ProfileActivity activity = ProfileActivity.this;

		@JavascriptInterface
		public void moduleClick(String title) {
			// Bridge methods are called on a WebView background thread, so the work is posted to
			// the main looper before it touches views.
			Handler handler = new Handler(getMainLooper());
			handler.post(new SchoolTitleTask(this, title));
		}
	}

}
