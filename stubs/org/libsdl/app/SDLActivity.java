// Stand-in for the custom SDL build behind org.garnebex.player (a native library, not served): no decoder here.
// It opens the stream's address on the player thread and reports the stream open (MSG_OPEN_OK, 13) and playing when
// the address answers, else MSG_OPEN_ERROR (12); pause, play state and position follow the calls; the player loop
// runs while the stream is open, until nativeQuit.
package org.libsdl.app;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

import java.net.HttpURLConnection;
import java.net.URL;

public class SDLActivity {

    public static Handler handler;
    public static Context context;
    public static SurfaceView surfaceView;

    private static int fullscreenMode;
    private static boolean open, playing, quit;
    private static int position;

    public static synchronized void PlayerInit(String[] args) {
        open = playing = quit = false;
        position = 0;
    }

    public static void PlayerPrepare(String url) {
        boolean answers;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            answers = connection.getResponseCode() / 100 == 2;
            connection.disconnect();
        } catch (Exception e) {
            answers = false;
        }
        synchronized (SDLActivity.class) {
            open = playing = answers;
        }
        handler.sendEmptyMessage(answers ? 13 : 12);
    }

    public static synchronized void PlayerMain() {
        while (open && !quit) {
            try {
                SDLActivity.class.wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Pauses a playing stream, or plays a paused one. */
    public static synchronized void PlayerPause() {
        playing = open && !playing;
    }

    public static synchronized int PlayerIsPlay() {
        return playing ? 1 : 0;
    }

    public static int PlayerGetDuration() {
        return 0;
    }

    public static synchronized int PlayergetCurrentPosition() {
        return position;
    }

    public static synchronized void PlayerSeekTo(int millisecond) {
        position = millisecond;
    }

    public static void PlayerToggleFullScreen() {
        fullscreenMode = fullscreenMode == 0 ? 1 : 0;
    }

    public static void PlayerSetFullscreenMode(int mode) {
        fullscreenMode = mode;
    }

    public static int PlayerGetFullscreenMode() {
        return fullscreenMode;
    }

    public static void PlayerReopenScreen() {
    }

    public static void nativeInit() {
    }

    public static synchronized void nativeQuit() {
        quit = true;
        SDLActivity.class.notifyAll();
    }

    public static void nativePause() {
    }

    public static void nativeResume() {
    }

    public static void onNativeResize(int width, int height, int format) {
    }

    public static void onNativeTouch(int device, int finger, int action, float x, float y, float p) {
    }
}
