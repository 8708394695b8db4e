package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.component.player.DemoPlayer;

/**
 * Plays the camera's stream in the live player, without a seek bar. Does nothing before the camera has loaded.
 */
class MonitorPlayClickListener implements View.OnClickListener {
	final MonitorDetailActivity activity;

	MonitorPlayClickListener(MonitorDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.camera == null) {
			return;
		}
		Intent intent = new Intent(activity._context, DemoPlayer.class);
		intent.putExtra("TITLE", activity.camera.getCameraName());
		intent.putExtra("PATH", activity.camera.getUrl());
		intent.putExtra("isSeekBar", false);
		activity.startActivity(intent);
	}
}
