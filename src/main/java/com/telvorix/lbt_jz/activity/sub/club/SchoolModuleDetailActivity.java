/*
 * Shows a single module's detail page in a WebView, at the URL passed in the "detailUrl" Intent
 * extra. initData copies the detail metadata extras (id, share URL, title, description, logo,
 * category) into package-visible fields and configures the WebView with one JavaScript bridge
 * named "comment". The settings button (btnSearch) is hidden when there is no Intent, when a
 * "type" extra is present, or when the URL is empty. The action text and the settings button share
 * a single ModuleDetailClickListener. When a result arrives with request code 100, the page at
 * currentUrl is reloaded.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 模块详情
 */
public class SchoolModuleDetailActivity extends BaseBussActivity {
	private WebView webView;
	private String detailUrl;
	 /**
	  * These fields are package-visible, unlike the private ones around them. initData fills them
	  * from Intent extras, and they stay null when an extra is absent.
	  */
	 String detailId;
     String shareUrl;
     String detailTitle;
     String detailDesc;
     String detailLogo;
     String category;
	private UserDao studentDao;
	private StudentBean student;
	private TextView actionView;
	/**
	 * Holds the page to reload after request 100 returns; it starts as detailUrl.
	 */
	private String currentUrl;

	/**
	 * A single listener serves both the action text and the settings button, so it must tell them
	 * apart by the clicked view.
	 */
	private View.OnClickListener clickListener = new ModuleDetailClickListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.school_module_detail_activity);
		_context = SchoolModuleDetailActivity.this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		webView = (WebView) findViewById(R.id.module_detail_webview);
		actionView = (TextView) findViewById(R.id.action);
	}

	@Override
	public void initData() {
		super.initData();
		studentDao = new UserDao(_context);
		student = studentDao.getStudentById(iCurrStuId);
		
		// The settings button is shown by default; the checks below hide it in three cases.
		btnSearch.setVisibility(View.VISIBLE);
		btnSearch.setImageResource(R.drawable.icon_set);
		tvTitleName.setText("返回");
		tvcenter.setText("详情");
		if(getIntent() == null){
			btnSearch.setVisibility(View.GONE);
		
		}else{
		
			this.detailUrl = getIntent().getStringExtra("detailUrl");
			this.detailId=getIntent().getStringExtra("detailId");
			this.shareUrl=getIntent().getStringExtra("shareUrl");
			this.detailTitle=getIntent().getStringExtra("detailTitle");
			this.detailDesc=getIntent().getStringExtra("detailDesc");
			this.detailLogo=getIntent().getStringExtra("detailLogo");
			// The category travels under the short extra key "cat".
			this.category=getIntent().getStringExtra("cat");
			
			String type=getIntent().getStringExtra("type");
			// Any non-empty "type" extra hides the settings button, whatever its value.
			if(!StringUtil.isEmpty(type)){
				btnSearch.setVisibility(View.GONE);
			}
            
			currentUrl = detailUrl;
			// With no URL nothing is configured or loaded, and the settings button is hidden.
			if(!StringUtil.isEmpty(detailUrl)){
				System.out.println("detailUrl:"+detailUrl);
				WebSettings webSettings = webView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setAllowFileAccess(true);
				webSettings.setBuiltInZoomControls(true);
				webSettings.setSupportZoom(true);
				webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
				webSettings.setDefaultTextEncodingName("utf-8");
				// The application cache is disabled here, while SchoolHealthActivity enables it.
				webSettings.setAppCacheEnabled(false);
				webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
				webView.addJavascriptInterface(new ModuleDetailHolder(this), "comment");
				webView.setWebViewClient(new ModuleDetailWebClient(this));
				webView.setWebChromeClient(new ModuleDetailChromeClient(this));
				webView.loadUrl(currentUrl);
			}else{
				btnSearch.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		actionView.setOnClickListener(clickListener);
		btnSearch.setOnClickListener(clickListener);
	}

	/**
	 * 对onActivityResult的封装
	 * 
	 * @param requestCode
	 * @param data
	 * @param extras
	 */
	@Override
	protected void doActivityResult(int requestCode, Intent data,
			Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		AppUtil.showShortToast(_context, requestCode+"");
		// Only request code 100 triggers a reload, which shows the current page again after the
		// started screen returns.
		if(requestCode==100){
			webView.loadUrl(currentUrl);
		}
	}
  
}
