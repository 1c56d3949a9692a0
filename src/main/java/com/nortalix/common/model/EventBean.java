/*
 * Immutable message whose only content is its code; T is not used anywhere in the class.
 */
package com.nortalix.common.model;

/**
 * An EventBus message: a code saying what happened (generic because callers write {@code new EventBean<>(code)}).
 */
public class EventBean<T> {

    private final int code;

    public EventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
