/*
 * Read-only row of the comparison table. Every value is text, so the normal and VIP amounts are
 * kept as given and never parsed.
 */
package com.nortalix.common.model;

/**
 * One row of the VIP rights comparison: what a normal and a VIP account get, in one unit.
 */
public class EquityCompareBean {

    private String equityName;
    private String equityUnit;
    private String normalEquity;
    private String vipEquity;

    public String getEquityName() {
        return equityName;
    }

    public String getEquityUnit() {
        return equityUnit;
    }

    public String getNormalEquity() {
        return normalEquity;
    }

    public String getVipEquity() {
        return vipEquity;
    }
}
