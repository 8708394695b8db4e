/*
 * Abstract GET request that holds a parsed URI and the ResponseHandler NetworkManager uses to
 * parse the body. Subclasses get the outcome through onComplete or onFailure, which RequestHandle
 * calls at most once per handle.
 */
package com.renrelor.network;

import com.renrelor.exception.BaseException;
import com.renrelor.network.c.ResponseHandler;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 一个 HTTP GET 请求：响应交给 handler 解析，结果或失败通过 onComplete/onFailure 回调.
 *
 * @param <T> 解析结果类型
 */
public abstract class Request<T> {

    final URI uri;
    final ResponseHandler<T> handler;

    protected Request(String url, ResponseHandler<T> handler) throws URISyntaxException {
        // A malformed URL throws URISyntaxException here, so it fails when the request is built,
        // before any network work.
        this.uri = new URI(url);
        this.handler = handler;
    }

    /**
     * 生成交给 NetworkManager 执行或取消的句柄.
     */
    public RequestHandle<T> obtainHandle() {
        return new RequestHandle<T>(this);
    }

    public abstract void onComplete(RequestHandle<T> rh, Object result);

    public abstract void onFailure(RequestHandle<T> rh, BaseException result);
}
