/*
 * Unchecked exception with a message and a cause, which may be null, as NetworkManager's cancel
 * passes.
 */
package com.renrelor.exception;

/**
 * 资源与网络请求失败的原因，交给 ResourceListener.onFailure.
 */
public class BaseException extends RuntimeException {

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
