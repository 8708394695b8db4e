/*
 * Shows a detail page in a WebView, using the address and metadata passed in through the launching
 * Intent. initData reads the extras and sets up the WebView with a script bridge named "comment".
 * It shows the two title-bar image buttons only when a detail URL is present. Helper classes that
 * receive this activity handle page events and clicks. A result with request code 100 reloads the
 * same page, and deleteContent posts a delete action for the current detail id.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class MyDynamicDetailActivity extends BaseBussActivity {

    private TextView actionView;
    private WebView webView;
    /**
     * These fields are package-private, unlike the ones around them, so other classes in this
     * package that receive this activity can read them.
     */
    String detailId, shareUrl, detailTitle, detailDesc, detailLogo;
    private String category;
    /**
     * url is copied from detailUrl during initData, and doActivityResult reloads this address.
     */
    private String url, detailUrl;

    Dialog dialog;
    KProgressHUD progressHud;
    private StudentBean studentBean;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_mydynamic_detail);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
        setActivityName(_context);
    }

    @Override
    public void initView() {
        super.initView();
        webView = (WebView) findViewById(R.id.webView1);
        actionView = (TextView) findViewById(R.id.flat_title_right_text);
    }

    private UserDao studentDao;

    @Override
    public void initData() {
        super.initData();
        studentDao = new UserDao(_context);
        // The student is looked up by iCurrStuId, a base-class field, so the base initData must
        // already have run.
        studentBean = studentDao.getStudentById(iCurrStuId);

        // Both buttons are made visible first, and both fallback branches below hide them again,
        // so they stay shown only when a page is actually loaded.
        btnSearch.setVisibility(View.VISIBLE);
        btnTitle2.setVisibility(View.VISIBLE);

        btnSearch.setImageResource(R.drawable.friend_bg);
        btnTitle2.setImageResource(R.drawable.down_icon);
        tvTitleName.setText("返回");
        tvcenter.setText("详情");
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");

        if (getIntent() != null) {
            detailUrl = getIntent().getStringExtra("detailUrl");
            detailId = getIntent().getStringExtra("detailId");
            shareUrl = getIntent().getStringExtra("shareUrl");
            detailTitle = getIntent().getStringExtra("detailTitle");
            detailDesc = getIntent().getStringExtra("detailDesc");
            detailLogo = getIntent().getStringExtra("detailLogo");
            category = getIntent().getStringExtra("cat");
            url = detailUrl;
            // A missing or empty detailUrl skips all WebView setup, so nothing is loaded and the
            // page stays blank.
            if (!StringUtil.isEmpty(detailUrl)) {
                System.out.println("detailUrl:" + detailUrl);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setDefaultTextEncodingName("utf-8");
                settings.setAppCacheEnabled(false);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // Scripts in the loaded page can call the holder's exposed methods through a
                // global object named "comment"; the holder keeps a reference to this activity.
                webView.addJavascriptInterface(
                        new DetailActivityHolder(this),
                        "comment");
                webView.setWebViewClient(new DetailWebViewClient(this));
                webView.setWebChromeClient(new DetailWebChromeClient(this));
                // Loading comes after the clients are attached, so callbacks for the first load
                // already go through them.
                webView.loadUrl(url);
            } else {
                btnSearch.setVisibility(View.GONE);
                btnTitle2.setVisibility(View.GONE);
            }
        } else {
            btnSearch.setVisibility(View.GONE);
            btnTitle2.setVisibility(View.GONE);
        }
    }

    /**
     * One listener instance is created at field initialisation and shared by all three views bound
     * below.
     */
    private View.OnClickListener clickListener = new DetailActionClickListener(this);

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        actionView.setOnClickListener(clickListener);
        btnSearch.setOnClickListener(clickListener);
        btnTitle2.setOnClickListener(clickListener);
    }

    @Override
    protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
        super.doActivityResult(requestCode, data, extras);
        // The toast shows the numeric request code of every result that reaches this activity.
        AppUtil.showShortToast(_context, requestCode + "");
        // Only request code 100 reloads; url still holds the address set in initData, so the same
        // page is fetched again.
        if (requestCode == 100) {
            webView.loadUrl(url);
        }
    }


    /**
     * The request names the action "delContent", the current student as externalID and detailId as
     * the content to remove, and the reply is parsed as AppData by the callback.
     */
    protected void deleteContent() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "delContent");
        map.put("externalID", loginUserBean.getiCurrStuId() + "");
        map.put("content", detailId);
        DetailOperationCallback callback = new DetailOperationCallback(this);
        callback.setType(AppData.class);
        taskUtil.post(Constants.OTHER_URL2, "/circle/action.do", map, callback);
    }
}
