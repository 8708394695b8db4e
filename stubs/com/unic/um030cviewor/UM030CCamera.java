// Stand-in for the UM030C USB camera SDK: reports a 640x480 frame size and fails to open, as no such device is attached here.
package com.unic.um030cviewor;

public class UM030CCamera {

    /** Frame width. */
    public int a() {
        return 640;
    }

    /** Frame height. */
    public int b() {
        return 480;
    }

    /** Opens the camera: 0 on success, here always -1 (no device). */
    public int c() {
        return -1;
    }
}
