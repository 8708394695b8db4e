package cn.com.zalviza.core;

/*
 * Source of video frames; the concrete subclass depends on Manager.cameraId.
 */
abstract class CameraSource {

    static CameraSource instance = null;

    protected boolean opened = false;

    /*
     * Creates the source for the selected camera on first use and keeps it.
     */
    static synchronized CameraSource getInstance() {
        // The source type is fixed on the first call. Changing Manager.cameraId later has no
        // effect while instance is set. Each branch reuses that class's own singleton.
        if (instance == null) {
            switch (Manager.cameraId) {
                case CAMERA_BACK:
                case CAMERA_FRONT:
                    instance = AndroidCamera.acquire();
                    break;
                case CAMERA_HIK_IN:
                case CAMERA_HIK_EXT:
                    instance = HikCamera.acquire();
                    break;
                case CAMERA_UM030C:
                    instance = UmCamera.acquire();
                    break;
                default:
                    instance = null;
            }
        }
        return instance;
    }

}
