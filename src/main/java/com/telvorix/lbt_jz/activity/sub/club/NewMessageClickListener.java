/*
 * Opens StatueDetailActivity for the message behind a tapped row, using the login data held by the
 * adapter's NewMessageWebActivity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.StatueDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.NewMessageContentBean;

class NewMessageClickListener implements View.OnClickListener {
    private final NewMessageContentBean message;
    final NewMessageAdapter adapter;

    NewMessageClickListener(NewMessageAdapter adapter, NewMessageContentBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    public void onClick(View v) {
        // Only the sender id, set to the current student, and the dynamic id, taken from the
        // message's sid, are filled in; other fields keep their defaults.
        ClassCircleContentBean bean = new ClassCircleContentBean();
        bean.setSenderId(adapter.activity.loginUserBean.getiCurrStuId());
        bean.setDynamicid(message.getSid());
        Intent intent = new Intent(adapter.activity._context,
                StatueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("classid", adapter.activity.loginUserBean.getiEduUnitId());
        bundle.putSerializable("classcirclebean", bean);
        bundle.putInt("catflag", 0);
        intent.putExtras(bundle);
        // _context is cast to BaseBussActivity after the start to play the forward transition, so
        // it must be such an activity.
        adapter.activity._context.startActivity(intent);
        ((BaseBussActivity) adapter.activity._context).animNext();
    }
}
