/*
 * Runs Google Play purchases through one process-wide instance. doThirdPay asks the server for an
 * order and stores its number and the listener. buy then connects the billing client, looks up the
 * product and launches the billing flow. Every failure along the way is routed into
 * onPurchasesUpdated, which also receives the billing client's own results and reports success,
 * cancellation or failure to the stored listener. After a success the order and listener stay set
 * until onPayComplete. A second doThirdPay that succeeds before the first has settled replaces
 * both.
 */
package com.nortalix.common.pay;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.common.Constant;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.DialogUtils;

import java.util.Collections;
import java.util.List;

/**
 * Google Play purchases: asks the server for an order, buys the product through the billing
 * client and reports the outcome with the order number. The loading dialog shown at the start is
 * left to the listener to hide.
 */
public class PayHelper implements PurchasesUpdatedListener {

    private static final PayHelper INS = new PayHelper();

    /**
     * Built on the first buy and reused afterwards. clear ends its connection and drops it, so the
     * next buy builds a new client.
     */
    private BillingClient mClient;
    private PayListener mListener;
    private String mOrderNo;

    public static PayHelper getInstance() {
        return INS;
    }

    public void doThirdPay(FragmentActivity activity, String priceUuid, String productId, PayListener listener) {
        DialogUtils.showLoadingDialog(activity);
        new AudioService(activity).createPayment(priceUuid, Constant.PAY_TYPE_GOOGLE).subscribe(orderNo -> {
            // The order and listener are stored only once the server answers, so any billing
            // result that arrives earlier finds no listener and is ignored.
            mOrderNo = orderNo;
            mListener = listener;
            buy(activity, productId);
        }, e -> {
            DialogUtils.hideLoadingDialog();
            // An HttpException goes to AppUtils.checkCode with no retry. Any other error is shown
            // with a retry that reruns doThirdPay from the start, which requests a new order.
            if (e instanceof HttpException) {
                AppUtils.checkCode(activity);
            } else {
                AppUtils.show(activity, e, () -> doThirdPay(activity, priceUuid, productId, listener));
            }
        });
    }

    private void buy(FragmentActivity activity, String productId) {
        if (mClient == null) {
            mClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        }
        // Captured in a local so that the callbacks keep using this client even if clear sets
        // mClient to null in the meantime.
        BillingClient client = mClient;
        // startConnection is called on every buy, including on a reused client.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A non-OK setup code goes through onPurchasesUpdated with no purchases, so the
                // listener gets onCancelGoogle or onFailedGoogle and the order is forgotten.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onPurchasesUpdated(result, null);
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(productId))
                        .setType(BillingClient.SkuType.INAPP).build();
                client.querySkuDetailsAsync(params, (queryResult, list) -> {
                    // An OK answer with no details counts as a failure too. onPurchasesUpdated
                    // then sees the OK code with null purchases and calls onFailedGoogle.
                    if (queryResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
                        onPurchasesUpdated(queryResult, null);
                        return;
                    }
                    // Only the first product detail in the answer is bought.
                    BillingResult launch = client.launchBillingFlow(activity,
                            BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
                    // An OK launch only means the flow opened. The outcome arrives later in
                    // onPurchasesUpdated, because this instance is the client's listener.
                    if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        onPurchasesUpdated(launch, null);
                    }
                });
            }
        });
    }

    /**
     * Paid: onSuccessGoogle with the purchase token (the order stays until onPayComplete).
     * Cancelled by the user: onCancelGoogle; any other outcome (also paid without a purchase):
     * onFailedGoogle. A result without an order in progress is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Read into locals first, because onPayComplete clears the fields before the listener is
        // called.
        PayListener listener = mListener;
        String orderNo = mOrderNo;
        if (listener == null) {
            return;
        }
        int code = result.getResponseCode();
        // Only the first purchase's token is reported. The order and listener stay set, so
        // onPayComplete must be called once the server has verified the purchase.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            listener.onSuccessGoogle(orderNo, purchases.get(0).getPurchaseToken());
            return;
        }
        // Cleared before notifying, so state that a listener sets up from inside its callback is
        // not wiped afterwards.
        onPayComplete();
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onCancelGoogle(orderNo);
        } else {
            listener.onFailedGoogle(orderNo);
        }
    }

    /** The order is settled (verified by the server): forgets it and its listener. */
    public void onPayComplete() {
        mListener = null;
        mOrderNo = null;
    }

    /** Forgets any order in progress and closes the billing connection. */
    public void clear() {
        // Drops the pending order first, so any result still delivered finds no listener.
        onPayComplete();
        if (mClient != null) {
            mClient.endConnection();
            mClient = null;
        }
    }

    /** Outcome of a purchase, with the server's order number. */
    public interface PayListener {
        void onSuccessGoogle(String orderNo, String token);

        void onCancelGoogle(String orderNo);

        void onFailedGoogle(String orderNo);
    }
}
