// Stand-in: a small replacement of the Google Play Billing library (com.android.billingclient), only the members PayHelper calls.
package com.android.billingclient.api;

/** A paid purchase; its token is what the app's server verifies. */
public class Purchase {
    /**
     * Holds only a token. The library's purchase is parsed from the store's JSON and signature.
     */
    private final String mPurchaseToken;

    Purchase(String purchaseToken) {
        mPurchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }
}
