/*
 * Handles the link in the dialog shown when the item click's isEnable check fails: it opens
 * MyVIPActivity, calls animNext on the host activity, then dismisses the dialog that the item
 * click listener stored on the adapter.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyVIPActivity;

class VipLinkClickListener implements View.OnClickListener{
	final VideoItemClickListener parent;
	VipLinkClickListener(VideoItemClickListener vicl){
		this.parent = vicl;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(parent.adapter.context, MyVIPActivity.class);
		parent.adapter.context.startActivity(intent);
		((BaseBussActivity)parent.adapter.context).animNext();
		parent.adapter.dialog.dismiss();
	}

}
