/*
 * Camera source singleton whose constructor creates the device camera object, allocates an RGB_565
 * bitmap with dimensions taken from two of its calls, and then opens it; the camera field is
 * static and shared.
 */
package cn.com.zalviza.core;

import android.graphics.Bitmap;
import android.util.Log;

import com.unic.um030cviewor.UM030CCamera;

final class UmCamera extends CameraSource {

    static UM030CCamera camera = null;
    private int maxFps = 2;
    private int maxHeight = 480;
    private Thread worker = null;
    private boolean running = false;
    byte[] frame = null;
    boolean captured = false;
    private static String logTag = "UmCamera";

    private UmCamera() {
        camera = new UM030CCamera();
        frameBitmap = Bitmap.createBitmap(camera.a(), camera.b(), Bitmap.Config.RGB_565);
        openCamera();
    }

    private boolean openCamera() {
        boolean ret = false;
        // Succeeds only when c() returns 0; any other value logs a warning and yields false.
        if (camera.c() != 0) {
            Log.w(logTag, "open unic camera fail");
        } else {
            ret = true;
        }

        return ret;
    }

    private static UmCamera singleton = null;
    private Bitmap frameBitmap;
    /**
     * The code and status constants share the values 0, 1 and 2.
     */
    final int codeOk = 0;
    final int codeWarn = 1;
    final int codeError = 2;
    private final int statusOk = 0;
    private final int statusWarn = 1;
    private final int statusError = 2;

    static UmCamera acquire() {
        if (singleton == null) {
            singleton = new UmCamera();
        }
        return singleton;
    }
}
