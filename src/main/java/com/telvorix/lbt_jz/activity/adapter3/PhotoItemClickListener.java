package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosPreviewActivity;

import java.io.Serializable;

/**
 * Opens the preview of the grid's photos at the tapped one; the photos unticked there come back
 * with request code 30 as "cancelList".
 */
class PhotoItemClickListener implements View.OnClickListener {
	final PhotoGridAdapter owner;
	private final int position;

	PhotoItemClickListener(PhotoGridAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, SystemPhotosPreviewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("selectedList", (Serializable) owner.getItems());
		bundle.putString("selectedItem", position + "");
		intent.putExtras(bundle);
		((BaseBussActivity) owner.context).startActivityForResult(intent, 30);
	}
}
