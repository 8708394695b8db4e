/*
 * Loads a server page for the current student in a WebView and bridges a few JavaScript calls back
 * to the activity. initData picks the preview or normal service base address from resources and
 * appends the page path with the student id. It then configures the WebView, registers three
 * script objects and both clients, and starts a UrlCheckRunnable on a new thread. The script
 * objects do their work by posting runnables to the main looper. While onIndexPage is set, the
 * back key calls the page's own toIndex() function instead of closing the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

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

public class TemperatureMonitoringActivity extends BaseBussActivity {

	WebView webView;
	String url;
	ProgressBar progressBar;
	boolean onIndexPage;
	
	Handler handler = new WebLoadHandler(this);
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_wove_web);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		webView = (WebView) findViewById(R.id.wove_web);
		progressBar = (ProgressBar) findViewById(R.id.progress);
	}

	@Override
	public void initData() {
		super.initData();

		// A base address is looked up only when url is still empty, and the preview resource
		// boolean selects the preview address. The result is base +
		// "/healthrecord/toTemperatureMonitoringOfMobile.do?student.usersId=" + the current
		// student id.
		if (url == null || "".equals(url)) {
			if (getResources().getBoolean(R.bool.preview)) {
				url = getResources().getString(R.string.preview_websrviceip);
			} else {
				try {
					url = getResources().getString(R.string.websrviceip);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		url += "/healthrecord/toTemperatureMonitoringOfMobile.do?student.usersId="+ loginUserBean.getiCurrStuId();
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		settings.setDefaultTextEncodingName("utf-8");
		
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		
		// Each object is exposed to page scripts under the given name, e.g.
		// window.school.moduleClick("2"). Only methods marked @JavascriptInterface can be called
		// from the page.
		webView.addJavascriptInterface(new JsReturnHomeObj(this), "returnHome");
		webView.addJavascriptInterface(new School(this), "school");
		webView.addJavascriptInterface(new Finish(this), "finish");
		webView.setWebViewClient(new TemperatureWebViewClient(this));
		webView.setWebChromeClient(new TemperatureWebChromeClient(this));
		
		new Thread(new UrlCheckRunnable(this)).start();
	}
	
	final void onLoadFinished(){
		// 暂无处理
	}
	
	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new BackClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		if(onIndexPage){
			webView.loadUrl("javascript:toIndex()");
		}else{
			super.onBackPressed();
		}
	}
	
	/**
	 * Sends a HEAD request, so no body is downloaded, and returns the status code, or -1 if
	 * anything throws. The call blocks on network I/O and must not run on the main thread. The
	 * connection manager is shut down in every case.
	 */
	final int getHttpStatus(String url){
		int code = -1;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpHead httpHead = new HttpHead(url);
			HttpResponse response = httpClient.execute(httpHead);
			code = response.getStatusLine().getStatusCode();
		} catch (Exception e) {
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return code;
	}
	
	static final class JsReturnHomeObj {
		
		final TemperatureMonitoringActivity activity;
		
		JsReturnHomeObj(TemperatureMonitoringActivity activity){
			this.activity = activity;
		}
		
		@JavascriptInterface
		public void returnHomeOnClick(){
			// Bridge methods are invoked on a WebView background thread, so UI work is posted to
			// the main looper rather than done here.
			Handler mHanlder = new Handler(activity.getMainLooper());
		    mHanlder.post(new ReturnHomeRunnable2(this));
		}
	}

	static final class School {
		final TemperatureMonitoringActivity activity;
		
		School(TemperatureMonitoringActivity activity){
			this.activity = activity;
		}
		
		@JavascriptInterface
		public void moduleClick(String index){
			new Handler(activity.getMainLooper())
				.post(new TitleSetRunnable(this, index));
		}
	}

	static final class Finish {
		final TemperatureMonitoringActivity activity;
		
		Finish(TemperatureMonitoringActivity activity){
			this.activity = activity;
		}
		
		@JavascriptInterface
		public void moduleClick(){
			Handler mHanlder = new Handler(activity.getMainLooper());
		    mHanlder.post(new FinishRunnable2(this));
		}
	}
}
