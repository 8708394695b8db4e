/*
 * Fluent builder that wraps the BaseCache set beforehand in a FileCache; if none is set, build
 * passes null.
 */
package com.renrelor.cache;

/**
 * 在基础缓存上构建文件缓存.
 */
public class BaseCacheBuilder {

    private BaseCache baseCache;

    public BaseCacheBuilder setBaseCache(BaseCache baseCache) {
        this.baseCache = baseCache;
        return this;
    }

    public FileCache build() {
        return new FileCache(baseCache);
    }
}
