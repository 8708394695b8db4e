package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class SmsSendClickListener implements View.OnClickListener {
    final SMSSendActivity activity;
    /**
     * One Intent is reused each time the collection screen opens.
     */
    Intent intent;

    SmsSendClickListener(SMSSendActivity activity) {
        this.activity = activity;
        intent = new Intent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_voice_input://语音输入
                // Speech input: SpeechResultListener appends each recognised piece of text to
                // contentEdit.
                activity.speechHelper = new cn.gardario.b.a(
                        activity._context, "YOUR_GARDARIO_APP_KEY");
                activity.speechHelper.a("general");
                activity.speechHelper.a(new SpeechResultListener(this));
                activity.speechHelper.f();
                break;
            case R.id.btn_collect://收藏短信

                if (!StringUtil.isEmpty(activity.contentEdit.getText().toString()))
                    activity.collectSms(activity.contentEdit.getText().toString());
                else
                    AppUtil.showShortToast(activity._context, "收藏短信内容不能为空！");
                break;
            case R.id.btn_collection_sms://打开短信收藏

                intent.setClass(activity._context, SMSCollectActivity.class);
                // Request code 222 identifies the collection result in onActivityResult.
                activity.startActivityForResult(intent, 222);
                activity.overridePendingTransition(
                        R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_send://发送短信

                // Teacher and content must both be filled. With senderName set, the message is
                // sent directly. Otherwise teacherName's tag must hold a TeacherBean, and a
                // teacher with isOrd 0 is refused.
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
            default:
                break;
        }
    }
}
