/*
 * Click handler on the flower screen that opens CopyOfMyFlowerActivity and plays the forward
 * transition. _context must be a BaseBussActivity for the cast to succeed.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

class FlowerOpenListener implements View.OnClickListener {
	
	final MyFlowerActivity activity;
	
	FlowerOpenListener(MyFlowerActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity._context, CopyOfMyFlowerActivity.class);
		activity.startActivity(intent);
		((BaseBussActivity) activity._context).animNext();
	}

}
