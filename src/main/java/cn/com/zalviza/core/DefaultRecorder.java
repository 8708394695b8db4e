/*
 * Fallback recorder singleton that RecorderBase.getRecorder returns when no camera-specific or
 * hardware recorder applies; it starts inactive.
 */
package cn.com.zalviza.core;

final class DefaultRecorder extends RecorderBase {
    private static DefaultRecorder singleton = null;
    private StreamSink sink = null;

    private DefaultRecorder() {
        active = false;
    }

    static DefaultRecorder getInstance() {
        if (singleton == null) {
            singleton = new DefaultRecorder();
        }
        return singleton;
    }
}
