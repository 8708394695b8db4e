package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * The add slot of the photo grid: a tap opens the source chooser, and the chosen row (the
 * chooser's list carries its dialog as tag) opens the camera or the album.
 */
class AddPhotoClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
	final PhotoGridAdapter owner;

	AddPhotoClickListener(PhotoGridAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AppUtil.showArrayListDialog(owner.context, "选择", new String[] { "拍照", "选择相册" }, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((Dialog) parent.getTag()).dismiss();
		if (position == 0) {
			owner.openCamera();
		} else {
			owner.openAlbum();
		}
	}
}
