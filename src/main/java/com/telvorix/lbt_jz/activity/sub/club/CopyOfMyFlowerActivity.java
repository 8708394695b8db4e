/*
 * Shows the stored red flower count and loads a flower rules web page in a WebView. initData reads
 * the count from SpUtil under redflower and builds the page address from Constants.OTHER_URL5. It
 * then configures the WebView with JavaScript on and registers a JavaScript bridge plus page and
 * chrome clients before loading. BindComponentEvent gives the title back button its listener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.SpUtil;

public class CopyOfMyFlowerActivity extends BaseBussActivity {
    private TextView flowerCountView;
    private String flowerDetailUrl = null;
    WebView webView;
    ProgressBar progressBar;
    String pageUrl;
    RelativeLayout loadingLayout;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_copy_my_flower);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        flowerCountView = (TextView) findViewById(R.id.tv_flower_count);
    }

    @Override
    public void initData() {
        super.initData();

        // The loading layout is made visible before the page starts loading.
        loadingLayout.setVisibility(View.VISIBLE);

        int redflowerCount = SpUtil.getInt2(_context, "redflower");
        flowerCountView.setText("当前小红花数： " + redflowerCount + "朵");
        tvcenter.setText("小红花规则");
        tvTitleName.setText("返回");

        // flowerDetailUrl is set here, just before loadUrl uses it.
        flowerDetailUrl = Constants.OTHER_URL5 + "/discover/FlowerDetails.do";

        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the bridge registered below.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        // The app cache is off, and LOAD_DEFAULT leaves caching to the normal HTTP cache rules.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

//		返回按钮
        webView.addJavascriptInterface(new FlowerActivityHolder(this), "returnHome");
        // Page scripts reach the holder object under the name returnHome, while the two clients
        // receive the page and browser events.
        webView.setWebViewClient(new FlowerWebViewClient(this));
        webView.setWebChromeClient(new FlowerWebChromeClient(this));

        webView.loadUrl(flowerDetailUrl);
    }

    @Override
    public void BindComponentEvent() {
        btnTitleBack.setOnClickListener(new FlowerBackClickListener(this));
    }
}
