// Stand-in for ShareSDK: there are no share platforms to set up here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
