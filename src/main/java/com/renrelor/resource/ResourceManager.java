/*
 * Singleton that downloads resources and caches them. It owns a base cache, a file cache, an
 * optional bitmap cache, and a map from content type prefix to ResourceCache. The pending map ties
 * each in-flight resource to its request handle, so repeated loads share one download. The request
 * classes remove the entry when a download ends and notify observers. The builder must call the
 * constructor, optionally initBitmapCache, and then init.
 */
package com.renrelor.resource;

import android.content.Context;
import android.text.TextUtils;

import com.renrelor.cache.BaseCache;
import com.renrelor.cache.BaseCacheBuilder;
import com.renrelor.cache.BitmapCache;
import com.renrelor.cache.BitmapCacheBuilder;
import com.renrelor.cache.CacheBuilder;
import com.renrelor.cache.CacheEntry;
import com.renrelor.cache.FileCache;
import com.renrelor.network.NetworkManager;
import com.renrelor.network.ProgressCallback;
import com.renrelor.network.RequestHandle;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;

import org.apache.http.HttpEntity;

/**
 * 资源管理器
 */
@SuppressWarnings("rawtypes")
public class ResourceManager extends Observable {

    /**
     * @Fields instance : 单例
     */
    static ResourceManager instance;

    /**
     * @Fields handlers : 内置一些ResourceCache方便调用
     */
    Map<String, ResourceCache> handlers;

    /**
     * @Fields context : 上下文
     */
    Context context;

    /**
     * @Fields baseCache : 基础缓存
     */
    BaseCache baseCache;

    /**
     * @Fields fileCache : 文件缓存
     */
    FileCache fileCache;

    /**
     * @Fields network :网络执行器
     */
    NetworkManager network;

    /**
     * @Fields pending : 悬而未决的请求
     */
    Map<Resource, RequestHandle<File>> pending;

    /**
     * ResourceManager的构造函数.
     *
     * @param ct        the context
     * @param cacheName 缓存名称,为空时使用默认值
     */
    ResourceManager(Context ct, String cacheName) {
        // NetworkManager must be set up before init fetches its instance.
        NetworkManager.init(ct);
        this.context = ct;
        // With a null name the CacheBuilder keeps its own default name.
        if (cacheName == null) {
            baseCache = new CacheBuilder().build(context);
        } else {
            baseCache = new CacheBuilder().setName(cacheName)
                    .build(context);
        }
        pending = new HashMap<Resource, RequestHandle<File>>();
    }

    /**
     * 初始化文件缓存、缓存处理器和网络管理器.
     *
     * @param context the context
     */
    void init(Context context) {
        // The null checks make a repeated init keep the caches and handlers already in place.
        if (fileCache == null) {
            fileCache = new BaseCacheBuilder().setBaseCache(baseCache).build();
        }
        if (handlers == null) {
            handlers = new HashMap<String, ResourceCache>();
            // "*" is the fallback handler. The "image" handler captures the bitmap cache as it
            // stands now, so initBitmapCache has to run before init.
            handlers.put("*", new FileResourceCache(context,
                    fileCache));
            handlers.put("image", new BitmapResourceCache(context,
                    cache));
        }
        network = NetworkManager.getInstance();
    }

    /**
     * @Fields cache : 位图缓存
     */
    BitmapCache cache;

    final void initBitmapCache() {
        if (cache == null) {
            cache = new BitmapCacheBuilder(context).setBaseCache(
                    baseCache).build();
        }
    }

    /**
     * 同包内的请求类需要调用此方法.
     */
    @Override
    protected synchronized void setChanged() {
        // Observable.setChanged is protected. Overriding it lets the request classes in this
        // package mark a change, without which notifyObservers does nothing.
        super.setChanged();
    }

    /**
     * Load.
     *
     * @param listener the listener
     * @return the request handle
     * @throws URISyntaxException
     */
    public RequestHandle<File> load(Resource resource,
                                    ResourceListener listener) throws URISyntaxException {

        RequestHandle<File> handle;
        // A second load of a pending resource returns the existing handle, and its listener is not
        // attached.
        if (pending.containsKey(resource)) {
            handle = pending.get(resource);
        } else {
            // This manager serves both as the owner and as the manager handed to the base request.
            ResourceRequest request = new ResourceRequest(this, this,
                    resource, listener, resource);

            handle = request.obtainHandle();
            // The handle is registered before execution, so the request's removal on completion
            // finds the entry.
            pending.put(resource, handle);
            network.execute(handle);
        }

        return handle;
    }

    /**
     * 带进度加载资源.
     *
     * @param resource the resource
     * @param listener the listener
     * @param callback the progress callback
     * @return the request handle
     * @throws URISyntaxException
     */
    public RequestHandle<File> loadWithProgress(Resource resource,
                                                ResourceListener listener, ProgressCallback callback) throws URISyntaxException {
        RequestHandle<File> handle;
        // As in load, a later caller's listener and callback are not used while a download is
        // pending.
        if (pending.containsKey(resource)) {
            handle = pending.get(resource);
        } else {
            ProgressResourceRequest request = new ProgressResourceRequest(
                    this, this, resource, callback, listener, resource);

            handle = request.obtainHandle();
            pending.put(resource, handle);
            network.execute(handle);
        }
        return handle;
    }

    public void cancel(Resource resource) {

        // Only pending resources are cancelled, and the entry is not removed here.
        if (pending.containsKey(resource)) {
            network.cancel(pending.get(resource));
        }

    }

    public RequestHandle<File> load(Resource resource)
            throws URISyntaxException {
        return load(resource, null);
    }

    /**
     * This checks the file cache only.
     */
    public boolean isCached(Resource resource) {
        if (resource == null || resource.getUri() == null) return false;
        return fileCache.contains(resource.getUri());
    }

    /**
     * Returns false when the bitmap cache was never enabled.
     */
    public boolean isBitmapCached(Resource resource) {
        if (resource == null || resource.getUri() == null || cache == null)
            return false;
        return cache.contains(resource.getUri());
    }

    public File getFile(Resource resource) {
        if (resource == null || resource.getUri() == null) return null;
        return fileCache.getFile(resource.getUri());
    }

    public CacheEntry getCacheEntry(Resource resource) {
        if (resource == null || resource.getUri() == null || cache == null)
            return null;
        return cache.getEntry(resource.getUri());
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static ResourceManager getInstance() {
        // Null until ResourceManagerBuilder.build has run.
        return instance;
    }

    /**
     * 根据响应的内容类型选择缓存.
     *
     * @param entity
     * @return
     */
    ResourceCache selectCache(HttpEntity entity) {
        // A response with no Content-Type header goes to the "*" handler.
        if (entity.getContentType() == null) {
            return handlers.get("*");
        }
        String type = entity.getContentType().getValue();
        if (TextUtils.isEmpty(type)) {
            return handlers.get("*");
        } else {
            // The first key that is a prefix of the type wins. Example: "image/png" picks the
            // "image" handler, while "text/html" matches no key and falls through to "*".
            for (Iterator<Map.Entry<String, ResourceCache>> iterator = handlers
                    .entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, ResourceCache> entry = iterator.next();
                if (type.startsWith(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }

        return handlers.get("*");
    }
}
