/*
 * Callback for sending one flower to a list entry. On code 10000 it shows a success toast and
 * swaps the tapped text view's left icon to club_flower2 with "+1" as text. It then plays the
 * flower animation with the entry's count plus one and marks the entry as sent. Any other code, a
 * null body or a failed call only shows a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.util.AppUtil;

class SendFlowerCallback extends UserCallback {
	
	final MyDynamicActivity activity;
	private int position;
	private TextView flowerView;
	private ClassCircleContentBean bean;

	public SendFlowerCallback(MyDynamicActivity activity1, View view, int position1, ClassCircleContentBean bean1) {
		activity = activity1;
		position = position1;
		flowerView = (TextView) view;
		bean = bean1;
	}

	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		AppUtil.showShortToast(activity._context, "赠送小红花失败");
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleSendFlowerResult(isFromCache, (AppData) t, call, response);
	}

	public void handleSendFlowerResult(boolean is, AppData t, okhttp3.Request call, okhttp3.Response response) {
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				AppUtil.showShortToast(activity._context, "赠送成功");
				Drawable image = activity._context.getResources().getDrawable(R.drawable.club_flower2);
				// setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
				// are set from the image's own minimum size.
				image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
				flowerView.setCompoundDrawables(image, null, null, null);
				flowerView.setText("+1");
				// The count passed is the stored flowerNum plus one, so a stored 4 passes 5. Only
				// the item's send flag is updated after this, not its flowerNum.
				activity.playFlowerAnimation(flowerView, activity.adapter.getItems().get(position).getFlowerNum() + 1);
				activity.adapter.getItems().get(position).setSend(1);
			} else {
				AppUtil.showShortToast(activity._context, "赠送小红花失败");
			}
		} else {
			AppUtil.showShortToast(activity._context, "赠送小红花失败");
		}
	}
	
}
