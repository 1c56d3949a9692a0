package com.nortalix.common.model;

/**
 * Storage-space details; SpaceDetailAdapter colours its rows by expiry.
 */
public class SpaceDetailListBean {

    public static class DetailBean {
        private boolean expired;

        public boolean isExpired() {
            return expired;
        }
    }
}
