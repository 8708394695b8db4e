/*
 * Shows the current student's physical-exam page in a WebView. initData builds the page address:
 * the base comes from the test or the online string resource, chosen by the isTestEnv flag, and
 * the exam path and student id are appended to it. It then configures the WebView, registers three
 * JavaScript bridge objects and hands loading to PageLoadRunnable on a new thread. Bridge calls
 * arrive off the UI thread, so each one posts a runnable to the main looper. The atIndex flag
 * decides whether Back is routed into the page or closes the activity. checkUrlStatus makes a
 * blocking HEAD request and returns the HTTP status code.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 校园健康
 */
@SuppressLint("NewApi")
public class SchoolHealthActivity extends BaseBussActivity {
	WebView webView;
	ProgressBar progressBar;
	String url;
	/**
	 * When true, onBackPressed asks the page to run its toIndex() script instead of leaving the
	 * activity.
	 */
	boolean atIndex;
	
	Handler handler = new SchoolHealthHandler(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.webview);
		_context = SchoolHealthActivity.this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.login_progress);
	}

	@Override
	public void initData() {
		super.initData();
		// The base address is resolved only while url is null or empty, so a value already present
		// is kept.
		if(url == null || "".equals(url)){
			if(getResources().getBoolean(R.bool.isTestEnv)){
				url = getResources().getString(R.string.schoolhealth_url_test);
			}else{
				try {
					url = getResources().getString(
							R.string.schoolhealth_url_online);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Appends the exam path and the current student id; for example, student 42 gives base +
		// "/physicalexamine/toPhysicalExamineOfMobile.do?peData.userId=42".
		url += "/physicalexamine/toPhysicalExamineOfMobile.do?peData.userId="
				+ loginUserBean.getiCurrStuId();
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Page scripts see these as the globals returnHome, school and finish. Only methods marked
		// @JavascriptInterface are reachable from them.
		webView.addJavascriptInterface(new JsReturnHomeObj(this), "returnHome");
		webView.addJavascriptInterface(new School(this), "school");
		webView.addJavascriptInterface(new Finish(this), "finish");
		webView.setWebViewClient(new SchoolHealthWebClient(this));
		webView.setWebChromeClient(new SchoolHealthChromeClient(this));
		// Loading is not started directly here; PageLoadRunnable gets the activity on its own
		// thread. A blocking call such as checkUrlStatus must not run on the main thread.
		new Thread(new PageLoadRunnable(SchoolHealthActivity.this)).start();
	}

	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new SchoolHealthBackListener(
				SchoolHealthActivity.this));
	}

	// 空实现
	final void noOp() {
	}

	@Override
	public void onBackPressed() {
		// In index mode, Back is consumed: the page handles navigation and the activity stays
		// open.
		if (atIndex) {
			webView.loadUrl("javascript:toIndex()");
			return;
		}
		super.onBackPressed();
	}
	/**
	 * 检查url的有效性
	 * 
	 * @param url
	 * @return 返回状态码
	 */
	final int checkUrlStatus(String url) {
		// -1 is returned when no response is obtained.
		int statusCode = -1;
		org.apache.http.client.HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpHead httpHead = new HttpHead(url);
			// HEAD fetches only the status line and headers, not the page body.
			HttpResponse response = httpClient.execute(httpHead);
			statusCode = response.getStatusLine().getStatusCode();
		} catch (Exception e) {
		} finally {
			// A new client is created for each call, and its connections are shut down here on
			// both success and failure.
			httpClient.getConnectionManager().shutdown();
		}
		return statusCode;
	}

	/**
	 * 与js进行交互前端点击返回接口供js调用的类
	 */
	static final class JsReturnHomeObj {
		final SchoolHealthActivity activity;

		JsReturnHomeObj(SchoolHealthActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void returnHomeOnClick() {
			// WebView invokes bridge methods on a background thread, so the work is posted to the
			// main looper to touch the UI safely.
			Handler handler = new Handler(
					activity.getMainLooper());
			handler.post(new ReturnHomeRunnable(this));
		}
	}

	/**
	 * 与js进行交互模块点击接口供js调用的类
	 */
	static final class School {
		final SchoolHealthActivity activity;

		School(SchoolHealthActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void moduleClick(String name) {
			Handler handler = new Handler(
					activity.getMainLooper());
			// The module name passed in by the page is forwarded to TitleUpdateRunnable, which
			// runs on the UI thread.
			handler.post(new TitleUpdateRunnable(this, name));
		}
	}

	/**
	 * 与js进行交互结束接口供js调用的类
	 */
	static final class Finish {
		final SchoolHealthActivity activity;

		Finish(SchoolHealthActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void moduleClick() {
			Handler handler = new Handler(
					activity.getMainLooper());
			// The page's no-argument moduleClick call is turned into a FinishRunnable posted on
			// the main thread.
			handler.post(new FinishRunnable(this));
		}
	}
}
