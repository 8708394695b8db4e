/*
 * Dispatches taps on the settings screen rows by view id. Most rows open another screen through a
 * shared Intent, followed by the activity's transition animation. Clear cache, version check and
 * logout instead hand off to a dialog or an activity method. The clear-cache branch passes this
 * listener to ClearCacheListener, which reads the activity through it and dismisses the dialog
 * stored in resumeUploadDialog.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;

class ConfigClickListener implements View.OnClickListener {

    final ConfigActivity activity;

    /**
     * Created once and reused for every navigation tap; each branch only changes its target class
     * with setClass before starting it.
     */
    Intent intent;

    ConfigClickListener(ConfigActivity activity) {
        this.activity = activity;

        this.intent = new Intent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.layoutProfile:
            // 个人资料
            intent.setClass(activity._context, PersonalDataActivity.class);
            activity.startActivity(intent);
            activity.animNext();
            break;
        case R.id.layoutPassword:
            // 设置密码
            intent.setClass(activity._context, SetPassWordActivity.class);
            activity.startActivity(intent);
            activity.animNext();
            break;
        case R.id.layoutClearCache:
            // 清除缓存
            if (DeviceUtil.hasSdCard()) {
                activity.resumeUploadDialog = AppUtil.showConfirmDialog(activity._context, "提示",
                        "清除缓存会将已经拍摄的视频和照片，浏览记录等清除，是否清除？", new ClearCacheListener(this), true, false);
            } else {
                AppUtil.showShortToast(activity._context, "未检测到SD卡，无法清除缓存");
            }
            break;
        case R.id.layoutVersion:
            // 检查更新
            activity.checkUpdate();
            break;
        case R.id.layoutAbout:
            // 关于我们
            intent.setClass(activity._context, AboutActivity.class);
            activity.startActivity(intent);
            activity.animNext();
            break;
        case R.id.layoutFeedback:
            // 意见反馈
            intent.setClass(activity._context, FeedBackActivity.class);
            activity.startActivity(intent);
            activity.animNext();
            break;
        case R.id.layoutPrivacy:
            // 用户使用协议
            intent.setClass(activity._context, UserProtocolActivity.class);
            activity.startActivity(intent);
            activity.animNext();
            break;
        case R.id.layoutMessage: {
            // 待上传视频列表
            Intent uploadIntent = new Intent(activity._context, UploadActivity.class);
            activity.startActivity(uploadIntent);
            activity.animNext();
            break;
        }
        case R.id.logoutButton:
            // 注销
            activity.confirmLogout();
            break;
        default:
            break;
        }
    }
}
