/*
 * Plays one video in a UniversalVideoView with its media controller, plus a back button that
 * finishes the activity. The source comes from the intent's data URI and the title from the
 * "ModuleName" extra, and playback starts at the end of initData. onPause records the position,
 * the saved-instance bundle keeps it across recreation, and onResume seeks to it before play
 * resumes. The fullscreen callback switches the container between filling its parent and the
 * stored videoHeight.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

// 视频播放
public class VideoPlayingActivity extends BaseBussActivity implements
		View.OnClickListener, com.universalvideoview.p {

	UniversalVideoView videoView;
	UniversalMediaController mediaController;

	View videoContainer;

	/**
	 * Last position read from the video view in onPause. A value of 0 means onResume does not
	 * seek.
	 */
	private int seekPosition;

	/**
	 * Height the container returns to when leaving fullscreen.
	 */
	int videoHeight;

	private ImageView backButton;

	String videoUrl;
	private boolean isFullscreen;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.club_video_layout);
		_context = this;
		setDisplayTitle(false);
		setCloseDataToast(false);
		setSlidingMenu(-1, false,
				null);
		setActionBarVisible(false);

	}

	@Override
	public void initView() {
		super.initView();

		backButton = (ImageView) findViewById(R.id.back_button);
		videoContainer = findViewById(R.id.video_layout);
		videoView = (UniversalVideoView) findViewById(R.id.videoView);
		mediaController = (UniversalMediaController) findViewById(R.id.media_controller);

	}

	@Override
	public void initData() {
		super.initData();

		Uri data = getIntent().getData();
		if (data != null) {
			// A URI with a scheme is passed on whole, while one without a scheme keeps only its
			// path.
			if (data.getScheme() != null) {
				videoUrl = data.toString();
			} else {
				videoUrl = data.getPath();
			}
		}

		// The mobile-data warning needs all four conditions: a true "toast" extra, the "toast"
		// preference set for iCurrStuId, and a mobile network connection.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("toast")
				&& AppUtil.getBoolean(_context,
						"toast" + iCurrStuId, false)
				&& AppUtil.isMobileNetwork(_context)) {
			AppUtil.showLongToast(_context,
					"您处于2G/3G/4G网络环境中，请注意流量使用，土豪请直接无视~");
		}

		videoView.setMediaController(mediaController);
		videoView
				.setOnCompletionListener(new VideoPlayingCompletionListener(this));

		if (intent.getStringExtra("ModuleName") != null) {
			mediaController.setTitle(intent.getStringExtra("ModuleName"));
		}
		// refreshLayout only posts its work, so the layout change runs on the UI thread after
		// initData has returned.
		refreshLayout();
		videoView.setVideoViewCallback(this);
		videoView.start();

	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

		mediaController
				.b(new VideoPlayingClickListener(this));

		backButton.setOnClickListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only a playing video records its position, so pausing an already paused video keeps the
		// value stored earlier.
		if (videoView != null && videoView.isPlaying()) {
			seekPosition = videoView.getCurrentPosition();
			videoView.pause();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("SEEK_POSITION_KEY", seekPosition);
	}

	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		super.onRestoreInstanceState(outState);
		seekPosition = outState.getInt("SEEK_POSITION_KEY");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (videoView != null) {
			// A stored position of 0 skips the seek, but start is called either way.
			if (seekPosition > 0) {
				videoView.seekTo(seekPosition);
			}
			videoView.start();
		}
	}

	/**
	 * 改变视频全屏/相应的布局
	 */
	final void refreshLayout() {
		// Posting to the container puts the runnable on the UI thread's queue instead of running
		// it immediately during initData.
		videoContainer
				.post(new VideoPlayingLayoutRunnable(
						this));
	}

	@Override
	public void onClick(View v) {
		finish();

	}

	@Override
	public void a(MediaPlayer mediaPlayer) {

	}

	@Override
	public void b(MediaPlayer mediaPlayer) {

	}

	@Override
	public void c(MediaPlayer mediaPlayer) {

	}

	@Override
	public void d(MediaPlayer mediaPlayer) {

	}

	@Override
	public void a(boolean fullscreen) {
		// Stores the mode, then rewrites the container's layout params. The width fills the parent
		// in both modes; only the height differs.
		isFullscreen = fullscreen;
		if (fullscreen) {
			ViewGroup.LayoutParams lp = videoContainer.getLayoutParams();
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
			videoContainer.setLayoutParams(lp);
		} else {
			ViewGroup.LayoutParams lp = videoContainer.getLayoutParams();
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

			lp.height = videoHeight;
			videoContainer.setLayoutParams(lp);
		}
	}

	@Override
	public void b(boolean show) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
