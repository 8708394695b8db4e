/*
 * Handles the feedback screen's buttons. Submit checks the form fields held on the activity, then
 * shows a progress indicator and calls submitFeedback. The module row opens the module chooser,
 * and the arrow button starts speech input, whose recognised text SpeechListener appends to the
 * content field.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class FeedBackClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_title_select_sure:
            // 提交按钮
            // 首先检测是否填写内容... 邮箱格式是否正确
            if (activity.contentInput != null && !activity.contentInput.getText().toString().trim().equals("")) {
                if (activity.contentInput.getText().toString().length() > 180) {
                    AppUtil.showShortToast(activity._context, "输入内容在180个字符以内。");
                    return;
                }
                try {
                    String mail = activity.emailInput.getText().toString();
                    if (AppUtil.isValidEmail(mail)) {
                        if (mail.length() > 30) {
                            AppUtil.showShortToast(activity._context, "邮箱应在30字符以内，请重新输入");
                            return;
                        }
                        if (StringUtil.isEmpty(activity.moduleId)) {
                            AppUtil.showShortToast(activity._context, "请选择你所反馈的模块。");
                            return;
                        }
                        // The loading indicator is created on the first submit and reused on later
                        // ones.
                        if (activity.progressHud != null) {
                            activity.progressHud.show();
                        } else {
                            activity.progressHud = AppUtil.createLoadingHud(activity._context, "信息发送中...");
                            activity.progressHud.show();
                        }
                        activity.submitFeedback();
                    } else {
                        AppUtil.showShortToast(activity._context, "邮箱格式不正确，请重新输入");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtil.showShortToast(activity._context, "内容不能为空");
            }
            break;
        case R.id.lbt_jz_activity_feedback_module_layout:
            // 选择模块
            activity.showModuleDialog();
            break;
        case R.id.lbt_jz_activity_feedback_module_arrow:
            // 使用语音输入
            activity.voiceHelper = new cn.gardario.b.a(activity._context, "YOUR_APP_KEY");
            activity.voiceHelper.a("general");
            activity.voiceHelper.a(new SpeechListener(this));
            activity.voiceHelper.f();
            break;

        default:
            break;
        }
    }
}
