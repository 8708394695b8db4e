package com.telvorix.lbt_jz.component.player;

import android.os.Handler;
import android.view.View;

/***
 * 控制栏自动隐藏
 *
 * start (re)arms a five second countdown that hides DemoPlayer's control bar and title; stop
 * disarms it.
 */
class ControlTimer implements Runnable {

	final DemoPlayer player;
	private final Handler handler = new Handler();

	ControlTimer(DemoPlayer player) {
		this.player = player;
	}

	void start() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, 5000);
	}

	void stop() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		player.controlBar.setVisibility(View.INVISIBLE);
		player.infoText.setVisibility(View.GONE);
	}
}
