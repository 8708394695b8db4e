/*
 * Creates a BaseCache in a subdirectory of the app's cache directory, named "resource" unless
 * setName changes it.
 */
package com.renrelor.cache;

import android.content.Context;

/**
 * 基础缓存构建器：缓存目录位于应用缓存目录下，以名称区分.
 */
public class CacheBuilder {

    private String name = "resource";

    public CacheBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public BaseCache build(Context context) {
        return new BaseCache(new java.io.File(context.getCacheDir(), name));
    }
}
