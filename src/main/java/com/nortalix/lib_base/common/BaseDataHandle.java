/*
 * One process-wide int code shared through getIns. It starts at 0 and keeps whatever setCode last
 * stored, with no synchronization.
 */
package com.nortalix.lib_base.common;

/**
 * Holds the last non-zero code the server answered with.
 */
public class BaseDataHandle {

    private static final BaseDataHandle INSTANCE = new BaseDataHandle();

    private int code;

    private BaseDataHandle() {
    }

    public static BaseDataHandle getIns() {
        return INSTANCE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
