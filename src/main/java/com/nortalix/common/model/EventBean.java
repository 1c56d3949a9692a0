package com.nortalix.common.model;

/**
 * An EventBus message: a code saying what happened and an optional payload.
 */
public class EventBean<T> {

    private final int code;
    private final T data;

    public EventBean(int code) {
        this(code, null);
    }

    public EventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
