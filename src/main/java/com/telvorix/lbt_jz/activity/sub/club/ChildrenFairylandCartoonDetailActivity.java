/*
 * Plays one cartoon series, with a video player on top and a two-page pager below. The pager holds
 * an info fragment at index 0 and an episode-selection fragment at index 1, and the rest of the
 * class reaches them by those fixed indices. initData reads the video bean and type from the
 * intent extras and builds both fragments. The episode list then arrives as task 6002 in
 * getBackData, is stored in videoItems and starts episode 0. playEpisode starts playback for the
 * replay button, episode taps, the list reply and completion: it picks the index, sets
 * currentItem, starts the stream and logs the play as task 6005. seekPosition carries the playback
 * position across pause, resume and saved state.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.club.ChildRenFairylandCartoonDetailFragment;
import com.telvorix.lbt_jz.activity.fragment.club.ChildRenFairylandCartoonSelectFragment;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.universalvideoview.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 动漫视频播放 
 */
public class ChildrenFairylandCartoonDetailActivity extends BaseBussActivity implements FragmentCallBack, p {

	/**
	 * Position captured in onPause and stored under SEEK_POSITION_KEY; 0 means playback starts
	 * without a seek.
	 */
	private int seekPosition;

	View playerContainer;
	/**
	 * 16:9 height for the screen width, set once in onGlobalLayout and reused when leaving
	 * fullscreen.
	 */
	int videoHeight;
	private boolean isFullscreen;

	String videoPath;
	private C_ParentingVideoBean videoBean;
	private int videoType;

	private ViewPager viewPager;
	ImageView coverImage;
	int screenWidth;
	private Matrix matrix;
	/**
	 * Current x offset of the cover indicator; each tab animation starts from it, so it must match
	 * where the last animation ended.
	 */
	int offsetX;
	Animation animation;

	RelativeLayout videoLayout;
	private RelativeLayout bottomLayout;

	private FragmentTabAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	private ArrayList<Fragment> fragments;
	private List<C_ParentingVideoBean> videoItems;
	/**
	 * Index into videoItems of the playing episode; currentItem is the matching bean returned by
	 * the selection fragment.
	 */
	int currentIndex;
	C_ParentingVideoBean currentItem;

	private boolean selectedFromList;
	private int selectedIndex;

	LinearLayout coverLayout;
	private LinearLayout controlLayout1;
	private LinearLayout controlLayout2;

	TextView videoNameText;
	private View statusBar;
	FrameLayout playerFrame;
	UniversalVideoView videoView;
	private UniversalMediaController mediaController;
	/** The title bar's "more" button; this screen's layout has none, so it stays null. */
	View public_btn_more;

	private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrolled(int index, float arg1, int arg2) {

			// The target offset is half the indicator width plus half the video width. On a 1080
			// px screen the video is 945 px wide and the indicator 472 px, so page 0 moves it to
			// 236 + 472 = 708 px.
			int one = coverImage.getWidth();
			int two = videoView.getLayoutParams().width;

			if (index == 0) {

				Animation animation = new TranslateAnimation(offsetX, one / 2 + two / 2, 0, 0);
				offsetX = one / 2 + two / 2;
				// fillAfter keeps the image at the end position, and offsetX was updated so the
				// next animation begins there.
				animation.setFillAfter(true);
				animation.setDuration(200);
				coverImage.startAnimation(animation);
			} else {
				Animation animation = new TranslateAnimation(offsetX, 0, 0, 0);
				offsetX = 0;
				animation.setFillAfter(true);
				animation.setDuration(200);
				coverImage.startAnimation(animation);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			switch (view.getId()) {

			case R.id.control_layout1:

				// isNext is true, so this advances to the next episode if there is one and
				// otherwise replays the current one.
				playEpisode(currentIndex, true);
				break;

			case R.id.control_layout2:

				// Switches the lower pager to the episode-selection page.
				viewPager.setCurrentItem(1);
				break;
			}
		}
	};

	@Override
	public void setCustomLayout() {

		super.setCustomLayout();
		setContentView(R.layout.activity_children_cartoon_detail);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {

		super.initView();

		playerContainer = findViewById(R.id.player_container);      
		videoView = (UniversalVideoView) findViewById(R.id.player_view);
		mediaController = (UniversalMediaController) findViewById(R.id.player_controller);

		coverLayout = (LinearLayout) findViewById(R.id.cover_layout);
		controlLayout1 = (LinearLayout) findViewById(R.id.control_layout1);
		controlLayout2 = (LinearLayout) findViewById(R.id.control_layout2);

		videoNameText = (TextView) findViewById(R.id.video_name_text);
		playerFrame = (FrameLayout) findViewById(R.id.player_frame);        
		viewPager = (ViewPager) findViewById(R.id.pager);
		coverImage = (ImageView) findViewById(R.id.cover_image);    

		videoLayout = (RelativeLayout) findViewById(R.id.video_layout);    
		bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);     
		statusBar = findViewById(R.id.status_bar);

		final ViewTreeObserver viewTreeObserver = videoLayout.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {

				// The listener removes itself first so the sizing below runs only on the first
				// layout pass.
				videoLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				DisplayMetrics dm = getResources().getDisplayMetrics();
				screenWidth = dm.widthPixels;
				// 16:9 height: a 1080 px width gives 9720 / 16 = 607 px after integer division.
				videoHeight = screenWidth * 9 / 16;
				ViewGroup.LayoutParams layoutParams = null;
				layoutParams = playerContainer.getLayoutParams();
				layoutParams.width = screenWidth;
				layoutParams.height = videoHeight;
				playerContainer.setLayoutParams(layoutParams);
				// The video takes seven eighths of the screen width, 1080 - 135 = 945 px, and the
				// cover image gets half of that.
				int coverWidth = screenWidth - screenWidth / 8;
				layoutParams = videoView.getLayoutParams();
				layoutParams.width = coverWidth;
				layoutParams.height = videoHeight;
				videoView.setLayoutParams(layoutParams);
				layoutParams = coverImage.getLayoutParams();
				layoutParams.width = coverWidth / 2;
				coverImage.setLayoutParams(layoutParams);
				matrix = new Matrix();
				// Shifts the cover image's content right by half the video width.
				matrix.postTranslate(coverWidth / 2, 0);
				coverImage.setImageMatrix(matrix);
			}
		});
	}

	/**
	 * Clears the cover translation, widens the cover image to the full screen and sets offsetX to
	 * 0, so the next tab animation starts from the left edge.
	 */
	final void resetMatrix() {

		matrix = new Matrix();
		matrix.setTranslate(0, 0);
		coverImage.setImageMatrix(matrix);
		ViewGroup.LayoutParams layoutParams = null;
		layoutParams = coverImage.getLayoutParams();
		layoutParams.width = screenWidth;
		coverImage.setLayoutParams(layoutParams);
		offsetX = 0;
	}

	@Override
	public void initData() {

		super.initData();

		Intent intent = getIntent();
		Uri intentUri = intent.getData();
		// A URI with a scheme is kept whole as a string; one without a scheme keeps only its path.
		if (intentUri != null) {
			if (intentUri.getScheme() != null) {
				videoPath = intentUri.toString();
			} else {
				videoPath = intentUri.getPath();
			}
		}

		if (getIntent() != null && getIntent().getExtras() != null) {

			Bundle bundle = getIntent().getExtras();
			videoBean = (C_ParentingVideoBean) bundle.getSerializable("bean");
			videoType = bundle.getInt("type");
		}
		// The caller must pass the "bean" extra, as both list screens do; videoBean is read here
		// with no null check.
		tvTitleName.setText(videoBean.getName());

		fragments = new ArrayList<Fragment>();
		fragmentManager = getSupportFragmentManager();
		// The order is fixed: index 0 is the info fragment and index 1 the selection fragment, and
		// getBackData, b and playEpisode cast by these indices.
		fragments.add(new ChildRenFairylandCartoonDetailFragment(_context, R.layout.fragment_children_cartoon_detail_info,videoBean));
		fragments.add(new ChildRenFairylandCartoonSelectFragment(_context, R.layout.fragment_children_cartoon_detail_select,videoBean, videoType));
		pagerAdapter = new FragmentTabAdapter(fragments, _context, fragmentManager);

		viewPager.setAdapter(pagerAdapter);

		videoView.setMediaController(mediaController);
		videoView.setVideoViewCallback(this);

	}

	@Override
	public void BindComponentEvent() {

		super.BindComponentEvent();
		viewPager.setOnPageChangeListener(pageListener);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
			}
		});

		// When playback ends and public_btn_more is null, a video whose related id is 0 continues
		// to the next episode on the UI thread; any other related id stops playback.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				if (public_btn_more != null) {

					public_btn_more.performClick();
					playEpisode(currentIndex, true);
				} else {

					int rvid = videoBean.getRelatedVideoId().intValue();

					if (rvid == 0) {

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								mediaController.j();
								playEpisode(currentIndex, true);
							}
						});
					} else {

						videoView.stopPlayback();
					}
				}
			}
		});

		videoView.setOnErrorListener(new ChildrenFairylandCartoonDetailErrorListener(this));

		controlLayout1.setOnClickListener(clickListener);
		controlLayout2.setOnClickListener(clickListener);
		controlLayout1.setOnClickListener(clickListener);

		mediaController.a(new MediaControllerListener(this));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... objects) {

		super.getBackData(objects);

		switch ((Integer) objects[0]) {

		// For the episode list reply, 10000 fills the selection page, stores the list and plays
		// episode 0. 10002 only shows the list, so nothing plays and videoItems stays as it was.
		// 10001 and 10003 show an error on the selection page.
		case 6002:

			int type = (Integer) objects[1];
			List<C_ParentingVideoBean> list = (List<C_ParentingVideoBean>) objects[2];

			ChildRenFairylandCartoonSelectFragment seriesSelectedFragment = (ChildRenFairylandCartoonSelectFragment) fragments.get(1);

			switch (type) {
			case 10000:

				seriesSelectedFragment.showVideos(list);
				videoItems = list;
				playEpisode(0, false);
				break;

			case 10001:

				seriesSelectedFragment.showError(10001);
				break;

			case 10002:

				seriesSelectedFragment.showVideos(list);
				break;

			case 10003:

				seriesSelectedFragment.showError(10003);
				break;

			default:
				break;
			}
			break; 

		// For the detail reply, only the first item of a non-empty 10000 list is shown on the info
		// page.
		case 6015:

			type = (Integer) objects[1];
			list = (List<C_ParentingVideoBean>) objects[2];

			ChildRenFairylandCartoonDetailFragment detailFragment = (ChildRenFairylandCartoonDetailFragment) fragments.get(0);

			switch (type) {
			case 10000:

				if (list != null && !list.isEmpty()) {
					detailFragment.showVideo(list.get(0));
				}
				break; 

			default:
				break;
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		// The position is saved only while playing, so pausing an already paused video keeps the
		// earlier value.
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
			// Seeks only when a position was saved, then starts playback in either case.
			if (seekPosition > 0) {
				videoView.seekTo(seekPosition);
			}
			videoView.start();
		}
	}

	private void postLayoutUpdate() {

		// setVideoPath is posted to the container's message queue, so it runs after the current
		// work on the main thread rather than inside this call.
		playerContainer.post(new Runnable() {

			@Override
			public void run() {

				if (videoPath != null) {

					videoView.setVideoPath(videoPath);
				} else {

					AppUtil.showShortToast(_context, "播放路径错误");
				}
			}
		});
	}

	/**
	 * Fullscreen makes the player fill its parent in both directions and hides the status bar
	 * view. Leaving fullscreen restores full width, the stored 16:9 height and the status bar.
	 */
	@Override
	public void a(boolean isFullscreen) {

		this.isFullscreen = isFullscreen;

		if (isFullscreen) {

			ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			playerContainer.setLayoutParams(layoutParams);

			statusBar.setVisibility(View.GONE);
		} else {

			ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = videoHeight;
			playerContainer.setLayoutParams(layoutParams);

			statusBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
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

	/**
	 * Marks the current episode in the selection list with state 2 while playing and 1 otherwise,
	 * keyed by its video id; currentItem must already be set by playEpisode.
	 */
	@Override
	public void b(boolean isPlaying) {

		ChildRenFairylandCartoonSelectFragment seriesSelectedFragment = (ChildRenFairylandCartoonSelectFragment) fragments.get(1);

		if (isPlaying) {

			seriesSelectedFragment.updateItem(currentItem.getVideoId().intValue(), 2);
		} else {

			seriesSelectedFragment.updateItem(currentItem.getVideoId().intValue(), 1);
		}
	}

	/**
	 * With isNext false, plays position itself. With isNext true, plays position + 1 when the
	 * selection fragment reports a next video, and otherwise keeps currentIndex and replays it;
	 * for example, currentIndex 2 with a next episode plays index 3. The path is read from
	 * videoItems, so the 6002 list must have arrived; an empty path shows an error toast and
	 * nothing plays.
	 */
	public void playEpisode(int position, boolean isNext) {

		// The cover is hidden and the player frame shown before the episode is chosen.
		coverLayout.setVisibility(View.GONE);
		mediaController.j();        
		playerFrame.setVisibility(View.VISIBLE);

		ChildRenFairylandCartoonSelectFragment seriesSelectedFragment = (ChildRenFairylandCartoonSelectFragment) fragments.get(1);

		if (isNext) {
 
			if (seriesSelectedFragment.hasNextVideo(position)) {

				currentIndex = position + 1;
				currentItem = seriesSelectedFragment.selectVideo(position + 1);
			}
		} else {

			currentIndex = position;
			currentItem = seriesSelectedFragment.selectVideo(position);
		}

		// An episode still playing is stopped before the new path is used.
		if (videoView.isPlaying()) {

			videoView.stopPlayback();
		} 
		
		videoPath = videoItems.get(currentIndex).getVideoPath();  
		if (!StringUtil.isEmpty(videoPath)) {
			
			postLayoutUpdate();
			videoView.start();
			mediaController.setTitle(StringUtil.isEmpty(currentItem.getName()) ? "" : currentItem.getName());
			// The play is logged as task 6005 only when a non-empty path was found.
			recordPlay();
		} else {
			
			AppUtil.showShortToast(_context, "播放路径错误");
		}
	}

	/**
	 * Sends the played video id with the current student as addBy; getBackData has no case for the
	 * 6005 reply.
	 */
	private void recordPlay() {

		HashMap<Object, Object> param = new HashMap<Object, Object>();             
		param.put("videoId", currentItem.getVideoId());
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		param.put("addBy", loginUserBean.getiCurrStuId());
		Task task = new Task(6005, param); 
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);  
	}

	/**
	 * Plays the tapped episode directly by its index; selectedFromList and selectedIndex record
	 * that the choice came from the list.
	 */
	public void onEpisodeSelected(int position) {

		selectedFromList = true;
		selectedIndex = position;

		if (coverLayout.getVisibility() == View.VISIBLE) {
			coverLayout.setVisibility(View.GONE);
		}
		playEpisode(selectedIndex, false);
	}

	@Override
	public void onFragmentEvent(Object... objects) {
	}

	public void hideControls() {
		mediaController.i();
	}
}
