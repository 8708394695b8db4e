/*
 * Records landscape video from the device camera into per-student files. initData sets the time
 * limit from the student's rule set, opens the camera and registers this activity as the preview
 * surface's callback. surfaceCreated starts the preview, and startRecording then hands the
 * unlocked camera to a MediaRecorder writing to timestamped paths. surfaceDestroyed releases
 * recorder and camera and sets previewPending, so the next surfaceCreated opens a fresh camera.
 * onDestroy releases whatever is still held.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class MyBabyShootVideo extends BaseBussActivity implements SurfaceHolder.Callback {

    /**
     * A global layout listener is attached to this container in initView.
     */
    RelativeLayout previewContainer;

    SurfaceView previewSurface;

    /** 录制按钮 */
    CheckBox recordCheckBox;

    /** 视图蒙层 */
    ImageView maskTop, maskBottom;

    /** 切换相机 */
    private ImageView switchButton;

    /** 视图控制器 */
    private SurfaceHolder surfaceHolder;

    /** 录像控制器 */
    MediaRecorder mediaRecorder;

    /**
     * Null after a failed open or after any release. The surface callbacks check it before
     * reopening.
     */
    Camera camera;

    /** 录制时间 */
    TextView countdownText;

    /** 预置 */
    private boolean previewPending;

    MyBabyShootCountdownHandler orientationHelper;

    /** 录制时间控制器 */
    MyBabyShootCountdownThread recordStateHelper;
    /**
     * Cleared whenever the surface is destroyed, along with the record checkbox.
     */
    boolean isRecording = false;

    int focusMode = -1;

    int recordMode = -1;

    /**
     * qualityLevel becomes 1 only when the high-quality profile is applied in startRecording.
     */
    int videoMode, qualityLevel;

    /**
     * Filled by startRecording from one timestamp, so the video, compressed copy and picture share
     * a base name.
     */
    String mVideopath, mCompressPath, mTakePictureScreen;

    private File mVideoDir;

    /**
     * The limit is shown with an "s" suffix. It stays 60 when there is no rule, no map, an unknown
     * rule type or no value for the key.
     */
    int maxDuration = 60;
    private RuleBean rule;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();

        setDisplayTitle(false);
        setCloseDataToast(false);
        _context = this;
        setContentView(R.layout.activity_my_baby_shoot_video);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);

    }

    @Override
    public void initView() {
        super.initView();
        maskTop = (ImageView) findViewById(R.id.activity_my_baby_shoot_mask_top);
        maskBottom = (ImageView) findViewById(R.id.activity_my_baby_shoot_mask_bottom);
        previewSurface = (SurfaceView) findViewById(R.id.activity_my_baby_shoot_video_surface);
        countdownText = (TextView) findViewById(R.id.timer_txt);
        recordCheckBox = (CheckBox) findViewById(R.id.record_video_button);
        previewContainer = (RelativeLayout) findViewById(R.id.activity_my_baby_shoot_video);
        switchButton = (ImageView) findViewById(R.id.activity_my_baby_shoot_mask_switch_bottom);
        maskTop.setVisibility(View.GONE);
        maskBottom.setVisibility(View.GONE);
        
        previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MyBabyShootLayoutListener(this));
    }

    @Override
    public void initData() {
        super.initData();

        rule = ((MainApplication) _context.getApplication()).getRules(iCurrStuId);
        if (rule != null) {
            int ruleType = rule.getRuleType();
            Map<String, Integer> ruleMap = rule.getRules();
            if (ruleMap != null) {
                // Each rule type reads its own key: type 2 with a TYCZ_ADVANCED_VIDEO_SHOOT of 30
                // sets the limit to 30.
                switch (ruleType) {
                    case 1:
                        if (ruleMap.get("TYCZ_BASE_VIDEO_SHOOT") != null) maxDuration = ruleMap.get("TYCZ_BASE_VIDEO_SHOOT");
                        break;
                    case 2:
                        if (ruleMap.get("TYCZ_ADVANCED_VIDEO_SHOOT") != null) maxDuration = ruleMap.get("TYCZ_ADVANCED_VIDEO_SHOOT");
                        break;
                    case 3:
                        if (ruleMap.get("LBT_VIDEO_SHOOT") != null) maxDuration = ruleMap.get("LBT_VIDEO_SHOOT");
                        break;
                }
            }
        }

        countdownText.setText(maxDuration + "s");
        videoMode = AppUtil.getInt(_context, "CFG_VIDEO_MODE", 0);
        try {
            // If openCamera returns null, setDisplayOrientation throws and the catch shows the
            // blocked-camera dialog.
            camera = openCamera();
            camera.setDisplayOrientation(0);
        } catch (Exception e) {
            showCameraErrorDialog();
        }
        surfaceHolder = previewSurface.getHolder();
        // Push buffers were required for camera preview surfaces on older platform versions; newer
        // versions set this themselves.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);
        orientationHelper = new MyBabyShootCountdownHandler(this);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        // 拍摄按钮事件监听
        maskTop.setOnClickListener(clickListener);
        maskBottom.setOnClickListener(clickListener);

        // 录制按钮的点击事件
        recordCheckBox.setOnClickListener(new MyBabyShootRecordClickListener(this));

        // 切换按钮的点击事件
        switchButton.setOnClickListener(clickListener);
    }

    /** 事件点击监听器 */
    private View.OnClickListener clickListener = new MyBabyShootVideoClickListener(this);

    private Camera openCamera() {
        Camera device = null;
        try {
            // Camera.open() with no argument opens the first back-facing camera; a failure is
            // shown as a toast and null is returned.
            device = Camera.open();
        } catch (Exception e) {
            AppUtil.showShortToast(_context, "打开摄像头出错");
        }
        return device;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * 释放录像
     */
    final void releaseRecorder() {
        if (mediaRecorder != null) {
            // Reset before release, and the field is nulled so a second call does nothing.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void showCameraErrorDialog() {
        AppUtil.showAlertDialog(_context, "提示", "您的设备可能被安全软件限制,无法拍摄,请解除相关限制", new MyBabyShootExitListener(this), false);
    }

    /**
     * 开始录制视频
     */
    final void startRecording() {
        mediaRecorder = new MediaRecorder();

        try {
            // The camera must be unlocked before MediaRecorder.setCamera can use it. If unlocking
            // fails, the new recorder is released and nothing is recorded.
            camera.unlock();
        } catch (Exception e) {
            showCameraErrorDialog();
            releaseRecorder();
            return;
        }
        mediaRecorder.setCamera(camera);
        // Set sources
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(1);

        // CamcorderProfile.get needs API level 8. Below that only a toast is shown, no profile is
        // set and qualityLevel keeps its value.
        if (Integer.parseInt(Build.VERSION.SDK) < 8) {
            AppUtil.showLongToast(_context, "您的android系统版本过低，不支持此操作");
        }
        else {
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            qualityLevel = 1;
        }
        // The directory is created on demand so setOutputFile can write into it.
        mVideoDir = new File(Constants.SDPATH + File.separator + "lebeitong_jz/video/" + iCurrStuId);
        if (!mVideoDir.exists()) {
            mVideoDir.mkdirs();
        }
        long cureentTime = System.currentTimeMillis();
        // With student 7 and time 1000, the files are ".../lebeitong_jz/video/7/1000.mp4",
        // ".../7/compress1000.mp4" and ".../7/1000.jpg".
        mVideopath = Constants.SDPATH + File.separator + "lebeitong_jz/video/" + iCurrStuId + "/" + cureentTime + ".mp4";
        mCompressPath = Constants.SDPATH + File.separator + "lebeitong_jz/video/" + iCurrStuId + "/compress" + cureentTime + ".mp4";
        mTakePictureScreen = Constants.SDPATH + File.separator + "lebeitong_jz/video/" + iCurrStuId + "/" + cureentTime + ".jpg";
        mediaRecorder.setOutputFile(mVideopath);
        // The preview surface has to be set before prepare(), which checks the configuration.
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            AppUtil.showShortToast(_context, "您的设备可能不支持此操作");
            releaseRecorder();
            // A failed prepare or start frees both recorder and camera, so the preview stops until
            // the surface is created again.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        if (surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            // After surfaceDestroyed has released the camera, a new one is opened here. Otherwise
            // the existing camera's preview is restarted on this holder.
            if (previewPending) {
                try {
                    if (camera == null) {
                        Camera newCamera = openCamera();
                        camera = newCamera;
                        camera.setDisplayOrientation(0);
                        surfaceHolder.setKeepScreenOn(true);
                        newCamera.setPreviewDisplay(surfaceHolder);
                        newCamera.startPreview();
                    }
                } catch (IOException e) {
                    AppUtil.showShortToast(_context, "拍摄出错");
                }
                // Cleared even when opening failed, so the next surfaceCreated takes the restart
                // branch.
                previewPending = false;
            }
            else {
                try {
                    camera.stopPreview();
                    surfaceHolder.setKeepScreenOn(true);
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                } catch (Exception e) {
                    AppUtil.showShortToast(_context, "拍摄出错");
                }
            }
        } catch (Exception e) {
            showCameraErrorDialog();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        maskTop.setVisibility(View.VISIBLE);
        maskBottom.setVisibility(View.VISIBLE);
        if (recordCheckBox.isChecked()) {
            recordCheckBox.setChecked(false);
        }
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // lock() takes the camera back from the recorder before its callbacks are cleared and
            // it is released.
            camera.lock();
            camera.setPreviewCallbackWithBuffer(null);
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        // Tells the next surfaceCreated to open a new camera instead of reusing the released one.
        previewPending = true;
        isRecording = false;
    }

    /**
     * 显示模式选择
     * @param listener 列表项点击监听器
     */
    final void showModeDialog(AdapterView.OnItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this._context);
        builder.setCustomTitle(null);
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_shoot_mode_list, null);
        TextView recorderStyleTitleText = (TextView) layout.findViewById(R.id.title_text);
        recorderStyleTitleText.setText("设置");
        ListView styleListView = (ListView) layout.findViewById(R.id.list_view);
        ArrayList<String> list = new ArrayList<String>();
        list.add("专用模式");
        list.add("通用模式");
        MyBabyShootModeAdapter adapter = new MyBabyShootModeAdapter(this, this._context, list, R.layout.item_shoot_mode);
        styleListView.setAdapter(adapter);
        // The dialog is kept as the list view's tag, where the item listener can get it.
        styleListView.setTag(alert);
        styleListView.setOnItemClickListener(listener);
        alert.setView(layout, 0, 0, 0, 0);
        alert.show();
    }

}
