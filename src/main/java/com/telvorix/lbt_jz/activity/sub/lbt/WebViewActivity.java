/*
 * Screen that shows a web page whose address comes from the launching Intent's "URL" extra, with
 * JavaScript, file access, zoom and caching turned on. Page scripts can call returnHomeOnClick on
 * the object registered as "returnHome", which posts a JsHomeRunnable to the main thread. It also
 * offers a logout prompt that first checks for unfinished uploads of the current student.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.util.AppUtil;

public class WebViewActivity extends BaseBussActivity {
    private WebView webView;
    Dialog noticeDialog;
    Dialog uploadDialog;
    UploadDao uploadDao;
    private String url = null;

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
        webView = (WebView) _context.findViewById(R.id.mainWebView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        uploadDao = new UploadDao(_context);
        // Without an Intent or a "URL" extra, url stays null and is passed to loadUrl as it is.
        intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("URL");
        }
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持文件访问
        webSettings.setAllowFileAccess(true);
        // 支持缩放选项
        webSettings.setBuiltInZoomControls(true);
        // 支持手势缩放
        webSettings.setSupportZoom(true);
        // 调整图片至适应网页宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The object is exposed to page scripts under the name "returnHome"; only its methods
        // marked with @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new JsReturnHomeObj(WebViewActivity.this), "returnHome");
        // 如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖webview的WebViewClient对象
        webView.setWebViewClient(new WebViewClientImpl(WebViewActivity.this));
        webView.setWebChromeClient(new WebChromeClientImpl(WebViewActivity.this));
        // 调用loadUrl方法为WebView加入链接
        webView.loadUrl(url);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void confirmLogout() {
        // The number of uploads still in progress for the current student picks the dialog. More
        // than zero offers to continue them through UploadLogoutClickListener, and zero asks to
        // confirm logout through LogoutDialogClickListener.
        int countUploading = uploadDao.countUploading(loginUserBean.getiCurrStuId());

        if (countUploading > 0) {
            // 还有没传完的视频
            uploadDialog = AppUtil.showConfirmDialog(_context, "提示",
                    "检测到您有未完成的上传是否继续？", new UploadLogoutClickListener(this), true, false);
        } else {
            noticeDialog = AppUtil.showConfirmDialog(_context, "提示信息",
                    "注销之后您将无法接收到新消息，是否注销乐贝通家长版？", new LogoutDialogClickListener(this),
                    true, false);
            noticeDialog.show();
        }
    }

    /**
     * Bridge object given to the page; it keeps the activity so it can reach the activity's main
     * looper.
     */
    static final class JsReturnHomeObj {

        final WebViewActivity activity;

        JsReturnHomeObj(WebViewActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void returnHomeOnClick() {
            // WebView calls interface methods on a background thread, so the work is posted to the
            // main looper before it touches the UI.
            new Handler(activity.getMainLooper()).post(new JsHomeRunnable(this));
        }
    }
}
