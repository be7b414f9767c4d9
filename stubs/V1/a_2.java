// Stand-in for the Play Billing client (no store here): it connects and is ready, holds no purchase,
// and every purchase flow ends unpaid. Only a test's own call may add a purchase to `heldPurchases`.
package V1;

import android.app.Activity;

import app.ads.MultiTypeHolder;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** Purchases the store reports for this user; empty unless a test adds one. */
    public static final List<Purchase> heldPurchases = new ArrayList<>();
    /** Billing response code of an unfinished purchase (USER_CANCELED). */
    public static final int USER_CANCELED = 1;

    public boolean connected;
    /** The product of the last purchase flow started. */
    public String launchedProduct;

    /**
     * Connects at once and takes no listener in this stub; the Play Billing client connects
     * asynchronously and reports the outcome to a BillingClientStateListener.
     */
    public void startConnection() {
        connected = true;
    }

    /** isReady. */
    public boolean a() {
        return connected;
    }

    /** Reports the held purchases to the listener. */
    public void queryPurchases(MultiTypeHolder listener) {
        listener.setItems(heldPurchases);
    }

    /** Starts the purchase flow for the product; the stand-in never takes a payment. */
    public int launchBillingFlow(Activity activity, String productId) {
        launchedProduct = productId;
        return USER_CANCELED;
    }

    /**
     * Sets the flag directly in this stub, with no store request and no response callback, unlike
     * Play Billing's acknowledgePurchase, which is asynchronous.
     */
    public void acknowledge(Purchase purchase) {
        purchase.acknowledged = true;
    }

    public void endConnection() {
        connected = false;
    }
}
