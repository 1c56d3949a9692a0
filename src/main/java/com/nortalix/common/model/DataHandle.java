/*
 * Process-wide singleton holding the account flags and the paid-feature limits. set writes all
 * four values together, and reset clears them through set, so getFunctionBean never returns null.
 * The fields are neither synchronized nor volatile.
 */
package com.nortalix.common.model;

/**
 * App-wide account state from the server's account data: set at sign-in, reset at sign-out.
 */
public class DataHandle {

    private static final DataHandle INS = new DataHandle();

    private boolean hasSetPwd;
    private boolean vip;
    private boolean hasSubscription;
    /**
     * Starts as an empty bean, so getFunctionBean is non-null even before the first set.
     */
    private FunctionBean functionBean = new FunctionBean();

    public static DataHandle getIns() {
        return INS;
    }

    public void set(boolean hasSetPwd, boolean vip, boolean hasSubscription, FunctionBean functionBean) {
        this.hasSetPwd = hasSetPwd;
        this.vip = vip;
        this.hasSubscription = hasSubscription;
        // A null bean is replaced by a fresh one with aiSummary false and a limit of 0, which is
        // what reset relies on.
        this.functionBean = functionBean != null ? functionBean : new FunctionBean();
    }

    public void reset() {
        set(false, false, false, null);
    }

    public boolean hasSetPwd() {
        return hasSetPwd;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isHasSubscription() {
        return hasSubscription;
    }

    public FunctionBean getFunctionBean() {
        return functionBean;
    }

    /** Paid features of the account (server JSON "function"). */
    public static class FunctionBean {
        private boolean aiSummary;
        /** AI summaries allowed per recording. */
        private int aiSummaryLimit;

        public boolean getAiSummary() {
            return aiSummary;
        }

        public int getAiSummaryLimit() {
            return aiSummaryLimit;
        }
    }
}
