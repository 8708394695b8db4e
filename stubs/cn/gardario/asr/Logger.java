// Stand-in for the speech SDK's Logger (used by cn.gardario.dialog): writes to the Android log.
package cn.gardario.asr;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        Log.d("gardario", message);
    }
}
