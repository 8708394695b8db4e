/*
 * Records short videos full-screen. The activity opens the camera, previews it on a SurfaceView
 * rotated 90 degrees, and routes record-button touches to RecordTouchListener and chronometer
 * ticks to SmallVideoTimerListener. The camera is owned here: initCamera opens it,
 * surfaceDestroyed releases it and sets previewReleased, and the next surfaceCreated reopens it.
 * Package-visible fields (recorder, flags, paths, sizes) are state shared with the helper listener
 * classes. When recording finishes, startPreviewActivity opens PreviewActivity with request 100.
 * onActivityResult then passes the chosen video path, thumbnail and length back to this screen's
 * caller and finishes.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 短视频录制主功能类
 */
public class SmallVideoMainActivity extends Activity  implements SurfaceHolder.Callback{
	
	SurfaceView surfaceView;
	private RelativeLayout controlLayout;
	private LinearLayout bottomLayout;
	private TextView actionButton;
	Chronometer recordChronometer;
	private ImageView stateIcon;
	ImageView recordButton;
	TextView hintText;
	FrameLayout previewContainer;
	ProgressBar recordProgress;
	
	SurfaceHolder surfaceHolder;
	MediaRecorder mediaRecorder;
	Camera camera;
	/**
	 * recording is cleared in onPause. paused is true from onPause until onResume.
	 */
	boolean recording;
	boolean paused;
	/**
	 * Set by surfaceDestroyed after the camera is released, so that the next surfaceCreated
	 * reopens it instead of reusing it.
	 */
	private boolean previewReleased;
	boolean cameraReady;
	boolean wasActive;
	/**
	 * onPause resets this to true along with the rest of the idle UI state.
	 */
	boolean canRecord = true;

	/**
	 * The width and height stay -1 until chooseVideoSize finds supported video sizes. They are
	 * passed to PreviewActivity as "width" and "height".
	 */
	int videoWidth=-1, videoHeight=-1, studentId;
	long startTime;
	File videoFile;

	String videoPath;
	String thumbPath;
	String compressPath;
	String previewPath;
	/**
	 * Kept as text. In onActivityResult, empty becomes 0 and anything else goes through
	 * Integer.parseInt.
	 */
	String videoLength;
	
	ProgressHandler recordHandler;
	
	private View.OnClickListener closeListener = new SmallVideoCloseListener(this);
	private OnChronometerTickListener timerListener = new SmallVideoTimerListener(this);
	private OnTouchListener recordTouchListener = new RecordTouchListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_smallvideo_main);
		initViews();
		// initCamera needs the views from initViews, including surfaceView and previewContainer.
		initCamera();
		bindListeners();
	}
	
	private void initViews() {
		surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
		controlLayout = (RelativeLayout) findViewById(R.id.controlLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.linear);
		actionButton = (TextView) findViewById(R.id.action_btn);
		recordChronometer = (Chronometer) findViewById(R.id.chronometer);
		stateIcon = (ImageView) findViewById(R.id.iscanok);
		recordButton = (ImageView) findViewById(R.id.smallvideo_record);
		hintText = (TextView) findViewById(R.id.record_text);
		previewContainer = (FrameLayout) findViewById(R.id.previewContainer);
		recordProgress = (ProgressBar) findViewById(R.id.progressBar);
	}

	private void initCamera() {
		studentId = ((MainApplication) getApplication()).iCurrStuId;
		recordHandler = new ProgressHandler(this);
		try {
			// openCamera returns null on failure, so the next line then throws. The catch below
			// turns that into cameraReady = false and the permission alert.
			camera = openCamera();
			// Rotates the preview 90 degrees so that a portrait screen shows it upright.
			camera.setDisplayOrientation(90);
			surfaceHolder = surfaceView.getHolder();
			// Push buffers are required for camera preview on old Android releases. Newer releases
			// ignore the setting.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceHolder.addCallback(this);
			cameraReady = true;
			previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			cameraReady = false;
			showAlert("无法打开摄像头，请检查相关权限是否已开启");
		}
	}
	
	private void bindListeners() {
		actionButton.setOnClickListener(closeListener);
		recordButton.setOnTouchListener(recordTouchListener);
		recordChronometer.setOnChronometerTickListener(timerListener);
	}

	/**
	 * 视频录制完成，跳转至视频预览页面
	 */
	final void startPreviewActivity() {
		Intent intent = new Intent(this, PreviewActivity.class);
		intent.putExtra("path", videoPath);
		intent.putExtra("previewPath", previewPath);
		intent.putExtra("compressPath", compressPath);
		intent.putExtra("width", videoWidth);
		intent.putExtra("height", videoHeight);
		// Request code 100 is what onActivityResult matches to return the recorded video.
		startActivityForResult(intent, 100);
	}
	
	/**
	 * Timer初始化函数
	 */
	final void resetTimer() {
		// Setting the base to the current elapsed time makes the chronometer read 00:00.
		recordChronometer.setBase(SystemClock.elapsedRealtime());
		recordChronometer.setFormat("%s");
	}
	
	/**
	 * 打开摄像头
	 * @return
	 */
	private Camera openCamera() {
		Camera cam = null;
		try {
			// Camera.open() opens the first back-facing camera and returns null when the device
			// has none.
			cam = Camera.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cam;
	}
	
	/**
	 * 释放资源，关闭摄像头
	 */
	final void releaseCamera() {
		if(camera != null) {
			// The preview is stopped before the camera is released.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mediaRecorder != null) {
			mediaRecorder.release();
			mediaRecorder = null;
		}
		if(camera != null) {
			camera.release();
			camera = null;
		}
	}
	
	final void releaseRecorder() {
		if(mediaRecorder != null) {
			// reset returns the recorder to its idle state before its native resources are
			// released.
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		// Without a surface there is nothing to preview on, so nothing is set up.
		if (surfaceHolder.getSurface() == null) {
			return;
		}
		try {
				// After surfaceDestroyed has released the camera, a new camera is opened here only
				// when none is held. Its size and preview are then set up as well.
				if(previewReleased) {
					try {
						if(camera == null) {
							camera = openCamera();
							if(camera == null) {
								cameraReady = false;
								showAlert("无法打开摄像头，请检查相关权限是否已开启");
								return;
							}
							camera.setDisplayOrientation(90);
							chooseVideoSize();
							camera.setPreviewDisplay(surfaceHolder);
							camera.startPreview();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					previewReleased = false;
				} else {
					// On the first surface, the camera from initCamera is reused; any running
					// preview is stopped before it is reattached to the holder.
					try {
						camera.stopPreview();
						camera.setDisplayOrientation(90);
						chooseVideoSize();
						camera.setPreviewDisplay(surfaceHolder);
						camera.startPreview();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置视频录制分辨率
	 */
	public void chooseVideoSize() {
		List<Size> videoSizes = camera.getParameters().getSupportedVideoSizes();
		// The video-size list is used only to check that video sizes are reported. The size itself
		// comes from the preview sizes, aiming for 640x480.
		if(videoSizes != null && videoSizes.size() > 0) {
			Size optimalSize = chooseOptimalPreviewSize(640, 480);
			videoWidth = optimalSize.width;
			videoHeight = optimalSize.height;
		}
	}
	
	/**
	 * The method picks the preview size whose aspect ratio is within 0.1 of the target and whose
	 * height is closest to it. Example for 640x480 (ratio 1.333): 1280x720 is skipped at 1.78,
	 * 800x600 is off by 120 and 640x480 by 0, so 640x480 wins. If no size matches the ratio, the
	 * nearest height wins regardless of shape. Null is returned when the camera reports no preview
	 * sizes.
	 */
	final Size chooseOptimalPreviewSize(int target_weeight ,int target_height) {
		List<Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
		final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) target_weeight / target_height;
        if (previewSizes == null) return null;
        Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        for (Size size : previewSizes) {
        	double ratio = (double) size.width / size.height;
        	if(Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
        	if(Math.abs(size.height - target_height) < minDiff) {
        		optimalSize = size;
                minDiff = Math.abs(size.height - target_height);
            }
        }
        // This fallback is reached only when every size failed the aspect-ratio check.
        if(optimalSize == null) {
        	minDiff = Double.MAX_VALUE;
            for (Size size : previewSizes) {
            	if (Math.abs(size.height - target_height) < minDiff) {
            		optimalSize = size;
                    minDiff = Math.abs(size.height - target_height);
                }
            }
        }
        return optimalSize;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
		if(camera != null) {
			// An autofocus pass is started each time the surface's format or size changes.
			camera.autoFocus(new AutoFocusListener(this));
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		if(mediaRecorder != null) {
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
		}
		if(camera != null) {
			// lock() takes the camera back in case it was unlocked for MediaRecorder, before the
			// preview callback is cleared and the camera released.
			camera.lock();
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
		previewReleased = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen stops the timer, clears the progress bar and restores the idle record
		// button and hint, so a half-done recording is not shown on return.
		wasActive = false;
		recordChronometer.stop();
		resetTimer();
		recordProgress.setProgress(0);
		canRecord = true;
		recording = false;
		recordButton.setImageResource(R.drawable.record_default);
		hintText.setText("按住开始录制");
		paused = true;
	}
	
	final void showAlert(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(SmallVideoMainActivity.this);
		builder.setMessage(msg);
		builder.setTitle("提示");
		// The single confirm button's action is handled by ExitDialogListener.
		builder.setPositiveButton("确认", new ExitDialogListener(this));
		builder.create().show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			// With no result data the activity stays open, so the user can record again.
			if(data!=null){
				int isChange = data.getIntExtra("result", 0);
		        Intent intent = new Intent();  
	            Bundle bundle = new Bundle();
	            // A "result" of 1 from PreviewActivity means the compressed file was chosen; any
	            // other value, including the default 0, returns the original recording.
	            if(isChange == 1) {
	            	bundle.putString("videoPath", compressPath);
	            } else {
	            	bundle.putString("videoPath", videoPath);
	            }
				bundle.putString("videoThumbPath", thumbPath);
				// isChange is set to 1 in both cases, independent of the preview's "result".
				bundle.putInt("isChange", 1);
				if(StringUtil.isEmpty(videoLength)) {
					bundle.putInt("videoLength", 0);
				} else {
					bundle.putInt("videoLength", Integer.parseInt(videoLength));
				}
	            intent.putExtras(bundle);
	            setResult(RESULT_OK, intent);  
	            this.finish();
			}
		}
	}
	
}
