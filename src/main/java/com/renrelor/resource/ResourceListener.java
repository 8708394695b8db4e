/*
 * Callback pair for a resource load; each method receives the handle together with either the
 * cached file or the failure.
 */
package com.renrelor.resource;

import com.renrelor.exception.BaseException;
import com.renrelor.network.RequestHandle;

import java.io.File;

/**
 * 资源加载结果监听，在执行请求的后台线程上调用.
 */
public interface ResourceListener {

    /**
     * @param file 缓存中的资源文件
     */
    void onComplete(RequestHandle<File> rh, File file);

    void onFailure(RequestHandle<File> rh, BaseException e);
}
