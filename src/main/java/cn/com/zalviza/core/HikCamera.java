/*
 * Camera source singleton for the HIK camera IDs; its first construction fills the three static
 * fields from Manager.contentResolver, and every later instance reuses them.
 */
package cn.com.zalviza.core;

final class HikCamera extends CameraSource {
    static com.a.a.a sdk = null;
    static com.a.a.b channel;
    static com.a.a.d player;
    boolean loggedIn = false;

    private HikCamera() {
        opened = false;
        if (sdk == null) {
            sdk = com.a.a.a.a(Manager.contentResolver);
            channel = sdk.b();
            player = sdk.a();
        }
    }

    private static HikCamera singleton = null;

    static HikCamera acquire() {
        if (singleton == null) {
            singleton = new HikCamera();
        }

        return singleton;
    }

}
