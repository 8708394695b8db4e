/*
 * Handles the reply to sending a flower for one row of MainSchoolDymnicFragment's feed. On code
 * 10000 it shows a toast, puts the flower drawable and the text "+1" on the tapped TextView, plays
 * the fragment's flower animation with the row's count plus one, and marks the row as sent. Every
 * other outcome shows the same toast text as onError.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.util.AppUtil;

import okhttp3.Response;

class SendFlowerCallback extends UserCallback {
    final MainSchoolDymnicFragment fragment;
    private ClassCircleContentBean contentBean;
    private TextView flowerView;
    private int position;

    @Override
    public void onResponse(boolean success, Object data,
            okhttp3.Request exchange, Response response) {
        onSendResult(success, (AppData) data, exchange, response);
    }

    public SendFlowerCallback(MainSchoolDymnicFragment fragment, View flowerView,
            int position, ClassCircleContentBean contentBean) {
        this.fragment = fragment;
        this.position = position;
        // The view passed in must be a TextView, or this cast throws ClassCastException.
        this.flowerView = (TextView) flowerView;
        this.contentBean = contentBean;
    }

    @Override
    public void onError(boolean success, okhttp3.Call request, Response response,
            Exception e) {
        super.onError(success, request, response, e);
        AppUtil.showShortToast(fragment.context, "赠送小红花失败");
    }

    public void onSendResult(boolean success,
            AppData data,
            okhttp3.Request exchange,
            Response response) {
        if(data != null) {
            if(10000 == data.getRtnCode()) {
                AppUtil.showShortToast(fragment.context, "赠送成功");
                Drawable flowerDrawable = fragment.context.getResources().getDrawable(R.drawable.club_little_flower);
                // Bounds must be set because setCompoundDrawables draws with the drawable's
                // existing bounds; without them the icon has zero size.
                flowerDrawable.setBounds(0,
                        0,
                        flowerDrawable.getMinimumWidth(),
                        flowerDrawable.getMinimumHeight());
                flowerView.setCompoundDrawables(flowerDrawable,
                        null, null, null);
                flowerView.setText("+1");
                // position must still index the adapter's items. The number shown is the stored
                // flowerNum plus one, so 4 becomes 5, and the stored flowerNum itself is not
                // changed here.
                fragment.playFlowerAnimation(flowerView,
                        fragment.dynamicAdapter.getItems().get(position).getFlowerNum() + 1);
                // setSend(1) records on the row that a flower was sent.
                fragment.dynamicAdapter.getItems().get(position).setSend(1);
            } else {
                AppUtil.showShortToast(fragment.context, "赠送小红花失败");
            }
        } else {
            AppUtil.showShortToast(fragment.context, "赠送小红花失败");
        }
    }
}
