package com.telvorix.lbt_jz.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.SeekBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryPlayActivity;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;

import java.util.ArrayList;

/**
 * The one story player of the app, shared by the play screen, MainActivity and
 * BedTimeStoryReceiver. It reports to the play screen's handler by what: 1 started (obj the
 * duration in ms), 2 elapsed ms, once a second while playing, 3 buffering percent, 4 finished, 5
 * error; and moves the seek bar with the playback. Its notification reopens the play screen and
 * has two controls that broadcast com.android.broadcast.RECEIVER_ACTION with the extra "click":
 * 0 play or pause, 1 close.
 */
public class StoryPlayer implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {

	private static final String ACTION = "com.android.broadcast.RECEIVER_ACTION";
	private static final String CHANNEL_ID = "story";
	private static final int NOTIFICATION_ID = 1;
	private static StoryPlayer instance;

	private MediaPlayer mediaPlayer;
	private Handler handler;
	private SeekBar seekBar;
	// Id of the story loaded, 0 for none.
	private int position;
	// Duration text of the story loaded, kept for the play screen when it reopens.
	private String durationText;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int current = mediaPlayer.getCurrentPosition();
				int duration = mediaPlayer.getDuration();
				if (seekBar != null && duration > 0) {
					seekBar.setProgress((int) ((long) current * seekBar.getMax() / duration));
				}
				send(2, current);
				mainHandler.postDelayed(this, 1000);
			}
		}
	};

	// The notification's content; story is null while no notification is shown.
	private Context context;
	private CStoryBean story;
	private String headPath;
	private ArrayList<CStoryBean> storyList;
	private Bitmap cover;
	private int playIcon;

	public static synchronized StoryPlayer getInstance() {
		if (instance == null) {
			instance = new StoryPlayer();
		}
		return instance;
	}

	/** Stops what plays and starts url as soon as it is prepared. */
	public void play(String url, Handler handler, SeekBar seekBar) {
		release();
		this.handler = handler;
		this.seekBar = seekBar;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			send(5, null);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		send(1, mp.getDuration());
		mainHandler.post(progressTask);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		send(3, percent);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		send(4, null);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		send(5, null);
		return true;
	}

	private void send(int what, Object obj) {
		if (handler != null) {
			handler.obtainMessage(what, obj).sendToTarget();
		}
	}

	/** 0 while playing, 1 otherwise. */
	public int getPlayState() {
		return mediaPlayer != null && mediaPlayer.isPlaying() ? 0 : 1;
	}

	public void pausePlayback() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	public void startPlayback() {
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			mainHandler.removeCallbacks(progressTask);
			mainHandler.post(progressTask);
		}
	}

	/** Releases the player; afterwards no story is loaded. */
	public void stopPlayback() {
		release();
		position = 0;
		durationText = null;
	}

	private void release() {
		mainHandler.removeCallbacks(progressTask);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setSeekBar(SeekBar seekBar) {
		this.seekBar = seekBar;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getCurrentUrl() {
		return durationText;
	}

	public void setCurrentUrl(String durationText) {
		this.durationText = durationText;
	}

	/** Shows the playing story; the cover comes from headPath once the image loader has it. */
	public void showNotification(Context context, CStoryBean story, String headPath,
			ArrayList<CStoryBean> storyList, ImageLoader imageLoader, DisplayImageOptions options) {
		this.context = context.getApplicationContext();
		this.story = story;
		this.headPath = headPath;
		this.storyList = storyList;
		this.cover = null;
		this.playIcon = R.drawable.icon_player_btn_pause_white;
		notifyStory();
		final CStoryBean shown = story;
		imageLoader.loadImage(headPath, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (StoryPlayer.this.story != shown) {
					return;
				}
				cover = loadedImage;
				notifyStory();
			}
		});
	}

	/** Shows the play/pause control with the given icon. */
	public void updateNotificationIcon(int resId) {
		playIcon = resId;
		notifyStory();
	}

	public void cancelNotification() {
		story = null;
		if (context != null) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(NOTIFICATION_ID);
		}
	}

	private void notifyStory() {
		if (story == null) {
			return;
		}
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "睡前故事",
					NotificationManager.IMPORTANCE_LOW));
		}
		Intent open = new Intent(context, BedTimeStoryPlayActivity.class);
		open.putExtra("bean", story);
		open.putExtra("list", storyList);
		open.putExtra("headPath", headPath);
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.icon)
				.setLargeIcon(cover)
				.setContentTitle(story.getName())
				.setOngoing(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
				.addAction(playIcon, playIcon == R.drawable.icon_player_btn_play_white ? "播放" : "暂停",
						control(0))
				.addAction(R.drawable.ic_delete, "关闭", control(1))
				.build();
		manager.notify(NOTIFICATION_ID, notification);
	}

	private PendingIntent control(int click) {
		Intent intent = new Intent(ACTION);
		intent.setPackage(context.getPackageName());
		intent.putExtra("click", click);
		return PendingIntent.getBroadcast(context, click, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
