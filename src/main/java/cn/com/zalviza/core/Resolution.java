/*
 * Width and height pair ordered by pixel area, so 1280x720 (921600) sorts below 1920x1080
 * (2073600); compareTo casts its argument and throws ClassCastException for other types.
 */
package cn.com.zalviza.core;

public class Resolution implements Comparable {
    public int height;
    public int width;

    Resolution(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * Equal areas compare as 0.
     */
    public int compareArea(Resolution s2) {
        if (width * height > s2.width * s2.height) {
            return 1;
        } else if (width * height < s2.width * s2.height) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int compareTo(Object another) {
        Resolution s2 = (Resolution) another;
        return compareArea(s2);
    }
}
