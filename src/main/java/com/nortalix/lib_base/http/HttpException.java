/*
 * Unchecked exception that carries the server's code next to its message, so handlers can branch
 * on getCode.
 */
package com.nortalix.lib_base.http;

/**
 * A server answer with a non-zero code.
 */
public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
