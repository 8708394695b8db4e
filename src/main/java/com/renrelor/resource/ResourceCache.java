package com.renrelor.resource;

import com.renrelor.network.ProgressCallback;

import java.io.File;
import java.io.InputStream;

/**
 * @Description: 缓存接口
 */
public interface ResourceCache<T> {

    /**
     * 获取资源对应的缓存文件
     *
     * @param resource the resource
     * @return the file
     */
    File getFile(Resource resource);

    /**
     * Writes the whole stream into the resource's cache entry; ResourceResponseHandler calls
     * getFile right after to find the stored file.
     */
    void write(Resource resource, InputStream inputStream);

    /**
     * 带进度地写入输入流
     *
     * @param resource the resource
     * @param inputStream the input stream
     * @param total the total
     * @param callback the callback
     */
    void writeWithProgress(Resource resource, InputStream inputStream, long total,
                                  ProgressCallback callback);

}
