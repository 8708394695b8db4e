package com.telvorix.lbt_jz.activity.sub.club;

import android.hardware.Camera;

/**
 * Once the preview has focused, the single focus run is cancelled so the camera's own focus mode
 * takes over again while recording.
 */
class AutoFocusListener implements Camera.AutoFocusCallback {
	final SmallVideoMainActivity activity;

	AutoFocusListener(SmallVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (success) {
			camera.cancelAutoFocus();
		}
	}
}
