/*
 * Disk-only cache that delegates to BaseCache. Lookups hash the URI to its file name and check
 * that a regular file exists there. put streams content through the write-then-rename path.
 */
package com.renrelor.cache;

import java.io.File;
import java.io.InputStream;
import java.net.URI;

/**
 * 文件缓存：按 URI 把内容保存在基础缓存目录中.
 */
public class FileCache {

    final BaseCache base;

    FileCache(BaseCache base) {
        this.base = base;
    }

    public boolean contains(URI uri) {
        return base.fileFor(uri).isFile();
    }

    /**
     * @return 缓存文件，未缓存时为 null
     */
    public File getFile(URI uri) {
        File file = base.fileFor(uri);
        // isFile is false for a missing path, so an uncached URI yields null instead of a
        // nonexistent File.
        return file.isFile() ? file : null;
    }

    public void put(URI uri, InputStream input) {
        base.write(uri, input);
    }
}
