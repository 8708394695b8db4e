/*
 * Holds recording settings and state as static fields and paces frames against the FileCache
 * backlog. PreviewRenderer calls processFrame(false) for each frame bound for the encoder, which
 * routes to checkFrameRate to decide whether to drop it. processFrame(true) routes to throttle,
 * which sleeps the calling thread in proportion to backlog growth. Both helpers call
 * FileCache.getInstance, which may try to open the cache files.
 */
package cn.com.zalviza.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.location.LocationListener;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Vector;

/**
 * 录制管理类
 */
public class Manager {

    static public enum CameraID {
        CAMERA_BACK,        //后置摄像头
        CAMERA_FRONT,      //前置摄像头
        CAMERA_HIK_IN,
        CAMERA_HIK_EXT,
        CAMERA_UM030C;

        int getValue() {
            int[] values = new int[]{
                    0, /*CAMERA_BACK*/
                    1, /*CAMERA_FRONT*/
                    0, /*CAMERA_HIK_IN*/
                    1, /*CAMERA_HIK_EXT*/
                    16, /*CAMERA_UM030C*/
            };

            // The table holds one entry per constant, so -1 only appears if a constant is added
            // without an entry; the HIK IDs reuse 0 and 1.
            if (ordinal() >= values.length) {
                return -1;
            }
            return values[ordinal()];
        }
    }//CameraID

    /**
     * 音频编码
     */
    public enum AudioEncoderType {
        AMR_NB, //窄带编码格式
        AAC     //高级音频编码格式
    }//AudioEncoderType

    // 录制状态
    public enum RecordStatus {
        IDLE,       //空闲
        RECORDING,  //录制中
        PAUSE,      //暂停
        UPLOADING   //正在上传
    };

    private static List<CameraID> cameraIds = new Vector<CameraID>();


    static String outputPath = null;
    static int packetSize = 153;
    static int audioSampleRate = 8000;
    static int audioChannels = 1;
    static int audioBitRate = 12200;
    static int frameRate = 30;      // 视频编码帧率
    static int targetFps = 30;
    static String cacheDir = null;
    static String fileName = null;
    static boolean recordVideo = true;
    static boolean recordAudio = true;
    static RecordStatus recordStatus = RecordStatus.IDLE;   //录制状态
    static int videoBitRate = 1024000;  //视频比特率
    static LocationListener locationListener = null;
    static long lastUploadTime = 0;
    static boolean landscape = false;               //横屏录制
    static boolean flipped = false;                 //翻转相机图像
    static CameraID cameraId = CameraID.CAMERA_BACK; //默认选择后置摄像头
    private static BaseHandler handler = null;
    static ContentResolver contentResolver = null;
    static Resolution frameSize = null;
    static Resolution recordSize;                   //录制的视频尺寸
    static int audioFrameCount = 0, videoFrameCount = 0;
    static int cameraIndex = -1;
    static SurfaceView previewView;
    static SurfaceHolder previewHolder;
    private static Activity activity = null;
    static boolean forceSoftware = false;
    static boolean cameraEnabled = true;
    private static boolean initialized = false;
    private static int sleepMs = 0;
    private static int sleepCount = 0;
    private static List<RecordMode> recordModes = new Vector<RecordMode>();
    static boolean hardwareRecorder = false;
    private static long startTime = 0;
    static int pending = 0;
    static byte[] frameBuffer = null;
    static boolean hasFrame = false;
    static int errorCount = 0;
    static int cacheLevel = 0;
    static boolean stopRequested = false;
    static int defaultFps = 30;

    // 缓存有积压时按增量休眠，最长300毫秒
    private static boolean throttle(int delta) {

        // sleepMs persists between calls: it resets when the cache is empty and otherwise grows by
        // delta/1024, so a 5120-byte growth adds 5 ms.
        int available = FileCache.getInstance().available();
        if (0 == available) {
            sleepMs = 0;
        } else {
            sleepMs += delta / 1024;
        }

        if (sleepMs > 0) {
            if (sleepMs > 300) {
                sleepMs = 300;
            }
            Log.i("Manager", "delta: " + delta + " sleep:" + sleepMs);
            try {
                Thread.sleep(sleepMs);
            } catch (Exception e) {
            }
            // Both branches return false, so the caller never drops a frame on this path; the only
            // effect is the sleep.
            return false;
        } else {
            sleepMs = 0;
            return false;
        }
    }

    /**
     * 按缓存积压量决定是否丢弃该帧
     *
     * @param delta 缓存增量
     * @return true 表示丢弃该帧
     */
    private static final boolean checkFrameRate(int delta) {
        boolean ok = true;

        int cacheCount = 20 * 1024;

        // Counts whole 20 KiB blocks of backlog: 61440 bytes gives 3, where 30 % 3 is 0 and the
        // frame is sent; 81920 bytes gives 4, where 30 % 4 is 2 and the frame is dropped.
        int availableCount = FileCache.getInstance().available() / cacheCount;

        if (availableCount > 1) {
            int n = 30 % availableCount;

            if (n <= 0) {
                ok = false; //发送该帧
            }
        } else {
            // With one block or less, the frame is sent only when the backlog did not grow since
            // the last consume.
            if (delta <= 0) {
                ok = false; //发送该帧
            }
        }

        return ok;
    }

    static boolean processFrame(boolean ok) {
        boolean ret = false;

        // Returns false, meaning keep the frame, when no cache is open or the camera is disabled;
        // consume is called on each pass, so delta covers the time since the previous processFrame
        // call.
        if (FileCache.getInstance() != null && cameraEnabled) {
            int delta = FileCache.getInstance().consume();
            ret = ok ? throttle(delta) : checkFrameRate(delta);
        }
        return ret;
    }

    static Activity getActivity() {
        return activity;
    }
}
