/*
 * Opens a school module page, class_notice.html under Constants.OTHER_URL2, in a WebView. initData
 * reads the optional "type" and "ModuleName" extras and looks up the current student. It then
 * builds a query from the login user's unit, school, student id, name and photo path. The WebView
 * gets three JavaScript bridges, returnHome, share and detail, and loads the URL. Two keys leave
 * the screen: the title back button goes through WebBackClickListener, and the hardware Back key
 * is intercepted to finish with RESULT_OK.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.dao.UserDao;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 校本应用模块
 */
@SuppressLint("NewApi")
public class SchoolModuleWebActivity extends BaseBussActivity {
	WebView webView;
	ProgressBar progressBar;
	private String url = null;
	/**
	 * Holds the "type" extra, or null when it is absent. It is appended without URL encoding as
	 * the cat parameter.
	 */
	String type;
	private UserDao studentDao;
	private StudentBean student;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.webview);
		_context = SchoolModuleWebActivity.this;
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
		intent = getIntent();
		if (intent != null) {
			if (intent.getStringExtra("type") != null) {
				type = intent.getStringExtra("type");
			}
		}
		studentDao = new UserDao(_context);
		student = studentDao.getStudentById(iCurrStuId);
		// The centre title shows the "ModuleName" extra from the launching Intent.
		tvcenter.setText(intent.getStringExtra("ModuleName"));
		tvTitleName.setText("返回");

		try {
			// The two branches differ only in the trailing "&src=receive", which is added when
			// type is "1".
			if ("1".equals(type)) {
				// The query follows "#!/?", so it sits in the URL fragment. Browsers do not send
				// the fragment to the server, so the page script reads these values. target,
				// belong, school and name are URL-encoded; cat, externalID and avatar are appended
				// as they are.
				url = Constants.OTHER_URL2 + "/circle/class_notice.html#!/?"
						+ "target="
						+ URLEncoder.encode("parent", "UTF-8")
						+ "&&belong="
						+ URLEncoder.encode(loginUserBean.getiEduUnitId() + "",
								"UTF-8")
						+ "&school="
						+ URLEncoder.encode(loginUserBean.getiSchoolId() + "",
								"UTF-8")
						+ "&cat="
						+ type
						+ "&externalID="
						+ loginUserBean.getiCurrStuId()
						+ "&name="
						+ URLEncoder.encode(loginUserBean.getvStuName(),
								"UTF-8") + "&avatar="
						+ loginUserBean.getvPhotoPath() + "&src=receive";
			} else {
				url = Constants.OTHER_URL2 + "/circle/class_notice.html#!/?"
						+ "target="
						+ URLEncoder.encode("parent", "UTF-8")
						+ "&&belong="
						+ URLEncoder.encode(loginUserBean.getiEduUnitId() + "",
								"UTF-8")
						+ "&school="
						+ URLEncoder.encode(loginUserBean.getiSchoolId() + "",
								"UTF-8")
						+ "&cat="
						+ type
						+ "&externalID="
						+ loginUserBean.getiCurrStuId()
						+ "&name="
						+ URLEncoder.encode(loginUserBean.getvStuName(),
								"UTF-8") + "&avatar="
						+ loginUserBean.getvPhotoPath();
			}

			System.out.println(url);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAppCacheEnabled(false);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Page scripts reach the bridges as the globals returnHome, share and detail.
		webView.addJavascriptInterface(new SchoolModuleWebHelperA(this),
				"returnHome");
		webView.addJavascriptInterface(new SchoolModuleWebHelperB(this), "share");
		webView.addJavascriptInterface(new SchoolModuleWebHelperC(this), "detail");
		webView.setWebViewClient(new SchoolModuleWebClient(this));
		webView.setWebChromeClient(new SchoolModuleChromeClient(this));
		webView.loadUrl(url);

	}

	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new WebBackClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and does not step back through WebView history. The activity
		// closes with RESULT_OK and an Intent with no extras.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) // 监控/拦截/屏蔽返回键
		{
			setResult(RESULT_OK, new Intent());
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
