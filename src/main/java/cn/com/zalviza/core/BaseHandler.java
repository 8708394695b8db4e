/*
 * Abstract Handler base whose static fields, including url and token, are shared by every subclass
 * instance.
 */
package cn.com.zalviza.core;

import android.os.Handler;

/**
 * handler基类
 */
public abstract class BaseHandler extends Handler {
    static String name = null;
    static int state = 0;
    static int count = 0;
    static Object lock = new Object();

    private static String url = null;
    private static String token = null;
    private static String logTag = "AHandler";

}
