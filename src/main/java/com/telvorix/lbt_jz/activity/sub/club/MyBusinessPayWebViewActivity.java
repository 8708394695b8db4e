/*
 * Loads a payment page in a WebView. initData reads the order extras, clears old cache files and
 * configures the WebView. It then submits request 8301 with the login, student, order and user
 * agent values, and getBackData loads the returned URL into the WebView. Page JavaScript can reach
 * the app through an object named returnHome, whose call is moved to the main thread. The activity
 * can also ask for logout confirmation, and it first warns when uploads for the current student
 * are still running.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Future;

public class MyBusinessPayWebViewActivity extends BaseBussActivity {

	WebView webView;
	ProgressBar progressBar;
	/**
	 * Order values from the Intent extras; payType defaults to 1 and the others to 0 when absent.
	 */
	private int payCount,cardType,serviceType,payType;
	private double price;
	String url;
	private String userAgent;
	UploadDao uploadDao;
	Dialog logoutDialog,continueDialog;
	private String tempTitle = null;
	private Handler handler=new PayWebViewHandler(this);
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_webview_webview);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		webView = (WebView) findViewById(R.id.club_pay_webview);
		progressBar = (ProgressBar) findViewById(R.id.club_pay_progressbar);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("确认支付");
		this.uploadDao=new UploadDao(_context);
		if(getIntent()!=null && getIntent().getExtras()!=null)
		{
			payCount=getIntent().getExtras().getInt("payCount");
			price=getIntent().getExtras().getDouble("price");
			cardType=getIntent().getExtras().getInt("cardType");
			serviceType=getIntent().getExtras().getInt("serviceType");
			payType=getIntent().getExtras().getInt("payType",1);
			WebSettings settings = webView.getSettings();
			// The default user agent is read before any settings change and is sent with the
			// request as userUA.
			userAgent=settings.getUserAgentString();
			// Passing the current time as the cutoff makes every cache entry last modified before
			// now eligible for deletion.
			deleteOldFiles(getCacheDir(), System.currentTimeMillis());
			settings.setJavaScriptEnabled(true);
			settings.setAllowFileAccess(true);
			/**
			 * 缓存模式如下： LOAD_CACHE_ELSE_NETWORK， 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
			 * 只有本地没有缓存时，才从网络上获取
			 * LOAD_NO_CACHE，不使用缓存，只从网络获取数据。
			 * LOAD_CACHE_ONLY，不使用网络，只读取本地缓存数据。
			 */
			settings.setBuiltInZoomControls(true);
			settings.setSupportZoom(true);
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			settings.setDefaultTextEncodingName("utf-8");
			// The app cache is enabled, but the LOAD_NO_CACHE mode set below makes page loads go
			// to the network.
			settings.setAppCacheEnabled(true);
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			// Exposes JsReturnHomeObj to page scripts as window.returnHome; on API 17 and later
			// only methods marked @JavascriptInterface can be called from the page.
			webView.addJavascriptInterface(new JsReturnHomeObj(this), "returnHome");
			webView.requestFocus();
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); // 取消滚动条，白边效果
			this.webView.setWebViewClient(new PayWebViewClient(this));
			this.webView.setWebChromeClient(new PayWebChromeClient(this));
			// Sent last, after both WebView clients are set, so the URL from the reply is loaded
			// with them in place.
			requestMembershipUrl();
		}
	}

	/**
	 * Packs the credentials, the current student id, the order values, a terminalId taken from
	 * AppUtil.getTotalMemoryMb and the user agent into request 8301 on the shared executor; the
	 * reply comes back through getBackData.
	 */
	private void requestMembershipUrl() {
		HashMap<Object, Object> valuesMap = new HashMap<Object, Object>();
		valuesMap.put("loginName", this.loginUserBean.getvLoginNo());
		valuesMap.put("passWord", this.loginUserBean.getvLoginPwd());
		valuesMap.put("userId", this.iCurrStuId);
		valuesMap.put("serviceType", this.serviceType);
		valuesMap.put("payCount", this.payCount);
		valuesMap.put("payType", this.payType);
		valuesMap.put("price", this.price);
		valuesMap.put("cardType", this.cardType);
		valuesMap.put("terminalId", AppUtil.getTotalMemoryMb(_context));
		valuesMap.put("userUA", userAgent);
		Task lTask = new Task(8301, valuesMap);
		MessageDispatcher lMessageDispatcher = new MessageDispatcher(httpRequestUtil, lTask);
		Future future = executorService.submit(lMessageDispatcher);
		futures.add(future);
	}

	/**
	 * 清除WebView缓存
	 */
	private int deleteOldFiles(File file, long oldestAllowedFileDate) {
		// Walks the tree depth first, deletes each file or folder modified before the cutoff and
		// returns how many deletes succeeded; a null or non-folder argument returns 0.
		int deletedFileSize = 0;
		if (file == null || !file.isDirectory()) {
			return deletedFileSize;
		}
		try {
			File[] lFiles = file.listFiles();
			int size = lFiles.length;
			for (int i = 0; i < size; i++) {
				File lfile = lFiles[i];
				// Children are cleared before the folder itself is tried, since File.delete fails
				// on a non-empty folder; a stale folder holding two stale files counts 3.
				if (lfile.isDirectory()) {
					// 递归清除
					deletedFileSize += deleteOldFiles(lfile, oldestAllowedFileDate);
				}
				if (lfile.lastModified() < oldestAllowedFileDate) {
					if (lfile.delete()) {
						deletedFileSize++;
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the scan, and the count reached so far is returned.
			e.printStackTrace();
		}
		return deletedFileSize;
	}

	@Override
	public void getBackData(Object... result) {
		super.getBackData(result);
		// result[0] holds the request code and result[1] the return code; for 10000, result[2]
		// carries the URL.
		int requestCode = (Integer) result[0];
		int returnCode = (Integer) result[1];
		switch (requestCode) {
		case 8301:
			switch (returnCode) {
			case 10001:
				AppUtil.showShortToast(_context, "获取失败~");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "获取失败~");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "我的会员接口无响应~");
				break;
			case 10000:
				// A null payload on success leaves the WebView blank and shows no message.
				if (result[2] != null) {
					url = result[2].toString();
					System.out.println(url);
					MyBusinessPayWebViewActivity.this.webView.loadUrl(url);
				}
				break;
			}
			break;
		}
	}

	/**
	 * 退出时给出提示 如果正在上传，给出未上传完成时退出的警告提示， 未上传时给出注销确认提示
	 */
	public void showUploadOrLogoutDialog() {
		// Counts uploads still in progress for the logged-in user's current student.
		if (uploadDao.countUploading(loginUserBean.getiCurrStuId()) > 0) {
			this.continueDialog = AppUtil.showConfirmDialog(_context, "提示", "检测到您有未完成的上传是否继续？",
					new WebViewLogoutClickListener(this), true, false);
		} else {
			logoutDialog = AppUtil.showConfirmDialog(_context, "提示信息", "注销之后您将无法接收到新消息，是否注销乐贝通家长版？", new WebViewDialogLogoutListener(this), true, false);
			logoutDialog.show();
		}
	}

	/**
	 * Holds the activity strongly for as long as the WebView keeps this interface object.
	 */
	static final class JsReturnHomeObj {
		final MyBusinessPayWebViewActivity activity;

		JsReturnHomeObj(MyBusinessPayWebViewActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void returnHomeOnClick() {

			// WebView calls interface methods on a background thread, so the work is posted to the
			// main looper before it touches the activity.
			Handler handler = new Handler(activity.getMainLooper());
			handler.post(new JsReturnHomeRunnable(JsReturnHomeObj.this));
		}
	}
}
