/*
 * Element of Endpoints.packageList. price is a boxed Double, so it may be null and must be checked
 * before unboxing.
 */
package com.nortalix.common.model;

/**
 * A package on sale: its price id (sent when ordering) and price.
 */
public class PackageListBean {

    private String priceUuid;
    private Double price;

    public String getPriceUuid() {
        return priceUuid;
    }

    public Double getPrice() {
        return price;
    }
}
