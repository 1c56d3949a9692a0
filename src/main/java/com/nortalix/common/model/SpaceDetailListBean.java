/*
 * Only each row's expired flag is modelled; the outer class has no fields of its own.
 */
package com.nortalix.common.model;

/**
 * Storage-space details, listed by a screen outside this app (rows with tv1/tv3, unlike
 * TransTimeListBean's); SpaceDetailAdapter colours their rows by expiry.
 */
public class SpaceDetailListBean {

    public static class DetailBean {
        private boolean expired;

        public boolean isExpired() {
            return expired;
        }
    }
}
