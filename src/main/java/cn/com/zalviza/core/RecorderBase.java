/*
 * Chooses the recorder singleton in a fixed priority: an UmCamera source gives UmRecorder, a
 * HikCamera gives SizeList, then Manager.hardwareRecorder gives HRecorder, and otherwise
 * DefaultRecorder is used; the first CameraSource.getInstance call creates the camera source.
 */
package cn.com.zalviza.core;

/**
 * 录制器基类，按采集源与设置选择具体录制器
 */
abstract class RecorderBase {
    protected boolean active = false;

    static int refCount = 0;

    static synchronized RecorderBase getRecorder() {
        if (CameraSource.getInstance() instanceof UmCamera) {
            return UmRecorder.getInstance();
        }

        if (CameraSource.getInstance() instanceof HikCamera) {
            return SizeList.getInstance();
        }

        if (Manager.hardwareRecorder) {
            return HRecorder.getInstance();
        }

        //默认录制器
        return DefaultRecorder.getInstance();
    }
}
