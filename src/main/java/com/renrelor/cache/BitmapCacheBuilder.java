/*
 * Fluent builder for a BitmapCache. build takes Resources from the context given at construction,
 * so entries are drawn with that context's resources over the BaseCache that was set.
 */
package com.renrelor.cache;

import android.content.Context;

/**
 * 在基础缓存上构建位图缓存.
 */
public class BitmapCacheBuilder {

    private final Context context;
    private BaseCache baseCache;

    public BitmapCacheBuilder(Context context) {
        this.context = context;
    }

    public BitmapCacheBuilder setBaseCache(BaseCache baseCache) {
        this.baseCache = baseCache;
        return this;
    }

    public BitmapCache build() {
        return new BitmapCache(context.getResources(), baseCache);
    }
}
