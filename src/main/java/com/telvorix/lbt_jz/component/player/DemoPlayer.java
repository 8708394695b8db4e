package com.telvorix.lbt_jz.component.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

import org.garnebex.player.Player;
import org.garnebex.player.Surface;

/***
 * 直播/回放播放页
 *
 * Plays the stream at the "PATH" extra with the title "TITLE" above it. The control bar (play and
 * pause, seek bar when "isSeekBar" is true, full screen) hides itself after five seconds; a tap on
 * the picture shows or hides it.
 */
public class DemoPlayer extends Activity {

	View controlBar;
	View infoText;
	ControlTimer controlTimer;
	Player videoPlayer;
	ImageView fullscreenButton;
	SeekBar seekBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras = getIntent().getExtras();
		float density = getResources().getDisplayMetrics().density;

		FrameLayout root = new FrameLayout(this);
		root.setBackgroundColor(Color.BLACK);
		videoPlayer = new Player(this, new PlayerHandler(this), extras.getString("PATH"));
		Surface surface = new Surface(this, videoPlayer);
		surface.setOnClickListener(new ControlsToggleListener(this));
		root.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView titleText = new TextView(this);
		titleText.setText(extras.getString("TITLE"));
		titleText.setTextColor(Color.WHITE);
		titleText.setBackgroundColor(0x99000000);
		titleText.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
		root.addView(titleText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		infoText = titleText;

		LinearLayout bar = new LinearLayout(this);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setBackgroundColor(0x99000000);
		// Taps on the bar itself must not reach the picture and toggle the controls.
		bar.setOnClickListener(new PlayerEmptyClickListener(this));
		int buttonSize = (int) (48 * density);
		ImageView playButton = new ImageView(this);
		playButton.setImageResource(R.drawable.vp_pause);
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		bar.addView(playButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
		seekBar = new SeekBar(this);
		// SeekBarListener seeks to progress thousandths of the duration.
		seekBar.setMax(1000);
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		// Live streams have no position to seek to.
		seekBar.setVisibility(extras.getBoolean("isSeekBar") ? View.VISIBLE : View.INVISIBLE);
		bar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		fullscreenButton = new ImageView(this);
		fullscreenButton.setImageResource(R.drawable.fullscreen_exit); //非全屏
		fullscreenButton.setOnClickListener(new FullscreenClickListener(this));
		bar.addView(fullscreenButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
		root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonSize, Gravity.BOTTOM));
		controlBar = bar;

		setContentView(root);
		controlTimer = new ControlTimer(this);
		controlTimer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		videoPlayer.onActivityPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		videoPlayer.onActivityResume();
	}

	@Override
	protected void onDestroy() {
		controlTimer.stop();
		videoPlayer.onDestroy();
		super.onDestroy();
	}
}
