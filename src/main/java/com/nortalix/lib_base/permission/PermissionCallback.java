package com.nortalix.lib_base.permission;

/**
 * Result of {@link PermissionUtils#request(String...)}.
 */
public interface PermissionCallback {

    /** Called with true when every permission is granted. */
    void granted(boolean isAllGranted);

    /** Some permission was refused; the system may still ask again. */
    void withoutAskNeverAgain();

    /** Some permission was refused with "don't ask again". */
    void withAskNeverAgain();

    /** The request could not be made. */
    void requestError(Throwable e);
}
