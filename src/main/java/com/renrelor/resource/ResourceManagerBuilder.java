/*
 * Returns the existing ResourceManager singleton, or builds one from the stored settings. Building
 * runs the constructor, then the optional bitmap cache with its size limit, then init, and finally
 * publishes the instance.
 */
package com.renrelor.resource;

import android.content.Context;

/**
 * @Description: 资源管理器构建器
 */
public final class ResourceManagerBuilder {

    /**
     * @Fields maxSize : 位图缓存最大容量
     */
    private int maxSize;

    /**
     * @Fields cacheName : 缓存名称
     */
    private String cacheName;

    /**
     * @Fields useDiskCache : 是否开启位图缓存
     */
    private boolean useDiskCache;

    /**
     * 设置缓存名称
     *
     * @param name
     * @return
     */
    public ResourceManagerBuilder setCacheName(String name) {
        cacheName = name;
        return this;
    }

    /**
     * 设置位图缓存最大容量
     *
     * @param maxSize
     * @return
     */
    public ResourceManagerBuilder setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ResourceManager build(Context ct) {
        // Once an instance exists, every setting on this builder is ignored.
        if (ResourceManager.instance != null) {
            return ResourceManager.instance;
        }
        ResourceManager rm = new ResourceManager(ct, cacheName);
        if (useDiskCache) {
            // The bitmap cache is created before init so that the "image" handler receives it.
            rm.initBitmapCache();
            // A maxSize of 0, the default, leaves the cache's own limit in place.
            if (maxSize > 0) {
                rm.cache.setMaxSize(maxSize);
            }
        }

        rm.init(ct);
        ResourceManager.instance = rm;
        return rm;
    }

    /**
     * 开启位图缓存,默认关闭.
     *
     * @return the resource manager builder
     */
    public ResourceManagerBuilder enableDiskCache() {
        useDiskCache = true;
        return this;
    }

}
