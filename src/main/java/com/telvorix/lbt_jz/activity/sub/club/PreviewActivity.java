/*
 * Full-screen preview of a recorded video before it is sent. onCreate binds the views, then reads
 * the video path, preview image path, output path and target size from the intent. When both paths
 * are present, it reads the clip's frame count and schedules PreviewProcessTask one second later
 * on processHandler. All four buttons share one PreviewClickListener. compressVideo cancels any
 * pending task and hands an encoding command to VideoCompressor. finishWithResult deletes the
 * preview image and returns a result code, and finish clears the handler so no scheduled task runs
 * after leaving.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.smallvideorecord.VideoCompressor;

import java.io.File;

/**
 * 视频预览界面
 */
public class PreviewActivity extends Activity {
	String videoPath;
	private String previewPath;
	private String compressPath;
	private int videoWidth;
	private int videoHeight;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	private ImageView previewImage;
	ImageView sendButton;
	ImageView deleteButton;
	ImageView cancelButton;
	VideoCompressor videoCompressor;
	/**
	 * Stays 0 when the metadata lacks a frame count or the file cannot be read.
	 */
	int frameCount;
	LinearLayout progressContainer;
	TextView statusText;
	private ProgressBar progressBar;
	/**
	 * Created during construction, so it posts to the main thread. Any pending task is removed by
	 * compressVideo and finish.
	 */
	private final Handler processHandler = new Handler();

	/**
	 * One listener serves send, delete, cancel and the preview image, so it must tell them apart
	 * by view.
	 */
	private View.OnClickListener clickListener = new PreviewClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_club_contact_circle_preview);
		bindViews();
		loadIntentData();
		bindClickListeners();
	}

	private void bindViews() {
		sendButton = (ImageView) findViewById(R.id.send);
		deleteButton = (ImageView) findViewById(R.id.delete);
		previewImage = (ImageView) findViewById(R.id.preview);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressContainer = (LinearLayout) findViewById(R.id.progress_container);
		statusText = (TextView) findViewById(R.id.status);
		cancelButton = (ImageView) findViewById(R.id.cancel);
	}

	private void loadIntentData() {
		if (getIntent() != null) {
			initImageOptions();
			videoPath = getIntent().getStringExtra("path");
			previewPath = getIntent().getStringExtra("previewPath");
			compressPath = getIntent().getStringExtra("compressPath");
			// A missing width or height extra gives 0, and that value goes straight into the -s
			// size of the compress command.
			videoWidth = getIntent().getIntExtra("width", 0);
			videoHeight = getIntent().getIntExtra("height", 0);
			if (!isBlank(videoPath) && !isBlank(previewPath)) {
				progressContainer.setVisibility(View.VISIBLE);
				statusText.setText("正在生成缩略图");
				videoCompressor = new VideoCompressor(this);
				// The clip's frame count decides below whether it is compressed; 0 when the file
				// cannot tell.
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				try {
					retriever.setDataSource(videoPath);
					String frames = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
					// A non-numeric value makes parseInt throw NumberFormatException, which is a
					// RuntimeException, so it also ends as 0.
					frameCount = frames == null ? 0 : Integer.parseInt(frames);
				} catch (RuntimeException e) {
					frameCount = 0;
				} finally {
					try {
						// Release runs whether or not reading succeeded, and any error from it is
						// ignored.
						retriever.release();
					} catch (Exception e) {
						// already released
					}
				}

				progressContainer.setVisibility(View.VISIBLE);
				// The task runs 1000 ms later unless finish or compressVideo removes it first.
				processHandler.postDelayed(new PreviewProcessTask(this), 1000);
			} else {
				Toast.makeText(this, "视频无法读取，可能已被删除", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "视频无法读取，可能已被删除", Toast.LENGTH_SHORT).show();
		}

	}

	private void bindClickListeners() {
		sendButton.setOnClickListener(clickListener);
		deleteButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		previewImage.setOnClickListener(clickListener);
	}

	/**
	 * 删除预览文件并返回结果
	 * 
	 * @param resultCode
	 */
	void finishWithResult(int resultCode) {
		// Only the preview image is removed. The source video and the compressed output are left
		// on disk.
		File file = new File(previewPath);
		if (file.exists()) {
			file.delete();
		}
		Intent intent = new Intent();
		intent.putExtra("result", resultCode);
		// The activity result is always RESULT_OK. The real outcome travels in the "result" extra.
		setResult(RESULT_OK, intent);
		finish();
	}

	/** Every way out (send, close, back) drops the pending processing task. */
	@Override
	public void finish() {
		// Passing null removes every callback and message on this handler, not just one.
		processHandler.removeCallbacksAndMessages(null);
		super.finish();
	}

	/**
	 * 初始化设置图片
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * 压缩视频
	 */
	final void compressVideo() {
		// Cancels the delayed processing task so it cannot fire while compression is being
		// prepared.
		processHandler.removeCallbacksAndMessages(null);
		// Overwrites the output, encodes H.264 with the ultrafast preset at CRF 24 and a fixed
		// 1400k rate, uses stereo AAC at 44100 Hz, and scales to videoWidth x videoHeight.
		String commond = "-y -i " + videoPath
				+ " -strict -2 -vcodec libx264 -preset ultrafast"
				+ " -crf 24 -acodec aac -ar 44100 -ac 2 -b 1400k -minrate 1400k -maxrate 1400k -bufsize 1835k -s "
				+ videoWidth + "x" + videoHeight + " " + compressPath;
		videoCompressor.prepare(new PreviewPrepareListener(this, commond));

	}

	/**
	 * Treats null and whitespace-only strings as blank. For example, "  " gives true and " a "
	 * gives false.
	 */
	public boolean isBlank(String s) {
		if (s == null)
			return true;
		return s.trim().equals("");
	}

}
