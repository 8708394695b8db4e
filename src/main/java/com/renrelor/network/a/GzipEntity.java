/*
 * Wraps another HTTP entity so that its body is GZIP-compressed as it is written. The constructor
 * copies the wrapped entity's content type and marks the content encoding as gzip. Repeatability,
 * streaming, length and raw content come from the wrapped entity, while the entity always reports
 * itself as chunked.
 */
package com.renrelor.network.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;

/**
 * @Description: GZIP 压缩entity
 */
public class GzipEntity extends AbstractHttpEntity {

    /**
     * @Fields entity : 原有Entity
     */
    HttpEntity entity;

    /**
     * GzipEntity的构造函数.
     *
     * @param entity the entity
     */
    public GzipEntity(HttpEntity entity) {
        this.entity = entity;
        // The original content type is kept so the receiver knows the body's type once the gzip
        // encoding is undone.
        setContentType(entity.getContentType());
        setContentEncoding("gzip");
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#isRepeatable()
     */
    @Override
    public boolean isRepeatable() {
        return entity.isRepeatable();
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#getContentLength()
     */
    @Override
    public long getContentLength() {
        return entity.getContentLength();
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#isChunked()
     */
    @Override
    public boolean isChunked() {

        return true;
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#getContent()
     */
    @Override
    public InputStream getContent() throws IOException {

        return entity.getContent();
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#writeTo(java.io.OutputStream)
     */
    @Override
    public void writeTo(OutputStream outstream) throws IOException {

        // Each call wraps the caller's stream anew, so every write yields one complete gzip
        // stream. finish() below writes the trailer but does not close outstream, which the caller
        // still owns.
        GZIPOutputStream gzip = new GZIPOutputStream(outstream);
        entity.writeTo(gzip);
        // 写出剩余的压缩数据和 GZIP 尾部
        gzip.finish();
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#isStreaming()
     */
    @Override
    public boolean isStreaming() {

        return entity.isStreaming();
    }

}
