/*
 * Fixed total with a running byte count; increments of 8192, 8192, 100 and then -1 leave current
 * at 16484.
 */
package com.renrelor.network;

/**
 * 下载进度：已读字节数与总长度（总长度未知时为 -1）.
 */
public class Progress {

    private final long total;
    private long current;

    public Progress(long total) {
        this.total = total;
    }

    /**
     * 累加读取的字节数；流结束时读取返回的 -1 不计入.
     */
    public void increment(int count) {
        if (count > 0) {
            current += count;
        }
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }
}
