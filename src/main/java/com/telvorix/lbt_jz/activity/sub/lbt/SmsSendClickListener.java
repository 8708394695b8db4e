/*
 * Handles clicks on SMSSendActivity according to the view id. It starts speech input whose results
 * are added to the content box, saves non-empty content as a collected message, opens
 * SMSCollectActivity for a result, checks and sends the message, and toggles the teacher list. The
 * one Intent field is created in the constructor and reused every time the collection screen
 * opens.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class SmsSendClickListener implements View.OnClickListener {
    final SMSSendActivity activity;
    Intent intent;

    SmsSendClickListener(SMSSendActivity activity) {
        this.activity = activity;
        intent = new Intent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_teacher://语音输入
                // A new recognizer is built on every click and stored on the activity; its result
                // listener holds this click listener, which is how recognized text reaches
                // contentEdit.
                activity.speechRecognizer = new cn.gardario.b.a(
                        activity._context, "YOUR_GARDARIO_APP_KEY");
                activity.speechRecognizer.a("general");
                activity.speechRecognizer.a(new SpeechResultListener(this));
                activity.speechRecognizer.f();
                break;
            case R.id.inputAddButton://收藏短信

                // Only non-empty content is collected; empty content shows a toast instead.
                if (!StringUtil.isEmpty(activity.contentEdit.getText().toString()))
                    activity.collectSms(activity.contentEdit.getText().toString());
                else
                    AppUtil.showShortToast(activity._context, "收藏短信内容不能为空！");
                break;
            case R.id.inputPickButton://打开短信收藏

                intent.setClass(activity._context, SMSCollectActivity.class);
                // The activity gets the chosen message back under request code 222.
                activity.startActivityForResult(intent, 222);
                activity.overridePendingTransition(
                        R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_title_select_sure://发送短信

                // Checks run in this order: an empty teacher or empty content stops the send; a
                // non-empty senderName sends at once; otherwise a teacher whose isOrd is 0 is
                // refused, and any other isOrd sends.
                if (StringUtil.isEmpty(activity.teacherName.getText().toString())
                        || StringUtil.isEmpty(activity.contentEdit.getText().toString())) {
                    AppUtil.showShortToast(activity._context, "老师/内容不能为空");
                } else if (!StringUtil.isEmpty(activity.senderName)) {
                    activity.sendSms();
                } else if (((TeacherBean) activity.teacherName.getTag()).
                        getIsOrd() == 0) {
                    AppUtil.showShortToast(activity._context, "该老师未订购..");
                }else{
                    activity.sendSms();
                }
                break;
            // The teacher list opens and closes like the sliding menu it stood in.
            case R.id.teacher_picker_layout:
                activity.toggle();
                break;
            default:
                break;
        }
    }
}
