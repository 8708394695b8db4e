// Stand-in for the video view library's UniversalVideoView.VideoViewCallback (obfuscated name p), as the app's copy of the library had it.
package com.universalvideoview;

import android.media.MediaPlayer;

public interface p {

    /** The fullscreen button was toggled. */
    void a(boolean fullscreen);

    /** Playback paused. */
    void a(MediaPlayer mediaPlayer);

    /** Playback started. */
    void b(MediaPlayer mediaPlayer);

    /** Buffering started. */
    void c(MediaPlayer mediaPlayer);

    /** Buffering ended. */
    void d(MediaPlayer mediaPlayer);

    /** Playing or not any more (start, pause, stop, completion). */
    void b(boolean playing);
}
