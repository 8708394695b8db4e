/*
 * Recorder singleton for the hardware path, chosen by RecorderBase.getRecorder when
 * Manager.hardwareRecorder is set and the camera source is neither UmCamera nor HikCamera. It
 * listens to MediaRecorder info and error callbacks: info is only logged, and an unknown error
 * clears active.
 */
package cn.com.zalviza.core;

import android.media.MediaRecorder;
import android.util.Log;

final class HRecorder extends RecorderBase implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    private static HRecorder singleton = null;
    private MediaRecorder mediaRecorder = null;
    RecorderFile file = null;
    private int errors = 0;
    /**
     * 51200-byte work buffer.
     */
    byte[] buffer = new byte[5 * 10240];
    private long startTime = 0;
    private Thread worker = null;
    boolean running = true;

    static {
        // Runs once at class initialization; if the native library cannot be loaded, an error is
        // thrown on first use of the class.
        System.loadLibrary("xavc2");
    }

    private HRecorder() {
        active = false;
    }

    static HRecorder getInstance() {
        if (singleton == null) {
            singleton = new HRecorder();
        }
        return singleton;
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                Log.d("HRecorder", "MEDIA_RECORDER_INFO_MAX_DURATION_REACHED");
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                Log.d("HRecorder", "MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED");
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
                Log.d("HRecorder", "MEDIA_RECORDER_INFO_UNKNOWN");
                break;
        }
    }

    private void stopRecording() {
        active = false;
    }

    @Override
    public final void onError(MediaRecorder mr, int what, int extra) {
        // Other error codes are ignored and leave active unchanged.
        if (what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN) {
            Log.d("HRecorder", "MEDIA_RECORDER_ERROR_UNKNOWN");
            stopRecording();
        }
    }
}
