/*
 * Holds a static log tag and a shared DataInputStream that starts as null.
 */
package cn.com.zalviza.core;

import java.io.DataInputStream;

final class RecorderFile {
    private static String tag = "RecorderFile";
    private static DataInputStream reader = null;
}
