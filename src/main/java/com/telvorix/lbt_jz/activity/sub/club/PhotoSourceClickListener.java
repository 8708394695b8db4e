/*
 * Handles the photo-source dialog for one of four contact slots. Row 0 starts the camera writing
 * to a slot-specific file, and any other row opens the image gallery. Either way it records the
 * slot in activity.currentSlot so the result can be matched to it. It then starts the activity for
 * a result and dismisses the dialog stored in the list's tag.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.io.IOException;

class PhotoSourceClickListener implements AdapterView.OnItemClickListener {

	final SafetyContactActivity activity;
	/**
	 * Slot 1 to 4, fixed for each dialog by SafetyContactClickListener.
	 */
	private int slot;

	public PhotoSourceClickListener(SafetyContactActivity activity2,
			int slot) {
		this.activity = activity2;
		this.slot = slot;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			Intent intentFromCapture = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			try {
				// A failure here is only printed, and the camera is still launched.
				FileUtil.createDirectory(Constants.PATH_HEAD);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			switch (slot) {
			case 1:
				// The name is startTime plus the slot. For example, startTime 1700 gives
				// PATH_CONTACT_HEAD + "1700_1.jpg", so retaking in the same slot overwrites the
				// same file.
				activity.cameraPath1 = Constants.PATH_CONTACT_HEAD + activity.startTime + "_1.jpg";
				intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(activity.cameraPath1)));
				// currentSlot is set beside cameraPath1 so the camera result can be tied to slot
				// 1's file.
				activity.currentSlot = 1;
				break;
			case 2:
				activity.cameraPath2 = Constants.PATH_CONTACT_HEAD + activity.startTime + "_2.jpg";
				intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(activity.cameraPath2)));
				activity.currentSlot = 2;
				break;
			case 3:
				activity.cameraPath3 = Constants.PATH_CONTACT_HEAD + activity.startTime + "_3.jpg";
				intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(activity.cameraPath3)));
				activity.currentSlot = 3;
				break;
			case 4:
				activity.cameraPath4 = Constants.PATH_CONTACT_HEAD + activity.startTime + "_4.jpg";
				intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(activity.cameraPath4)));
				activity.currentSlot = 4;
				break;
			}
			

			// Request code 1 is the camera, and code 2 below is the gallery.
			activity.startActivityForResult(intentFromCapture, 1);
		} else {
			Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
			intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			// A gallery pick has no temp path, so currentSlot alone records which slot the image is
			// for.
			activity.currentSlot = slot;
			activity.startActivityForResult(intentFromGallery, 2);
		}

		// The tag is expected to hold the dialog or be null. Any other type fails the cast.
		if (parent.getTag() != null)
			((Dialog) parent.getTag()).dismiss();
	}
}
