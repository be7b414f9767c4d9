/*
 * Ties the billing client to the app's ad state. connect creates the client, starts its connection
 * and queries purchases with a MultiTypeHolder that reports back to this object. launchPurchase
 * starts the "remove_ads" flow, and processPurchase acknowledges a purchase and records it in
 * preferences. activity, prefs and dialogs must be set before these calls, because they are cast
 * to j_2, SharedPreferences and TaggedMultiHolder.
 */
package billing;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import app.ads.AdsController;
import app.ads.bridge.TaggedMultiHolder;
import app.ads.MultiTypeHolder;

import com.android.billingclient.api.Purchase;

import dev.egl.com.lectorqrbarras.R;

import g.j_2;

/**
 * The purchase manager for removing ads ("remove_ads"): connects to the billing client, keeps the
 * user's purchases, starts the purchase flow and applies a purchase.
 */
public final class AdDisplay {
    public Object activity;
    public Object prefs;
    public Object dialogs;
    public AdsController adsController;
    public Preference gdprPreference;
    public Object billingClient;
    public Object purchases;
    public Object parent;

    /**
     * Connects and loads the purchases. The flag changes nothing here: the purchase flow starts
     * only from launchPurchase, when the user asks for it.
     */
    public void connect(boolean fromConsentDialog) {
        // Each call builds a fresh client and replaces the stored one.
        V1.a_2 client = new V1.a_2();
        billingClient = client;
        client.startConnection();
        client.queryPurchases(new MultiTypeHolder(null, 27, this));
    }

    public void launchPurchase() {
        V1.a_2 client = (V1.a_2) billingClient;
        // billingClient is null until connect has run, so no purchase can start before then; a()
        // must also report true.
        if (client != null && client.a()) {
            client.launchBillingFlow((j_2) activity, "remove_ads");
        }
    }

    public void showNotice(String message) {
        j_2 host = (j_2) activity;
        ((TaggedMultiHolder) dialogs).showAnimationDialog(host.getResources().getString(R.string.txtTitulo),
                message, "animaciones/info.json");
    }

    /** Acknowledges the purchase, removes the ads for good and hides the consent option. */
    public void processPurchase(Purchase purchase) {
        ((V1.a_2) billingClient).acknowledge(purchase);
        ((SharedPreferences) prefs).edit().putBoolean("anuncios", true).commit();
        // This runs after commit, which writes "anuncios" synchronously, so the flag is stored
        // before the ads are torn down.
        if (adsController != null) {
            adsController.destroy();
        }
        if (gdprPreference != null) {
            gdprPreference.setVisible(false);
        }
    }

    public void endConnection() {
        V1.a_2 client = (V1.a_2) billingClient;
        // Guards against calls made before connect.
        if (client != null) {
            client.endConnection();
        }
    }
}
