/*
 * Single-method callback taking the current Progress; BaseResourceRequest implements it and relays
 * it onward.
 */
package com.renrelor.network;

/**
 * 进度回调，在执行请求的后台线程上调用.
 */
public interface ProgressCallback {

    void statusCallback(Progress progress);
}
