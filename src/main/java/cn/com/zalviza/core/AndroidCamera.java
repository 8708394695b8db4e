/*
 * Wraps the platform camera as a lazily created singleton video source. closeCamera stops preview
 * before it releases the camera. stopPreview detaches the preview callback and hands renderer
 * teardown to the PreviewRenderer thread, which shares lock, running and previewing with this
 * class.
 */
package cn.com.zalviza.core;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.util.Log;

import java.util.List;

/*
 * 采集Android系统sdk camera 数据
 */

final class AndroidCamera extends CameraSource {

    private static AndroidCamera singleton = null;

    Camera camera = null;           //Android系统camera引用
    /**
     * PreviewRenderer.setupEgl holds this monitor while it starts preview, and notifies on it once
     * running is set.
     */
    Object lock = new Object();     //状态锁变量

    boolean running;
    boolean previewing = false;
    PreviewRenderer renderer;       //渲染器引用

    private List<Resolution> supportedSizes = null;

    private AndroidCamera() {
    }

    static AndroidCamera acquire() {
        if (singleton == null) {
            singleton = new AndroidCamera();
        }
        return singleton;
    }

    @Override
    public void finalize() {
        Log.i("AndroidCamera", "do camera finalize");
        closeCamera();
    }

    void closeCamera() {
        Log.d("AndroidCamera", "closeCamera");
        if (camera == null) {
            Log.d("AndroidCamera", "already stopped.");
            return;
        }

        // This must run before release, because the camera object cannot be used after release.
        stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * 对系统camera调用setPreviewCallback(null);
     * </p>
     * 停止渲染器线程与预览Camera
     */
    @TargetApi(18)
    boolean stopPreview() {
        Log.i("AndroidCamera", "Stop preview");

        if (camera == null || !previewing) {
            return true;
        }

        camera.setPreviewCallback(null);
        camera.stopPreview();
        previewing = false;

        if (renderer != null) {
            // Queued frame draws are dropped so that none runs after message 6 has freed the
            // texture; quitSafely still delivers message 6, already queued, before the looper
            // ends.
            renderer.removeMessages(1);
            renderer.sendEmptyMessage(6); //MSG_CLEANUP_EGL
            renderer.getLooper().quitSafely();
            renderer = null;
        }

        Log.i("AndroidCamera", "Preview stopped");
        return true;
    }

}
