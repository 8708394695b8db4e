/*
 * Recorder singleton for UmCamera sources, holding three preset sizes from 1280x720 down to
 * 320x240; its constructor casts CameraSource.getInstance(), and RecorderBase.getRecorder only
 * constructs it after confirming the source is a UmCamera.
 */
package cn.com.zalviza.core;

import java.util.List;
import java.util.Vector;

final class UmRecorder extends RecorderBase {
    UmCamera source;
    int quality = 2;
    int height = 480;
    List<Resolution> sizes = new Vector<Resolution>();
    long lastTimestamp = 0;

    private UmRecorder() {
        sizes.add(new Resolution(1280, 720));
        sizes.add(new Resolution(640, 480));
        sizes.add(new Resolution(320, 240));
        active = false;
        source = (UmCamera) CameraSource.getInstance();
    }

    static UmRecorder singleton = null;

    static UmRecorder getInstance() {
        if (singleton == null) {
            singleton = new UmRecorder();
        }
        return singleton;
    }
}
