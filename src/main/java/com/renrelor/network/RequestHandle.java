/*
 * Links a Request to its running Future and guarantees a single outcome: complete and fail both
 * pass through finish, whose synchronized flag lets only the first caller through.
 */
package com.renrelor.network;

import com.renrelor.exception.BaseException;

import java.util.concurrent.Future;

/**
 * 请求句柄：每个请求只回调一次，取消也算作一次失败回调.
 *
 * @param <T> 请求结果类型
 */
public class RequestHandle<T> {

    final Request<T> request;
    Future<?> future;
    private boolean finished;

    RequestHandle(Request<T> request) {
        this.request = request;
    }

    /**
     * Returns true exactly once per handle; every later call returns false.
     */
    synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }

    void complete(Object result) {
        if (finish()) {
            // The callback runs outside the lock, on whichever thread called complete.
            request.onComplete(this, result);
        }
    }

    void fail(BaseException e) {
        if (finish()) {
            request.onFailure(this, e);
        }
    }
}
