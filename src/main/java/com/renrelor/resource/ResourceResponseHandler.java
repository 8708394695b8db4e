/*
 * Stores an HTTP response body for one fixed resource in the ResourceCache that the manager picks
 * from the content type, then returns the cached file. The gzip path wraps the content in a
 * GZIPInputStream first. When the request also implements ProgressCallback, the body is written
 * with progress reporting against the Content-Length. IOExceptions are rethrown unchecked.
 */
package com.renrelor.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import com.renrelor.network.ProgressCallback;
import com.renrelor.network.Request;
import com.renrelor.network.c.ResponseHandler;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class ResourceResponseHandler implements ResponseHandler {

    /**
     * @Fields manager : ResourceManager
     */
    private ResourceManager manager;

    /**
     * @Fields resource : 资源
     */
    private Resource resource;


    /**
     * ResourceResponseHandler的构造函数.
     *
     * @param manager the manager
     * @param resource    the resource
     */
    public ResourceResponseHandler(ResourceManager manager, Resource resource) {
        this.resource = resource;
        this.manager = manager;
    }

    @Override
    public Object parseEntity(HttpEntity httpEntity, Request request) {

        return storeEntity(httpEntity, request);
    }

    @Override
    public Object parseGzipEntity(HttpEntity httpEntity, Request request) {

        return storeGzipEntity(httpEntity, request);
    }

    /**
     * Response headers are not used.
     */
    @Override
    public void onHeaders(Header[] headers) {

    }

    /**
     * The file is read back from the cache after writing, so the caller gets the cache's own copy.
     */
    private File store(ResourceCache rc, InputStream input, long total,
                       ProgressCallback callback) {
        rc.writeWithProgress(resource, input, total, callback);
        return rc.getFile(resource);
    }

    /**
     * 将输入流写入缓存并返回对应文件
     *
     * @param input
     * @return
     */
    private File store(ResourceCache rc, InputStream input) {
        rc.write(resource, input);
        return rc.getFile(resource);

    }

    /**
     * 保存正常HTTP StatusEntity
     *
     * @param request
     * @return
     */
    public File storeEntity(HttpEntity entity, Request<?> request) {
        try {
            File resource;
            // The request object itself serves as the progress callback when it implements the
            // interface.
            if (request instanceof ProgressCallback) {
                resource = store(manager.selectCache(entity),
                        entity.getContent(), entity.getContentLength(),
                        (ProgressCallback) request);
            } else {
                resource = store(manager.selectCache(entity), entity.getContent());
            }

            // The entity is consumed only after the cache has finished reading the stream.
            entity.consumeContent();
            return resource;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 保存gzip实体
     *
     * @return
     */
    public File storeGzipEntity(HttpEntity entity, Request<?> request) {

        try {
            File resource;

            if (request instanceof ProgressCallback) {
                resource = store(manager.selectCache(entity),
                        new GZIPInputStream(entity.getContent()), entity.getContentLength(),
                        (ProgressCallback) request);
            } else {
                resource = store(manager.selectCache(entity),
                        new GZIPInputStream(entity.getContent()));
            }
            entity.consumeContent();
            return resource;
        } catch (IOException e) {

            // The IOException leaves the method unwrapped, even though the interface declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }

    }

    /**
     * 不声明受检异常地抛出异常.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
