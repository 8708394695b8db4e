package com.renrelor.network.c;

import com.renrelor.network.Request;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * The Interface ResponseHandler.
 *
 * @param <T> the generic type
 *            如果需要自定义处理返回结果的回调接口
 *            可以继承此接口
 */
public interface ResponseHandler<T> {

    /**
     * 解析响应.
     *
     * @param httpEntity the http entity
     * @param request    the request
     * @return the t
     */
    T parseEntity(HttpEntity httpEntity, Request<?> request);

    /**
     * 解析 GZIP 压缩的响应.
     *
     * @param httpEntity the http entity
     * @param request    the request
     * @return the t
     */
    T parseGzipEntity(HttpEntity httpEntity, Request<?> request);

    /**
     * 解析响应头.
     *
     * @param headers the headers
     */
    void onHeaders(Header[] headers);
}
