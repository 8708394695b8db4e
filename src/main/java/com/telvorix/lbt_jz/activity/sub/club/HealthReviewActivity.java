/*
 * Shows a health evaluation page for the current student in a WebView. initData picks a base URL
 * resource according to the ENV_IS_ONLINE flag and appends the page path with the student id. It
 * then configures the WebView, registers three JavaScript bridges and starts HealthReviewLoadTask
 * on a new thread. Each bridge method posts its work to the main looper, because JavaScript
 * interface calls arrive off the UI thread. Back is passed to the page's toIndex function while
 * jsBackEnabled is set.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

public class HealthReviewActivity extends BaseBussActivity
{
	WebView webView;
	ProgressBar progressBar;
	String url;
	Handler handler = new HealthReviewHandler(this);
	
	@Override
	public void setCustomLayout()
	{
		super.setCustomLayout();
		this.setContentView(R.layout.activity_health_evaluation);
		_context = this;
		this.setDisplayTitle(true);
		this.setCloseDataToast(false);
		this.setSlidingMenu(-1, false);
		this.setActionBarVisible(false);
	}

	@Override
	public void initView()
	{
		super.initView();
		webView = (WebView) findViewById(R.id.health_webview);
		progressBar = (ProgressBar) findViewById(R.id.progress);
	}

	@SuppressLint({ "JavascriptInterface" })
	@Override
	public void initData()
	{
		super.initData();
		// A base URL is looked up only when url is still unset.
		if(url == null || "".equals(url))
		{
			if(_context.getResources().getBoolean(R.bool.ENV_IS_ONLINE))
				url = _context.getResources().getString(R.string.HEAL_URL_ONLINE);
			else
			{
				try {
					url = _context.getResources().getString(R.string.HEAL_URL_STATATITALMAN);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		// The path and query are appended to the base, with student.usersId taken from the current
		// student.
		url = url + "/healthrecord/toHealthEvaluationOfMobile.do?student.usersId=" + loginUserBean.getiCurrStuId();

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 启用JS
		webSettings.setAllowFileAccess(true);
		
		webSettings.setBuiltInZoomControls(true);// 显示放大缩小 controler
		webSettings.setSupportZoom(true);// 可以缩放
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAppCacheEnabled(false);

		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// JavaScript in the page reaches these objects by the names returnHome, school and finish.
		webView.addJavascriptInterface(new JsReturnHomeObj(this), "returnHome");
		webView.addJavascriptInterface(new School(this), "school");
		webView.addJavascriptInterface(new Finish(this), "finish");
		webView.setWebViewClient(new HealthReviewWebViewClient(this));
		webView.setWebChromeClient(new HealthReviewChromeClient(this));
		// The page load runs on its own thread rather than in initData.
		new Thread(new HealthReviewLoadTask(this)).start();
	}

	@Override
	public void BindComponentEvent()
	{
		this.btnTitleBack.setOnClickListener(new HealthReviewBackListener(this));
	}
	
	final void doNothing()
    {
    	
    }
	
	/**
	 * When true, back calls toIndex in the page instead of closing the activity.
	 */
	boolean jsBackEnabled;
	
	@Override
	public void onBackPressed()
	{
		if(this.jsBackEnabled)
		{
			webView.loadUrl("javascript:toIndex()");
		}
		else
			super.onBackPressed();
	}
	
	/**
	 * Sends an HTTP HEAD request to url and returns the response status code, or -1 if anything
	 * throws. The connection manager is shut down in finally, so each call opens and releases its
	 * own connections. The call blocks on the network, so it must not run on the main thread.
	 */
	final int getStatusCode2(String url)
	{
		int statusCode = -1;

        try
        {
            org.apache.http.client.methods.HttpHead httpHead = new org.apache.http.client.methods.HttpHead(url);
            org.apache.http.client.HttpClient httpClient = new org.apache.http.impl.client.DefaultHttpClient();
            try
            {
                statusCode = httpClient.execute(httpHead).getStatusLine().getStatusCode();
            }
            finally
            {
                httpClient.getConnectionManager().shutdown();
            }
        }
        catch (Exception e)
        {
            // 请求失败时返回 -1
        }

        return statusCode;
	}

	static final class Finish
	{
		final HealthReviewActivity	activity;

		Finish(HealthReviewActivity activity)
		{
			this.activity = activity;
		}

		@JavascriptInterface
		public void moduleClick()
		{
			// Bridge methods are called on a WebView background thread, so the task is posted to
			// the main looper.
			new Handler(activity.getMainLooper()).post(new HealthReviewFinishTask(this));
		}
	}

	static final class JsReturnHomeObj
	{
		final HealthReviewActivity activity;
		
		JsReturnHomeObj(HealthReviewActivity activity)
		{
			this.activity = activity;
		}
		
		@JavascriptInterface
		public void returnHomeOnClick()
		{
			new Handler(activity.getMainLooper()).post(new HealthReviewReturnHomeTask(this));
		}
	}

	static final class School
	{
		final HealthReviewActivity activity;

		School(HealthReviewActivity activity)
		{
			this.activity = activity;
		}

		@JavascriptInterface
		public void moduleClick(String title)
		{
			// The title from JavaScript is handed to the task that runs on the main thread.
			new Handler(activity.getMainLooper()).post(new HealthReviewTitleTask(this, title));
		}
	}
}
