/*
 * Puts the numeric code and the cause's toString into the message, e.g. "internal error -2: "
 * followed by the wrapped IOException.
 */
package com.renrelor.exception;

/**
 * 内部错误：带错误码包装底层异常，例如 MultipartEntity 的编码失败（-65534）.
 */
public class InternalException extends BaseException {

    public InternalException(int code, Throwable cause) {
        super("internal error " + code + ": " + cause, cause);
    }
}
