// Stand-in for Baidu's statistics StatService: page statistics are not collected here.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}
