// Stand-in for the custom SDL build behind org.garnebex.player: no native decoder here, so a stream never opens (MSG_OPEN_ERROR, 12) and the player loop returns at once.
package org.libsdl.app;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

public class SDLActivity {

    public static Handler handler;
    public static Context context;
    public static SurfaceView surfaceView;

    private static int fullscreenMode;

    public static void PlayerInit(String[] args) {
    }

    public static void PlayerPrepare(String url) {
        handler.sendEmptyMessage(12);
    }

    public static void PlayerMain() {
    }

    public static void PlayerPause() {
    }

    public static int PlayerIsPlay() {
        return 0;
    }

    public static int PlayerGetDuration() {
        return 0;
    }

    public static int PlayergetCurrentPosition() {
        return 0;
    }

    public static void PlayerSeekTo(int millisecond) {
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

    public static void nativeQuit() {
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
