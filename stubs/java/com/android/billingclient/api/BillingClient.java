// Stand-in: a small replacement of the Google Play Billing library (com.android.billingclient), only the members PayHelper calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The billing client. Every answer arrives on the main thread. There is no store: a purchase flow
 * ends as cancelled by the user, unless a test called {@link #payNextPurchase(String)} for its
 * product first.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static String sPayNext;

    private final PurchasesUpdatedListener mListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    /**
     * Stand-in only (no such member in the library): the next purchase flow launched is paid
     * instead of cancelled if it buys this product. Only a test calls it.
     */
    public static void payNextPurchase(String sku) {
        sPayNext = sku;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mMain.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /** Every product asked for exists. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            list.add(new SkuDetails(sku));
        }
        mMain.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Shows no purchase screen and always returns OK, whereas the library opens the Play
        // purchase UI.
        boolean paid = params.skuDetails.getSku().equals(sPayNext);
        sPayNext = null;
        mMain.post(() -> {
            if (paid) {
                mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase(UUID.randomUUID().toString())));
            } else {
                mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void endConnection() {
        // Only drops answers still waiting on the main thread. The library unbinds from the Play
        // service.
        mMain.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds even with no listener and without enablePendingPurchases. The library's build
            // throws in both cases.
            return new BillingClient(mListener);
        }
    }
}
