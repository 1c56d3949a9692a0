/*
 * Only the card row type is modelled. CardDetail is filled from the server and read through its
 * getters.
 */
package com.nortalix.common.model;

/**
 * The user's time cards.
 */
public class MyCardsList {

    /**
     * One card: its code, its quota (the row shows quota / 1000), its use type (1 = minute card) and
     * whether it expired.
     */
    public static class CardDetail {

        private String code;
        private int quota;
        /**
         * This is boxed and may be null, so compare it with 1 through equals; unboxing a null
         * would throw.
         */
        private Integer useType;
        private boolean expired;

        public String getCode() {
            return code;
        }

        public int getQuota() {
            return quota;
        }

        public Integer getUseType() {
            return useType;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
