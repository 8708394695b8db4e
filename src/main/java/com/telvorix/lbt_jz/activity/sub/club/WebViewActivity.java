/*
 * Shows a web page in a WebView with JavaScript enabled and file access turned off. The URL comes
 * from the "URL" extra. When the "tooltip" extra is "活动", the current student's id, photo path,
 * sex and school name are appended to it as query values. A JavaScript object named "returnHome"
 * lets the page close the activity, and the back key steps back through the page history before
 * leaving.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.dao.UserDao;

public class WebViewActivity extends BaseBussActivity {

	private WebView webView;

	ProgressBar progressBar;
	private String url = null;
	private String tooltip = "";
	private UserDao studentDao;
	private StudentBean student;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_webview);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);

	}

	@Override
	public void initView() {
		super.initView();

		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
	}

	@Override
	public void initData() {
		super.initData();
		
		studentDao = new UserDao(_context);
		
		// The student record is read here so its fields can be appended to the activity URL below.
		student = studentDao.getStudentById(loginUserBean.getiCurrStuId());

		intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("URL");
			tooltip = intent.getStringExtra("tooltip");
			// The incoming URL is used as a prefix with no separator added, so it must already end
			// with "?" or "&". For example, a URL ending in "?" with student id 5 becomes
			// "...?userId=5&avatar=...". String.valueOf turns a null field into the text "null"
			// before Uri.encode escapes it.
			if(tooltip != null && !"".equals(tooltip) && tooltip.equals("活动")){
				url = intent.getStringExtra("URL") + "userId="+loginUserBean.getiCurrStuId() + "&avatar=" + Uri.encode(String.valueOf(student.getvPhotoPath())) + "&sex=" + Uri.encode(String.valueOf(student.getSex()))
						+ "&school=" + Uri.encode(String.valueOf(student.getSchoolName()));
			}
		}

		WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Pages call returnHome.returnHomeOnClick() to close this screen.
		webView.addJavascriptInterface(new JsReturnHomeObj(), "returnHome");
		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.setWebChromeClient(new WebViewChromeClient(this));
		webView.loadUrl(url);
		
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

	}

	final void onPageLoaded() {
	}

	final class JsReturnHomeObj { 
		final WebViewActivity activity = WebViewActivity.this;

		@JavascriptInterface
		public void returnHomeOnClick() {
			// WebView calls JavaScript bridge methods on a background thread, so finish is posted
			// to the main looper.
			new Handler(getMainLooper()).post(new Runnable() {
				public void run() {
					finish();
				}
			});
		}
	}

	
	// Set Back key can back the web history
	@Override
	public boolean onKeyDown(int kc, KeyEvent ke) {
		// Returns true to consume the key while the WebView has history. Otherwise the base class
		// handles the back key as usual.
		if (kc == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(kc, ke);
	}

}
