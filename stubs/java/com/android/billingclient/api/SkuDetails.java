// Stand-in: a small replacement of the Google Play Billing library (com.android.billingclient), only the members PayHelper calls.
package com.android.billingclient.api;

/** A product of the store. */
public class SkuDetails {
    private final String mSku;

    /**
     * Built from the id alone, so it has no price or title. The library parses these from store
     * JSON.
     */
    SkuDetails(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
