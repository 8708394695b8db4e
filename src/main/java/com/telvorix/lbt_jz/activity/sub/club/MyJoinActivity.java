/*
 * Opens a web page listing the activities the logged-in user has taken part in. initData builds
 * the page address from the server base and three URL-encoded values taken from the login record:
 * student id, education-unit id and photo path. It then loads that address in a WebView with
 * JavaScript enabled, a bridge object named "returnHome", and helper clients that receive this
 * activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.common.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 我参与的活动
 */
public class MyJoinActivity extends BaseBussActivity {

    WebView webView;
    ProgressBar progressBar;
    String homeUrl;
    /**
     * The field stays null unless encoding succeeds; UTF-8 is a charset every Java platform must
     * support, so the catch is not expected to run.
     */
    private String joinUrl = null;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_join);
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
        tvcenter.setText("我参与的活动");
        tvTitleName.setText("返回");

        try {
            // The values are placed after the "#!" fragment marker, so they are read by the page's
            // own scripts and are not sent to the server in the request.
            joinUrl = Constants.OTHER_URL2
                    + "/circle/my_participanted_activity.html#!/?externalID="
                    + URLEncoder.encode(loginUserBean.getiCurrStuId() + "",
                    "UTF-8")
                    + "&belong="
                    + URLEncoder.encode(loginUserBean.getiEduUnitId() + "",
                    "UTF-8") + "&avatar="
                    + URLEncoder.encode(loginUserBean.getvPhotoPath() + "", "UTF-8");
            System.out.println(joinUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Scripts in the page can call the exposed methods of JoinActivityRef through a global
        // object named "returnHome".
        webView.addJavascriptInterface(new JoinActivityRef(this),
                "returnHome");
        webView.setWebViewClient(new JoinWebViewClient(this));
        webView.setWebChromeClient(new JoinWebChromeClient(this));
        webView.loadUrl(joinUrl);

    }

    @Override
    public void BindComponentEvent() {
        // This override does not call the base BindComponentEvent, so the back button listener set
        // here is the only binding made for this screen.
        btnTitleBack.setOnClickListener(new JoinBackListener(this));
    }
}
