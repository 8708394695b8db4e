/*
 * Plays one story from a list through the shared StoryPlayer singleton while the cover image
 * spins. initData reads the story, its list and the cover path from the intent. It then either
 * starts new playback or, when the player's position already equals this story's id, reattaches
 * the seek bar and a new PlayStateHandler to the playback already running. switchStory steps one
 * story back or forward and repeats the start sequence. Each new playback also submits request
 * 3109 on the base executor and keeps its Future in futures.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StoryPlayer;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class BedTimeStoryPlayActivity extends BaseBussActivity {

	/**
	 * The player is obtained from getInstance, so its position and current playback carry over
	 * between openings of this screen.
	 */
	StoryPlayer player = StoryPlayer.getInstance();
	/**
	 * Set to 1 each time playback is started from this class.
	 */
	int rotationState;
	float rotationAngle;
	/**
	 * Position of currentStory in storyList. switchStory checks its bounds before moving.
	 */
	private int storyIndex;
	private TextView titleText;
	private CircleImageView coverImage;
	TextView currentTimeText;
	TextView progressText;
	TextView totalTimeText;
	SeekBar progressBar;
	ImageView playButton;
	private ImageView prevButton;
	private ImageView nextButton;
	private ImageView listButton;

	private PlayStateHandler callback;
	ObjectAnimator rotationAnimator;
	private String headPath;
	private CStoryBean currentStory;
	private ArrayList<CStoryBean> storyList;

	private View.OnClickListener controlClickListener = new BedTimeStoryPlayClickListener(this);

	private SeekBar.OnSeekBarChangeListener seekBarListener = new PlaySeekBarListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_bedtime_story_play);
		_context = this;
		setDisplayTitle(false);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		titleText = (TextView) findViewById(R.id.story_play_title);
		currentTimeText = (TextView) findViewById(R.id.story_play_currentTime);
		progressBar = (SeekBar) findViewById(R.id.story_play_seekbar);
		playButton = (ImageView) findViewById(R.id.story_play_play);
		coverImage = (CircleImageView) findViewById(R.id.story_play_cover);
		totalTimeText = (TextView) findViewById(R.id.story_play_totalTime);
		progressText = (TextView) findViewById(R.id.story_play_progress);
		prevButton = (ImageView) findViewById(R.id.story_play_prev);
		nextButton = (ImageView) findViewById(R.id.story_play_next);
		listButton = (ImageView) findViewById(R.id.story_play_list);
	}

	@Override
	public void initData() {
		super.initData();
		if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getSerializable("bean") == null) {
			return;
		}

		currentStory = (CStoryBean) getIntent().getExtras().getSerializable("bean");
		storyList = (ArrayList<CStoryBean>) getIntent().getExtras().getSerializable("list");
		headPath = getIntent().getExtras().getString("headPath");

		imageLoader.displayImage(headPath, coverImage, options);

		// indexOf relies on CStoryBean equality and returns -1 when no match is found. From -1,
		// previous reports that there is no earlier story, and next moves to index 0.
		storyIndex = storyList.indexOf(currentStory);

		titleText.setText(currentStory.getName());
		// startRotation only builds the animator. The AnimatorSet below is what starts it.
		startRotation(0.0f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(rotationAnimator);
		animatorSet.start();
		// 播放
		callback = new PlayStateHandler(this);
		playButton.setImageResource(R.drawable.cplayb_05);
		rotationState = 1;

		// The player's position holds the id of the story it is playing, and 0 counts as nothing
		// playing. Reopening the same story keeps the audio running and only rebinds the seek bar
		// and handler.
		if (player.getPosition() == 0 || player.getPosition() != currentStory.getStoryId()) {
			player.setPosition(currentStory.getStoryId());
			// The audio URL is the user's story path prefix joined to the story's path.
			player.play(loginUserBean.getvStoryPath() + currentStory.getPath(), callback, progressBar);
			requestStoryDetail();
		} else {
			player.setSeekBar(progressBar);
			player.setHandler(callback);
			if (!StringUtil.isEmpty(player.getCurrentUrl())) {
				totalTimeText.setText(player.getCurrentUrl());
			}
		}
		// Called in both branches, so the notification always reflects the current story.
		player.showNotification(_context, currentStory, headPath, storyList, imageLoader, options);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		progressBar.setOnSeekBarChangeListener(seekBarListener);
		playButton.setOnClickListener(controlClickListener);
		prevButton.setOnClickListener(controlClickListener);
		nextButton.setOnClickListener(controlClickListener);
		listButton.setOnClickListener(controlClickListener);
	}

	/**
	 * A flag of 0 steps back one story. Any other value steps forward.
	 */
	public void switchStory(int flag) {
		if (flag == 0) {
			// At index 0 only a toast is shown, and the current playback continues.
			if (storyIndex - 1 < 0) {
				AppUtil.showShortToast(_context, "没有上一集了");
				return;
			}
			// Playback stops and the old animator is cancelled before it is replaced.
			// startRotation overwrites the field, so cancelling afterwards would leave the old
			// animator spinning with no reference to it.
			player.stopPlayback();
			rotationAnimator.cancel();
			storyIndex--;
			currentStory = storyList.get(storyIndex);
			titleText.setText(currentStory.getName());
			startRotation(0.0f);
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.play(rotationAnimator);
			animatorSet.start();
			// 播放
			callback = new PlayStateHandler(this);
			playButton.setImageResource(R.drawable.cplayb_05);
			rotationState = 1;
			player.setPosition(currentStory.getStoryId());
			player.play(loginUserBean.getvStoryPath() + currentStory.getPath(), callback, progressBar);
			requestStoryDetail();
			player.showNotification(_context, currentStory, headPath, storyList, imageLoader, options);
			return;
		}

		// With 5 stories and storyIndex 4, 5 > 4 holds, so only the toast is shown.
		if (storyIndex + 1 > storyList.size() - 1) {
			AppUtil.showShortToast(_context, "没有下一集了");
			return;
		}
		player.stopPlayback();
		rotationAnimator.cancel();
		storyIndex++;
		currentStory = storyList.get(storyIndex);
		titleText.setText(currentStory.getName());
		startRotation(0.0f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(rotationAnimator);
		animatorSet.start();
		// 播放
		callback = new PlayStateHandler(this);
		playButton.setImageResource(R.drawable.cplayb_05);
		rotationState = 1;
		player.setPosition(currentStory.getStoryId());
		player.play(loginUserBean.getvStoryPath() + currentStory.getPath(), callback, progressBar);
		requestStoryDetail();
		player.showNotification(_context, currentStory, headPath, storyList, imageLoader, options);
	}

	/**
	 * Converts milliseconds to mm:ss with minutes wrapping at 60. For 3725000 ms that gives 3725
	 * s, then minute 62 and second 5, then minute 2, so the result is "02:05".
	 */
	public String formatTime(int time) {
		int second = time / 1000;
		int minute = second / 60;
		second = second % 60;
		minute %= 60;
		return String.format("%02d:%02d", minute, second);
	}

	public void pausePlayback() {
		// The button switches to the cplayb_07 icon before the shared player pauses.
		playButton.setImageResource(R.drawable.cplayb_07);
		player.pausePlayback();
	}

	void startRotation(float rotation) {
		// One turn runs from the given angle to that angle plus 360 degrees over 7000 ms, linear
		// and repeating forever, so the spin keeps a constant speed. Passing a nonzero angle makes
		// the loop continue from that angle.
		rotationAnimator = ObjectAnimator.ofFloat(coverImage, "rotation", rotation, rotation + 360f);
		rotationAnimator.addUpdateListener(new RotationAnimatorListener(this));
		rotationAnimator.setDuration(7000l);
		rotationAnimator.setInterpolator(new LinearInterpolator());
		rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
	}

	public void clickPlayButton() {
		// The shared player may still report to a closed screen, whose cancelled rotation reads
		// as not running; a closed screen presses nothing.
		if (isDestroyed()) {
			return;
		}
		playButton.performClick();
	}

	@Override
	protected void onDestroy() {
		// rotationAnimator is still null when initData returned early, because startRotation never
		// ran.
		if (rotationAnimator != null) {
			rotationAnimator.cancel();
		}
		super.onDestroy();
	}

	public void requestStoryDetail() {
		// The request carries the login name and password, the story and album ids, and the
		// current student id, and is sent under task code 3109.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("storyId", currentStory.getStoryId());
		map.put("storySpecialId", currentStory.getStorySpecialId());
		map.put("addBy", loginUserBean.getiCurrStuId());
		Task task = new Task(3109, map);
		MessageDispatcher handler = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(handler);
		futures.add(future);
	}

}
