// Stand-in for the video view library's UniversalMediaController: title, play/pause, seek bar, time, next, fullscreen and a replay/retry button, built in code; e()/f()/i()/j()/a()/b() are the app's copy's members.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class UniversalMediaController extends FrameLayout {

    /**
     * Buffering shows no loading indicator on this controller, unlike the library's. The video
     * view passes buffering only to its callback.
     */
    private UniversalVideoView videoView;
    private final LinearLayout bars;
    private final TextView titleView;
    private final Button playButton;
    private final SeekBar seekBar;
    private final TextView timeView;
    private final Button nextButton;
    private final Button endButton;
    private View.OnClickListener retryListener;
    private boolean error;
    private final Handler handler = new Handler();

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            update();
            if (videoView != null && videoView.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    /**
     * The views are built in code with fixed labels rather than inflated from the library's layout
     * resources.
     */
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        bars = new LinearLayout(context);
        bars.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        bars.addView(titleView);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x88000000);
        playButton = addButton(bottom, "播放");
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        bottom.addView(timeView);
        nextButton = addButton(bottom, "下一个");
        nextButton.setVisibility(GONE);
        Button fullscreenButton = addButton(bottom, "全屏");
        bars.addView(bottom);
        addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        endButton = new Button(context);
        endButton.setVisibility(GONE);
        addView(endButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.toggleFullscreen();
            }
        });
        endButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                j();
                if (error && retryListener != null) {
                    retryListener.onClick(v);
                } else {
                    videoView.seekTo(0);
                    videoView.start();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser && videoView != null && videoView.getDuration() > 0) {
                    videoView.seekTo((int) ((long) videoView.getDuration() * value / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // A tap on the picture shows or hides the bars.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bars stay as they are until the next tap, because no timer hides them. The
                // library's controller hides itself a few seconds after it is shown.
                bars.setVisibility(bars.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    private Button addButton(LinearLayout parent, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        parent.addView(button);
        return button;
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    /** Shows play state, position and time, and keeps them current while playing. */
    void update() {
        if (videoView == null) {
            return;
        }
        boolean playing = videoView.isPlaying();
        playButton.setText(playing ? "暂停" : "播放");
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        seekBar.setProgress(duration > 0 ? (int) (position * 1000L / duration) : 0);
        timeView.setText(format(position) + "/" + format(Math.max(duration, 0)));
        handler.removeCallbacks(progress);
        if (playing) {
            handler.postDelayed(progress, 1000);
        }
    }

    private static String format(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Playback ended (replay) or failed (retry). */
    void showEnd(boolean failed) {
        error = failed;
        endButton.setText(failed ? "播放失败，点击重试" : "重播");
        endButton.setVisibility(VISIBLE);
        update();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Back to the start state: no replay button, bars shown, position 0. */
    public void reset() {
        j();
        bars.setVisibility(VISIBLE);
        seekBar.setProgress(0);
    }

    /** Listener of the "next" button. */
    public void a(View.OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    /** Listener of the retry button shown after a playback error. */
    public void b(View.OnClickListener listener) {
        retryListener = listener;
    }

    /** Shows the "next" button. */
    public void e() {
        nextButton.setVisibility(VISIBLE);
    }

    /** Hides the "next" button. */
    public void f() {
        nextButton.setVisibility(GONE);
    }

    /** Hides the bars. */
    public void i() {
        bars.setVisibility(GONE);
    }

    /** Hides the replay/retry button. */
    public void j() {
        endButton.setVisibility(GONE);
    }
}
