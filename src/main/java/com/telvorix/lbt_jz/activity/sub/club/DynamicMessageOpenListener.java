/*
 * Opens NewMessageWebActivity from the dynamic screen, then plays the app's forward transition.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * 动态消息入口监听器
 */
class DynamicMessageOpenListener implements View.OnClickListener {

	final MyDynamicActivity activity;
	
	DynamicMessageOpenListener(MyDynamicActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		// animNext is called on _context cast to BaseBussActivity, so _context must be such an
		// activity or the cast throws ClassCastException.
		Intent intent1 = new Intent(activity._context, NewMessageWebActivity.class);
		activity.startActivity(intent1);
		((BaseBussActivity) activity._context).animNext();
	}

}
