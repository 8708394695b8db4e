/*
 * Recorder singleton that RecorderBase.getRecorder returns for HikCamera sources, holding five
 * preset resolutions in a Vector, listed in descending area from 1920x1080 down to 320x240; index
 * and timestamp start at 0.
 */
package cn.com.zalviza.core;

import java.util.List;
import java.util.Vector;

public class SizeList extends RecorderBase {

    List<Resolution> sizes = new Vector<Resolution>();
    boolean dirty = false;
    private int index = 0;
    private long timestamp = 0;
    private String version = "11";

    private SizeList() {
        sizes.add(new Resolution(1920, 1080));
        sizes.add(new Resolution(1280, 720));
        sizes.add(new Resolution(720, 576));
        sizes.add(new Resolution(640, 480));
        sizes.add(new Resolution(320, 240));
    }

    private static SizeList singleton;

    static SizeList getInstance() {
        if (singleton == null) {
            singleton = new SizeList();
        }
        return singleton;
    }

}
