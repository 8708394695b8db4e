// Stand-in for the video view library's UniversalVideoView: Android's VideoView with the library's controller and callback, plus loadVideo/startPlay of the app's copy.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    private UniversalMediaController controller;
    private p callback;
    private MediaPlayer player;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;
    private boolean fullscreen;
    // A video was given; before that, start() has nothing to play and reports nothing.
    private boolean loaded;

    public UniversalVideoView(Context context) {
        super(context);
        init();
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player = mp;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (controller != null) {
                    controller.showEnd(false);
                }
                if (callback != null) {
                    callback.b(false);
                }
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (controller != null) {
                    controller.showEnd(true);
                }
                if (callback != null) {
                    callback.b(false);
                }
                // Handled here when the app has no listener, so no system error dialog shows.
                return errorListener == null || errorListener.onError(mp, what, extra);
            }
        });
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.c(mp);
                } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.d(mp);
                }
                return false;
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    public void setVideoViewCallback(p callback) {
        this.callback = callback;
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public void setVideoPath(String path) {
        loaded = true;
        super.setVideoPath(path);
    }

    /** Opens the video at this path or URL. */
    public void loadVideo(String path) {
        setVideoPath(path);
    }

    /** Starts or resumes playback. */
    public void startPlay() {
        start();
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) {
            controller.update();
        }
        if (callback != null && loaded) {
            callback.b(player);
            callback.b(true);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) {
            controller.update();
        }
        if (callback != null) {
            callback.a(player);
            callback.b(false);
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        if (callback != null) {
            callback.b(false);
        }
    }

    /**
     * Only the flag flips and the callback hears of it. The view neither rotates the screen nor
     * resizes itself, as the library's fullscreen switch does, so the callback must make any
     * layout change.
     */
    void toggleFullscreen() {
        fullscreen = !fullscreen;
        if (callback != null) {
            callback.a(fullscreen);
        }
    }
}
