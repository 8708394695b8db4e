/*
 * Adapts a BitmapCache to the ResourceCache interface, keyed by the resource URI. Writes store the
 * stream under that URI and lookups return the cached file. Writes with progress wrap the stream
 * in ProgressInputStream, so every read reports progress.
 */
package com.renrelor.resource;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.renrelor.cache.BitmapCache;
import com.renrelor.network.ProgressCallback;

import java.io.File;
import java.io.InputStream;

public class BitmapResourceCache implements ResourceCache<BitmapDrawable> {

    /**
     * @Fields cache : 缓存
     */
    BitmapCache cache ;


    public BitmapResourceCache(Context context, BitmapCache bf) {
        this.cache = bf;
    }

    @Override
    public File getFile(Resource resource) {
        File file = cache.getFile(resource.getUri());
        return file == null ? null : file;
    }

    @Override
    public void write(Resource resource, InputStream input) {
        cache.put(resource.getUri(), input);
    }

    @Override
    public void writeWithProgress(Resource resource, InputStream input,
                                  long total, ProgressCallback callback) {
        // Going through write keeps one storage path for both the plain and the progress cases.
        write(resource, new ProgressInputStream(input, total, callback));
    }


}
