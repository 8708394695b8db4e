/*
 * Adapts a FileCache to the ResourceCache interface, keyed by the resource URI. It serves as the
 * fallback handler for content types that no other handler claims.
 */
package com.renrelor.resource;

import android.content.Context;

import com.renrelor.cache.FileCache;
import com.renrelor.network.ProgressCallback;

import java.io.File;
import java.io.InputStream;

public class FileResourceCache implements ResourceCache<File> {

    public FileCache cache;

    /**
     * FileResourceCache的构造函数.
     *
     * @param context the context
     * @param fileCache   the file cache
     */
    public FileResourceCache(Context context, FileCache fileCache) {

        this.cache = fileCache;
    }

    @Override
    public File getFile(Resource resource) {
        // A missing cache, resource or URI turns every method into a no-op, and lookups return
        // null.
        if (cache == null || resource == null || resource.getUri() == null) return null;
        File file = cache.getFile(resource.getUri());
        return file == null ? null : file;
    }

    @Override
    public void write(Resource resource, InputStream input) {
        if (cache == null || resource == null || resource.getUri() == null) return;
        cache.put(resource.getUri(), input);
    }

    @Override
    public void writeWithProgress(Resource resource, InputStream input,
                                  long total, ProgressCallback callback) {
        if (cache == null || resource == null || resource.getUri() == null) return;
        // The wrapped stream reports progress as the cache reads it while storing.
        write(resource, new ProgressInputStream(input, total, callback));
    }

}
