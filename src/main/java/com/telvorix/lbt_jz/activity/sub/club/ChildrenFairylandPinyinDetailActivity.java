/*
 * Plays one video from a list passed in the intent extras and reports each play to the server.
 * initData reads the start video, its index and the whole list, wires the media controller and
 * this callback to the video view, then calls playVideoAt. playVideoAt may advance to the next
 * entry; it then updates the title and controller state, resizes the holder, starts playback and
 * sends a play record request. Pause and resume share seekPosition, which is also saved in and
 * restored from instance state under SEEK_POSITION_KEY. The a(boolean) callback switches the
 * holder between full size and the stored videoHeight.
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

public class ChildrenFairylandPinyinDetailActivity extends BaseBussActivity implements com.universalvideoview.p {

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_children_fairy_pinyin_detail);
        _context = this;
        setDisplayTitle(false);
        setCloseDataToast(false);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    View videoHolder;
    UniversalVideoView videoView;
    private UniversalMediaController mediaController;
    private LinearLayout buttonLayout;
    LinearLayout buttonLayoutTwo;
    FrameLayout videoContainer;
    LinearLayout controlBar;
    TextView titleView;

    @Override
    public void initView() {
        super.initView();

        videoHolder = findViewById(R.id.video_layout);
        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);

        controlBar = (LinearLayout) findViewById(R.id.controlBar);
        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);
        buttonLayoutTwo = (LinearLayout) findViewById(R.id.button_layout_two);
        titleView = (TextView) findViewById(R.id.tv_title);

        videoContainer = (FrameLayout) findViewById(R.id.video_container);
    }

    String videoPath;
    /**
     * Position of currentVideo inside videoList; playVideoAt advances both together, so they stay
     * in step.
     */
    int index;
    private List<C_ParentingVideoBean> videoList;
    C_ParentingVideoBean currentVideo;

    @Override
    public void initData() {
        super.initData();

        // A data Uri with a scheme is kept whole; one without a scheme keeps only its path.
        Uri videoUri = getIntent().getData();
        if (videoUri != null) {
            if (videoUri.getScheme() != null) {
                videoPath = videoUri.toString();
            } else {
                videoPath = videoUri.getPath();
            }
        }

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // In the extras, bean is the video to start with and index is its position in allList;
            // both feed playVideoAt below.
            currentVideo = (C_ParentingVideoBean) bundle.getSerializable("bean");
            index = bundle.getInt("index");
            videoList = (List<C_ParentingVideoBean>) bundle.getSerializable("allList");

            // The mobile-data warning needs all three conditions: the toast extra, a stored flag
            // keyed by toast plus the current student id, and a mobile network.
            boolean isShowToast = getIntent().getExtras().getBoolean("toast");
            if (isShowToast) {
                if (AppUtil.getBoolean(_context, "toast" + iCurrStuId, false)) {
                    if (AppUtil.isMobileNetwork(_context)) {
                        AppUtil.showLongToast(_context, "您处于2G/3G/4G网络环境中，请注意流量使用，土豪请直接无视~");
                    }
                }
            }
        }
        videoView.setMediaController(mediaController);
        videoView.setVideoViewCallback(this);

        // auto is false, so the video from the extras plays rather than the one after it.
        playVideoAt(index, false);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();

        videoView.setOnCompletionListener(new PinyinDetailCompletionListener(this));
        videoView.setOnErrorListener(new PinyinDetailErrorListener(this));

        buttonLayout.setOnClickListener(clickListener);
        buttonLayoutTwo.setOnClickListener(clickListener);
        buttonLayout.setOnClickListener(clickListener);

        mediaController.a(new PinyinDetailPlayClickListener(this));
    }

    private int seekPosition;

    @Override
    public void onPause() {
        super.onPause();

        // The position is saved only while playing; if the video was already paused, the earlier
        // seekPosition is kept.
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

            // Seeking happens only for a positive position, so a fresh start begins at 0; start is
            // called in every case once the view exists.
            if (seekPosition > 0) {
                videoView.seekTo(seekPosition);
            }
            videoView.start();
        }
    }

    private void resizeVideoView() {

        // Posting to the holder runs the layout work later on the UI thread rather than inside
        // this call.
        videoHolder.post(new PinyinDetailLayoutRunnable(this));
    }

    /**
     * Height the holder returns to when a(false) leaves fullscreen.
     */
    int videoHeight;
    private boolean fullscreen;

    @Override
    public void a(boolean full) {

        // Fullscreen makes the holder fill its parent in both directions. Leaving it keeps full
        // width and restores videoHeight, so a videoHeight of 600 gives a holder 600 pixels tall.
        fullscreen = full;
        if (full) {
            ViewGroup.LayoutParams layoutParams = videoHolder.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoHolder.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = videoHolder.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight;
            videoHolder.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void a(MediaPlayer mp) {

    }

    @Override
    public void b(MediaPlayer mp) {

    }

    @Override
    public void c(MediaPlayer mp) {

    }

    @Override
    public void d(MediaPlayer mp) {

    }

    @Override
    public void b(boolean isPlaying) {

    }


    /**
     * When auto is true, moves to position + 1 if that exists, otherwise keeps currentVideo. When
     * auto is false, currentVideo plays as it is.
     */
    public void playVideoAt(int position, boolean auto) {
        // Controls and container are reset at the top of every call, whether it is the first play
        // or an automatic advance.
        controlBar.setVisibility(View.GONE);
        mediaController.j();
        videoContainer.setVisibility(View.VISIBLE);
        if (auto) {
            // Example: in a list of 3, position 1 moves to index 2. Position 2 has no next entry,
            // so index and currentVideo stay and the same video is shown again.
            if (hasNextVideo(position)) {
                index = position + 1;
                currentVideo = videoList.get(position + 1);
            }
        }

        titleView.setText(currentVideo.getName());
        videoPath = currentVideo.getVideoPath();
        System.out.println(videoPath);

        // A video that is still playing is stopped before the new one starts.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        // The controller call depends on index after any advance; for example, index 2 in a list
        // of 3 has no next video.
        if (!hasNextVideo(index)) {
            mediaController.f();
        } else {
            mediaController.e();
        }

        resizeVideoView();

        videoView.start();
        mediaController.setTitle(StringUtil.isEmpty(currentVideo.getName()) ? "" : currentVideo.getName());
        // Each call, automatic advances included, sends one play record for currentVideo.
        requestPlayRecord();
    }

    private void requestPlayRecord() {
        HashMap<Object, Object> params = new HashMap<>();
        // addBy carries the current student id; the request goes out as task 6005 on the shared
        // executor.
        params.put("videoId", currentVideo.getVideoId());
        params.put("loginName", loginUserBean.getvLoginNo());
        params.put("passWord", loginUserBean.getvLoginPwd());
        params.put("addBy", loginUserBean.getiCurrStuId());
        Task task = new Task(6005, params);
        MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(dispatcher);
        futures.add(future);
    }

    /**
     * video_count is the last valid index, so the result is true when position + 1 lies within the
     * list: size 4 with position 2 gives 3 >= 3, true, while position 3 gives false.
     */
    boolean hasNextVideo(int position) {
        int video_count = videoList.size() - 1;
        return video_count >= (position + 1) ? true : false;
    }

    private View.OnClickListener clickListener = new PinyinDetailClickListener(this);
}
