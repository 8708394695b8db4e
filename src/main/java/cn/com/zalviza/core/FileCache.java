/*
 * Manages the local cache file "mv_cache.0" through one lazily created instance whose read and
 * write streams are static. getInstance opens the write stream first and then a read stream on the
 * same file. available and consume report the byte gap between the write and read offsets, which
 * Manager uses to pace frames. finalize closes both streams and deletes every cache file from
 * firstIndex to lastIndex.
 */
package cn.com.zalviza.core;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;

/**
 * 本地缓存
 * 文件缓冲区
 */
final class FileCache {

    private static FileCache singleton = null;

    //本地缓存读写流
    private static FileInputStream readStream = null;       //读
    private static FileOutputStream writeStream = null;     //写

    private static byte[] buffer = new byte[10 * 1024];

    /**
     * firstIndex and lastIndex bound the numbered cache file names; openCacheFiles resets both to
     * 0, and finalize deletes each index in that inclusive range.
     */
    private static int firstIndex = 0;
    private static int lastIndex = 0;
    private static int fileIndex = 0;
    private static int readOffset = 0;
    private static int writeOffset = 0;
    private static byte[] header = new byte[12];

    static boolean enabled = false;
    static boolean flushing = false;

    private FileOutputStream oldStream = null;
    private FileOutputStream newStream = null;
    FileOutputStream outputStream = null;
    private LinkedList<DataChunk> writeQueue = new LinkedList<DataChunk>(); //写队列
    private LinkedList<DataChunk> readQueue = new LinkedList<DataChunk>();  //读队列
    private Object readLock = new Object(); //读锁变量
    private Object writeLock = new Object(); //写锁变量
    boolean initialized = false;
    long position = 0, length = 0;
    /**
     * Holds the backlog seen at the last consume call, so consume can return growth instead of
     * size.
     */
    private int consumed = 0;

    private FileCache() {

    }

    //打开缓存文件流
    private final boolean openCacheFiles() {
        firstIndex = 0;
        lastIndex = 0;
        boolean init = false;
        String path = "mv_cache.";
        try {
            // The output is opened first because openFileOutput creates the file, and
            // openFileInput on a missing file would throw.
            String t = path + lastIndex;

            //此方法使用操作模式创建私有文件。 因为我们传递了0，这意味着文件无法访问其他任何应用程序
            writeStream = Manager.getActivity().openFileOutput(t, 0);

            t = path + firstIndex;
            readStream = Manager.getActivity().openFileInput(t);

            init = true;
        } catch (Exception e) {
            e.printStackTrace();
            init = false;
            Log.e("FileCache", "Exception when open in/out stream of cache file");
        }
        return init;
    }

    /**
     * On open failure this call returns null and clears singleton, so later calls try to open the
     * cache files again.
     */
    public static FileCache getInstance() {
        if (singleton == null) {
            singleton = new FileCache();
            if (singleton.openCacheFiles()) {
                return singleton;
            } else {
                singleton = null;
                return null;
            }
        } else {
            return singleton;
        }
    }

    /**
     * Returns the unread byte count, or 0 when the read offset has passed the write offset; for
     * example, a write offset of 8192 and a read offset of 2048 give 6144.
     */
    final int available() {
        if (readOffset > writeOffset) {
            return 0;
        }
        return writeOffset - readOffset;
    }

    final int consume() {
        if (readOffset > writeOffset) {
            return 0;
        }
        int num = writeOffset - readOffset;
        // Returns the change since the previous call: backlogs of 3000 then 5000 give 2000, and a
        // later drop to 1000 gives -4000.
        int ret = num - consumed;
        consumed = num;
        return ret;
    }

    /**
     * finish时关闭缓存文件，并删除缓存文件
     */
    @Override
    public void finalize() {
        try {
            if (readStream != null) {
                readStream.close();
            }
            readStream = null;
        } catch (Exception e) {
            Log.w("FileCache", "Exception when close inputstream of cache file." + e.toString());
        }

        try {
            if (writeStream != null) {
                writeStream.close();
            }
            writeStream = null;
        } catch (Exception e) {
            Log.w("FileCache", "Exception when close outputstream of cache file." + e.toString());
        }

        // The files live in getFilesDir, where openFileOutput placed them; delete results are
        // ignored.
        for (int i = firstIndex; i <= lastIndex; i++) {
            File f = new File(Manager.getActivity().getFilesDir() + "/mv_cache." + i);
            if (f != null) {
                f.delete();
                Log.i("FileCache", "final delete cache file " + i);
            }
        }
    }
}
