// Stand-in: a small replacement of the Google Play Billing library (com.android.billingclient), only the members PayHelper calls.
package com.android.billingclient.api;

import java.util.List;

/** The products to look up, of one BillingClient.SkuType. */
public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> mSkus;

        public Builder setSkusList(List<String> skus) {
            mSkus = skus;
            return this;
        }

        public Builder setType(String type) {
            // The type is ignored here. The library keeps it and queries only products of that
            // type.
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(mSkus);
        }
    }
}
