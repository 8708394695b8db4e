/*
 * Settings screen whose rows and logout button all route taps to one ConfigClickListener, with a
 * toggle for a per-student toast preference and a badge counting uploads still running. A version
 * check is queued as task 2401 on the shared executor; getBackData receives the result and either
 * shows a toast or builds an update dialog. startUpdateService starts the download service for a
 * given APK URL. Logout first counts pending uploads in UploadDao and picks one of two confirm
 * dialogs. Push alias and tags are cleared through JPush, with results and timeout retries handled
 * in gotResult.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.VersionUpdateBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.BadgeView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.service.UpdateVersionService;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.NetworkUtils;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * 设置
 *
 */
public class ConfigActivity extends BaseBussActivity implements
        TagAliasCallback {

    private RelativeLayout layoutProfile;
    private RelativeLayout layoutAbout;
    private RelativeLayout layoutFeedback;
    private RelativeLayout layoutPassword;
    private RelativeLayout layoutPrivacy;
    private RelativeLayout layoutHelp;
    private RelativeLayout layoutVersion;
    private RelativeLayout layoutMessage;

    private Button logoutButton;

    UploadDao uploadDao;
    Dialog logoutDialog;
    Dialog resumeUploadDialog;

    private KProgressHUD progressHud;
    private ToggleButton toastToggle;
    private RelativeLayout layoutClearCache;
    /**
     * Shows UploadActivity.uploadingCount on the message row; it is refreshed in initData and
     * again on every onResume so it follows uploads started on other screens.
     */
    BadgeView uploadBadge;
    private UnfinishedUploadHandler dataLoader;

    /**
     * One listener is shared by every row and the logout button; it is built with the field, so it
     * exists before BindComponentEvent attaches it.
     */
    private View.OnClickListener clickListener = new ConfigClickListener(this);

    @Override
    public void onResume() {
        super.onResume();
        // uploadBadge is created in initData, so this relies on initData having run before the
        // first onResume.
        if (UploadActivity.uploadingCount > 0) {
            uploadBadge.setText(UploadActivity.uploadingCount + "");
            uploadBadge.show();
        } else {
            uploadBadge.hide();
        }
    }

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_config);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initData() {
        super.initData();
        dataLoader = new UnfinishedUploadHandler(this);
        tvcenter.setText("设置");
        progressHud = AppUtil.createLoadingHud(this, "请稍候...");
        uploadDao = new UploadDao(_context);
        // The toast preference is stored per student, under "toast" plus the current student id,
        // and defaults to off.
        boolean isCheck = AppUtil.getBoolean(_context, "toast" + iCurrStuId, false);
        toastToggle.setChecked(isCheck);
        // The badge is anchored to layoutMessage, so initView must have found that row before
        // initData runs.
        uploadBadge = new BadgeView(_context, layoutMessage);
        uploadBadge.setBadgePosition(5);
        refreshUploadBadge();
    }

    private void refreshUploadBadge() {
        if (UploadActivity.uploadingCount > 0) {
            uploadBadge.setText(UploadActivity.uploadingCount + "");
            uploadBadge.show();
        } else {
            uploadBadge.hide();
        }
    }

    @Override
    public void initView() {
        super.initView();
        layoutProfile = (RelativeLayout) findViewById(R.id.layoutProfile);
        layoutClearCache = (RelativeLayout) findViewById(R.id.layoutClearCache);
        layoutAbout = (RelativeLayout) findViewById(R.id.layoutAbout);
        layoutFeedback = (RelativeLayout) findViewById(R.id.layoutFeedback);
        layoutPassword = (RelativeLayout) findViewById(R.id.layoutPassword);
        layoutPrivacy = (RelativeLayout) findViewById(R.id.layoutPrivacy);
        layoutHelp = (RelativeLayout) findViewById(R.id.layoutHelp);
        layoutVersion = (RelativeLayout) findViewById(R.id.layoutVersion);
        logoutButton = (Button) findViewById(R.id.logoutButton);
        toastToggle = (ToggleButton) findViewById(R.id.toast);
        layoutMessage = (RelativeLayout) findViewById(R.id.layoutMessage);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        layoutProfile.setOnClickListener(clickListener);
        layoutClearCache.setOnClickListener(clickListener);
        layoutAbout.setOnClickListener(clickListener);
        layoutFeedback.setOnClickListener(clickListener);
        layoutPassword.setOnClickListener(clickListener);
        layoutPrivacy.setOnClickListener(clickListener);
        layoutHelp.setOnClickListener(clickListener);
        layoutVersion.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
        layoutMessage.setOnClickListener(clickListener);
        toastToggle.setOnCheckedChangeListener(new ToastSwitchListener(this));
    }

    /**
     * 检查版本更新
     */
    public void checkUpdate() {
        // The HUD shown here is dismissed in getBackData once the 2401 result returns.
        if (progressHud != null) {
            progressHud.show();
        }
        int version = DeviceUtil.getVersionCode(_context);
        HashMap<Object, Object> details = new HashMap<Object, Object>();
        // The installed version code is sent as oldVer; task id 2401 is the same value getBackData
        // switches on.
        details.put("oldVer", version);
        Task task = new Task(2401, details);
        MessageDispatcher data = new MessageDispatcher(httpRequestUtil,
                task);
        // The task runs on the executor and its Future is added to futures.
        Future future = executorService.submit(data);
        futures.add(future);
    }

    public void confirmLogout() {
        // Pending uploads are counted for the current student; any non-zero count switches to the
        // resume-upload prompt instead of the logout prompt.
        int count = uploadDao.countUploading(loginUserBean.getiCurrStuId().intValue());
        if (count > 0) {
            resumeUploadDialog = AppUtil.showConfirmDialog(_context, "提示", "检测到您有未完成的上传是否继续？",
                    new LogoutClickListener(this), true, false);
        } else {
            logoutDialog = AppUtil.showConfirmDialog(_context, "提示信息",
                    "注销之后您将无法接收到新消息，是否注销乐贝通家长版？",
                    new LogoutAutoLoginClickListener(this), true, false);
            logoutDialog.show();
        }
    }

    @Override
    public void getBackData(Object... object) {
        super.getBackData(object);
        // object holds the request id, a result code and, at index 2 for task 2401, the parsed
        // VersionUpdateBean.
        int what = (Integer) object[0];
        int code = (Integer) object[1];
        switch (what) {
            case 2401:// 版本更新
                // The HUD is closed for every result code, including codes the inner switch
                // ignores.
                progressHud.dismiss();
                VersionUpdateBean updateBean = (VersionUpdateBean) object[2];
                switch (code) {
                    // 10000 carries update data; 10001 and 10003 both report a failed check, 10002
                    // means already up to date, and any other code is ignored silently.
                    case 10000:
                        showUpdateDialog(updateBean);
                        break;
                    case 10001:
                        AppUtil.showShortToast(_context,
                                "检测版本更新失败");
                        break;
                    case 10002:
                        AppUtil.showShortToast(_context,
                                "您的版本是最新的喔~~~");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context,
                                "检测版本更新失败");
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    public void showUpdateDialog(VersionUpdateBean updateBean) {
        int versionCode = DeviceUtil.getVersionCode(ConfigActivity.this);
        // A null bean shows nothing at all, not even a toast.
        if (updateBean != null) {
            // The dialog appears only when the server's version number is strictly higher than the
            // installed one; an equal or lower number gives the up-to-date toast.
            if (updateBean.getNewVer() > versionCode) {
                final String mVersionUpdateUrl = updateBean.getUpdateUrl();
                final Dialog dialog = new Dialog(ConfigActivity.this,
                        R.style.QQStyle);
                LayoutInflater inflater = LayoutInflater
                        .from(ConfigActivity.this);
                View contentView = inflater.inflate(
                        R.layout.activity_systemmessage_item, null);
                Button proOK = (Button) contentView.findViewById(R.id.proOK);
                Button proNo = (Button) contentView.findViewById(R.id.proNo);
                TextView title = (TextView) contentView
                        .findViewById(R.id.title);
                String message = "更新内容:\n";
                // With empty info, a size of 12.5 and no version name, the text is the heading, 无,
                // a blank line and 大小:12.5MB.
                if (StringUtil.isEmpty(updateBean.getUpdateInfo())) {
                    message += "无\n";
                } else {
                    message += StringUtil.formatText(updateBean.getUpdateInfo())
                            + "\n";
                }
                if (updateBean.getUpdateSize() != null) {
                    message += "\n大小:"
                            + updateBean.getUpdateSize().toString()
                            + "MB";
                }
                if (!StringUtil.isEmpty(updateBean.getNewVerName())) {
                    message += "\n版本:" + updateBean.getNewVerName();
                }
                title.setText(message);
                proOK.setOnClickListener(new ChoiceClickListener(ConfigActivity.this,
                        mVersionUpdateUrl, dialog));
                proNo.setOnClickListener(new DismissClickListener(ConfigActivity.this, dialog));
                dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The dialog window is given the TYPE_PHONE system window type.
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                dialog.show();
                // 宽度设为屏幕宽度减50
                WindowManager windowManager = (WindowManager) getApplication()
                        .getSystemService(WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog.getWindow()
                        .getAttributes();
                // Width is the screen width in pixels minus 50, so 1080 becomes 1030; it is
                // applied after show().
                lp.width = (int) (display.getWidth() - 50); // 设置宽度
                dialog.getWindow().setAttributes(lp);
            } else {
                AppUtil.showShortToast(_context,
                        "您的版本是最新的喔~~~");
            }
        }
    }

    /**
     * 开启服务更新
     *
     * @param mVerUPdateUrl
     */
    public void startUpdateService(String mVerUPdateUrl) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_VER_APKURL", mVerUPdateUrl);
        String apkDownLoad;
        // The APK goes to the SD card path when a card is present, otherwise under the app's
        // private files directory.
        if (DeviceUtil.hasSdCard()) {
            apkDownLoad = Constants.PATH_SDCARD_APK;
        } else {
            apkDownLoad = getFilesDir().getPath() + Constants.PATH_SYS_APK;
        }
        // An empty or null URL or path stops here, so no service starts and the intent built so
        // far is dropped.
        if (mVerUPdateUrl == null || "".equals(mVerUPdateUrl)
                || apkDownLoad == null || "".equals(apkDownLoad)) {
            return;
        }
        intent.putExtra("BUNDLE_KEY_VER_SAVEPATH", apkDownLoad);
        intent.setClass(this, UpdateVersionService.class);
        startService(intent);
    }

    // 解绑推送alias
    public void stopPushAndClearAlias() {
        // Alias and tags are replaced with values built from Constants.VALUE_NULL for student,
        // class, school and user type before push is stopped.
        Set<String> set1 = new HashSet<String>();
        set1.add("classId_" + Constants.VALUE_NULL);
        set1.add("schoolId_" + Constants.VALUE_NULL);
        set1.add("UserType_" + Constants.VALUE_NULL);
        setJPushAlias("studentId_" + Constants.VALUE_NULL, set1);
        // stopPush is called right after the asynchronous alias request, whose result still
        // arrives in gotResult.
        JPushInterface.stopPush(getApplicationContext());
    }

    // 设置推送alias
    private void setJPushAlias(String alias, Set<String> set2) {
        // The activity itself is the callback, so the outcome is delivered to gotResult.
        JPushInterface.setAliasAndTags(_context, alias, set2, this);
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> set) {
        switch (responseCode) {
            case 0: // 成功
                Log.i("JPush", "Set tag and alias success");
                break;
            // A timeout retries at once with the same alias and tags when a network is available,
            // and each further timeout starts another retry; without network it is only logged.
            case 6002: // 超时，重试
                Log.i("JPush",
                        "Failed to set alias and tags due to timeout. Try again after 60s.");
                if (NetworkUtils.isNetworkAvailable(_context)) {
                    JPushInterface.setAliasAndTags(_context, alias, set, this);
                } else {
                    Log.i("JPush", "No network");
                }
                break;
            default:
                Log.e("JPush", "Failed with errorCode = " + responseCode);
                break;
        }
    }
}
