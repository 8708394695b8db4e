/*
 * Decorates an input stream so that every read adds the bytes obtained to a Progress sized to the
 * expected total, then calls the optional listener with it. reset rewinds the inner stream and
 * restarts counting. Other calls pass straight through to the inner stream.
 */
package com.renrelor.resource;

import com.renrelor.network.Progress;
import com.renrelor.network.ProgressCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * 进度输入流.
 */
public class ProgressInputStream extends InputStream {

    /**
     * 进度.
     */
    Progress progress;

    /**
     * @Fields total : 总长度
     */
    long total;

    /**
     * @Fields listener : 进度监听器
     */
    ProgressCallback listener;

    /**
     * @Fields stream : 输入流
     */
    InputStream stream;

    /**
     * Instantiates a new progress input stream.
     *
     * @param in       the in
     * @param total    the total
     * @param listener the listener
     * @throws IOException 输入流为空时
     */
    public ProgressInputStream(InputStream in, long total,
                               ProgressCallback listener) {
        if (in == null) {
            // A null stream is rejected at once with an IOException, which sneakyThrow lets escape
            // a constructor that declares no checked exceptions.
            throw sneakyThrow(new IOException());
        }
        this.total = total;
        this.listener = listener;
        progress = new Progress(total);
        this.stream = in;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.InputStream#available()
     */
    public int available() throws IOException {
        return stream.available();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.InputStream#close()
     */
    public void close() throws IOException {
        stream.close();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.InputStream#mark(int)
     */
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.InputStream#markSupported()
     */
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(byte[] buffer) throws IOException {

        int bytesIn = stream.read(buffer);
        // bytesIn is passed on unchanged, and this includes -1 at the end of the stream.
        progress.increment(bytesIn);
        if (listener != null) {
            listener.statusCallback(progress);
        }

        return bytesIn;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
        // A fresh Progress counts from zero after reset, and the listener hears of it at once.
        progress = new Progress(total);
        if (listener != null) {
            listener.statusCallback(progress);
        }

    }

    @Override
    public long skip(long byteCount) throws IOException {

        // Skipped bytes are not counted as progress.
        return stream.skip(byteCount);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {

        int bytesIn = stream.read(buffer, offset, length);
        progress.increment(bytesIn);
        if (listener != null) {
            listener.statusCallback(progress);
        }

        return bytesIn;
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException {

        int bytesIn = stream.read();
        // read() returns a byte value from 0 to 255, or -1 at the end. Example: a zero byte
        // returns 0 and still counts as 1, which is why the test is >= 0.
        progress.increment(bytesIn >= 0 ? 1 : 0);
        if (listener != null) {
            listener.statusCallback(progress);
        }
        return bytesIn;

    }

    /**
     * 不声明受检异常地抛出异常.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as is, even a
        // checked one.
        throw (T) t;
    }

}
