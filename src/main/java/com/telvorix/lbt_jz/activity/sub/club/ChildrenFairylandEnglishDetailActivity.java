/*
 * Plays one video out of a list handed over in the launching Intent. initData reads the bean, its
 * index and the whole list, attaches the media controller, then calls playIndex. playIndex sets
 * the title, chooses the state of the next control, starts playback and reports the play as task
 * 6005. onPause remembers the playback position, and onResume seeks back to it; the position also
 * survives instance-state saving. Of the video-view callbacks implemented here, only a(boolean)
 * has a body: it resizes videoContainer between full screen and videoHeight.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ChildrenFairylandEnglishDetailActivity extends BaseBussActivity implements com.universalvideoview.p {
	
	private View.OnClickListener clickListener = new EnglishDetailClickListener(this);
	
	private List<C_ParentingVideoBean> videoList;
	
	/**
	 * Position of currentVideo within videoList; playIndex moves it forward and hasNextVideo tests
	 * it.
	 */
	int index;
	
	C_ParentingVideoBean currentVideo;
	
	LinearLayout hintLayout;
	
	private LinearLayout prevButton;
	
	LinearLayout nextButton;
	
	TextView titleView;
	
	FrameLayout playerContainer;
	
	UniversalVideoView videoView;
	
	private UniversalMediaController mediaController;
	
	View videoContainer;
	
	// 暂停时保存的播放位置
	private int seekPosition;
	
	/**
	 * Height given back to videoContainer when a(false) leaves full screen.
	 */
	int videoHeight;
	
	private boolean fullScreen;
	
	/**
	 * Filled from the intent data, then overwritten from currentVideo on each playIndex call.
	 */
	String videoPath;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_childrenfairyland_detail);
		_context = this;
		setDisplayTitle(false);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		videoContainer = findViewById(R.id.video_container);
		videoView = (UniversalVideoView) findViewById(R.id.videoView);
		mediaController = (UniversalMediaController) findViewById(R.id.media_controller);
		hintLayout = (LinearLayout) findViewById(R.id.hint_layout);
		prevButton = (LinearLayout) findViewById(R.id.prev_layout);
		nextButton = (LinearLayout) findViewById(R.id.next_layout);
		titleView = (TextView) findViewById(R.id.hint_title);
		playerContainer = (FrameLayout) findViewById(R.id.player_container);
	}
	
	@Override
	public void initData() {
		super.initData();
		Uri intentData = getIntent().getData();
		// A URI with a scheme is kept whole; one without a scheme keeps only its path.
		if (intentData != null) {
			if (intentData.getScheme() != null) {
				videoPath = intentData.toString();
			} else {
				videoPath = intentData.getPath();
			}
		}
		
		// playIndex reads currentVideo and videoList, so the extras are expected to carry bean and
		// allList.
		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			currentVideo = (C_ParentingVideoBean) extras.getSerializable("bean");
			index = extras.getInt("index");
			videoList = (List<C_ParentingVideoBean>) extras.getSerializable("allList");
			// The data-usage toast needs all three conditions: the toast extra, a stored flag
			// keyed by "toast" plus the current student id, and a mobile network.
			if (getIntent().getExtras().getBoolean("toast")) {
				if (AppUtil.getBoolean(_context, "toast" + iCurrStuId, false)) {
					if (AppUtil.isMobileNetwork(_context)) {
						AppUtil.showLongToast(_context, "您处于2G/3G/4G网络环境中，请注意流量使用，土豪请直接无视~");
					}
				}
			}
		}
		
		videoView.setMediaController(mediaController);
		videoView.setVideoViewCallback(this);
		// With isNext false, the bean passed in is played as is and index does not move.
		playIndex(index, false);
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		videoView.setOnCompletionListener(new EnglishDetailCompletionListener(this));
		videoView.setOnErrorListener(new EnglishDetailErrorListener(this));
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);
		mediaController.a(new EnglishDetailPlayClickListener(this));
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Saves the position only while playing, so a video that was already paused keeps its
		// earlier seekPosition.
		if (videoView != null && videoView.isPlaying()) {
			seekPosition = videoView.getCurrentPosition();
			videoView.pause();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps seekPosition across activity recreation; onRestoreInstanceState reads it back
		// under the same key.
		outState.putInt("SEEK_POSITION_KEY", seekPosition);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (videoView != null) {
			// Seeks only to a positive position, so a fresh start begins at 0; playback starts
			// either way.
			if (seekPosition > 0) {
				videoView.seekTo(seekPosition);
			}
			videoView.start();
		}
	}
	
	private void fitVideoView() {
		// View.post queues the runnable on the UI thread, so it runs after the current layout work
		// instead of inside this call.
		videoContainer.post(new EnglishDetailLayoutRunnable(this));
	}
	
	@Override
	public void a(MediaPlayer mediaPlayer) {
		
	}
	
	@Override
	public void b(MediaPlayer mediaPlayer) {
		
	}
	
	@Override
	public void a(boolean full) {
		this.fullScreen = full;
		if (full) {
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
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}
	
	@Override
	public void c(MediaPlayer mediaPlayer) {
		
	}
	
	@Override
	public void d(MediaPlayer mediaPlayer) {
		
	}
	
	@Override
	public void b(boolean isShowing) {
		
	}
	
	public void playIndex(int index, boolean isNext) {
		hintLayout.setVisibility(View.GONE);
		mediaController.j();
		playerContainer.setVisibility(View.VISIBLE);
		
		// For a list of 5 with index 3, isNext true moves to index 4. At index 4 nothing advances,
		// and the current video is set up again.
		if (isNext && hasNextVideo(index)) {
			this.index = index + 1;
			this.currentVideo = videoList.get(index + 1);
		}
		
		titleView.setText(currentVideo.getName());
		videoPath = currentVideo.getVideoPath();
		
		// Stops a video that is still playing before the next one is started.
		if (videoView.isPlaying()) {
			videoView.stopPlayback();
		}
		
		// The "next" control shows while a video follows the one now playing.
		if (hasNextVideo(this.index)) {
			mediaController.e();
		} else {
			mediaController.f();
		}
		
		fitVideoView();
		videoView.start();
		mediaController.setTitle(StringUtil.isEmpty(currentVideo.getName()) ? "" : currentVideo.getName());
		
		// Each playIndex call reports one play, replays included.
		submitPlayRecord();
	}
	
	/**
	 * Sends task 6005 with the video id and the current student as addBy. This class has no
	 * handler of its own for the reply.
	 */
	private void submitPlayRecord() {
		// ////创建任务
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("videoId", currentVideo.getVideoId());
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("addBy", loginUserBean.getiCurrStuId());
		Task getSpaceTask = new Task(6005, params);
		MessageDispatcher request = new MessageDispatcher(httpRequestUtil, getSpaceTask);
		Future<?> future = executorService.submit(request);
		futures.add(future);
	}
	
	/**
	 * True while index is below size - 1. For a list of 3, index 1 gives true and index 2 gives
	 * false. An empty list gives false for any index of 0 or more.
	 */
	boolean hasNextVideo(int index) {
		return index + 1 > (videoList.size() - 1) ? false : true;
	}
	
}
