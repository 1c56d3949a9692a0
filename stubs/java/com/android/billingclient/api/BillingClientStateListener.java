// Stand-in: a small replacement of the Google Play Billing library (com.android.billingclient), only the members PayHelper calls.
package com.android.billingclient.api;

/**
 * Lacks onBillingServiceDisconnected, which the library's interface also declares.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
