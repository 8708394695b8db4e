/*
 * Submits a complaint from ClassCircleContentComplainActivity on click. An empty reason only shows
 * a prompt toast and sends nothing. Otherwise a form map with action, externalID, content and
 * reason is posted to /circle/action.do on OTHER_URL2, and the reply goes to a ComplainCallback
 * typed to AppData.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.TextUtils;
import android.view.View;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

class ComplaintClickListener implements View.OnClickListener {
    final ClassCircleContentComplainActivity ClassCircleContentComplainActivity;

    ComplaintClickListener(ClassCircleContentComplainActivity ClassCircleContentComplainActivity) {
        this.ClassCircleContentComplainActivity = ClassCircleContentComplainActivity;
    }

    @Override
    public void onClick(View v) {
        Map param = new HashMap<>();
        if (TextUtils.isEmpty(ClassCircleContentComplainActivity.contentEdit.getText().toString())) {
            AppUtil.showShortToast(ClassCircleContentComplainActivity._context, "请输入投诉理由");
        } else {
            param.put("action", "complaint");
            // The empty-string prefix turns the current student id into a String for the form map.
            param.put("externalID", "" + ClassCircleContentComplainActivity.loginUserBean.getiCurrStuId());
            param.put("content", ClassCircleContentComplainActivity.contentId);
            // The typed text goes in reason, while content carries the activity's contentId.
            param.put("reason", ClassCircleContentComplainActivity.contentEdit.getText().toString());
            ComplainCallback complainCallback = new ComplainCallback(ClassCircleContentComplainActivity);
            complainCallback.setType(AppData.class);
            ClassCircleContentComplainActivity.taskUtil.post(Constants.OTHER_URL2, "/circle/action.do", param,
                    complainCallback);
        }
    }
}
