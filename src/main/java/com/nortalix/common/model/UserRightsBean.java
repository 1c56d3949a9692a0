/*
 * Payload of Endpoints.userRights as UserService.getUserRights returns it: read-only membership
 * fields plus the list of time packages in force. The boxed fields can be null, so check them
 * before unboxing.
 */
package com.nortalix.common.model;

import java.util.List;

/**
 * The user's rights: the membership (level, expiry, payment type) and the time packages in force.
 */
public class UserRightsBean {

    private boolean vip;
    /** 1 monthly, otherwise annual. */
    private int vipLevel;
    /** UTC. */
    private String vipExpire;
    /** Store of the subscription (1 Google Play, 2 App Store), null when unknown. */
    private Integer paymentType;
    private List<RecordTimeList> recordTimeList;

    public boolean getVip() {
        return vip;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipExpire() {
        return vipExpire;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public List<RecordTimeList> getRecordTimeList() {
        return recordTimeList;
    }

    /** One time package: its source (10 gift card), total in ms, UTC expiry and source name. */
    public static class RecordTimeList {
        /**
         * Compare this with 10 through equals or after a null check, since unboxing a null throws.
         */
        private Integer source;
        /**
         * A boxed Long in ms, unlike TransTimeListBean's int seconds; for example, 3600000 is one
         * hour.
         */
        private Long total;
        private String expireAt;
        private String sourceText;

        public Integer getSource() {
            return source;
        }

        public Long getTotal() {
            return total;
        }

        public String getExpireAt() {
            return expireAt;
        }

        public String getSourceText() {
            return sourceText;
        }
    }
}
