package com.renrelor.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.InputStream;
import java.net.URI;

/**
 * 位图缓存：文件保存在磁盘上，解码后的位图按字节数放在内存 LRU 缓存中.
 */
public class BitmapCache extends FileCache {

    private final Resources resources;
    private final LruCache<URI, CacheEntry> memory;

    BitmapCache(Resources resources, BaseCache base) {
        super(base);
        this.resources = resources;
        // By default an eighth of the heap the VM allows.
        memory = new LruCache<URI, CacheEntry>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(URI key, CacheEntry value) {
                return value.getBitmap().getByteCount();
            }
        };
    }

    /**
     * @param maxSize 内存缓存的最大字节数
     */
    public void setMaxSize(int maxSize) {
        memory.resize(maxSize);
    }

    @Override
    public boolean contains(URI uri) {
        return memory.get(uri) != null || super.contains(uri);
    }

    /**
     * 先查内存，再从磁盘解码；未缓存或无法解码时为 null.
     */
    public CacheEntry getEntry(URI uri) {
        CacheEntry entry = memory.get(uri);
        if (entry == null) {
            File file = getFile(uri);
            Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                entry = new CacheEntry(resources, bitmap);
                memory.put(uri, entry);
            }
        }
        return entry;
    }

    @Override
    public void put(URI uri, InputStream input) {
        // A new download replaces what memory held for the URI; the next getEntry decodes it.
        memory.remove(uri);
        super.put(uri, input);
    }
}
