/*
 * Shows one discover item in a WebView and tracks its comment count and collect state. initData
 * takes the item from the bean extra, builds detailUrl from OTHER_URL5 with the item's type and
 * id, and configures and loads the WebView. It also subscribes to the FINDER_COMMENT_CUCCESS bus
 * event, then asks the server for the collect state. requestCollectStatus and updateCollectStatus
 * each serialize a request bean with Gson and post it through taskUtil with a callback that parses
 * AppData; only the update call sends collectId. onDestroy unregisters the bus subscription under
 * the same key used to create it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.requestbean.FinderCollectorCancleBean;
import com.telvorix.lbt_jz.bean.requestbean.FinderIsCollectBean;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;

import rx.Observable;

public class FinderDetailActivity extends BaseBussActivity {
    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_finder_detail);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
        setActivityName(_context);
    }

    private RelativeLayout commentBar;
    private LinearLayout bottomLayout;
    private WebView webView;
    private String detailUrl;
    ProgressBar progressBar;
    DiscoverData discoverData;
    /**
     * Collect id sent by updateCollectStatus; it starts at 0 and is package-visible.
     */
    int collectId = 0;

    private UserDao studentDao;
    private StudentBean student;
    TextView commentCountView;

    @Override
    public void initView() {
        super.initView();

        commentBar = (RelativeLayout) findViewById(R.id.rl_comment_bar);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        commentCountView = (TextView) findViewById(R.id.tv_comment_count);
    }

    @Override
    public void initData() {
        super.initData();
        studentDao = new UserDao(_context);

        // The current student's record is read through UserDao by the logged-in user's current
        // student id.
        student = studentDao.getStudentById(loginUserBean.getiCurrStuId());

        btnTitle1.setVisibility(View.VISIBLE);
        btnTitle2.setVisibility(View.VISIBLE);
        btnTitle2.setImageResource(R.drawable.btn_image_refresh);
        btnTitle1.setImageResource(R.drawable.btn_image_reply);
        tvcenter.setText("详情");
        tvTitleName.setText("返回");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("bean") != null) {
            discoverData = (DiscoverData) getIntent().getExtras().getSerializable("bean");

            try {
                // Example: ptype 3 and id 25 give OTHER_URL5 +
                // /discover/detailInfo.do?type=3&id=25.
                detailUrl = Constants.OTHER_URL5 + "/discover/detailInfo.do?" + "type=" + discoverData.getPtype() + "&id=" + discoverData.getId();
                DebugLog.log("urllllllll: " + detailUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            btnSearch.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the count into text, so setText never treats a
        // number as a resource id.
        commentCountView.setText(discoverData.getCommentCount() + "");

        webView.setOnTouchListener(new FinderDetailTouchListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Page scripts reach the holder under the name comment, which works because JavaScript is
        // enabled just above.
        webView.addJavascriptInterface(new FinderDetailHolder(this), "comment");
        webView.setWebViewClient(new FinderWebViewClient(this));
        webView.setWebChromeClient(new FinderWebChromeClient(this));

        webView.loadUrl(detailUrl);

        // Events under this key carry a String; the same key and Observable are passed to
        // unregister in onDestroy.
        commentSubscription = RxBus.getInstance().toObservable("FINDER_COMMENT_CUCCESS", String.class);

        commentSubscription.subscribe(new FinderCommentCountUpdater(this));

        requestCollectStatus();
    }

    private void requestCollectStatus() {
        FinderIsCollectBean collectBean = new FinderIsCollectBean();
        collectBean.setDiscoverid(discoverData.getId());
        collectBean.setType(discoverData.getPtype());
        // usertype is sent as 2 and usersid as the current student id, the same pair that
        // updateCollectStatus sends.
        collectBean.setUsertype(2);
        collectBean.setUsersid(loginUserBean.getiCurrStuId());

        // Gson writes the bean's fields as the JSON request body.
        String body = new Gson().toJson(collectBean);

        FinderCollectStateCallback callback = new FinderCollectStateCallback(this);
        callback.setType(AppData.class);

        // The JSON body goes to OTHER_URL5 plus this path. The reply is parsed as
        // AppData.
        taskUtil.postJson(Constants.OTHER_URL5, "/discover/findCollectStatus.do", body, callback);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();

        // All four controls share one listener object.
        bottomLayout.setOnClickListener(clickListener);
        btnTitle1.setOnClickListener(clickListener);
        commentBar.setOnClickListener(clickListener);
        btnTitle2.setOnClickListener(clickListener);
    }

    private Observable<String> commentSubscription;
    private View.OnClickListener clickListener = new FinderDetailClickListener(this);

    /**
     * Sends collectId together with the item and student ids. The reply is parsed as
     * AppData.
     */
    protected void updateCollectStatus() {
        FinderCollectorCancleBean bean = new FinderCollectorCancleBean();
        bean.setDiscoverid(discoverData.getId());
        bean.setCollectid(collectId);
        bean.setType(discoverData.getPtype());
        bean.setUsersid(loginUserBean.getiCurrStuId());
        bean.setUsertype(2);
        String body = new Gson().toJson(bean);
        FinderCollectToastCallback callback = new FinderCollectToastCallback(this);
        callback.setType(AppData.class);
        taskUtil.postJson(Constants.OTHER_URL5, "/discover/updateCollectStatus.do", body, callback);
    }

    @Override
    protected void doActivityResult(int requestCode, Intent intent, Bundle data) {
        super.doActivityResult(requestCode, intent, data);
        // Every result shows its request code as a short toast; only code 100 reloads the detail
        // page.
        AppUtil.showShortToast(_context, requestCode + "");

        if (requestCode == 100) {
            webView.loadUrl(detailUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The key must match the one passed to toObservable in initData exactly, or this
        // subscription stays registered.
        RxBus.getInstance().unregister("FINDER_COMMENT_CUCCESS", commentSubscription);
    }
}
